/*
 * Holds typed references to a layout whose root is a LinearLayout with one CheckBox, so callers
 * reach chkTerms without their own findViewById calls. Instances come only from the static
 * factories: either inflate overload loads the layout and hands the new view to bind, which finds
 * the child and builds the immutable binding.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutDriverTermsCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkTerms;

  private LayoutDriverTermsCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkTerms) {
    this.rootView = rootView;
    this.chkTerms = chkTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverTermsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverTermsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false leaves the view unattached;
    // parent must be non-null when attachToParent is true, or the addView call below throws.
    View root = inflater.inflate(R.layout.layout_driver_terms_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverTermsCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, R.id.chk_terms);
      if (chkTerms == null) {
        id = R.id.chk_terms;
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutDriverTermsCheckBinding((LinearLayout) rootView, chkTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
