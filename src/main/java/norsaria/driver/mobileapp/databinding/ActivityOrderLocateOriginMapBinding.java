/*
 * Declares the view references and variable slots for the order-origin map screen, plus the static
 * entry points that build one from a LayoutInflater or an existing view. Each inflate overload
 * ends in inflateInternal with R.layout.activity_order_locate_origin_map, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id. Both routes produce a concrete subclass
 * whose constructor fills the final view fields. The activity and vm fields are read through the
 * getters here but are written only by a subclass's setActivity and setVm.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapActivity;
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel;

public abstract class ActivityOrderLocateOriginMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLocateMapFind;

  @NonNull
  public final FloatingActionButton fabMoveMyLocation;

  @NonNull
  public final FloatingActionButton fabZoomIn;

  @NonNull
  public final FloatingActionButton fabZoomOut;

  @NonNull
  public final AppCompatImageView ivwMyLocation;

  @NonNull
  public final ConstraintLayout layLocateAddress;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final AppCompatTextView tvwLocateAddress;

  @NonNull
  public final AppCompatTextView tvwLocateFind;

  @NonNull
  public final AppCompatTextView tvwLocateName;

  /**
   * Written by the subclass's setActivity and null until that is called; vm below follows the same
   * rule through setVm.
   */
  protected OrderLocateOriginMapActivity activity;

  protected OrderLocateOriginMapViewModel vm;

  /**
   * The views arrive already located and cast, and each is assigned once to a final field, so the
   * references stay fixed for the life of the binding.
   */
  protected ActivityOrderLocateOriginMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLocateMapFind, FloatingActionButton fabMoveMyLocation,
      FloatingActionButton fabZoomIn, FloatingActionButton fabZoomOut,
      AppCompatImageView ivwMyLocation, ConstraintLayout layLocateAddress,
      FragmentContainerView mapFragment, ConstraintLayout mapLayout,
      AppCompatTextView tvwLocateAddress, AppCompatTextView tvwLocateFind,
      AppCompatTextView tvwLocateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocateMapFind = btnLocateMapFind;
    this.fabMoveMyLocation = fabMoveMyLocation;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.ivwMyLocation = ivwMyLocation;
    this.layLocateAddress = layLocateAddress;
    this.mapFragment = mapFragment;
    this.mapLayout = mapLayout;
    this.tvwLocateAddress = tvwLocateAddress;
    this.tvwLocateFind = tvwLocateFind;
    this.tvwLocateName = tvwLocateName;
  }

  /**
   * Abstract so that the subclass decides whether a change marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable OrderLocateOriginMapActivity activity);

  public abstract void setVm(@Nullable OrderLocateOriginMapViewModel vm);

  @Nullable
  public OrderLocateOriginMapActivity getActivity() {
    return activity;
  }

  @Nullable
  public OrderLocateOriginMapViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityOrderLocateOriginMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and chains to the two-argument overload, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderLocateOriginMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component. root and attachToRoot are handed on to the inflater, so false
    // returns the layout unattached, while root can still supply its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLocateOriginMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here, and passing this layout id ties the resulting binding to
    // this layout.
    return ViewDataBinding.<ActivityOrderLocateOriginMapBinding>inflateInternal(inflater, R.layout.activity_order_locate_origin_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLocateOriginMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLocateOriginMapBinding>inflateInternal(inflater, R.layout.activity_order_locate_origin_map, null, false, component);
  }

  public static ActivityOrderLocateOriginMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLocateOriginMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ActivityOrderLocateOriginMapBinding)bind(component, view, R.layout.activity_order_locate_origin_map);
  }
}
