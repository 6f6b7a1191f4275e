/*
 * Gives typed access to fragment_area_kakao_map, whose single bound view is a com.kakao.vectormap
 * MapView exposed as mapPlace. It also holds an AreaKakaoMapFragment and an AreaMapViewModel as
 * binding variables. Getters read the protected fields, and the abstract setters leave storage to
 * the subclass. Each static factory reaches bind or inflateInternal with
 * R.layout.fragment_area_kakao_map, filling in DataBindingUtil.getDefaultComponent() where no
 * component is passed.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.vectormap.MapView;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel;
import norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment;

public abstract class FragmentAreaKakaoMapBinding extends ViewDataBinding {
  /**
   * Because the subclass casts slot 0 to MapView, the root of the layout must be that map view
   * class.
   */
  @NonNull
  public final MapView mapPlace;

  /**
   * Stays null until setFragment, directly or through the subclass's setVariable, assigns it.
   */
  protected AreaKakaoMapFragment fragment;

  protected AreaMapViewModel vm;

  protected FragmentAreaKakaoMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPlace = mapPlace;
  }

  /**
   * Abstract so that the subclass writes the field that getFragment returns.
   */
  public abstract void setFragment(@Nullable AreaKakaoMapFragment fragment);

  @Nullable
  public AreaKakaoMapFragment getFragment() {
    return fragment;
  }

  public abstract void setVm(@Nullable AreaMapViewModel vm);

  @Nullable
  public AreaMapViewModel getVm() {
    return vm;
  }

  public static FragmentAreaKakaoMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaKakaoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaKakaoMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first here, the reverse of this method's own parameter order.
    return (FragmentAreaKakaoMapBinding)bind(component, view, R.layout.fragment_area_kakao_map);
  }

  @Deprecated
  @NonNull
  public static FragmentAreaKakaoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAreaKakaoMapBinding)inflateInternal(inflater, R.layout.fragment_area_kakao_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaKakaoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from XML are dropped and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaKakaoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAreaKakaoMapBinding)inflateInternal(inflater, R.layout.fragment_area_kakao_map, null, false, component);
  }
}
