/*
 * Binds a MainViewModel to the main slide layout so that one switch shows whether the map-rotate
 * bit is set in the view model's app extend option flow, and so that user toggles go back to the
 * view model. setVm, invalidateAll and changes to the observed flow each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes those bits, registers the current flow,
 * recomputes the checked state and attaches the listener. The switch's listener calls back into
 * _internalCallbackOnCheckedChanged, which reads mVm at that moment. mVm and mDirtyFlags are
 * shared between these paths, and the flags are only touched under the instance lock.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener lets the OnCheckedChangeListener created in the constructor
 * route switch events back to this binding together with its source id.
 */
public class ActivityMainSlideBindingImpl extends ActivityMainSlideBinding implements norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so that mapBindings can place each id-bearing
     * view at a fixed index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent here: slot 0 is the root ConstraintLayout and slot 1 is the
        // switch, and both are found by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.Main_RL, 2);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.root_layout, 3);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvw_main_notify, 4);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.ivw_home_drawer_menu, 5);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.iv_home_list_lock, 6);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.containerFilter, 7);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvw_show_order_type, 8);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvw_call_company, 9);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvw_distance, 10);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvw_order_sorting, 11);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvwOrderDoneSorting, 12);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvwOrderRunSorting, 13);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tabs, 14);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.pager, 15);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.main_navigationView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the app extend option flow,
        // held at local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings relied on keeps them from lingering on the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAssignMapRotate.setTag(null);
        // Storing this binding on the root view lets the data binding library find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback22 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 1);
        // Forces the first executeBindings to set both the checked state and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. That loses
                // nothing, because 0x4 alone passes the 0x7 test in executeBindings and so redoes
                // all the work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since there are no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the vm. Any other id returns false, so the caller can tell the variable
        // was not applied.
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new vm. It is enough to recompute the checked state, but not enough
            // to re-attach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the flow registered in executeBindings; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onStateFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onStateFlowChanged(kotlinx.coroutines.flow.MutableStateFlow StateFlow, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the flow dirty with bit 0x1; other ids return false and cause
            // no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmAppExtendFlags1FLAGASSIGNMAPROTATEJavaLangInteger = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmAppExtendOption = null;
        boolean boolean1 = false;
        int typeValue = 0;
        int safeUnboxVmAppExtendOptionGetValue = 0;
        java.lang.Integer vmAppExtendOptionGetValue = null;

        // Taking the flags and zeroing them under the lock means a change that arrives during
        // binding sets fresh bits and gets another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        norsaria.driver.mobileapp.ui.main.MainViewModel vm = mVm;
        // Any of the three bits (flow value, vm, full invalidation) means the checked state must
        // be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                // read norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.getTypeValue()
                typeValue = norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.getTypeValue();
                // With a null vm the flow stays null, so the registration below is given null and
                // the switch ends up unchecked.
                vmAppExtendOption = null;
                // read vm
                if (vm != null) {
                    // read vm.appExtendOption
                    vmAppExtendOption = vm.getAppExtendOption();
                }

                // Points local field 0 at the current vm's flow, so that later emissions reach
                // onFieldChange; a new vm swaps which flow is watched.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAppExtendOption);


                    // read (vm.appExtendOption.getValue()) != null ? vm.appExtendOption.getValue().intValue() : 0
                    if (vmAppExtendOption != null) {
                        // read vm.appExtendOption.getValue()
                        vmAppExtendOptionGetValue = vmAppExtendOption.getValue();
                    }
                    // safeUnbox turns a missing vm, flow or value into 0, so the AND below yields
                    // 0 and the switch is unchecked.
                    safeUnboxVmAppExtendOptionGetValue = ViewDataBinding.safeUnbox((vmAppExtendOption != null) ? vmAppExtendOptionGetValue : null);
                // read ((vm.appExtendOption.getValue()) != null ? vm.appExtendOption.getValue().intValue() : 0) & norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.getTypeValue()
                vmAppExtendFlags1FLAGASSIGNMAPROTATEJavaLangInteger = (safeUnboxVmAppExtendOptionGetValue) & (typeValue);

                    // read ((vm.appExtendOption.getValue()) != null ? vm.appExtendOption.getValue().intValue() : 0) & norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.getTypeValue() > 0
                    boolean1 = vmAppExtendFlags1FLAGASSIGNMAPROTATEJavaLangInteger > 0;
        }
        // For example, if the option held 6 and the flag's type value were 2, then 6 & 2 = 2 > 0
        // and the switch is checked; with type value 1, 6 & 1 = 0 and it is unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAssignMapRotate, boolean1);
        }
        // The listener object never changes, so it is attached only on full invalidation and not
        // on every vm or flow change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAssignMapRotate, mCallback22, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        norsaria.driver.mobileapp.ui.main.MainViewModel vm = null;
        // norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.getTypeValue()
        int vmSetCheckedExtendFlagCallbackArg_1NorsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEGetTypeValue1 = 0;
        // norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE
        norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag norsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEVmSetCheckedExtendFlagCallbackArg_1NorsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEGetTypeValue = null;


        // vm
        vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {

            // read norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE
            norsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEVmSetCheckedExtendFlagCallbackArg_1NorsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEGetTypeValue = norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE;

            // When the vm is null the toggle is dropped. Otherwise the new checked state and the
            // map-rotate type value go to vm.setCheckedExtendFlag. If that updates the same flow,
            // the change comes back through onStateFlowChanged and re-syncs the switch.
            if (norsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEVmSetCheckedExtendFlagCallbackArg_1NorsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEGetTypeValue != null) {
                // read norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.getTypeValue()
                vmSetCheckedExtendFlagCallbackArg_1NorsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEGetTypeValue1 = norsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEVmSetCheckedExtendFlagCallbackArg_1NorsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEGetTypeValue.getTypeValue();
                // vm.setCheckedExtendFlag(callbackArg_1, norsaria.driver.mobileapp.tsutility.SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.getTypeValue())
                vm.setCheckedExtendFlag(callbackArg_1, vmSetCheckedExtendFlagCallbackArg_1NorsariaDriverMobileappTsutilitySetupUtilAppOptionExtendFlagFLAGASSIGNMAPROTATEGetTypeValue1);
            }
        }
    }
}
