/*
 * Concrete binding for rv_item_main_order_done. mapBindings walks the inflated tree and fills a
 * sixteen-slot array using the id table below. The private constructor casts slots 1 to 15 into
 * the parent's fields and keeps slot 0 as the root LinearLayout. The dirty flag is set during
 * construction, so one rebind is scheduled; because no variables or expressions exist, that rebind
 * only clears the flag.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class RvItemMainOrderDoneBindingImpl extends RvItemMainOrderDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes. Ids in snake_case, such as
        // lay_signature_order, feed camelCase fields such as laySignatureOrder, while ids already
        // in camelCase keep their spelling.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivwOrderResponsibilityCall, 1);
        sViewsWithIds.put(R.id.lay_signature_order, 2);
        sViewsWithIds.put(R.id.lay_state_background, 3);
        sViewsWithIds.put(R.id.tvw_body0, 4);
        sViewsWithIds.put(R.id.tvw_body1, 5);
        sViewsWithIds.put(R.id.tvw_body2, 6);
        sViewsWithIds.put(R.id.tvw_customer_cost, 7);
        sViewsWithIds.put(R.id.tvw_head, 8);
        sViewsWithIds.put(R.id.tvw_left0, 9);
        sViewsWithIds.put(R.id.tvw_order_date4, 10);
        sViewsWithIds.put(R.id.tvw_order_date6, 11);
        sViewsWithIds.put(R.id.tvw_pay_type, 12);
        // Index 13 must line up with the AppCompatTextView parameter of the parent constructor; a
        // mismatch throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.tvwRecvDriverCash, 13);
        sViewsWithIds.put(R.id.tvwShopCost, 14);
        sViewsWithIds.put(R.id.tvw_state_name, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvItemMainOrderDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen ids above, whose highest index is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RvItemMainOrderDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout uses, then
                // asks for a rebind.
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
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so this always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting to 0 under the lock ends the pending state that hasPendingBindings
            // reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
