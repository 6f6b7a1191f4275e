/*
 * Gives typed access to fragment_area_i_navi_map, whose only bound view is the
 * FragmentContainerView mapPlace. It also holds two binding variables, an AreaINaviMapFragment and
 * an AreaMapViewModel. The getters return the protected fields, while the setters are abstract so
 * the subclass decides what a change does. Every static factory ends in bind or inflateInternal
 * with R.layout.fragment_area_i_navi_map, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel;
import norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment;

public abstract class FragmentAreaINaviMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mapPlace;

  /**
   * Null until setFragment, directly or through the subclass's setVariable, stores a value.
   */
  protected AreaINaviMapFragment fragment;

  /**
   * Null until setVm stores a value; getVm reads it back unchanged.
   */
  protected AreaMapViewModel vm;

  protected FragmentAreaINaviMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mapPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPlace = mapPlace;
  }

  /**
   * Abstract so that the subclass writes the field that getFragment returns.
   */
  public abstract void setFragment(@Nullable AreaINaviMapFragment fragment);

  @Nullable
  public AreaINaviMapFragment getFragment() {
    return fragment;
  }

  public abstract void setVm(@Nullable AreaMapViewModel vm);

  @Nullable
  public AreaMapViewModel getVm() {
    return vm;
  }

  public static FragmentAreaINaviMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaINaviMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaINaviMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, the reverse of this method's parameter order, and casts the
    // base-class result.
    return (FragmentAreaINaviMapBinding)bind(component, view, R.layout.fragment_area_i_navi_map);
  }

  @Deprecated
  @NonNull
  public static FragmentAreaINaviMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAreaINaviMapBinding)inflateInternal(inflater, R.layout.fragment_area_i_navi_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaINaviMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are dropped and the view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaINaviMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAreaINaviMapBinding)inflateInternal(inflater, R.layout.fragment_area_i_navi_map, null, false, component);
  }
}
