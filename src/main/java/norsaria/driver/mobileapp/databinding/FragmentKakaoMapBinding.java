/*
 * Binding type for the fragment_kakao_map layout, and the only view it exposes is the map view
 * with id map_view. That field is filled once from the subclass constructor and is public, so the
 * owning code reaches the map without a lookup. Instances come from the inflate overloads or from
 * bind on an existing view, and the default-component overloads delegate to the deprecated ones
 * that call ViewDataBinding.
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
 * Binding class for the <code>fragment_kakao_map</code> layout.
 */
public abstract class FragmentKakaoMapBinding extends ViewDataBinding {
  /**
   * This is final and assigned only in the constructor, so it points at the same view for the
   * binding's whole life.
   */
  @NonNull
  public final com.kakao.vectormap.MapView mapView;

  /**
   * The last parameter is the map view the subclass pulls from its bindings array.
   */
  protected FragmentKakaoMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kakao.vectormap.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentKakaoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKakaoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true. Otherwise root only informs the layout
    // params.
    return ViewDataBinding.<FragmentKakaoMapBinding>inflateInternal(inflater, R.layout.fragment_kakao_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKakaoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKakaoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is involved, so the map layout comes back detached.
    return ViewDataBinding.<FragmentKakaoMapBinding>inflateInternal(inflater, R.layout.fragment_kakao_map, null, false, component);
  }

  public static FragmentKakaoMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKakaoMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_kakao_map.
    return (FragmentKakaoMapBinding)bind(component, view, R.layout.fragment_kakao_map);
  }
}
