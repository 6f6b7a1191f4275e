/*
 * Abstract data-binding class for the activity_area_map layout. It holds the five views that have
 * ids, four buttons and the area list, as final fields. It also declares two bindable variables,
 * an AreaMapActivity and an AreaMapViewModel, whose setters the concrete subclass implements. The
 * inflate and bind factories all pass the layout id to ViewDataBinding, which builds the concrete
 * subclass; the overloads without a component use DataBindingUtil's default.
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
 * Binding class for the <code>activity_area_map</code> layout.
 */
public abstract class ActivityAreaMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAreaCompanyCopy;

  @NonNull
  public final android.widget.Button btnAreaDelete;

  @NonNull
  public final android.widget.Button btnDrawCancel;

  @NonNull
  public final android.widget.Button btnNewDraw;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArea;

  /**
   * Protected so that the subclass setter can store the activity; getActivity reads it back.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.area.AreaMapActivity mActivity;

  @Nullable
  protected norsaria.driver.mobileapp.ui.area.AreaMapViewModel mVm;

  protected ActivityAreaMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAreaCompanyCopy,
      android.widget.Button btnAreaDelete,
      android.widget.Button btnDrawCancel,
      android.widget.Button btnNewDraw,
      androidx.recyclerview.widget.RecyclerView rvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAreaCompanyCopy = btnAreaCompanyCopy;
    this.btnAreaDelete = btnAreaDelete;
    this.btnDrawCancel = btnDrawCancel;
    this.btnNewDraw = btnNewDraw;
    this.rvArea = rvArea;
  }

  /**
   * Implemented by ActivityAreaMapBindingImpl, which stores the value and marks it dirty before
   * requesting a rebind.
   */
  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.area.AreaMapActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.area.AreaMapActivity getActivity() {
    return mActivity;
  }

  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.area.AreaMapViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.area.AreaMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAreaMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<ActivityAreaMapBinding>inflateInternal(inflater, R.layout.activity_area_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller must add the returned root itself.
    return ViewDataBinding.<ActivityAreaMapBinding>inflateInternal(inflater, R.layout.activity_area_map, null, false, component);
  }

  public static ActivityAreaMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_area_map; the base binding type returned is
    // cast to this class.
    return (ActivityAreaMapBinding)bind(component, view, R.layout.activity_area_map);
  }
}
