/*
 * Holds typed references to the views of the activity_custom_auto_order layout, among them two
 * SwitchCompat toggles, two edit fields and a RecyclerView, plus an AutoAssignCustomViewModel and
 * an AutoAssignCustomActivity. Static inflate and bind factories route through ViewDataBinding
 * with R.layout.activity_custom_auto_order, using DataBindingUtil's default component when none is
 * given. setVm and setActivity are abstract, and getVm and getActivity only return mVm and
 * mActivity. The bound objects therefore show through the getters only if the implementing
 * subclass stores them there.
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
 * Binding class for the <code>activity_custom_auto_order</code> layout.
 */
public abstract class ActivityCustomAutoOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View border;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnLocatePlus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRecArvOrderColorChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtLocateName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtRecArvOrderColor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layAutoAssign;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layAutoAssignOrder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layAutoLocateUse;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layRecArvLocateOrder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layRecArvLocateOrderBody;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layRecArvLocateOrderTitle;

  /**
   * A plain androidx RecyclerView; its adapter and items are set outside this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocateList;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoAssignOrder;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoLocateUse;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarSub;

  @NonNull
  public final android.widget.TextView tvwAutoAssignOrderHint;

  @NonNull
  public final android.widget.TextView tvwAutoLocateHint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwRecArvOrderColor1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwRecArvOrderColor2;

  @NonNull
  public final android.widget.TextView tvwRecArvOrderColorContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwSignatureHint;

  /**
   * Returned by getVm; no code in this class writes it, so it stays null until a subclass or
   * same-package code assigns it.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel mVm;

  /**
   * Returned by getActivity; like mVm, never assigned within this class.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity mActivity;

  /**
   * The first three arguments belong to ViewDataBinding and are forwarded as they are; the rest
   * are views resolved by the caller, stored one per field in parameter order, with no lookup in
   * _root.
   */
  protected ActivityCustomAutoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View border,
      androidx.appcompat.widget.AppCompatImageButton btnLocatePlus,
      androidx.appcompat.widget.AppCompatButton btnRecArvOrderColorChange,
      androidx.appcompat.widget.AppCompatEditText edtLocateName,
      androidx.appcompat.widget.AppCompatEditText edtRecArvOrderColor,
      androidx.constraintlayout.widget.ConstraintLayout layAutoAssign,
      androidx.constraintlayout.widget.ConstraintLayout layAutoAssignOrder,
      androidx.constraintlayout.widget.ConstraintLayout layAutoLocateUse,
      androidx.constraintlayout.widget.ConstraintLayout layRecArvLocateOrder,
      androidx.constraintlayout.widget.ConstraintLayout layRecArvLocateOrderBody,
      androidx.constraintlayout.widget.ConstraintLayout layRecArvLocateOrderTitle,
      androidx.recyclerview.widget.RecyclerView rvLocateList,
      androidx.appcompat.widget.SwitchCompat switchAutoAssignOrder,
      androidx.appcompat.widget.SwitchCompat switchAutoLocateUse,
      androidx.constraintlayout.widget.ConstraintLayout toolbarSub,
      android.widget.TextView tvwAutoAssignOrderHint,
      android.widget.TextView tvwAutoLocateHint,
      androidx.appcompat.widget.AppCompatTextView tvwRecArvOrderColor1,
      androidx.appcompat.widget.AppCompatTextView tvwRecArvOrderColor2,
      android.widget.TextView tvwRecArvOrderColorContent,
      androidx.appcompat.widget.AppCompatTextView tvwSignatureHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnLocatePlus = btnLocatePlus;
    this.btnRecArvOrderColorChange = btnRecArvOrderColorChange;
    this.edtLocateName = edtLocateName;
    this.edtRecArvOrderColor = edtRecArvOrderColor;
    this.layAutoAssign = layAutoAssign;
    this.layAutoAssignOrder = layAutoAssignOrder;
    this.layAutoLocateUse = layAutoLocateUse;
    this.layRecArvLocateOrder = layRecArvLocateOrder;
    this.layRecArvLocateOrderBody = layRecArvLocateOrderBody;
    this.layRecArvLocateOrderTitle = layRecArvLocateOrderTitle;
    this.rvLocateList = rvLocateList;
    this.switchAutoAssignOrder = switchAutoAssignOrder;
    this.switchAutoLocateUse = switchAutoLocateUse;
    this.toolbarSub = toolbarSub;
    this.tvwAutoAssignOrderHint = tvwAutoAssignOrderHint;
    this.tvwAutoLocateHint = tvwAutoLocateHint;
    this.tvwRecArvOrderColor1 = tvwRecArvOrderColor1;
    this.tvwRecArvOrderColor2 = tvwRecArvOrderColor2;
    this.tvwRecArvOrderColorContent = tvwRecArvOrderColorContent;
    this.tvwSignatureHint = tvwSignatureHint;
  }

  /**
   * Abstract: the subclass defines what happens to vm, and getVm sees it only if that code writes
   * mVm.
   */
  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract counterpart for the activity; getActivity reads mActivity, so the same condition
   * applies.
   */
  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCustomAutoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and hands off to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomAutoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_custom_auto_order, uses root as the parent for
    // layout parameters, attaches only if attachToRoot is true, and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityCustomAutoOrderBinding>inflateInternal(inflater, R.layout.activity_custom_auto_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomAutoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the new view is not attached anywhere; the caller adds
    // getRoot() to its own hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityCustomAutoOrderBinding>inflateInternal(inflater, R.layout.activity_custom_auto_order, null, false, component);
  }

  public static ActivityCustomAutoOrderBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_custom_auto_order rather than creating one,
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomAutoOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call yields a ViewDataBinding for this layout ID, narrowed here by a cast to
    // this class.
    return (ActivityCustomAutoOrderBinding)bind(component, view, R.layout.activity_custom_auto_order);
  }
}
