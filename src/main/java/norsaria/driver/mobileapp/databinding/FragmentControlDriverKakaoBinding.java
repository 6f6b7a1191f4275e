/*
 * Gives typed access to a layout built around a Kakao vector MapView, with a fragment variable and
 * a view model variable. The abstract setters are implemented by the concrete class, which records
 * a dirty bit for each one. The getters return whatever was last set, or null. The static
 * factories inflate the layout or bind an existing view through the default component.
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
 * Binding class for the <code>fragment_control_driver_kakao</code> layout.
 */
public abstract class FragmentControlDriverKakaoBinding extends ViewDataBinding {
  /**
   * Non-null and final: this is the view mapped from ray_map_place.
   */
  @NonNull
  public final com.kakao.vectormap.MapView rayMapPlace;

  /**
   * Holds the last value given to setFragment. It is null until then.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment mFragment;

  /**
   * Holds the last value given to setVm. It stays null until it is set.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel mVm;

  protected FragmentControlDriverKakaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kakao.vectormap.MapView rayMapPlace) {
    // The map view is the only view passed up from the concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.rayMapPlace = rayMapPlace;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment fragment);

  @Nullable
  public norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment getFragment() {
    // Returns the stored field without forcing a pending rebind to run.
    return mFragment;
  }

  /**
   * Implementations store the view model and mark it dirty.
   */
  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentControlDriverKakaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlDriverKakaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_control_driver_kakao through the library's shared helper.
    return ViewDataBinding.<FragmentControlDriverKakaoBinding>inflateInternal(inflater, R.layout.fragment_control_driver_kakao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlDriverKakaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlDriverKakaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentControlDriverKakaoBinding>inflateInternal(inflater, R.layout.fragment_control_driver_kakao, null, false, component);
  }

  public static FragmentControlDriverKakaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlDriverKakaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_control_driver_kakao for the cast to succeed.
    return (FragmentControlDriverKakaoBinding)bind(component, view, R.layout.fragment_control_driver_kakao);
  }
}
