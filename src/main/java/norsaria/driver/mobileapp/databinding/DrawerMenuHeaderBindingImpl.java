/*
 * Concrete binding for drawer_menu_header. Its public constructor runs the library's mapBindings
 * over the view tree, which uses sViewsWithIds to place each view with an id at a fixed slot of a
 * 17-slot array. The private constructor then hands those slots to the parent's fields, with slot
 * 0, the root ConstraintLayout, kept in mboundView0. Pending work is tracked in mDirtyFlags under
 * the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it
 * and executeBindings clears it. With no variables or observed fields, a rebind changes no view.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class DrawerMenuHeaderBindingImpl extends DrawerMenuHeaderBinding {
  // Included layouts
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  // Views with ids, mapped to their binding index
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;

    // Maps each view id to its slot in the bindings array. For example, R.id.btnRestWork goes to
    // slot 5, and the private constructor reads bindings[5] back as btnRestWork. Slot 0 is left
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvwDriverLocateOrder, 1);
    sViewsWithIds.put(R.id.layWorkState, 2);
    sViewsWithIds.put(R.id.btnStartWork, 3);
    sViewsWithIds.put(R.id.tvStartWork, 4);
    sViewsWithIds.put(R.id.btnRestWork, 5);
    sViewsWithIds.put(R.id.tvRestWork, 6);
    sViewsWithIds.put(R.id.btnWorkOut, 7);
    sViewsWithIds.put(R.id.tvWorkOut, 8);
    sViewsWithIds.put(R.id.layPoint, 9);
    sViewsWithIds.put(R.id.labelDriverPoint, 10);
    sViewsWithIds.put(R.id.tv_drawer_menu_point_amount, 11);
    sViewsWithIds.put(R.id.btnWithdraw, 12);
    sViewsWithIds.put(R.id.tvwCustomAutoAssign, 13);
    sViewsWithIds.put(R.id.viewCustomAutoAssign, 14);
    sViewsWithIds.put(R.id.switchAutoAssignOrderNotUse, 15);
    sViewsWithIds.put(R.id.tvwBohumInfo, 16);
  }
  /**
   * Starts at -1, all bits set, so the binding already counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DrawerMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 17 must exceed the highest index in sViewsWithIds (16), because slots 0 to 16
    // are all read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DrawerMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count: no observable fields are watched, which matches
    // onFieldChange returning false for every call.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.Switch) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (norsaria.driver.mobileapp.custom.UnderlineTextView) bindings[1]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, after which setRootTag attaches this binding to the root view
    // so a later lookup of the binding for that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used here; any nonzero value makes hasPendingBindings return true until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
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
    // Accepts every id and reports it as set, although nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view is written, so the header shows whatever the layout and the
      // calling code give it.
      mDirtyFlags = 0;
    }
  }
}
