/*
 * Holds a list-item layout's views as fields: a root constraint layout, an image, a title and a
 * text view, a delete image button and a plain view. The public constructor has mapBindings walk
 * the view tree once into a six-slot array. The private constructor casts slots 1 to 5 into the
 * superclass fields and keeps slot 0 as the root. A dirty-flag word, guarded by this object's
 * lock, records pending rebinds: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemStandardTextBindingImpl extends RvItemStandardTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so these five ids fill slots 1 to 5 and the
        // array size passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.iv_boilerplate_icon, 1);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tv_boilerplate_type_title, 2);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.tvw_standard_text, 3);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.ivb_del_item, 4);
        sViewsWithIds.put(norsaria.driver.mobileapp.R.id.view2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvItemStandardTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemStandardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, value 1, is enough because executeBindings has no expressions to
                // update and only resets the word to 0.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
