/*
 * Holds typed references to the views of the activity_control_map layout, together with a
 * ControlMapViewModel and a ControlMapActivity. Its static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.activity_control_map, passing DataBindingUtil's default component unless the caller
 * supplies one. setVm and setActivity are abstract, while getVm and getActivity only read back mVm
 * and mActivity, so what the getters return depends on the implementing subclass.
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
 * Binding class for the <code>activity_control_map</code> layout.
 */
public abstract class ActivityControlMapBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View border;

  @NonNull
  public final android.widget.Button btnDriverCall;

  @NonNull
  public final android.widget.Button btnDriverClose;

  @NonNull
  public final android.widget.Button btnDriverView;

  @NonNull
  public final android.widget.Button btnViewDriver;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonDriverSearch;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMap;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomIn;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomOut;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout driverFragment;

  @NonNull
  public final android.widget.LinearLayout layArea;

  @NonNull
  public final android.widget.LinearLayout layDriverCall;

  @NonNull
  public final android.widget.LinearLayout layViewMapZoom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rayFragment;

  @NonNull
  public final android.widget.RelativeLayout rayList;

  @NonNull
  public final norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerDriverOrderView;

  @NonNull
  public final norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerDriverView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvwDriverSelected;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView viewBtnBack;

  @NonNull
  public final android.widget.LinearLayout rawStaffArea;

  @NonNull
  public final android.widget.TextView tvwDriverCount;

  /**
   * Read by getVm; nothing in this class assigns it, so it is null unless a subclass or
   * same-package code sets it.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel mVm;

  /**
   * Read by getActivity and, like mVm, written only outside this class.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.map_control.ControlMapActivity mActivity;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; every other
   * argument is a view the caller has already located, and each is stored in the field of the same
   * name.
   */
  protected ActivityControlMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View border,
      android.widget.Button btnDriverCall,
      android.widget.Button btnDriverClose,
      android.widget.Button btnDriverView,
      android.widget.Button btnViewDriver,
      com.google.android.material.floatingactionbutton.FloatingActionButton buttonDriverSearch,
      com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMap,
      com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomIn,
      com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomOut,
      androidx.constraintlayout.widget.ConstraintLayout driverFragment,
      android.widget.LinearLayout layArea,
      android.widget.LinearLayout layDriverCall,
      android.widget.LinearLayout layViewMapZoom,
      androidx.constraintlayout.widget.ConstraintLayout rayFragment,
      android.widget.RelativeLayout rayList,
      norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerDriverOrderView,
      norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerDriverView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout toolbarBtnBack,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvwDriverSelected,
      androidx.appcompat.widget.AppCompatImageView viewBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnDriverCall = btnDriverCall;
    this.btnDriverClose = btnDriverClose;
    this.btnDriverView = btnDriverView;
    this.btnViewDriver = btnViewDriver;
    this.buttonDriverSearch = buttonDriverSearch;
    this.buttonViewMap = buttonViewMap;
    this.buttonViewMapZoomIn = buttonViewMapZoomIn;
    this.buttonViewMapZoomOut = buttonViewMapZoomOut;
    this.driverFragment = driverFragment;
    this.layArea = layArea;
    this.layDriverCall = layDriverCall;
    this.layViewMapZoom = layViewMapZoom;
    this.rayFragment = rayFragment;
    this.rayList = rayList;
    this.recyclerDriverOrderView = recyclerDriverOrderView;
    this.recyclerDriverView = recyclerDriverView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvwDriverSelected = tvwDriverSelected;
    this.viewBtnBack = viewBtnBack;
    // rawStaffArea and tvwDriverCount are not parameters: they are found here by searching _root's
    // hierarchy, and findViewById returns null when no view under _root carries the ID, so these
    // two depend on which layout was actually inflated.
    this.rawStaffArea = _root.findViewById(R.id.raw_staff_area);
    this.tvwDriverCount = _root.findViewById(R.id.tvw_driver_count);
  }

  /**
   * Implemented by a subclass; getVm reflects the model only if that implementation stores it in
   * mVm.
   */
  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.map_control.ControlMapActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.map_control.ControlMapActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityControlMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, then defers to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControlMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_control_map with root as parent, attaching only
    // when attachToRoot is true, and returns the binding created for the new view.
    return ViewDataBinding.<ActivityControlMapBinding>inflateInternal(inflater, R.layout.activity_control_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityControlMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControlMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns the inflated view detached; the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityControlMapBinding>inflateInternal(inflater, R.layout.activity_control_map, null, false, component);
  }

  public static ActivityControlMapBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must come from activity_control_map
    // for the layout ID passed below to match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControlMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding built for this layout ID over view, hence the cast to
    // this type.
    return (ActivityControlMapBinding)bind(component, view, R.layout.activity_control_map);
  }
}
