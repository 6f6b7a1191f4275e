/*
 * Binds a LinearLayout-rooted layout containing a ConstraintLayout and an ImageView, each found by
 * ID under the root. inflate creates the view tree and passes it to bind. bind checks
 * constraintLayout first, then ivwView, and builds the binding only when both are found.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by its R.id.constraintLayout ID, distinct from rootView, which is a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivwView;

  private LayoutImageviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivwView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivwView = ivwView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller gets a root with no parent and must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_imageview, parent, false);
    // Because inflation used false, attaching happens here; parent must be non-null in this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        id = R.id.constraintLayout;
        break missingId;
      }
      ImageView ivwView = ViewBindings.findChildViewById(rootView, R.id.ivwView);
      if (ivwView == null) {
        id = R.id.ivwView;
        break missingId;
      }
      // Both children were found; the root cast throws ClassCastException if the given view is not
      // a LinearLayout.
      return new LayoutImageviewBinding((LinearLayout) rootView, constraintLayout, ivwView);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
