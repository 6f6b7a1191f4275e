/*
 * Binding type for the fragment_driver_control_t_map layout, which has no exposed child views or
 * variables. Instances come from inflating the layout or from binding a view that was already
 * inflated from it. The short overloads add the default component from DataBindingUtil and call
 * the deprecated overloads, which do the actual work through ViewDataBinding.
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
 * Binding class for the <code>fragment_driver_control_t_map</code> layout.
 */
public abstract class FragmentDriverControlTMapBinding extends ViewDataBinding {
  /**
   * Callable only from subclasses. It hands the component, the root and the observed-field count
   * to ViewDataBinding.
   */
  protected FragmentDriverControlTMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDriverControlTMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverControlTMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null. When it is present and attachToRoot is true, the result is
    // added under it.
    return ViewDataBinding.<FragmentDriverControlTMapBinding>inflateInternal(inflater, R.layout.fragment_driver_control_t_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverControlTMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverControlTMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tree with no parent, ready for the caller to place.
    return ViewDataBinding.<FragmentDriverControlTMapBinding>inflateInternal(inflater, R.layout.fragment_driver_control_t_map, null, false, component);
  }

  public static FragmentDriverControlTMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverControlTMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_driver_control_t_map, because the cast relies on that
    // layout id.
    return (FragmentDriverControlTMapBinding)bind(component, view, R.layout.fragment_driver_control_t_map);
  }
}
