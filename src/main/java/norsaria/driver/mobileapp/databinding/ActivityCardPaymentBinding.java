/*
 * View binding for activity_card_payment that keeps only its LinearLayout root and has no child
 * view fields, so bind just casts the given view. The one-argument inflate builds a detached view.
 * The three-argument inflate inflates without attaching and then adds the root to parent when
 * asked, so the parent supplies layout parameters either way.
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

public final class ActivityCardPaymentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ActivityCardPaymentBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentBinding bind(@NonNull View rootView) {
    // Throws a ClassCastException if the root is not a LinearLayout.
    return new ActivityCardPaymentBinding((android.widget.LinearLayout) rootView);
  }
}
