/*
 * Connects the order-origin bookmark screen's layout to Java view references and to two bindable
 * variables, a view model and an activity. The public constructor has mapBindings walk the view
 * tree into a 14-slot array; the id table below names slots 1 to 13, and slot 0 holds the root
 * ConstraintLayout. The private constructor hands the located views to the superclass.
 * executeBindings reads neither variable, so a binding pass only clears the dirty flags.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class ActivityOrderLocateOriginBookmarkBindingImpl extends ActivityOrderLocateOriginBookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0 is
        // left for the root, which is why the size passed below is 14 for 13 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_btn_back, 3);
        sViewsWithIds.put(R.id.view_btn_back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.border, 6);
        sViewsWithIds.put(R.id.lay_message_box_search, 7);
        sViewsWithIds.put(R.id.edtLocationSearch, 8);
        sViewsWithIds.put(R.id.btnLocateMapFind, 9);
        sViewsWithIds.put(R.id.rvLocateBookmarkList, 10);
        sViewsWithIds.put(R.id.rvLocateSearchList, 11);
        sViewsWithIds.put(R.id.lay_empty_recycler_view, 12);
        sViewsWithIds.put(R.id.btnLocateOrderOriginClear, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderLocateOriginBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderLocateOriginBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares its view parameters,
        // not in slot order. The 0 is the count of observed local fields, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Slot 0 is always the root view that mapBindings started from, cast to the layout's
        // top-level type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a pass is scheduled even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other bits. In this class 0x4 is the only
                // bit ever set apart from the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since that method zeroes every
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false, so a caller setting
        // variables by id can tell the variable was not applied.
        boolean variableSet = true;
        // 4: vm, 1: activity
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel Vm) {
        // Only stores the reference. No dirty bit or rebind follows, because executeBindings has
        // nothing that depends on vm; setActivity below behaves the same.
        this.vm = Vm;
    }
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass consists only of clearing the flags, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor returns, so this all-ones value is
     * set first and then overwritten with 0x4 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
