/*
 * Gives typed access to the views of the drawer_menu_header layout through the Android data
 * binding library. Each static bind and inflate overload ends in one of the two deprecated
 * overloads. Those pass R.layout.drawer_menu_header to the library's bind or inflateInternal and
 * cast the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up each view and hands it to
 * the protected constructor, which keeps it in a public final field. The class declares no binding
 * variables, so callers work with the views directly.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.UnderlineTextView;

/**
 * Abstract, so an instance comes only from the bind and inflate methods below, whose result is a
 * subclass such as DrawerMenuHeaderBindingImpl.
 */
public abstract class DrawerMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnRestWork;

  @NonNull
  public final ConstraintLayout btnStartWork;

  @NonNull
  public final AppCompatTextView btnWithdraw;

  @NonNull
  public final ConstraintLayout btnWorkOut;

  @NonNull
  public final AppCompatTextView labelDriverPoint;

  @NonNull
  public final ConstraintLayout layPoint;

  @NonNull
  public final ConstraintLayout layWorkState;

  @NonNull
  public final Switch switchAutoAssignOrderNotUse;

  @NonNull
  public final AppCompatTextView tvDrawerMenuPointAmount;

  @NonNull
  public final AppCompatTextView tvRestWork;

  @NonNull
  public final AppCompatTextView tvStartWork;

  @NonNull
  public final AppCompatTextView tvWorkOut;

  @NonNull
  public final AppCompatTextView tvwBohumInfo;

  @NonNull
  public final AppCompatTextView tvwCustomAutoAssign;

  /**
   * Typed as the app's UnderlineTextView, so the view passed for this slot must be that class or a
   * subclass, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final UnderlineTextView tvwDriverLocateOrder;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viewCustomAutoAssign;

  /**
   * Arguments are positional and must arrive in the same order as the fields they fill. Swapping
   * two of the same type, such as btnRestWork and btnStartWork, still compiles but wires each
   * field to the other view. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected DrawerMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnRestWork, ConstraintLayout btnStartWork, AppCompatTextView btnWithdraw,
      ConstraintLayout btnWorkOut, AppCompatTextView labelDriverPoint, ConstraintLayout layPoint,
      ConstraintLayout layWorkState, Switch switchAutoAssignOrderNotUse,
      AppCompatTextView tvDrawerMenuPointAmount, AppCompatTextView tvRestWork,
      AppCompatTextView tvStartWork, AppCompatTextView tvWorkOut, AppCompatTextView tvwBohumInfo,
      AppCompatTextView tvwCustomAutoAssign, UnderlineTextView tvwDriverLocateOrder,
      View viewCustomAutoAssign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestWork = btnRestWork;
    this.btnStartWork = btnStartWork;
    this.btnWithdraw = btnWithdraw;
    this.btnWorkOut = btnWorkOut;
    this.labelDriverPoint = labelDriverPoint;
    this.layPoint = layPoint;
    this.layWorkState = layWorkState;
    this.switchAutoAssignOrderNotUse = switchAutoAssignOrderNotUse;
    this.tvDrawerMenuPointAmount = tvDrawerMenuPointAmount;
    this.tvRestWork = tvRestWork;
    this.tvStartWork = tvStartWork;
    this.tvWorkOut = tvWorkOut;
    this.tvwBohumInfo = tvwBohumInfo;
    this.tvwCustomAutoAssign = tvwCustomAutoAssign;
    this.tvwDriverLocateOrder = tvwDriverLocateOrder;
    this.viewCustomAutoAssign = viewCustomAutoAssign;
  }

  /**
   * Wraps a view that was already inflated from drawer_menu_header instead of inflating a new one.
   */
  public static DrawerMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflated views take their layout parameters from it, and with
   * attachToRoot true they are also added to it.
   */
  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, the reverse of this method's parameter order, then narrows the
    // base-class result with a cast.
    return (DrawerMenuHeaderBinding)bind(component, view, R.layout.drawer_menu_header);
  }

  @Deprecated
  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerMenuHeaderBinding)inflateInternal(inflater, R.layout.drawer_menu_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied and the view is
   * not attached anywhere.
   */
  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DrawerMenuHeaderBinding)inflateInternal(inflater, R.layout.drawer_menu_header, null, false, component);
  }
}
