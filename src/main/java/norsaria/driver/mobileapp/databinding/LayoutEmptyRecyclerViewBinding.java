/*
 * Wraps a layout whose only bound view is its root LinearLayout, so bind needs no child lookup and
 * never reports a missing ID. inflate loads the layout and passes it to bind, which returns the
 * binding.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import norsaria.driver.mobileapp.R;

public final class LayoutEmptyRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmptyRecyclerView;

  private LayoutEmptyRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmptyRecyclerView) {
    this.rootView = rootView;
    this.layEmptyRecyclerView = layEmptyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRecyclerViewBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the lookup failures that other bindings report; a null
    // root fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the layEmptyRecyclerView view, so both fields reference the same
    // LinearLayout object; a root of another type fails this cast with ClassCastException.
    LinearLayout layEmptyRecyclerView = (LinearLayout) rootView;

    return new LayoutEmptyRecyclerViewBinding((LinearLayout) rootView, layEmptyRecyclerView);
  }
}
