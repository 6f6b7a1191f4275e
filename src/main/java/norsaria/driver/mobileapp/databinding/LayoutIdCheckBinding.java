/*
 * Binds a layout rooted at a ConstraintLayout that holds two TextViews, tvwSection1Content and
 * tvwSection2Content. Either inflate overload produces the root view and passes it to bind. bind
 * finds both TextViews by ID and returns an immutable holder. getRoot returns the
 * ConstraintLayout, ready for setContentView or for adding to a container.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutIdCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvwSection1Content;

  @NonNull
  public final TextView tvwSection2Content;

  private LayoutIdCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvwSection1Content, @NonNull TextView tvwSection2Content) {
    this.rootView = rootView;
    this.tvwSection1Content = tvwSection1Content;
    this.tvwSection2Content = tvwSection2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_id_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView tvwSection1Content = ViewBindings.findChildViewById(rootView, R.id.tvwSection1Content);
      if (tvwSection1Content == null) {
        id = R.id.tvwSection1Content;
        break missingId;
      }
      TextView tvwSection2Content = ViewBindings.findChildViewById(rootView, R.id.tvwSection2Content);
      if (tvwSection2Content == null) {
        id = R.id.tvwSection2Content;
        // Reached only after tvwSection1Content was found; the exception then names
        // tvwSection2Content.
        break missingId;
      }
      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutIdCheckBinding((ConstraintLayout) rootView, tvwSection1Content,
          tvwSection2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
