/*
 * Connects the map route screen's views to a MapRouteViewModel: four boolean state flows on the
 * view model drive the checked state of three switches and the label of the auto-move button, and
 * clicks on four buttons and checks on three switches are passed back to view model methods.
 * Setters and flow emissions only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the values they cover and writes
 * them into the views. The listener objects are created once in the constructor and attached only
 * on a full rebind, which the constructor itself requests.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;

import norsaria.driver.mobileapp.R;

/**
 * Implements both callback Listener interfaces so the listener objects built in the constructor,
 * which receive this binding, can hand their events to the two dispatch methods below by source
 * id.
 */
public class ActivityMapRouteBindingImpl extends ActivityMapRouteBinding implements norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener, norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 7 have no
     * entry here and are found through the layout's binding tags, which is why the constructor
     * clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_btn_back, 9);
        sViewsWithIds.put(R.id.view_btn_back, 10);
        sViewsWithIds.put(R.id.tvw_activity_title, 11);
        sViewsWithIds.put(R.id.mapLayout, 12);
        sViewsWithIds.put(R.id.mapFragment, 13);
        sViewsWithIds.put(R.id.rayOrderList, 14);
        sViewsWithIds.put(R.id.lay_empty_recycler_view, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.view_empty, 17);
        sViewsWithIds.put(R.id.btnMultiOrderSelected, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback86;
    /**
     * Each callback field holds one listener with a fixed source id. mCallback80 to mCallback83
     * are click listeners with ids 1 to 4, and mCallback84 to mCallback86 are checked-change
     * listeners with ids 5 to 7, matching the case labels in the two dispatch methods.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback81;

    /**
     * mapBindings walks the root and fills an array of 19 slots, which the private constructor
     * casts into the typed view fields.
     */
    public ActivityMapRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMapRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one observer slot for each view model state flow, slots
        // 0 to 3 in executeBindings. Each cast assumes the layout puts a view of that type in that
        // slot.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[17]
            );
        this.btnAutoMove.setTag(null);
        this.fabMoveMyLocation.setTag(null);
        this.fabZoomIn.setTag(null);
        this.fabZoomOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchOrderLock.setTag(null);
        this.switchRunningOrders.setTag(null);
        this.switchViewSelectedOrder.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback86 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback84 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback82 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback80 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback85 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback83 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback81 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        // This must come after the listener fields are assigned. It sets flag 0x40, and the
        // executeBindings pass that follows attaches these listeners and reads every view model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in. 0x40 alone is enough because
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Variable id 4 goes to setVm and id 1 goes to setActivity. Any other id is reported as
        // not set by returning false. A value of the wrong class for id 4 or 1 throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.route.MapRouteViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.route.MapRouteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable norsaria.driver.mobileapp.ui.route.MapRouteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 is part of all four value masks, so a new view model, or null, makes the
            // next pass re-read and re-register all four flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.route.MapRouteActivity Activity) {
        // Only stores the reference: no flag is set and no rebind is requested, since
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration. Slots 0 to 3 map
        // to flag bits 0x1 to 0x8. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onViewSelectOrderChanged((MutableStateFlow) observable, fieldId);
            case 1 :
                return onAutoMapChanged((MutableStateFlow) observable, fieldId);
            case 2 :
                return onRunOrderChanged((MutableStateFlow) observable, fieldId);
            case 3 :
                return onLockOrderChanged((MutableStateFlow) observable, fieldId);
        }
        return false;
    }
    private boolean onViewSelectOrderChanged(MutableStateFlow ViewSelectOrder, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true reports a change that needs a rebind, and
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAutoMapChanged(MutableStateFlow AutoMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRunOrderChanged(MutableStateFlow RunOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLockOrderChanged(MutableStateFlow LockOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them inside the lock. A setter or flow emission
        // that arrives during this pass then sets fresh bits for a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every block in this pass uses the same view model even if setVm runs
        // concurrently.
        norsaria.driver.mobileapp.ui.route.MapRouteViewModel vm = mVm;
        boolean vmViewSelectOrderValue = false;
        java.lang.String vmAutoMapValueBooleanToString = null;
        boolean vmRunOrderValue = false;
        boolean vmLockOrderValue = false;

        // 0x5f is the union of the four masks below. Each mask is 0x40 (rebind all) plus 0x10 (vm)
        // plus that flow's own bit. Example: if only the lock flow emits, the flags are 0x8. Only
        // the 0x58 tests pass, so only switchOrderLock is updated.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                MutableStateFlow<Boolean> vmViewSelectOrder = null;
                if (vm != null) {
                    // read vm.viewSelectOrder
                    vmViewSelectOrder = vm.isViewSelectOrder();
                }
                // Points slot 0 at the current flow, or at none when vm is null, so later
                // emissions reach onFieldChange as localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmViewSelectOrder);

                // read safeUnbox(vm.viewSelectOrder.getValue())
                vmViewSelectOrderValue = ViewDataBinding.safeUnbox(vmViewSelectOrder != null ? vmViewSelectOrder.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                MutableStateFlow<Boolean> vmAutoMap = null;
                if (vm != null) {
                    // read vm.autoMap
                    vmAutoMap = vm.isAutoMap();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmAutoMap);

                // read safeUnbox(vm.autoMap.getValue())
                boolean vmAutoMapValue = ViewDataBinding.safeUnbox(vmAutoMap != null ? vmAutoMap.getValue() : null);
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= vmAutoMapValue ? 0x100L : 0x80L;
                }

                // read safeUnbox(vm.autoMap.getValue()) ? @string/text_auto : @string/text_sudong
                vmAutoMapValueBooleanToString = btnAutoMove.getResources().getString(vmAutoMapValue ? R.string.text_auto : R.string.text_sudong);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                MutableStateFlow<Boolean> vmRunOrder = null;
                if (vm != null) {
                    // read vm.runOrder
                    vmRunOrder = vm.isRunOrder();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmRunOrder);

                // read safeUnbox(vm.runOrder.getValue())
                vmRunOrderValue = ViewDataBinding.safeUnbox(vmRunOrder != null ? vmRunOrder.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                MutableStateFlow<Boolean> vmLockOrder = null;
                if (vm != null) {
                    // read vm.lockOrder
                    vmLockOrder = vm.isLockOrder();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmLockOrder);

                // read safeUnbox(vm.lockOrder.getValue())
                vmLockOrderValue = ViewDataBinding.safeUnbox(vmLockOrder != null ? vmLockOrder.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind. A new view model needs no reattachment
        // because the callbacks read mVm when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnAutoMove.setOnClickListener(mCallback80);
            this.fabMoveMyLocation.setOnClickListener(mCallback81);
            this.fabZoomIn.setOnClickListener(mCallback82);
            this.fabZoomOut.setOnClickListener(mCallback83);
            // With a null InverseBindingListener the switches are not two-way bound. A user toggle
            // reaches the view model only through the checked-change callback with id 6, 5 or 7.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderLock, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback85, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRunningOrders, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback84, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchViewSelectedOrder, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback86, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAutoMove, vmAutoMapValueBooleanToString);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderLock, vmLockOrderValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRunningOrders, vmRunOrderValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchViewSelectedOrder, vmViewSelectOrderValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        norsaria.driver.mobileapp.ui.route.MapRouteViewModel vm = mVm;

        // Dispatches on the click listener's source id: 1 is the auto-move button, 2 is move to my
        // location, 3 is zoom in and 4 is zoom out. With no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // null check
                if (vm != null) {
                    vm.setAutoMap();
                }
                break;
            }
            case 3: {
                // null check
                if (vm != null) {
                    vm.zoomIn();
                }
                break;
            }
            case 2: {
                // null check
                if (vm != null) {
                    vm.moveMyLocation();
                }
                break;
            }
            case 4: {
                // null check
                if (vm != null) {
                    vm.zoomOut();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        norsaria.driver.mobileapp.ui.route.MapRouteViewModel vm = mVm;

        // Dispatches on the switch listener's source id: 5 is running orders, 6 is order lock and
        // 7 is view selected order. The new checked state is passed on as it is, and without a
        // view model the change is dropped.
        switch(sourceId) {
            case 5: {
                // null check
                if (vm != null) {
                    vm.setRunningChecked(callbackArg_1);
                }
                break;
            }
            case 6: {
                // null check
                if (vm != null) {
                    vm.setOrderLock(callbackArg_1);
                }
                break;
            }
            case 7: {
                // null check
                if (vm != null) {
                    vm.setViewSelectOrder(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.viewSelectOrder
        flag 1 (0x2L): vm.autoMap
        flag 2 (0x4L): vm.runOrder
        flag 3 (0x8L): vm.lockOrder
        flag 4 (0x10L): vm
        flag 6 (0x40L): rebind all
    */
}
