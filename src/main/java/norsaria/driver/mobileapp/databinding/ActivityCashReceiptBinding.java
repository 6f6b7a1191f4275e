/*
 * Holds typed references to the views of the activity_cash_receipt layout, so screen code can
 * reach buttons, input fields, the installment controls and the list rows directly. Both inflate
 * methods load that layout and pass the root to bind, and bind can also take a root inflated
 * elsewhere. bind looks up thirty-six child ids in a fixed order and stops at the first absent
 * one, throwing with that id's resource name. If all are found, it passes them to the private
 * constructor in parameter order. Every field is final and set once, and only bind creates
 * instances, so each field is non-null after construction.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ActivityCashReceiptBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRequestCardPayment;

  @NonNull
  public final CheckBox cbIsCompany;

  /**
   * An EditText, so this field is the user-editable input. bind only checks that it exists and
   * never reads its text.
   */
  @NonNull
  public final EditText edtPayAmount;

  @NonNull
  public final LinearLayout layInstallment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerInstallment;

  @NonNull
  public final TextView tvHelp2;

  @NonNull
  public final TextView tvwActivityTitle;

  @NonNull
  public final TextView tvwListBody0;

  @NonNull
  public final TextView tvwListBody2;

  @NonNull
  public final TextView tvwListBody3;

  @NonNull
  public final TextView tvwListBody4;

  @NonNull
  public final TextView tvwListBody5;

  @NonNull
  public final TextView tvwListBody6;

  @NonNull
  public final TextView tvwListBody7;

  @NonNull
  public final TextView tvwListBody8;

  @NonNull
  public final TextView tvwListHead0;

  @NonNull
  public final TextView tvwListHead1;

  @NonNull
  public final TextView tvwListHead2;

  @NonNull
  public final TextView tvwListHead3;

  @NonNull
  public final TextView tvwListHead4;

  @NonNull
  public final TextView tvwListHead5;

  @NonNull
  public final TextView tvwListHead6;

  @NonNull
  public final TextView tvwListHead7;

  @NonNull
  public final TextView tvwListHead8;

  /**
   * The vw_line fields are typed as plain View, so any widget under those ids is accepted.
   */
  @NonNull
  public final View vwLine0;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLine3;

  @NonNull
  public final View vwLine4;

  @NonNull
  public final View vwLine5;

  @NonNull
  public final View vwLine6;

  @NonNull
  public final View vwLine7;

  @NonNull
  public final View vwLine8;

  /**
   * The constructor is private, so bind is the only way to get an instance, and by then every
   * argument has already been checked for null.
   */
  private ActivityCashReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnClose, @NonNull Button btnRequestCardPayment,
      @NonNull CheckBox cbIsCompany, @NonNull EditText edtPayAmount,
      @NonNull LinearLayout layInstallment, @NonNull ScrollView scrollView,
      @NonNull Spinner spinnerInstallment, @NonNull TextView tvHelp2,
      @NonNull TextView tvwActivityTitle, @NonNull TextView tvwListBody0,
      @NonNull TextView tvwListBody2, @NonNull TextView tvwListBody3,
      @NonNull TextView tvwListBody4, @NonNull TextView tvwListBody5,
      @NonNull TextView tvwListBody6, @NonNull TextView tvwListBody7,
      @NonNull TextView tvwListBody8, @NonNull TextView tvwListHead0,
      @NonNull TextView tvwListHead1, @NonNull TextView tvwListHead2,
      @NonNull TextView tvwListHead3, @NonNull TextView tvwListHead4,
      @NonNull TextView tvwListHead5, @NonNull TextView tvwListHead6,
      @NonNull TextView tvwListHead7, @NonNull TextView tvwListHead8, @NonNull View vwLine0,
      @NonNull View vwLine1, @NonNull View vwLine2, @NonNull View vwLine3, @NonNull View vwLine4,
      @NonNull View vwLine5, @NonNull View vwLine6, @NonNull View vwLine7, @NonNull View vwLine8) {
    this.rootView = rootView;
    this.border = border;
    this.btnClose = btnClose;
    this.btnRequestCardPayment = btnRequestCardPayment;
    this.cbIsCompany = cbIsCompany;
    this.edtPayAmount = edtPayAmount;
    this.layInstallment = layInstallment;
    this.scrollView = scrollView;
    this.spinnerInstallment = spinnerInstallment;
    this.tvHelp2 = tvHelp2;
    this.tvwActivityTitle = tvwActivityTitle;
    this.tvwListBody0 = tvwListBody0;
    this.tvwListBody2 = tvwListBody2;
    this.tvwListBody3 = tvwListBody3;
    this.tvwListBody4 = tvwListBody4;
    this.tvwListBody5 = tvwListBody5;
    this.tvwListBody6 = tvwListBody6;
    this.tvwListBody7 = tvwListBody7;
    this.tvwListBody8 = tvwListBody8;
    this.tvwListHead0 = tvwListHead0;
    this.tvwListHead1 = tvwListHead1;
    this.tvwListHead2 = tvwListHead2;
    this.tvwListHead3 = tvwListHead3;
    this.tvwListHead4 = tvwListHead4;
    this.tvwListHead5 = tvwListHead5;
    this.tvwListHead6 = tvwListHead6;
    this.tvwListHead7 = tvwListHead7;
    this.tvwListHead8 = tvwListHead8;
    this.vwLine0 = vwLine0;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
    this.vwLine3 = vwLine3;
    this.vwLine4 = vwLine4;
    this.vwLine5 = vwLine5;
    this.vwLine6 = vwLine6;
    this.vwLine7 = vwLine7;
    this.vwLine8 = vwLine8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is not looked up by id, so it is never reported as missing.
    return rootView;
  }

  @NonNull
  public static ActivityCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root is inflated with no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build correct layout params for the root. Attaching is done
    // separately below so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_cash_receipt, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashReceiptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This order, not the field order, decides which id is reported when several views are
      // absent.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // The type is inferred from the assignment. If the view under this id is not a Button, the
      // implicit cast throws ClassCastException instead of breaking out to the missing-view
      // message.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_request_card_payment;
      Button btnRequestCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCardPayment == null) {
        break missingId;
      }

      id = R.id.cb_is_company;
      CheckBox cbIsCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbIsCompany == null) {
        break missingId;
      }

      id = R.id.edt_pay_amount;
      EditText edtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPayAmount == null) {
        break missingId;
      }

      id = R.id.lay_Installment;
      // The lookup constant keeps the layout's own spelling, lay_Installment.
      LinearLayout layInstallment = ViewBindings.findChildViewById(rootView, id);
      if (layInstallment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findChildViewById calls findViewById on each child of the root, which searches whole
      // subtrees. Views nested inside this ScrollView or any other container are still found by
      // the lookups that follow.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_installment;
      // Only presence is checked here; no adapter or selection is set by bind.
      Spinner spinnerInstallment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInstallment == null) {
        break missingId;
      }

      id = R.id.tv_help2;
      TextView tvHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp2 == null) {
        break missingId;
      }

      id = R.id.tvw_activity_title;
      TextView tvwActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwActivityTitle == null) {
        break missingId;
      }

      // Each tvw_list_body id below is required. An id that is absent from the layout makes bind
      // throw, naming that id.
      id = R.id.tvw_list_body_0;
      TextView tvwListBody0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody0 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_2;
      TextView tvwListBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody2 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_3;
      TextView tvwListBody3 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody3 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_4;
      TextView tvwListBody4 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody4 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_5;
      TextView tvwListBody5 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody5 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_6;
      TextView tvwListBody6 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody6 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_7;
      TextView tvwListBody7 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody7 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_8;
      TextView tvwListBody8 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody8 == null) {
        break missingId;
      }

      // Nine head lookups follow, for 0 through 8, and each one can end the method just like the
      // body lookups.
      id = R.id.tvw_list_head_0;
      TextView tvwListHead0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead0 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_1;
      TextView tvwListHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead1 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_2;
      TextView tvwListHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead2 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_3;
      TextView tvwListHead3 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead3 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_4;
      TextView tvwListHead4 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead4 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_5;
      TextView tvwListHead5 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead5 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_6;
      TextView tvwListHead6 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead6 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_7;
      TextView tvwListHead7 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead7 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_8;
      TextView tvwListHead8 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead8 == null) {
        break missingId;
      }

      // Because these are plain View, a layout may use any widget type under the vw_line ids
      // without a cast failure. Only their absence stops bind.
      id = R.id.vw_line_0;
      View vwLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine0 == null) {
        break missingId;
      }

      id = R.id.vw_line_1;
      View vwLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine1 == null) {
        break missingId;
      }

      id = R.id.vw_line_2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      id = R.id.vw_line_3;
      View vwLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine3 == null) {
        break missingId;
      }

      id = R.id.vw_line_4;
      View vwLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine4 == null) {
        break missingId;
      }

      id = R.id.vw_line_5;
      View vwLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine5 == null) {
        break missingId;
      }

      id = R.id.vw_line_6;
      View vwLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine6 == null) {
        break missingId;
      }

      id = R.id.vw_line_7;
      View vwLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine7 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirty-six ids resolved.
      id = R.id.vw_line_8;
      View vwLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine8 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two same-typed
      // TextViews here would still compile and silently bind each field to the other's view.
      return new ActivityCashReceiptBinding((ConstraintLayout) rootView, border, btnClose,
          btnRequestCardPayment, cbIsCompany, edtPayAmount, layInstallment, scrollView,
          spinnerInstallment, tvHelp2, tvwActivityTitle, tvwListBody0, tvwListBody2, tvwListBody3,
          tvwListBody4, tvwListBody5, tvwListBody6, tvwListBody7, tvwListBody8, tvwListHead0,
          tvwListHead1, tvwListHead2, tvwListHead3, tvwListHead4, tvwListHead5, tvwListHead6,
          tvwListHead7, tvwListHead8, vwLine0, vwLine1, vwLine2, vwLine3, vwLine4, vwLine5,
          vwLine6, vwLine7, vwLine8);
    }
    // id still holds the value from the failed lookup. For example, if vwLine0 through vwLine2
    // were found and vwLine3 was not, the message names the vw_line_3 resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this can read the absent id from the message. The ViewBinding contract
    // gives no other signal for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
