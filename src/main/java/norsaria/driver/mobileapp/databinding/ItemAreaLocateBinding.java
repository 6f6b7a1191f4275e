/*
 * Declares the item_area_locate binding, which holds the LinearLayout layItem and the TextView
 * tvwHead as public final fields set by the constructor. The inflate overloads create the tree
 * from R.layout.item_area_locate, and the bind overloads wrap an inflated one. The short forms of
 * both pass DataBindingUtil's default component.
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
 * Binding class for the <code>item_area_locate</code> layout.
 */
public abstract class ItemAreaLocateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layItem;

  @NonNull
  public final android.widget.TextView tvwHead;

  /**
   * layItem and tvwHead arrive in the subclass's bindings[1], bindings[2] order.
   */
  protected ItemAreaLocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layItem,
      android.widget.TextView tvwHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layItem = layItem;
    this.tvwHead = tvwHead;
  }

  @NonNull
  public static ItemAreaLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the tree stays detached but gets layout parameters
    // from that parent; with true, it is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaLocateBinding>inflateInternal(inflater, R.layout.item_area_locate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<ItemAreaLocateBinding>inflateInternal(inflater, R.layout.item_area_locate, null, false, component);
  }

  public static ItemAreaLocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaLocateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for view through this layout id.
    return (ItemAreaLocateBinding)bind(component, view, R.layout.item_area_locate);
  }
}
