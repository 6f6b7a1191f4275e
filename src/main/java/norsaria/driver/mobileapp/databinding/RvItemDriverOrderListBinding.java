/*
 * Holds direct references to the four text views of the rv_item_driver_order_list row and creates
 * or attaches that row through the data binding runtime. The inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those hand the layout id to ViewDataBinding. RvItemDriverOrderListBindingImpl
 * maps the views and passes them to the protected constructor.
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
 * Binding class for the <code>rv_item_driver_order_list</code> layout.
 */
public abstract class RvItemDriverOrderListBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is never null afterward; the subclass fills
   * them from its mapped array in a different slot order.
   */
  @NonNull
  public final android.widget.TextView tvwArvLocateAddress;

  @NonNull
  public final android.widget.TextView tvwOrderNum;

  @NonNull
  public final android.widget.TextView tvwShopName;

  @NonNull
  public final android.widget.TextView tvwStateName;

  /**
   * _localFieldCount counts the observable fields the binding tracks; the subclass passes 0.
   */
  protected RvItemDriverOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvwArvLocateAddress,
      android.widget.TextView tvwOrderNum,
      android.widget.TextView tvwShopName,
      android.widget.TextView tvwStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwArvLocateAddress = tvwArvLocateAddress;
    this.tvwOrderNum = tvwOrderNum;
    this.tvwShopName = tvwShopName;
    this.tvwStateName = tvwStateName;
  }

  @NonNull
  public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is returned unattached, though root still shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemDriverOrderListBinding>inflateInternal(inflater, R.layout.rv_item_driver_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Carries on to the overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row root's layout_ attributes are dropped and it gets default parameters
    // once added.
    return ViewDataBinding.<RvItemDriverOrderListBinding>inflateInternal(inflater, R.layout.rv_item_driver_order_list, null, false, component);
  }

  public static RvItemDriverOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemDriverOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (RvItemDriverOrderListBinding)bind(component, view, R.layout.rv_item_driver_order_list);
  }
}
