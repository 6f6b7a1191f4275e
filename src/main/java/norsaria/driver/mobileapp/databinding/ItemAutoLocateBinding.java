/*
 * Declares the item_auto_locate binding, with a Button and a CheckBox as public final fields plus
 * an AssignLocate item held in mItem. setItem is left abstract for a subclass, and getItem returns
 * mItem. The inflate and bind overloads reach the layout through R.layout.item_auto_locate, and
 * the short forms pass DataBindingUtil's default component.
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
 * Binding class for the <code>item_auto_locate</code> layout.
 */
public abstract class ItemAutoLocateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLocateDelete;

  @NonNull
  public final android.widget.CheckBox chkLocateName;

  /**
   * This class never writes the field, so it stays null until a subclass assigns it; null is
   * allowed.
   */
  @Nullable
  protected norsaria.driver.mobileapp.model.AssignLocate mItem;

  protected ItemAutoLocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLocateDelete,
      android.widget.CheckBox chkLocateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocateDelete = btnLocateDelete;
    this.chkLocateName = chkLocateName;
  }

  /**
   * Abstract here, so a subclass decides how the item is stored.
   */
  public abstract void setItem(@Nullable norsaria.driver.mobileapp.model.AssignLocate item);

  @Nullable
  public norsaria.driver.mobileapp.model.AssignLocate getItem() {
    // Returns mItem as it stands, which is null before any assignment.
    return mItem;
  }

  @NonNull
  public static ItemAutoLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoLocateBinding>inflateInternal(inflater, R.layout.item_auto_locate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root layout attributes stay unresolved until it is added
    // somewhere.
    return ViewDataBinding.<ItemAutoLocateBinding>inflateInternal(inflater, R.layout.item_auto_locate, null, false, component);
  }

  public static ItemAutoLocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoLocateBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result found by layout id to ItemAutoLocateBinding.
    return (ItemAutoLocateBinding)bind(component, view, R.layout.item_auto_locate);
  }
}
