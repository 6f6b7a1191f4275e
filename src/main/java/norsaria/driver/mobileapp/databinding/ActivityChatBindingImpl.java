/*
 * Binds the chat screen's layout to typed view fields. The static table gives each view ID a slot,
 * mapBindings fills a 23-slot array from the inflated root, and the private constructor passes
 * those slots to the superclass in its parameter order. No binding expression reads the activity
 * variable, so executeBindings only clears the dirty flags and setActivity only stores the
 * reference. The constructor calls invalidateAll once, which marks the binding pending so the
 * first rebind pass runs.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so view IDs take slots 1 through 22, and each slot
        // must match the index the constructor casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatScren, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_btn_back, 4);
        sViewsWithIds.put(R.id.view_btn_back, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.ivTextSizeChange, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.textSizeView, 9);
        sViewsWithIds.put(R.id.tvTextSize, 10);
        sViewsWithIds.put(R.id.ivTextSizeVieClose, 11);
        sViewsWithIds.put(R.id.textSizeBorder, 12);
        sViewsWithIds.put(R.id.tvTextSmallSize, 13);
        sViewsWithIds.put(R.id.seekbarTextSize, 14);
        sViewsWithIds.put(R.id.tvTextLargeSize, 15);
        sViewsWithIds.put(R.id.tvTextSizeStart, 16);
        sViewsWithIds.put(R.id.tvTextSizeEnd, 17);
        sViewsWithIds.put(R.id.rv_chat_list, 18);
        sViewsWithIds.put(R.id.viewLine2, 19);
        sViewsWithIds.put(R.id.etChatMessage, 20);
        sViewsWithIds.put(R.id.btnSendMessage, 21);
        sViewsWithIds.put(R.id.btnStandardText, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root at 0 plus the 22 ID-mapped views. Adding a view ID needs
        // a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which fits onFieldChange
        // always returning false. The casts must follow the superclass constructor's parameter
        // order, so slots are passed out of numeric order, starting with border at slot 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.SeekBar) bindings[14]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending, and hasPendingBindings reports true
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // when they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the "activity" variable
        if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.message.chat.ChatActivity) variable);
        }
        else {
            // Any other variable ID returns false, so the caller can tell that this layout does
            // not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.message.chat.ChatActivity Activity) {
        // Only the field is set. No dirty bit or rebind follows, because executeBindings never
        // reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound on this layout, so a rebind pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
