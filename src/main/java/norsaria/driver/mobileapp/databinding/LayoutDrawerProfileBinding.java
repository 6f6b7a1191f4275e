/*
 * Binds the layout_drawer_profile layout: bind finds a nested LinearLayout and two TextViews by id
 * under the root LinearLayout and stores them in public final fields, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutDrawerProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, so it is a LinearLayout distinct from rootView.
   */
  @NonNull
  public final LinearLayout profileDescription;

  @NonNull
  public final TextView userData0;

  @NonNull
  public final TextView userData1;

  private LayoutDrawerProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileDescription, @NonNull TextView userData0,
      @NonNull TextView userData1) {
    this.rootView = rootView;
    this.profileDescription = profileDescription;
    this.userData0 = userData0;
    this.userData1 = userData1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attachToParent is applied only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drawer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerProfileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.profile_description;
      LinearLayout profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.user_data_0;
      TextView userData0 = ViewBindings.findChildViewById(rootView, id);
      if (userData0 == null) {
        break missingId;
      }

      // If the first two lookups succeed and this one fails, id stays R.id.user_data_1 and the
      // error message names that id.
      id = R.id.user_data_1;
      TextView userData1 = ViewBindings.findChildViewById(rootView, id);
      if (userData1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutDrawerProfileBinding((LinearLayout) rootView, profileDescription, userData0,
          userData1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
