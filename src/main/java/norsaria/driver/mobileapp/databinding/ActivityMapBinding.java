/*
 * Exposes each view of the activity_map layout as a final field, and carries two binding
 * variables: a MapViewModel and a MapActivity. The static inflate and bind methods all resolve to
 * ViewDataBinding with R.layout.activity_map and return the concrete subclass. setVm and
 * setActivity are left abstract for that subclass. getVm and getActivity only return mVm and
 * mActivity, so both read null until something assigns those fields.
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
 * Binding class for the <code>activity_map</code> layout.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAutoMove;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLocateArv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLocateDpt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOrderBaecha;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMoveMyLocation;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomIn;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomOut;

  /**
   * A FragmentContainerView hosts a fragment rather than drawing content of its own. Code reaches
   * that fragment through a fragment manager, not through this field.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapFragment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mapLayout;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility changes the visibility
   * of each view it references, so mapOrderInfo, orderBaecha and orderInfo can show or hide whole
   * sets of views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group mapOrderInfo;

  @NonNull
  public final androidx.constraintlayout.widget.Group orderBaecha;

  @NonNull
  public final androidx.constraintlayout.widget.Group orderInfo;

  @NonNull
  public final android.widget.Switch switchMarkerTitleHide;

  @NonNull
  public final android.widget.Switch switchOrderArriveMarkerView;

  @NonNull
  public final android.widget.Switch switchRunningOrders;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwOrderArvInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwOrderCostInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwOrderDptInfo;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  @NonNull
  public final android.view.View viewLine3;

  /**
   * Protected, so only subclasses and classes in this package can assign it. getVm returns the
   * reference exactly as held.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.mapv2.MapViewModel mVm;

  /**
   * Same rules as mVm, for the MapActivity value returned by getActivity.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.mapv2.MapActivity mActivity;

  /**
   * Views are taken by position in field order. Several arguments share a type: four
   * AppCompatButtons, three FloatingActionButtons, three Groups, three Switches, three
   * AppCompatTextViews and three Views. Swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAutoMove,
      androidx.appcompat.widget.AppCompatButton btnClose,
      androidx.appcompat.widget.AppCompatButton btnLocateArv,
      androidx.appcompat.widget.AppCompatButton btnLocateDpt,
      androidx.appcompat.widget.AppCompatButton btnOrderBaecha,
      androidx.constraintlayout.widget.ConstraintLayout buttonLayout,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabMoveMyLocation,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomIn,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomOut,
      androidx.fragment.app.FragmentContainerView mapFragment,
      androidx.constraintlayout.widget.ConstraintLayout mapLayout,
      androidx.constraintlayout.widget.Group mapOrderInfo,
      androidx.constraintlayout.widget.Group orderBaecha,
      androidx.constraintlayout.widget.Group orderInfo,
      android.widget.Switch switchMarkerTitleHide,
      android.widget.Switch switchOrderArriveMarkerView,
      android.widget.Switch switchRunningOrders,
      androidx.appcompat.widget.AppCompatTextView tvwOrderArvInfo,
      androidx.appcompat.widget.AppCompatTextView tvwOrderCostInfo,
      androidx.appcompat.widget.AppCompatTextView tvwOrderDptInfo,
      android.view.View viewLine1,
      android.view.View viewLine2,
      android.view.View viewLine3) {
    // The base class receives the root view and the local field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoMove = btnAutoMove;
    this.btnClose = btnClose;
    this.btnLocateArv = btnLocateArv;
    this.btnLocateDpt = btnLocateDpt;
    this.btnOrderBaecha = btnOrderBaecha;
    this.buttonLayout = buttonLayout;
    this.fabMoveMyLocation = fabMoveMyLocation;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.mapFragment = mapFragment;
    this.mapLayout = mapLayout;
    this.mapOrderInfo = mapOrderInfo;
    this.orderBaecha = orderBaecha;
    this.orderInfo = orderInfo;
    this.switchMarkerTitleHide = switchMarkerTitleHide;
    this.switchOrderArriveMarkerView = switchOrderArriveMarkerView;
    this.switchRunningOrders = switchRunningOrders;
    this.tvwOrderArvInfo = tvwOrderArvInfo;
    this.tvwOrderCostInfo = tvwOrderCostInfo;
    this.tvwOrderDptInfo = tvwOrderDptInfo;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * The body belongs to the concrete subclass. The annotation allows null, which leaves getVm
   * returning null.
   */
  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.mapv2.MapViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.mapv2.MapActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.mapv2.MapActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component. attachToRoot true adds the inflated tree to root,
    // while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_map so the base class inflates that layout and builds its binding
    // in one step.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout parameters until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_map layout, because the layout
    // id selects the binding built.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
