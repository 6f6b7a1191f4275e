/*
 * Holds fifteen public final view references from fragment_cash_point_request: five EditTexts,
 * three LinearLayouts, three TextViews, two Buttons, a ScrollView and a plain View. A concrete
 * subclass looks these views up and passes them to the protected constructor. No binding variables
 * are declared, so the class exposes views only. Each static bind and inflate overload ends in the
 * library's bind or inflateInternal with R.layout.fragment_cash_point_request, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public abstract class FragmentCashPointRequestBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View border2;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtPaymentBankAccount;

  @NonNull
  public final EditText edtPaymentBankName;

  @NonNull
  public final EditText edtPaymentBankOnwer;

  @NonNull
  public final EditText edtPaymentMemo;

  @NonNull
  public final EditText edtPaymentRequest;

  @NonNull
  public final LinearLayout layPaymentBankAccount;

  @NonNull
  public final LinearLayout layPaymentBankName;

  @NonNull
  public final LinearLayout layPaymentBankOnwer;

  /**
   * Declared as ScrollView, so the subclass's cast requires that exact class or a subclass in the
   * layout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvwPaymentDriverCashPoint;

  @NonNull
  public final TextView tvwPaymentInfo;

  @NonNull
  public final TextView tvwPaymentWithdrawable;

  /**
   * Parameters are positional and follow the field order. Several share a type, such as the five
   * EditTexts, so passing them in a different order compiles but binds each field to the wrong
   * input. _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected FragmentCashPointRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border2, Button btnClose, Button btnOk,
      EditText edtPaymentBankAccount, EditText edtPaymentBankName, EditText edtPaymentBankOnwer,
      EditText edtPaymentMemo, EditText edtPaymentRequest, LinearLayout layPaymentBankAccount,
      LinearLayout layPaymentBankName, LinearLayout layPaymentBankOnwer, ScrollView scrollView,
      TextView tvwPaymentDriverCashPoint, TextView tvwPaymentInfo,
      TextView tvwPaymentWithdrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border2 = border2;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.edtPaymentBankAccount = edtPaymentBankAccount;
    this.edtPaymentBankName = edtPaymentBankName;
    this.edtPaymentBankOnwer = edtPaymentBankOnwer;
    this.edtPaymentMemo = edtPaymentMemo;
    this.edtPaymentRequest = edtPaymentRequest;
    this.layPaymentBankAccount = layPaymentBankAccount;
    this.layPaymentBankName = layPaymentBankName;
    this.layPaymentBankOnwer = layPaymentBankOnwer;
    this.scrollView = scrollView;
    this.tvwPaymentDriverCashPoint = tvwPaymentDriverCashPoint;
    this.tvwPaymentInfo = tvwPaymentInfo;
    this.tvwPaymentWithdrawable = tvwPaymentWithdrawable;
  }

  /**
   * Wraps an already inflated fragment_cash_point_request view rather than creating new views.
   */
  public static FragmentCashPointRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout parameters for the inflated root, and attachToRoot true
   * also adds the views to it.
   */
  @NonNull
  public static FragmentCashPointRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashPointRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Component and view swap places when passed to the base bind, and the returned
    // ViewDataBinding is cast to this type.
    return (FragmentCashPointRequestBinding)bind(component, view, R.layout.fragment_cash_point_request);
  }

  @Deprecated
  @NonNull
  public static FragmentCashPointRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCashPointRequestBinding)inflateInternal(inflater, R.layout.fragment_cash_point_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPointRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout parameters on the root are ignored until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashPointRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCashPointRequestBinding)inflateInternal(inflater, R.layout.fragment_cash_point_request, null, false, component);
  }
}
