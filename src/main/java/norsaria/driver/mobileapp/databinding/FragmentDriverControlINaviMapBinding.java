/*
 * Binding type for the fragment_driver_control_i_navi_map layout, which has no child view fields
 * or variables. An instance is made either by inflating the layout through one of four inflate
 * overloads or by attaching to an existing view with bind. The non-deprecated overloads delegate
 * to their deprecated twins, adding DataBindingUtil's default component. The twins then call into
 * ViewDataBinding with this layout's resource id.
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
 * Binding class for the <code>fragment_driver_control_i_navi_map</code> layout.
 */
public abstract class FragmentDriverControlINaviMapBinding extends ViewDataBinding {
  /**
   * Protected so that only the concrete subclass builds it. The three arguments pass straight to
   * ViewDataBinding.
   */
  protected FragmentDriverControlINaviMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDriverControlINaviMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverControlINaviMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root as a child. Otherwise root only
    // shapes the layout params of the returned view.
    return ViewDataBinding.<FragmentDriverControlINaviMapBinding>inflateInternal(inflater, R.layout.fragment_driver_control_i_navi_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverControlINaviMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverControlINaviMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides later where the tree
    // goes.
    return ViewDataBinding.<FragmentDriverControlINaviMapBinding>inflateInternal(inflater, R.layout.fragment_driver_control_i_navi_map, null, false, component);
  }

  public static FragmentDriverControlINaviMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverControlINaviMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that came from fragment_driver_control_i_navi_map.
    return (FragmentDriverControlINaviMapBinding)bind(component, view, R.layout.fragment_driver_control_i_navi_map);
  }
}
