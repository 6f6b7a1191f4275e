/*
 * Binding type for the fragment_i_navi_map_view layout, with no view fields or variables. Callers
 * either inflate the layout through an inflate overload or wrap an existing view through bind. The
 * overloads without a component supply DataBindingUtil's default, then defer to the deprecated
 * forms that call ViewDataBinding.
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
 * Binding class for the <code>fragment_i_navi_map_view</code> layout.
 */
public abstract class FragmentINaviMapViewBinding extends ViewDataBinding {
  /**
   * Only the subclass calls this constructor, and it passes every argument on to ViewDataBinding.
   */
  protected FragmentINaviMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentINaviMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentINaviMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only to size the layout params of the inflated view.
    return ViewDataBinding.<FragmentINaviMapViewBinding>inflateInternal(inflater, R.layout.fragment_i_navi_map_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentINaviMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentINaviMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the returned tree is unattached.
    return ViewDataBinding.<FragmentINaviMapViewBinding>inflateInternal(inflater, R.layout.fragment_i_navi_map_view, null, false, component);
  }

  public static FragmentINaviMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentINaviMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_i_navi_map_view.
    return (FragmentINaviMapViewBinding)bind(component, view, R.layout.fragment_i_navi_map_view);
  }
}
