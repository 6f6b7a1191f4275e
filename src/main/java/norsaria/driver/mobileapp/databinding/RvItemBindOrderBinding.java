/*
 * Declares the data-binding class for the rv_item_bind_order layout, exposing its LinearLayout
 * layPackItem and TextView tvwOrderNum. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout's id and return the concrete binding. The view fields arrive through the protected
 * constructor from the subclass that matched them to ids.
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
 * Binding class for the <code>rv_item_bind_order</code> layout.
 */
public abstract class RvItemBindOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layPackItem;

  @NonNull
  public final android.widget.TextView tvwOrderNum;

  protected RvItemBindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layPackItem,
      android.widget.TextView tvwOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layPackItem = layPackItem;
    this.tvwOrderNum = tvwOrderNum;
  }

  @NonNull
  public static RvItemBindOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default component, so most callers never handle
    // a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBindOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemBindOrderBinding>inflateInternal(inflater, R.layout.rv_item_bind_order, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemBindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBindOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere; the caller must add it.
    return ViewDataBinding.<RvItemBindOrderBinding>inflateInternal(inflater, R.layout.rv_item_bind_order, null, false, component);
  }

  public static RvItemBindOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemBindOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for view, and the cast assumes
    // view was inflated from rv_item_bind_order.
    return (RvItemBindOrderBinding)bind(component, view, R.layout.rv_item_bind_order);
  }
}
