/*
 * Exposes each view of the activity_map_route layout as a final field, and carries two binding
 * variables: a MapRouteViewModel and a MapRouteActivity. The static inflate and bind methods reach
 * ViewDataBinding with R.layout.activity_map_route and return the concrete subclass. That subclass
 * implements the two abstract setters. The getters return mVm and mActivity as they stand, which
 * is null until assigned.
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
 * Binding class for the <code>activity_map_route</code> layout.
 */
public abstract class ActivityMapRouteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAutoMove;

  @NonNull
  public final android.widget.Button btnMultiOrderSelected;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMoveMyLocation;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomIn;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomOut;

  @NonNull
  public final android.widget.LinearLayout layEmptyRecyclerView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapFragment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mapLayout;

  @NonNull
  public final android.widget.RelativeLayout rayOrderList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * These three Switch fields are CompoundButtons, so their state is read with isChecked and
   * watched through setOnCheckedChangeListener.
   */
  @NonNull
  public final android.widget.Switch switchOrderLock;

  @NonNull
  public final android.widget.Switch switchRunningOrders;

  @NonNull
  public final android.widget.Switch switchViewSelectedOrder;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView tvwActivityTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView viewBtnBack;

  @NonNull
  public final android.view.View viewEmpty;

  /**
   * Protected, so only subclasses and classes in this package can write it. getVm hands back this
   * reference unchanged.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.route.MapRouteViewModel mVm;

  /**
   * Same rules as mVm, for the activity returned by getActivity.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.route.MapRouteActivity mActivity;

  /**
   * Arguments are matched by position to the fields in declaration order. Two Buttons, three
   * FloatingActionButtons and three Switches sit next to each other, so a swap among them compiles
   * and binds the wrong view. Every View parameter also accepts any widget.
   */
  protected ActivityMapRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAutoMove,
      android.widget.Button btnMultiOrderSelected,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabMoveMyLocation,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomIn,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabZoomOut,
      android.widget.LinearLayout layEmptyRecyclerView,
      androidx.fragment.app.FragmentContainerView mapFragment,
      androidx.constraintlayout.widget.ConstraintLayout mapLayout,
      android.widget.RelativeLayout rayOrderList,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Switch switchOrderLock,
      android.widget.Switch switchRunningOrders,
      android.widget.Switch switchViewSelectedOrder,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout toolbarBtnBack,
      android.widget.TextView tvwActivityTitle,
      androidx.appcompat.widget.AppCompatImageView viewBtnBack,
      android.view.View viewEmpty) {
    // The base class is set up with the root view and local field count first, then each view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoMove = btnAutoMove;
    this.btnMultiOrderSelected = btnMultiOrderSelected;
    this.fabMoveMyLocation = fabMoveMyLocation;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.layEmptyRecyclerView = layEmptyRecyclerView;
    this.mapFragment = mapFragment;
    this.mapLayout = mapLayout;
    this.rayOrderList = rayOrderList;
    this.recyclerView = recyclerView;
    this.switchOrderLock = switchOrderLock;
    this.switchRunningOrders = switchRunningOrders;
    this.switchViewSelectedOrder = switchViewSelectedOrder;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.tvwActivityTitle = tvwActivityTitle;
    this.viewBtnBack = viewBtnBack;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.route.MapRouteViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.route.MapRouteViewModel getVm() {
    return mVm;
  }

  /**
   * Left to the concrete subclass, and null is permitted. getActivity then returns null.
   */
  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.route.MapRouteActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.route.MapRouteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component. attachToRoot true adds the inflated tree to root; false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_map_route tells the base class which layout to inflate and which binding
    // to create for it.
    return ViewDataBinding.<ActivityMapRouteBinding>inflateInternal(inflater, R.layout.activity_map_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapRouteBinding>inflateInternal(inflater, R.layout.activity_map_route, null, false, component);
  }

  public static ActivityMapRouteBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_map_route layout, since the layout id
    // picks the binding class.
    return (ActivityMapRouteBinding)bind(component, view, R.layout.activity_map_route);
  }
}
