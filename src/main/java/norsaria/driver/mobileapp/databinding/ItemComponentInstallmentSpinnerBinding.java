/*
 * Typed entry points for the item_component_installment_spinner layout. Each inflate overload
 * either picks up DataBindingUtil's default component or passes a given one to inflateInternal
 * with this layout's resource ID. bind wraps a view already inflated from that layout. The class
 * declares no view fields, so callers get only the root and the base binding behaviour.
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
 * Binding class for the <code>item_component_installment_spinner</code> layout.
 */
public abstract class ItemComponentInstallmentSpinnerBinding extends ViewDataBinding {
  /**
   * Only subclasses can construct it. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ItemComponentInstallmentSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates so that every inflation path with a parent ends in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to compute layout parameters for the inflated
    // view.
    return ViewDataBinding.<ItemComponentInstallmentSpinnerBinding>inflateInternal(inflater, R.layout.item_component_installment_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentInstallmentSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemComponentInstallmentSpinnerBinding>inflateInternal(inflater, R.layout.item_component_installment_spinner, null, false, component);
  }

  public static ItemComponentInstallmentSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentInstallmentSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding resolved for this layout ID to this type.
    return (ItemComponentInstallmentSpinnerBinding)bind(component, view, R.layout.item_component_installment_spinner);
  }
}
