/*
 * Binds the ten text views of the rv_item_driver_daily_report row by direct view lookup, outside
 * the data binding runtime. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up each required id in a fixed order and builds
 * the instance only when every view is present. If any view is absent, bind throws a
 * NullPointerException that names the first id it could not find, and no binding object is
 * created.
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

public final class RvItemDriverDailyReportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Each public view field is final and is guaranteed non-null once bind has returned.
   */
  @NonNull
  public final android.widget.TextView tvwAccidentInsuranceAmount;

  @NonNull
  public final android.widget.TextView tvwBody0;

  @NonNull
  public final android.widget.TextView tvwBody1;

  @NonNull
  public final android.widget.TextView tvwBody2;

  @NonNull
  public final android.widget.TextView tvwBody3;

  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwRight0;

  @NonNull
  public final android.widget.TextView tvwRight1;

  @NonNull
  public final android.widget.TextView tvwRight2;

  @NonNull
  public final android.widget.TextView tvwRight3;

  /**
   * Private, so bind is the only route to an instance, and only after all ten views are found.
   */
  private RvItemDriverDailyReportBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvwAccidentInsuranceAmount, @NonNull android.widget.TextView tvwBody0, @NonNull android.widget.TextView tvwBody1, @NonNull android.widget.TextView tvwBody2, @NonNull android.widget.TextView tvwBody3, @NonNull android.widget.TextView tvwHead, @NonNull android.widget.TextView tvwRight0, @NonNull android.widget.TextView tvwRight1, @NonNull android.widget.TextView tvwRight2, @NonNull android.widget.TextView tvwRight3) {
    this.rootView = rootView;
    this.tvwAccidentInsuranceAmount = tvwAccidentInsuranceAmount;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwBody2 = tvwBody2;
    this.tvwBody3 = tvwBody3;
    this.tvwHead = tvwHead;
    this.tvwRight0 = tvwRight0;
    this.tvwRight1 = tvwRight1;
    this.tvwRight2 = tvwRight2;
    this.tvwRight3 = tvwRight3;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDriverDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row root's layout_ attributes are dropped and it gets
    // default parameters when added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDriverDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the returned view is always the row itself; the parent, if
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.rv_item_driver_daily_report, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDriverDailyReportBinding bind(@NonNull View rootView) {
    // Tracks the id under check so that, after a break, it names the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the error path; only when all ten
    // lookups succeed does the return inside run.
    missingId: {
      id = R.id.tvw_accident_insurance_amount;
      // findChildViewById searches the descendants of rootView for the id.
      android.widget.TextView tvwAccidentInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwAccidentInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tvw_body0;
      android.widget.TextView tvwBody0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody0 == null) {
        break missingId;
      }

      id = R.id.tvw_body1;
      android.widget.TextView tvwBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody1 == null) {
        break missingId;
      }

      // Checks stop at the first missing view: if tvw_body2 and tvw_right3 are both absent, the
      // break happens here with id set to R.id.tvw_body2, and tvw_right3 is never looked up.
      id = R.id.tvw_body2;
      android.widget.TextView tvwBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody2 == null) {
        break missingId;
      }

      id = R.id.tvw_body3;
      android.widget.TextView tvwBody3 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody3 == null) {
        break missingId;
      }

      id = R.id.tvw_head;
      android.widget.TextView tvwHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwHead == null) {
        break missingId;
      }

      id = R.id.tvw_right0;
      android.widget.TextView tvwRight0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwRight0 == null) {
        break missingId;
      }

      id = R.id.tvw_right1;
      android.widget.TextView tvwRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvwRight1 == null) {
        break missingId;
      }

      id = R.id.tvw_right2;
      android.widget.TextView tvwRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvwRight2 == null) {
        break missingId;
      }

      id = R.id.tvw_right3;
      android.widget.TextView tvwRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvwRight3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new RvItemDriverDailyReportBinding((android.widget.LinearLayout) rootView, tvwAccidentInsuranceAmount, tvwBody0, tvwBody1, tvwBody2, tvwBody3, tvwHead, tvwRight0, tvwRight1, tvwRight2, tvwRight3);
    }
    // getResourceName gives the package-qualified name, such as package:id/tvw_body2 in the
    // example above, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
