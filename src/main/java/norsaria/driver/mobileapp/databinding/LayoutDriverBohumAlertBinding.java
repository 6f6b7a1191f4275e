/*
 * Binds the layout_driver_bohum_alert layout, whose root is a ConstraintLayout with four required
 * TextViews named as title and content pairs for two sections. bind checks content then title for
 * section 1, then the same for section 2, and throws a NullPointerException naming the first
 * missing id; otherwise it hands all four to the private constructor.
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

public final class LayoutDriverBohumAlertBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns that type and the cast in bind requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvwSection1Content;

  @NonNull
  public final TextView tvwSection1Title;

  @NonNull
  public final TextView tvwSection2Content;

  @NonNull
  public final TextView tvwSection2Title;

  private LayoutDriverBohumAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvwSection1Content, @NonNull TextView tvwSection1Title,
      @NonNull TextView tvwSection2Content, @NonNull TextView tvwSection2Title) {
    this.rootView = rootView;
    this.tvwSection1Content = tvwSection1Content;
    this.tvwSection1Title = tvwSection1Title;
    this.tvwSection2Content = tvwSection2Content;
    this.tvwSection2Title = tvwSection2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverBohumAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverBohumAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater, so it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_driver_bohum_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverBohumAlertBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvwSection1Content;
      TextView tvwSection1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection1Content == null) {
        break missingId;
      }

      id = R.id.tvwSection1Title;
      TextView tvwSection1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection1Title == null) {
        break missingId;
      }

      id = R.id.tvwSection2Content;
      TextView tvwSection2Content = ViewBindings.findChildViewById(rootView, id);
      // For example, when both section 1 views exist but this one is absent, id is
      // R.id.tvwSection2Content at the break and tvwSection2Title is never looked up.
      if (tvwSection2Content == null) {
        break missingId;
      }

      id = R.id.tvwSection2Title;
      TextView tvwSection2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection2Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDriverBohumAlertBinding((ConstraintLayout) rootView, tvwSection1Content,
          tvwSection1Title, tvwSection2Content, tvwSection2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
