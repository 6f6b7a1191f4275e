/*
 * Concrete binding for rv_item_main_order_list. mapBindings walks the inflated tree and places
 * each view whose id is listed in the static table into a forty-slot array. The private
 * constructor casts slots 1 to 39 into the parent's typed fields, keeps slot 0 as the root
 * LinearLayout, tags the root with this binding and marks it dirty. The layout has no variables or
 * expressions, so the only rebind work is clearing the dirty flag, and setVariable and
 * onFieldChange have nothing to act on.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class RvItemMainOrderListBindingImpl extends RvItemMainOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to slot index. Indexes run from 1 to 39 without gaps and follow the order
        // of the parent constructor's parameters; index 0 is kept free for the root.
        sViewsWithIds = new SparseIntArray();
        // The snake_case id ivw_food_type feeds the camelCase field ivwFoodType.
        sViewsWithIds.put(R.id.ivw_food_type, 1);
        // Some ids, like this one, are already camelCase and keep their spelling as the field
        // name.
        sViewsWithIds.put(R.id.ivwOrderResponsibilityCall, 2);
        sViewsWithIds.put(R.id.lay_accept_map, 3);
        sViewsWithIds.put(R.id.lay_accept_map_left, 4);
        sViewsWithIds.put(R.id.lay_customer_cost, 5);
        sViewsWithIds.put(R.id.lay_order_item, 6);
        sViewsWithIds.put(R.id.lay_order_item01, 7);
        sViewsWithIds.put(R.id.lay_order_item02, 8);
        sViewsWithIds.put(R.id.lay_order_type, 9);
        sViewsWithIds.put(R.id.lay_pay_type, 10);
        sViewsWithIds.put(R.id.lay_shop_cost_company_support_amount, 11);
        sViewsWithIds.put(R.id.lay_shop_fast_order, 12);
        sViewsWithIds.put(R.id.lay_shop_request_memo, 13);
        sViewsWithIds.put(R.id.lay_signature_order, 14);
        sViewsWithIds.put(R.id.tvw_accept_map, 15);
        sViewsWithIds.put(R.id.tvw_accept_map_left, 16);
        sViewsWithIds.put(R.id.tvw_accept_order_distance, 17);
        sViewsWithIds.put(R.id.tvw_accept_order_distance_left, 18);
        sViewsWithIds.put(R.id.tvw_body0, 19);
        sViewsWithIds.put(R.id.tvw_cost_type, 20);
        sViewsWithIds.put(R.id.tvw_customer_cost, 21);
        sViewsWithIds.put(R.id.tvw_head, 22);
        sViewsWithIds.put(R.id.tvw_locate_distance, 23);
        sViewsWithIds.put(R.id.tvw_order_pack, 24);
        sViewsWithIds.put(R.id.tvw_order_share, 25);
        sViewsWithIds.put(R.id.tvw_order_type, 26);
        sViewsWithIds.put(R.id.tvw_pay_type, 27);
        sViewsWithIds.put(R.id.tvw_quick_order, 28);
        // Slot 29 is cast to AppCompatTextView in the constructor, so the layout must declare that
        // class here.
        sViewsWithIds.put(R.id.tvwRecvDriverCash, 29);
        sViewsWithIds.put(R.id.tvw_residual_time, 30);
        sViewsWithIds.put(R.id.tvw_share_b, 31);
        sViewsWithIds.put(R.id.tvw_share_f, 32);
        sViewsWithIds.put(R.id.tvw_share_t, 33);
        sViewsWithIds.put(R.id.tvwShopCost, 34);
        sViewsWithIds.put(R.id.tvw_shop_cost_company_support_amount, 35);
        sViewsWithIds.put(R.id.tvw_shop_req_time, 36);
        sViewsWithIds.put(R.id.tvw_shop_rqeuest_memo, 37);
        // Slots 38 and 39 are cast only to View, so any widget class in the layout is accepted for
        // them.
        sViewsWithIds.put(R.id.view_left, 38);
        sViewsWithIds.put(R.id.view_right, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvItemMainOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one root slot plus 39 mapped views; the length must stay one above the highest
        // index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private RvItemMainOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: mapBindings stores the view with id tvw_body0 at slot 19; here it is
        // cast to TextView and passed as the parent's tvwBody0 parameter, the nineteenth view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            );
        // The root is cast to LinearLayout; a different root class in the layout fails here during
        // construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With the tag cleared, setRootTag stores this binding on the root so the view can be
        // mapped back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x1, the single bit this layout
                // needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since invalidateAll
            // runs in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId gives true, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered with the base class (count 0), so the switch has no cases.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state; no view depends on the copied flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
