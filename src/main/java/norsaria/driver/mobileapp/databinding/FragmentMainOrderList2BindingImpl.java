/*
 * Binds the fragment_main_order_list2 layout by walking the inflated tree once into a fifteen-slot
 * array. bindings[0] is the LinearLayout root, and bindings[1] to bindings[14] are the views
 * listed in sViewsWithIds, handed in order to the superclass constructor. Nothing is bound from
 * variables, so after construction the class only tracks a dirty flag. invalidateAll sets that
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class FragmentMainOrderList2BindingImpl extends FragmentMainOrderList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot, and the slot numbers must match the indexes cast in the
        // private constructor; for example, tvw_order_search is put at 12 and read back as the
        // TextView at bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_driver_attend, 1);
        sViewsWithIds.put(R.id.fab_list_top, 2);
        sViewsWithIds.put(R.id.fay_driver_rest_unlock, 3);
        sViewsWithIds.put(R.id.fragment_recycler_view, 4);
        sViewsWithIds.put(R.id.lay_driver_call_money, 5);
        sViewsWithIds.put(R.id.lay_empty_recycler_view, 6);
        sViewsWithIds.put(R.id.ray_list_top, 7);
        sViewsWithIds.put(R.id.sta_driver_rest_unlock, 8);
        sViewsWithIds.put(R.id.tvw_driver_call_money, 9);
        sViewsWithIds.put(R.id.tvw_multi_marker_map, 10);
        sViewsWithIds.put(R.id.tvw_order_marker_map, 11);
        sViewsWithIds.put(R.id.tvw_order_search, 12);
        sViewsWithIds.put(R.id.tvw_run_marker_map, 13);
        sViewsWithIds.put(R.id.view_empty, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMainOrderList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root slot plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainOrderList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, and onFieldChange below handles none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ncorti.slidetoact.SlideToActView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are bound; requestRebind then schedules
                // executeBindings instead of running it here.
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
        // The switch has no cases, so the method always returns false and no field change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the same lock as invalidateAll keeps a concurrent
            // invalidation from landing between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
