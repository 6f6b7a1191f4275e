/*
 * Concrete binding for fragment_area_i_navi_map. mapBindings fills a one-slot array whose slot 0,
 * the root FragmentContainerView, becomes the parent's mapPlace. setVariable routes variable id 4
 * to setVm and id 2 to setFragment, and both only store the reference. mDirtyFlags, guarded by the
 * instance lock, records pending work, which executeBindings clears without touching any view.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAreaINaviMapBindingImpl extends FragmentAreaINaviMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed because the only bound view is the root, which mapBindings puts in slot
    // 0.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public FragmentAreaINaviMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentAreaINaviMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[0]
        );
    this.mapPlace.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x4 rather than 0x1; hasPendingBindings tests only for nonzero, so either value
        // marks the binding pending.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The cast runs before storing, so a value of the wrong type throws ClassCastException. Id 4
    // goes to setVm, id 2 goes to setFragment, and any other id returns false so the caller knows
    // it was not taken.
    if (4 == variableId) {
      setVm((norsaria.driver.mobileapp.ui.area.AreaMapViewModel) variable);
    }
    else if (2 == variableId) {
      setFragment((norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable norsaria.driver.mobileapp.ui.area.AreaMapViewModel Vm) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.vm = Vm;
  }
  @Override
  public void setFragment(@Nullable norsaria.driver.mobileapp.ui.area.fragment.AreaINaviMapFragment Fragment) {
    this.fragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
