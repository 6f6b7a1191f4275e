/*
 * Binds the message box layout. It finds the views once through mapBindings and hands them to the
 * base class, but observes nothing, so setting the view model or activity only stores the
 * reference. Its dirty flags serve only to report pending bindings, and executeBindings clears
 * them without touching any view.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.driver.mobileapp.R;

/**
 * 메세지 리스트
 */
public class ActivityMessageBoxBindingImpl extends ActivityMessageBoxBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 2 is the root of the included empty-list layout. Slots 0 and 1 have no entry here and
    // are the two containers found through binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.lay_empty_recycler_view, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbar_btn_back, 5);
    sViewsWithIds.put(R.id.view_btn_back, 6);
    sViewsWithIds.put(R.id.toolbar_title, 7);
    sViewsWithIds.put(R.id.tvAddStandardText, 8);
    sViewsWithIds.put(R.id.border, 9);
    sViewsWithIds.put(R.id.lay_message_box_search, 10);
    sViewsWithIds.put(R.id.et_message_box_search, 11);
    sViewsWithIds.put(R.id.rv_message_box_list, 12);
    sViewsWithIds.put(R.id.btn_ok, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityMessageBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMessageBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is ever registered. The included layout is
    // bound only when its view was found; otherwise that field gets null.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.widget.Button) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (bindings[2] != null) ? LayoutEmptyRecyclerViewBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x4 stands for a full rebind. With nothing bound, it only keeps hasPendingBindings
      // true until the next executeBindings.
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
    // Variable id 4 goes to setVm and id 1 goes to setActivity, the same ids the map route binding
    // uses. Other ids return false.
    if (4 == variableId) {
      setVm((norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel) variable);
    }
    else if (1 == variableId) {
      setActivity((norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel Vm) {
    // Only stores the view model. No flag or rebind follows, because executeBindings reads no
    // variable.
    this.mVm = Vm;
  }

  public void setActivity(@Nullable norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      default :
        return false;
    }

  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, under the same lock that invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
