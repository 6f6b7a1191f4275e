/*
 * Ties the views of the order-signature screen to this binding's typed fields and tracks whether
 * binding work is pending. The public constructor has mapBindings fill an 18-slot array, placing
 * each view at the index given in sViewsWithIds. The private constructor casts each slot to its
 * view type and passes it to the superclass. The vm and activity variables can be set directly or
 * by numeric id through setVariable, but executeBindings only clears the dirty flags and writes
 * nothing to any view. mDirtyFlags is always read and written under the instance lock.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class ActivityOrderSignatureBindingImpl extends ActivityOrderSignatureBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 17 ids here plus the root give the 18 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_btn_back, 2);
        sViewsWithIds.put(R.id.view_btn_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.tvwSubTitle, 6);
        sViewsWithIds.put(R.id.btnTextClear, 7);
        sViewsWithIds.put(R.id.tvwSignatureAlert, 8);
        sViewsWithIds.put(R.id.layoutSignature, 9);
        sViewsWithIds.put(R.id.signatureView, 10);
        sViewsWithIds.put(R.id.tvwOrderNum, 11);
        sViewsWithIds.put(R.id.tvwOrderDateTime, 12);
        sViewsWithIds.put(R.id.tvwSignatureTerm00, 13);
        sViewsWithIds.put(R.id.tvwSignatureTerm01, 14);
        sViewsWithIds.put(R.id.tvwSignatureTerm02, 15);
        sViewsWithIds.put(R.id.btnSignatureSave, 16);
        sViewsWithIds.put(R.id.btnSignatureCancel, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must equal the highest slot in sViewsWithIds plus one. Adding an id to the map
        // without raising it would leave the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reacting. The casts must follow the superclass constructor's parameter order, and each
        // index must match its slot in sViewsWithIds: bindings[5] is the border view and
        // bindings[10] the SignatureView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (norsaria.driver.mobileapp.custom.SignatureView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by 0x4. Any nonzero
                // value makes hasPendingBindings return true until executeBindings clears it.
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
        // 4: vm, 1: activity
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.sign.SignatureViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.sign.SignatureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.sign.SignatureViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting vm
        // or activity does not by itself run executeBindings.
        this.vm = Vm;
    }
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.sign.SignatureActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false and never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero, which is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
