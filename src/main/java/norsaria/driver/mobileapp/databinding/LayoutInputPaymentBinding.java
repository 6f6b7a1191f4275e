/*
 * Holds typed references to the views of the layout_input_payment layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a root that is already inflated. bind looks up
 * twenty-one child views by id and passes them to the private constructor. If any lookup fails, no
 * binding is built and bind throws a NullPointerException naming that id. All fields are final, so
 * a binding points at the same view objects for its whole life.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutInputPaymentBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCustomerCost;

  @NonNull
  public final EditText edtPayAmount;

  @NonNull
  public final EditText edtRemainPayAmount;

  @NonNull
  public final LinearLayout layInstallment;

  @NonNull
  public final LinearLayout layPayAmount;

  @NonNull
  public final AppCompatRadioButton rbPaymentTypeCard;

  @NonNull
  public final AppCompatRadioButton rbPaymentTypeCash;

  @NonNull
  public final AppCompatRadioButton rbPaymentTypePrepay;

  @NonNull
  public final RadioGroup rgPayTypeCd;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final AppCompatSpinner spinnerInstallment;

  @NonNull
  public final AppCompatSpinner spinnerVanCompany;

  @NonNull
  public final TextView tvwCardPayHint;

  @NonNull
  public final AppCompatTextView tvwCustomerPayTypeCd;

  @NonNull
  public final TextView tvwListHead0;

  @NonNull
  public final TextView tvwListHead1;

  @NonNull
  public final TextView tvwPayCancelHint;

  @NonNull
  public final TextView tvwPaymentList;

  @NonNull
  public final View vwLine0;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLineRemain;

  private LayoutInputPaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCustomerCost,
      @NonNull EditText edtPayAmount, @NonNull EditText edtRemainPayAmount,
      @NonNull LinearLayout layInstallment, @NonNull LinearLayout layPayAmount,
      @NonNull AppCompatRadioButton rbPaymentTypeCard, @NonNull AppCompatRadioButton rbPaymentTypeCash,
      @NonNull AppCompatRadioButton rbPaymentTypePrepay, @NonNull RadioGroup rgPayTypeCd,
      @NonNull RecyclerView rvPaymentList, @NonNull AppCompatSpinner spinnerInstallment,
      @NonNull AppCompatSpinner spinnerVanCompany, @NonNull TextView tvwCardPayHint,
      @NonNull AppCompatTextView tvwCustomerPayTypeCd, @NonNull TextView tvwListHead0,
      @NonNull TextView tvwListHead1, @NonNull TextView tvwPayCancelHint,
      @NonNull TextView tvwPaymentList, @NonNull View vwLine0, @NonNull View vwLine1,
      @NonNull View vwLineRemain) {
    this.rootView = rootView;
    this.edtCustomerCost = edtCustomerCost;
    this.edtPayAmount = edtPayAmount;
    this.edtRemainPayAmount = edtRemainPayAmount;
    this.layInstallment = layInstallment;
    this.layPayAmount = layPayAmount;
    this.rbPaymentTypeCard = rbPaymentTypeCard;
    this.rbPaymentTypeCash = rbPaymentTypeCash;
    this.rbPaymentTypePrepay = rbPaymentTypePrepay;
    this.rgPayTypeCd = rgPayTypeCd;
    this.rvPaymentList = rvPaymentList;
    this.spinnerInstallment = spinnerInstallment;
    this.spinnerVanCompany = spinnerVanCompany;
    this.tvwCardPayHint = tvwCardPayHint;
    this.tvwCustomerPayTypeCd = tvwCustomerPayTypeCd;
    this.tvwListHead0 = tvwListHead0;
    this.tvwListHead1 = tvwListHead1;
    this.tvwPayCancelHint = tvwPayCancelHint;
    this.tvwPaymentList = tvwPaymentList;
    this.vwLine0 = vwLine0;
    this.vwLine1 = vwLine1;
    this.vwLineRemain = vwLineRemain;
  }

  /**
   * Returns the LinearLayout that bind received. When inflate was called without a parent, this is
   * the view the caller has to attach to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutInputPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params that
    // suit parent, yet still return the inflated root. With true, inflate would return parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_input_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast when building the binding throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutInputPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is left with break as soon as a lookup returns null. id still holds the id
    // that failed, and the code after the block turns it into the error. A binding is produced
    // only when the code runs through to the return inside the block.
    missingId: {
      // Lookups run in the order below, so when several views are missing, only the first in this
      // order is reported. For example, if both edtPayAmount and vwLine0 are absent, the error
      // names edtPayAmount.
      id = R.id.edtCustomerCost;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when the id is absent, which is what each null check relies on.
      EditText edtCustomerCost = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerCost == null) {
        break missingId;
      }

      id = R.id.edtPayAmount;
      EditText edtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPayAmount == null) {
        break missingId;
      }

      id = R.id.edtRemainPayAmount;
      EditText edtRemainPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRemainPayAmount == null) {
        break missingId;
      }

      id = R.id.layInstallment;
      LinearLayout layInstallment = ViewBindings.findChildViewById(rootView, id);
      if (layInstallment == null) {
        break missingId;
      }

      id = R.id.layPayAmount;
      LinearLayout layPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (layPayAmount == null) {
        break missingId;
      }

      id = R.id.rbPaymentTypeCard;
      AppCompatRadioButton rbPaymentTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentTypeCard == null) {
        break missingId;
      }

      id = R.id.rbPaymentTypeCash;
      AppCompatRadioButton rbPaymentTypeCash = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentTypeCash == null) {
        break missingId;
      }

      id = R.id.rbPaymentTypePrepay;
      AppCompatRadioButton rbPaymentTypePrepay = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentTypePrepay == null) {
        break missingId;
      }

      id = R.id.rgPayTypeCd;
      RadioGroup rgPayTypeCd = ViewBindings.findChildViewById(rootView, id);
      if (rgPayTypeCd == null) {
        break missingId;
      }

      id = R.id.rvPaymentList;
      RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentList == null) {
        break missingId;
      }

      id = R.id.spinnerInstallment;
      AppCompatSpinner spinnerInstallment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInstallment == null) {
        break missingId;
      }

      id = R.id.spinnerVanCompany;
      AppCompatSpinner spinnerVanCompany = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVanCompany == null) {
        break missingId;
      }

      // The id is tvw_card_pay_hint while the field is tvwCardPayHint, so searching the layout for
      // the field name will not find this view. The same holds for the list head and line ids
      // below.
      id = R.id.tvw_card_pay_hint;
      TextView tvwCardPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvwCardPayHint == null) {
        break missingId;
      }

      id = R.id.tvwCustomerPayTypeCd;
      AppCompatTextView tvwCustomerPayTypeCd = ViewBindings.findChildViewById(rootView, id);
      if (tvwCustomerPayTypeCd == null) {
        break missingId;
      }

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

      id = R.id.tvwPayCancelHint;
      TextView tvwPayCancelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvwPayCancelHint == null) {
        break missingId;
      }

      id = R.id.tvwPaymentList;
      TextView tvwPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (tvwPaymentList == null) {
        break missingId;
      }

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

      id = R.id.vw_line_remain;
      View vwLineRemain = ViewBindings.findChildViewById(rootView, id);
      if (vwLineRemain == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast comes after the lookups, so a
      // root of the wrong type is reported only once every child has been found.
      return new LayoutInputPaymentBinding((LinearLayout) rootView, edtCustomerCost, edtPayAmount,
          edtRemainPayAmount, layInstallment, layPayAmount, rbPaymentTypeCard, rbPaymentTypeCash,
          rbPaymentTypePrepay, rgPayTypeCd, rvPaymentList, spinnerInstallment, spinnerVanCompany,
          tvwCardPayHint, tvwCustomerPayTypeCd, tvwListHead0, tvwListHead1, tvwPayCancelHint,
          tvwPaymentList, vwLine0, vwLine1, vwLineRemain);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry. A missing edtPayAmount is therefore reported as a name ending in
    // id/edtPayAmount rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
