/*
 * Binds the intro screen's app-version text to the appVersion state flow of an IntroViewModel.
 * Setting the vm, or the flow changing, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the flags under the object lock, re-registers the flow
 * observer and writes the flow's current value into tvwAppVersion. The static tables tell the base
 * class which layout views to collect into the bindings array by ID.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.driver.mobileapp.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots in the bindings array: ivw_main_logo to 2 and tvw_reserved to
        // 3; slots 0 and 1 are filled from the layout's binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivw_main_logo, 2);
        sViewsWithIds.put(R.id.tvw_reserved, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the appVersion flow, registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvwAppVersion.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with the full-rebind bit; since
                // executeBindings tests the mask 0x7, any one bit triggers the same work.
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
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable ID for vm, the same value setVm passes to notifyPropertyChanged; any
        // other ID returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.intro.IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.intro.IntroViewModel Vm) {
        // Stored before the flag is set, so the rebind that follows reads the new model.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the appVersion flow registered in executeBindings; other indices are
                // not observed and report no change.
                return onAppVersionFlowChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAppVersionFlowChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> AppVersionFlow, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the rest of this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appVersionGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> appVersionFlow = null;
        norsaria.driver.mobileapp.ui.intro.IntroViewModel vm = this.vm;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.appVersion
                        appVersionFlow = vm.getAppVersion();
                    }
                    // Runs even when the flow is null, so replacing the vm with null drops the
                    // observer on the old flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, appVersionFlow);
                    if (appVersionFlow != null) {
                        // read vm.appVersion.getValue()
                        appVersionGetValue = appVersionFlow.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or null flow leaves appVersionGetValue null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwAppVersion, appVersionGetValue);
        }
    }
    // 0x1: appVersion flow, 0x2: vm, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
