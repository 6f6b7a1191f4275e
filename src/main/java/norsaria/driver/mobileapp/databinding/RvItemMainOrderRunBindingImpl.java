/*
 * Ties the views of one order row to the fields of its abstract binding parent. A static table
 * gives 22 view ids fixed slots 1 to 22. The public constructor has mapBindings fill a 23-slot
 * array from the inflated hierarchy, and the private constructor casts each slot to its widget
 * type and passes it up, keeping slot 0, the root LinearLayout, for itself. Rebind state is one
 * dirty-flag word guarded by the instance lock: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings takes and clears it.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class RvItemMainOrderRunBindingImpl extends RvItemMainOrderRunBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must equal the index the private constructor casts for that view. For
        // example, tvw_head gets slot 10, and bindings[10] is cast to TextView and passed as the
        // tenth view, so a mismatch would hand the parent the wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.ivw_food_type, 2);
        sViewsWithIds.put(R.id.ivwOrderResponsibilityCall, 3);
        sViewsWithIds.put(R.id.lay_map, 4);
        sViewsWithIds.put(R.id.lay_map_left, 5);
        sViewsWithIds.put(R.id.lay_order_item, 6);
        sViewsWithIds.put(R.id.lay_signature_order, 7);
        sViewsWithIds.put(R.id.tvw_body0, 8);
        sViewsWithIds.put(R.id.tvw_customer_cost, 9);
        sViewsWithIds.put(R.id.tvw_head, 10);
        sViewsWithIds.put(R.id.tvw_map, 11);
        sViewsWithIds.put(R.id.tvw_map_left, 12);
        sViewsWithIds.put(R.id.tvw_pay_type, 13);
        sViewsWithIds.put(R.id.tvwRecvDriverCash, 14);
        sViewsWithIds.put(R.id.tvw_residual_time, 15);
        sViewsWithIds.put(R.id.tvwShopCost, 16);
        sViewsWithIds.put(R.id.tvwShopRequestMemo, 17);
        sViewsWithIds.put(R.id.tvw_state_name, 18);
        sViewsWithIds.put(R.id.view_left, 19);
        sViewsWithIds.put(R.id.view_right, 20);
        sViewsWithIds.put(R.id.view_shop_request_memo, 21);
        sViewsWithIds.put(R.id.vw_shop_cost_line, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvItemMainOrderRunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the root in slot 0 plus the 22 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RvItemMainOrderRunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means the scheduled pass finds work; it
                // also replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock makes this read agree with the writers in
            // invalidateAll and executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so an invalidateAll that runs afterwards sets a new
        // flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
