/*
 * Typed access to the list_item_key_value layout. It exposes a LinearLayout container,
 * layoutListItem, and a value TextView, tvwValue, as final fields that a subclass supplies through
 * the protected constructor. The static inflate overloads forward to inflateInternal with this
 * layout's ID and either a given component or DataBindingUtil's default. bind wraps a view already
 * inflated from the layout.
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
 * Binding class for the <code>list_item_key_value</code> layout.
 */
public abstract class ListItemKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutListItem;

  @NonNull
  public final android.widget.TextView tvwValue;

  /**
   * Stores the two views passed in. Being final, they stay fixed for the life of the binding.
   */
  protected ListItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutListItem,
      android.widget.TextView tvwValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListItem = layoutListItem;
    this.tvwValue = tvwValue;
  }

  @NonNull
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates so that every inflation path with a parent ends in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<ListItemKeyValueBinding>inflateInternal(inflater, R.layout.list_item_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemKeyValueBinding>inflateInternal(inflater, R.layout.list_item_key_value, null, false, component);
  }

  public static ListItemKeyValueBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding resolved for list_item_key_value to this type.
    return (ListItemKeyValueBinding)bind(component, view, R.layout.list_item_key_value);
  }
}
