/*
 * Concrete binding for activity_area_map. sViewsWithIds gives each view with an id a slot in the
 * bindings array, and the root LinearLayout takes slot 0. mapBindings fills the six slots from the
 * inflated tree, and the private constructor casts them into the base class fields. Setting either
 * variable ORs a bit into mDirtyFlags, 1 for the activity and 2 for the view model, and then
 * requests a rebind; invalidateAll sets bit 4. executeBindings only takes and clears the flags and
 * writes to no view.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class ActivityAreaMapBindingImpl extends ActivityAreaMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_area_company_copy, 1);
        sViewsWithIds.put(R.id.btn_area_delete, 2);
        sViewsWithIds.put(R.id.btn_draw_cancel, 3);
        sViewsWithIds.put(R.id.btn_new_draw, 4);
        sViewsWithIds.put(R.id.rv_area, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAreaMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of six slots is the root plus the five views mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAreaMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // no case.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending variable bits are replaced by the
                // invalidate-all bit alone.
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
        // These are the two ids this layout declares, for activity and vm; any other id returns
        // false so the caller learns this layout lacks that variable.
        if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.area.AreaMapActivity) variable);
        }
        else if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.area.AreaMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.area.AreaMapActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    public void setVm(@Nullable norsaria.driver.mobileapp.ui.area.AreaMapViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the same lock the setters use, so a bit set on
            // another thread is either taken now or left for the next pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
