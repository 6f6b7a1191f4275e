/*
 * Concrete binding for fragment_area_kakao_map. mapBindings fills a one-slot array whose slot 0 is
 * the root MapView, passed up as mapPlace. setVariable sends id 4 to setVm and id 2 to
 * setFragment, and both just keep the reference. mDirtyFlags, read and written under the instance
 * lock, marks pending work; executeBindings resets it to 0 and touches no view.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAreaKakaoMapBindingImpl extends FragmentAreaKakaoMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Left null since the one bound view is the root itself, which mapBindings stores in slot 0.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public FragmentAreaKakaoMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentAreaKakaoMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.kakao.vectormap.MapView) bindings[0]
        );
    // Clears the map view's plain tag; setRootTag then attaches this binding to the root so a
    // later lookup for that view finds it.
    this.mapPlace.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value reads as pending in hasPendingBindings, so the 0x4 bit is enough to
        // trigger the scheduled rebind.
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
    // A value of the wrong class throws ClassCastException at the cast. An id other than 4 or 2
    // returns false and leaves both variables untouched.
    if (4 == variableId) {
      setVm((norsaria.driver.mobileapp.ui.area.AreaMapViewModel) variable);
    }
    else if (2 == variableId) {
      setFragment((norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable norsaria.driver.mobileapp.ui.area.AreaMapViewModel Vm) {
    this.vm = Vm;
  }
  @Override
  public void setFragment(@Nullable norsaria.driver.mobileapp.ui.area.fragment.AreaKakaoMapFragment Fragment) {
    // Only assigns the field; the dirty flags are not changed and no rebind is requested.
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
