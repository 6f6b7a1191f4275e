/*
 * Typed access to the item_floating layout. It exposes the single title TextView, tvwMenTitle, as
 * a final field set by the subclass constructor. The inflate overloads either pick up
 * DataBindingUtil's default component or pass a given one to inflateInternal with this layout's
 * ID. bind wraps a view already inflated from that layout.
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
 * Binding class for the <code>item_floating</code> layout.
 */
public abstract class ItemFloatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwMenTitle;

  protected ItemFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvwMenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never changed afterwards.
    this.tvwMenTitle = tvwMenTitle;
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates so that every inflation path with a parent ends in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<ItemFloatingBinding>inflateInternal(inflater, R.layout.item_floating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent, so attaching it and giving it layout parameters is left to
    // the caller.
    return ViewDataBinding.<ItemFloatingBinding>inflateInternal(inflater, R.layout.item_floating, null, false, component);
  }

  public static ItemFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding resolved for item_floating to this type.
    return (ItemFloatingBinding)bind(component, view, R.layout.item_floating);
  }
}
