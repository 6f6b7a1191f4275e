/*
 * Abstract data-binding class for activity_card_pay_result. It holds the seven views that have
 * ids, two resend buttons, a progress bar and four text views, as final fields. Unlike the area
 * map binding it declares no variables, so there is nothing to set. Every inflate and bind
 * overload passes this layout id to ViewDataBinding, which builds the concrete subclass; the
 * overloads without a component use DataBindingUtil's default.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>activity_card_pay_result</code> layout.
 */
public abstract class ActivityCardPayResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnResendKis;

  @NonNull
  public final android.widget.Button btnResendPayment;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvwPaymentAmount;

  @NonNull
  public final android.widget.TextView tvwPaymentInfo;

  @NonNull
  public final android.widget.TextView tvwPaymentProgress;

  @NonNull
  public final android.widget.TextView tvwStatusMsg;

  /**
   * The views arrive in the order of the subclass's bindings array, slots 1 to 7. _localFieldCount
   * is the number of observables the subclass watches.
   */
  protected ActivityCardPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnResendKis,
      android.widget.Button btnResendPayment,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvwPaymentAmount,
      android.widget.TextView tvwPaymentInfo,
      android.widget.TextView tvwPaymentProgress,
      android.widget.TextView tvwStatusMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendKis = btnResendKis;
    this.btnResendPayment = btnResendPayment;
    this.progressBar = progressBar;
    this.tvwPaymentAmount = tvwPaymentAmount;
    this.tvwPaymentInfo = tvwPaymentInfo;
    this.tvwPaymentProgress = tvwPaymentProgress;
    this.tvwStatusMsg = tvwStatusMsg;
  }

  @NonNull
  public static ActivityCardPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so when attachToRoot is true the view is
    // added to root.
    return ViewDataBinding.<ActivityCardPayResultBinding>inflateInternal(inflater, R.layout.activity_card_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller adds the returned root itself.
    return ViewDataBinding.<ActivityCardPayResultBinding>inflateInternal(inflater, R.layout.activity_card_pay_result, null, false, component);
  }

  public static ActivityCardPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_card_pay_result; the base binding type
    // returned is cast to this class.
    return (ActivityCardPayResultBinding)bind(component, view, R.layout.activity_card_pay_result);
  }
}
