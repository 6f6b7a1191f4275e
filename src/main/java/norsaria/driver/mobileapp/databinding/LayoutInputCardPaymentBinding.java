/*
 * Binds a LinearLayout-rooted layout with thirteen required child views: one EditText, a nested
 * LinearLayout, a ListView, seven TextViews and three plain Views. inflate creates the view tree
 * and hands it to bind. bind looks the children up in a fixed sequence and passes them by position
 * to the private constructor. No field is optional, so all thirteen IDs must exist under the root
 * or binding fails.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutInputCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPayAmount;

  /**
   * A nested LinearLayout found by lay_list_installment, separate from rootView.
   */
  @NonNull
  public final LinearLayout layListInstallment;

  @NonNull
  public final ListView lvwItem;

  @NonNull
  public final TextView tvwCardPayHint;

  @NonNull
  public final TextView tvwListHead0;

  @NonNull
  public final TextView tvwListHead1;

  @NonNull
  public final TextView tvwPayCancelHint;

  @NonNull
  public final TextView tvwRemainPayAmount;

  @NonNull
  public final TextView tvwSelectInstallment;

  @NonNull
  public final TextView tvwSumPayAmount;

  /**
   * Held as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vwLine0;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLineRemain;

  /**
   * Parameters follow the same order as bind's lookups and the final constructor call; because
   * many share the TextView type, swapping two arguments would still compile but would bind fields
   * to the wrong views.
   */
  private LayoutInputCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPayAmount, @NonNull LinearLayout layListInstallment,
      @NonNull ListView lvwItem, @NonNull TextView tvwCardPayHint,
      @NonNull TextView tvwListHead0, @NonNull TextView tvwListHead1,
      @NonNull TextView tvwPayCancelHint, @NonNull TextView tvwRemainPayAmount,
      @NonNull TextView tvwSelectInstallment, @NonNull TextView tvwSumPayAmount,
      @NonNull View vwLine0, @NonNull View vwLine1, @NonNull View vwLineRemain) {
    this.rootView = rootView;
    this.edtPayAmount = edtPayAmount;
    this.layListInstallment = layListInstallment;
    this.lvwItem = lvwItem;
    this.tvwCardPayHint = tvwCardPayHint;
    this.tvwListHead0 = tvwListHead0;
    this.tvwListHead1 = tvwListHead1;
    this.tvwPayCancelHint = tvwPayCancelHint;
    this.tvwRemainPayAmount = tvwRemainPayAmount;
    this.tvwSelectInstallment = tvwSelectInstallment;
    this.tvwSumPayAmount = tvwSumPayAmount;
    this.vwLine0 = vwLine0;
    this.vwLine1 = vwLine1;
    this.vwLineRemain = vwLineRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_input_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCardPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if edt_pay_amount and vw_line_remain are
      // both absent, the message names edt_pay_amount, and the later IDs are never checked.
      EditText edtPayAmount = ViewBindings.findChildViewById(rootView, R.id.edt_pay_amount);
      if (edtPayAmount == null) {
        id = R.id.edt_pay_amount;
        break missingId;
      }
      LinearLayout layListInstallment = ViewBindings.findChildViewById(rootView, R.id.lay_list_installment);
      if (layListInstallment == null) {
        id = R.id.lay_list_installment;
        break missingId;
      }
      ListView lvwItem = ViewBindings.findChildViewById(rootView, R.id.lvw_item);
      if (lvwItem == null) {
        id = R.id.lvw_item;
        break missingId;
      }
      TextView tvwCardPayHint = ViewBindings.findChildViewById(rootView, R.id.tvw_card_pay_hint);
      if (tvwCardPayHint == null) {
        id = R.id.tvw_card_pay_hint;
        break missingId;
      }
      // head_0 and head_1 are separate IDs, each checked on its own.
      TextView tvwListHead0 = ViewBindings.findChildViewById(rootView, R.id.tvw_list_head_0);
      if (tvwListHead0 == null) {
        id = R.id.tvw_list_head_0;
        break missingId;
      }
      TextView tvwListHead1 = ViewBindings.findChildViewById(rootView, R.id.tvw_list_head_1);
      if (tvwListHead1 == null) {
        id = R.id.tvw_list_head_1;
        break missingId;
      }
      TextView tvwPayCancelHint = ViewBindings.findChildViewById(rootView, R.id.tvw_pay_cancel_hint);
      if (tvwPayCancelHint == null) {
        id = R.id.tvw_pay_cancel_hint;
        break missingId;
      }
      TextView tvwRemainPayAmount = ViewBindings.findChildViewById(rootView, R.id.tvw_remain_pay_amount);
      if (tvwRemainPayAmount == null) {
        id = R.id.tvw_remain_pay_amount;
        break missingId;
      }
      TextView tvwSelectInstallment = ViewBindings.findChildViewById(rootView, R.id.tvw_select_installment);
      if (tvwSelectInstallment == null) {
        id = R.id.tvw_select_installment;
        break missingId;
      }
      TextView tvwSumPayAmount = ViewBindings.findChildViewById(rootView, R.id.tvw_sum_pay_amount);
      if (tvwSumPayAmount == null) {
        id = R.id.tvw_sum_pay_amount;
        break missingId;
      }
      // The three lines are looked up as plain View; findChildViewById's generic return type takes
      // the type of the variable it is assigned to.
      View vwLine0 = ViewBindings.findChildViewById(rootView, R.id.vw_line_0);
      if (vwLine0 == null) {
        id = R.id.vw_line_0;
        break missingId;
      }
      View vwLine1 = ViewBindings.findChildViewById(rootView, R.id.vw_line_1);
      if (vwLine1 == null) {
        id = R.id.vw_line_1;
        break missingId;
      }
      View vwLineRemain = ViewBindings.findChildViewById(rootView, R.id.vw_line_remain);
      // This is the last check, so passing it means all thirteen children were found.
      if (vwLineRemain == null) {
        id = R.id.vw_line_remain;
        break missingId;
      }
      // Arguments are passed in constructor order; the root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutInputCardPaymentBinding((LinearLayout) rootView, edtPayAmount,
          layListInstallment, lvwItem, tvwCardPayHint, tvwListHead0, tvwListHead1, tvwPayCancelHint,
          tvwRemainPayAmount, tvwSelectInstallment, tvwSumPayAmount, vwLine0, vwLine1, vwLineRemain);
    }
    // Reached only through a break, with id holding the first missing resource; getResourceName
    // converts it to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
