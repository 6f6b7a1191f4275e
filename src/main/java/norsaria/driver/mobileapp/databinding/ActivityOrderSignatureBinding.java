/*
 * Declares the view references and variable slots for the order signature screen, and the static
 * factories that create a binding for R.layout.activity_order_signature. The factories either
 * inflate that layout or attach to a view already inflated from it. Both routes go through
 * ViewDataBinding with the layout id, so the result is a concrete subclass that passes the located
 * views to the constructor here. The view references are final and fixed once built, while
 * activity and vm stay null until a subclass setter stores them; the getters read them back.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.SignatureView;
import norsaria.driver.mobileapp.ui.sign.SignatureActivity;
import norsaria.driver.mobileapp.ui.sign.SignatureViewModel;

public abstract class ActivityOrderSignatureBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final AppCompatButton btnSignatureCancel;

  @NonNull
  public final AppCompatButton btnSignatureSave;

  @NonNull
  public final AppCompatButton btnTextClear;

  @NonNull
  public final ConstraintLayout layoutSignature;

  /**
   * Typed as the custom SignatureView rather than a plain View, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvwOrderDateTime;

  @NonNull
  public final AppCompatTextView tvwOrderNum;

  @NonNull
  public final TextView tvwSignatureAlert;

  @NonNull
  public final AppCompatTextView tvwSignatureTerm00;

  @NonNull
  public final AppCompatTextView tvwSignatureTerm01;

  @NonNull
  public final AppCompatTextView tvwSignatureTerm02;

  @NonNull
  public final TextView tvwSubTitle;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * Null until a subclass's setActivity stores a value; getActivity returns it unchanged. vm below
   * works the same way through setVm and getVm.
   */
  protected SignatureActivity activity;

  protected SignatureViewModel vm;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its views positionally
   * in exactly this order. Each view is copied into a final field after the required superclass
   * call, so it cannot be swapped later.
   */
  protected ActivityOrderSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, AppCompatButton btnSignatureCancel,
      AppCompatButton btnSignatureSave, AppCompatButton btnTextClear,
      ConstraintLayout layoutSignature, SignatureView signatureView, Toolbar toolbar,
      LinearLayout toolbarBtnBack, TextView toolbarTitle, AppCompatTextView tvwOrderDateTime,
      AppCompatTextView tvwOrderNum, TextView tvwSignatureAlert,
      AppCompatTextView tvwSignatureTerm00, AppCompatTextView tvwSignatureTerm01,
      AppCompatTextView tvwSignatureTerm02, TextView tvwSubTitle, AppCompatImageView viewBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnSignatureCancel = btnSignatureCancel;
    this.btnSignatureSave = btnSignatureSave;
    this.btnTextClear = btnTextClear;
    this.layoutSignature = layoutSignature;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvwOrderDateTime = tvwOrderDateTime;
    this.tvwOrderNum = tvwOrderNum;
    this.tvwSignatureAlert = tvwSignatureAlert;
    this.tvwSignatureTerm00 = tvwSignatureTerm00;
    this.tvwSignatureTerm01 = tvwSignatureTerm01;
    this.tvwSignatureTerm02 = tvwSignatureTerm02;
    this.tvwSubTitle = tvwSubTitle;
    this.viewBtnBack = viewBtnBack;
  }

  /**
   * Abstract so that a subclass decides whether storing the activity, or the view model below,
   * also marks the binding dirty.
   */
  public abstract void setActivity(@Nullable SignatureActivity activity);

  public abstract void setVm(@Nullable SignatureViewModel vm);

  @Nullable
  public SignatureActivity getActivity() {
    return activity;
  }

  @Nullable
  public SignatureViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityOrderSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight to the inflater, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, and this layout id decides which binding class inflateInternal
    // returns.
    return ViewDataBinding.<ActivityOrderSignatureBinding>inflateInternal(inflater, R.layout.activity_order_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and false, so the inflated view is
    // never attached to a parent.
    return ViewDataBinding.<ActivityOrderSignatureBinding>inflateInternal(inflater, R.layout.activity_order_signature, null, false, component);
  }

  public static ActivityOrderSignatureBinding bind(@NonNull View view) {
    // For a view inflated earlier from this layout, it builds the binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind resolving the binding class registered for
    // R.layout.activity_order_signature.
    return (ActivityOrderSignatureBinding)bind(component, view, R.layout.activity_order_signature);
  }
}
