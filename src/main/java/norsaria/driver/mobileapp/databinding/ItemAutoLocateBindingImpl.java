/*
 * Binds an AssignLocate item to a row holding a delete button and a check box. setItem stores the
 * item, sets a dirty bit and calls requestRebind, which schedules executeBindings to copy the
 * item's name and checked state onto the check box. The constructor has mapBindings fill a
 * three-slot array, passes the button and check box to the parent, and calls invalidateAll so the
 * first pass always runs. The dirty bits live in mDirtyFlags, and every read and write of them
 * happens inside synchronized(this).
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class ItemAutoLocateBindingImpl extends ItemAutoLocateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the button lands in slot 1 and the check box in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_locate_delete, 1);
        sViewsWithIds.put(R.id.chk_locate_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAutoLocateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root plus the two ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAutoLocateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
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
                // Bit 0x2 is the invalidate-all bit and replaces any earlier bits. Because
                // executeBindings tests the mask 0x3, this bit alone forces the text and checked
                // state to be rewritten.
                mDirtyFlags = 0x2L;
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
        // Variable ID 3 is the only one this layout accepts. Any other ID returns false, so the
        // caller knows the value was not applied.
        if (3 == variableId) {
            setItem((norsaria.driver.mobileapp.model.AssignLocate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable norsaria.driver.mobileapp.model.AssignLocate item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty. OR-ing it in keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock. A setItem that arrives during the
            // pass then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        norsaria.driver.mobileapp.model.AssignLocate item = mItem;
        java.lang.String itemLocateName = null;
        boolean itemIsChecked = false;
        // Runs when either bit is set. For example, after setItem alone the flags are 0x1, and 0x1
        // & 0x3 = 0x1, so both views update. A null item leaves the text null and the box
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLocateName = item.getLocateName();
                itemIsChecked = item.isChecked();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkLocateName, itemLocateName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkLocateName, itemIsChecked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
