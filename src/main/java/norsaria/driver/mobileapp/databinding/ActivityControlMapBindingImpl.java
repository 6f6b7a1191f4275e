/*
 * Binds the control-map screen's layout to typed view fields and routes clicks on eight of its
 * views to either the view model or the activity. Each click listener carries a source ID from 1
 * to 8 and calls back into _internalCallbackOnClick, which reads the current mVm or mActivity and
 * calls the matching method. executeBindings attaches the listeners only when the invalidateAll
 * bit 0x4 is set. setVm and setActivity mark their own bits and request a rebind, but they
 * reattach nothing. Targets are read at click time, so a click that arrives before its target is
 * set does nothing.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class ActivityControlMapBindingImpl extends ActivityControlMapBinding implements norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 22 come from view IDs. Slots 1 to 8 are the clickable views, which
        // mapBindings finds through their layout tags rather than this table, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_btn_back, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.border, 12);
        sViewsWithIds.put(R.id.ray_fragment, 13);
        sViewsWithIds.put(R.id.driver_fragment, 14);
        sViewsWithIds.put(R.id.tvw_driver_selected, 15);
        sViewsWithIds.put(R.id.lay_view_map_zoom, 16);
        sViewsWithIds.put(R.id.ray_list, 17);
        sViewsWithIds.put(R.id.recycler_driver_view, 18);
        sViewsWithIds.put(R.id.layArea, 19);
        sViewsWithIds.put(R.id.recycler_driver_order_view, 20);
        sViewsWithIds.put(R.id.lay_driver_call, 21);
        sViewsWithIds.put(R.id.btn_driver_close, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Field names do not follow source IDs: the constructor gives mCallback90 ID 1 and mCallback97
     * ID 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ActivityControlMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, the eight clickable views at 1 to 8 and the fourteen ID-mapped
        // views at 9 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityControlMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, which matches onFieldChange returning false. The
        // casts follow the superclass parameter order, so border at slot 12 comes first and
        // viewBtnBack at slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (norsaria.driver.mobileapp.custom.CustomRecyclerView) bindings[20]
            , (norsaria.driver.mobileapp.custom.CustomRecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags on the clickable views and the root are cleared once mapBindings has used them to
        // fill the slots.
        this.btnDriverCall.setTag(null);
        this.btnDriverView.setTag(null);
        this.btnViewDriver.setTag(null);
        this.buttonDriverSearch.setTag(null);
        this.buttonViewMap.setTag(null);
        this.buttonViewMapZoomIn.setTag(null);
        this.buttonViewMapZoomOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBtnBack.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback96 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 7);
        // Each listener holds a source ID that _internalCallbackOnClick switches on, and the ID,
        // not the field name, picks the target. For example, mCallback94 carries 5 and, attached
        // to buttonViewMapZoomIn, ends in vm.zoomInEvent.
        mCallback94 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback92 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback90 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback97 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 8);
        mCallback95 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback93 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback91 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x4, so the first rebind attaches all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any vm or activity bits set earlier are dropped.
                // This changes no view, because executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including the 0x1 and
            // 0x2 bits that lead to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of "vm", 1 that of "activity"
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.map_control.ControlMapActivity) variable);
        }
        else {
            // Unknown IDs return false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel Vm) {
        // The new view model takes effect on the next click without a rebind, because the click
        // handlers read mVm at call time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property ID 4, the same ID that setVariable uses for vm.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.map_control.ControlMapActivity Activity) {
        // Follows the pattern of setVm with bit 0x2 and property ID 1. The bit alone updates no
        // view, since executeBindings tests only 0x4.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a bit that another thread sets during
        // the view updates stays pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after the constructor the flags are 0x4, so the first pass attaches all
        // eight listeners. A later setVm leaves the flags at 0x1, 0x1 & 0x4 is 0, and the
        // listeners stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // These pairings fix which method each view triggers. For example, btnDriverCall uses
            // source ID 8 (activity.onClickDriverCall), and btnDriverView uses 7
            // (vm.cancelDriver).
            this.btnDriverCall.setOnClickListener(mCallback97);
            this.btnDriverView.setOnClickListener(mCallback96);
            this.btnViewDriver.setOnClickListener(mCallback91);
            this.buttonDriverSearch.setOnClickListener(mCallback93);
            this.buttonViewMap.setOnClickListener(mCallback92);
            this.buttonViewMapZoomIn.setOnClickListener(mCallback94);
            this.buttonViewMapZoomOut.setOnClickListener(mCallback95);
            this.viewBtnBack.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null target makes the click do nothing. An ID outside 1 to 8 matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                if ((activity) != (null)) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    // method calls
                    activity.onBackPressed();
                }
                break;
            }
            // ID 2 comes from btnViewDriver, via mCallback91.
            case 2: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                if ((activity) != (null)) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    // method calls
                    activity.onClickDriverListView();
                }
                break;
            }
            // IDs 3, 5, 6 and 7 go to the view model (locate, zoom in, zoom out, cancel driver),
            // and IDs 1, 2, 4 and 8 go to the activity.
            case 3: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                if ((vm) != (null)) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    // method calls
                    vm.myLocate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                if ((activity) != (null)) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    // method calls
                    activity.onClickDriverSearch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                if ((vm) != (null)) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    // method calls
                    vm.zoomInEvent();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                if ((vm) != (null)) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    // method calls
                    vm.zoomOutEvent();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                if ((vm) != (null)) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    // method calls
                    vm.cancelDriver();
                }
                break;
            }
            // ID 8 comes only from btnDriverCall, the one view given mCallback97.
            case 8: {
                // localize variables for thread safety
                norsaria.driver.mobileapp.ui.map_control.ControlMapActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                if ((activity) != (null)) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    // method calls
                    activity.onClickDriverCall();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
