/*
 * View binding for activity_brand_code_input. Its root is a LinearLayout, and the binding exposes
 * no child views, so bind only casts the root. inflate always inflates with attachToParent false
 * and adds the view itself afterwards, so LayoutInflater still uses the parent for layout
 * parameters.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ActivityBrandCodeInputBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ActivityBrandCodeInputBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_code_input, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandCodeInputBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with a ClassCastException.
    return new ActivityBrandCodeInputBinding((android.widget.LinearLayout) rootView);
  }
}
