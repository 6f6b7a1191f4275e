/*
 * Binds the layout_copyright layout, whose root LinearLayout holds one required TextView,
 * tvw_bottom; bind throws a NullPointerException naming that id when it is absent.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvwBottom;

  private LayoutCopyrightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvwBottom) {
    this.rootView = rootView;
    this.tvwBottom = tvwBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without a parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_copyright, parent, false);
    // With attachToParent true, parent must be non-null or this addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopyrightBinding bind(@NonNull View rootView) {
    // Look up the required child; a missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvw_bottom;
      TextView tvwBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvwBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutCopyrightBinding((LinearLayout) rootView, tvwBottom);
    }
    // Reached only through the break, so id still holds R.id.tvw_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
