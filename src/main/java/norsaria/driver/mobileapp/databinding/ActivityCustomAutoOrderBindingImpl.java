/*
 * Binds a screen with two switches and several tappable rows to an AutoAssignCustomViewModel and
 * an AutoAssignCustomActivity. The view model's two MutableStateFlow<Boolean> values set the
 * checked state of switchAutoAssignOrder and switchAutoLocateUse. Taps and switch toggles come
 * back through numbered callbacks that call checkAutoAssignOrder, checkAutoAssignLocate or
 * clearOrderColor. Setters and flow emissions only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed, registering the flows so their emissions reach onFieldChange.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener;
import norsaria.driver.mobileapp.generated.callback.OnClickListener;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomActivity;
import norsaria.driver.mobileapp.ui.auto.AutoAssignCustomViewModel;

/**
 * Implements both callback listener interfaces so each wrapped listener created in the constructor
 * can route back here with its own source id.
 */
public class ActivityCustomAutoOrderBindingImpl extends ActivityCustomAutoOrderBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no bound expressions to their slots in the bindings
     * array, which are 10 through 22; slots 0 to 9 are the views the constructor binds directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener wraps this object with a fixed source id set in the constructor. The switches
     * use 5 and 7, and the click listeners use 1 to 4 and 6; the two _internalCallback methods
     * switch on those ids.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback102;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback103;
    // Bits: 1 order flow, 2 locate flow, 4 view model, 8 activity, 16 listeners
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included toolbar layout; it is null when slot 9 of the bindings array holds
     * no view.
     */
    @Nullable
    private final LayoutToolbarSubBinding mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.border, 10);
        sparseIntArray.put(R.id.layRecArvLocateOrderBody, 11);
        sparseIntArray.put(R.id.tvwRecArvOrderColor1, 12);
        sparseIntArray.put(R.id.edtRecArvOrderColor, 13);
        sparseIntArray.put(R.id.tvwRecArvOrderColor2, 14);
        sparseIntArray.put(R.id.tvwSignatureHint, 15);
        sparseIntArray.put(R.id.btnRecArvOrderColorChange, 16);
        sparseIntArray.put(R.id.layAutoAssign, 17);
        sparseIntArray.put(R.id.tvwAutoAssignOrderHint, 18);
        sparseIntArray.put(R.id.edtLocateName, 19);
        sparseIntArray.put(R.id.btnLocatePlus, 20);
        sparseIntArray.put(R.id.tvwAutoLocateHint, 21);
        sparseIntArray.put(R.id.rvLocateList, 22);
    }

    public ActivityCustomAutoOrderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot per index 0 to 22 that the private
        // constructor reads.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityCustomAutoOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields this binding tracks: the two
        // flows, with ids 0 and 1.
        super(bindingComponent, root, 2, (View) bindings[10], (AppCompatImageButton) bindings[20], (AppCompatButton) bindings[16], (AppCompatEditText) bindings[19], (AppCompatEditText) bindings[13], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[3], (RecyclerView) bindings[22], (SwitchCompat) bindings[6], (SwitchCompat) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[18], (TextView) bindings[21], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (TextView) bindings[4], (AppCompatTextView) bindings[15]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the 16 bit
        // set.
        this.mDirtyFlags = -1L;
        this.layAutoAssignOrder.setTag(null);
        this.layAutoLocateUse.setTag(null);
        this.layRecArvLocateOrder.setTag(null);
        this.layRecArvLocateOrderTitle.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        Object toolbarView = bindings[9];
        // The include is optional here; without a view in slot 9 there is nothing to bind.
        this.mboundView1 = toolbarView != null ? LayoutToolbarSubBinding.bind((View) toolbarView) : null;
        this.switchAutoAssignOrder.setTag(null);
        this.switchAutoLocateUse.setTag(null);
        this.toolbarSub.setTag(null);
        this.tvwRecArvOrderColorContent.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // These source ids must match the case labels in both _internalCallback methods, or the
        // callback is silently ignored.
        this.mCallback104 = new OnCheckedChangeListener(this, 7);
        this.mCallback102 = new OnCheckedChangeListener(this, 5);
        this.mCallback100 = new OnClickListener(this, 3);
        this.mCallback99 = new OnClickListener(this, 2);
        this.mCallback103 = new OnClickListener(this, 6);
        this.mCallback98 = new OnClickListener(this, 1);
        this.mCallback101 = new OnClickListener(this, 4);
        // Schedules the first full bind so listeners and both switches are set once before any
        // variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing is enough: 16 is in every mask executeBindings tests
            // (23, 21, 22 and 16), so the next pass rebinds the listeners, re-registers both flows
            // and refreshes both switches.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 8 from setActivity, counts as pending work.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration id passed to updateStateFlowRegistration: 0 for
        // the order flow, 1 for the locate flow. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onAutoAssignOrderFlowChanged((MutableStateFlow) object, fieldId);
            case 1:
                return onAutoLocateFlowChanged((MutableStateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAutoAssignOrderFlowChanged(MutableStateFlow flow, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves mDirtyFlags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAutoLocateFlowChanged(MutableStateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 4 is the view model and 1 the activity. Any other id returns false so the
        // caller knows nothing was set. Null is passed on to the setter.
        if (4 == variableId) {
            setVm((AutoAssignCustomViewModel) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setActivity((AutoAssignCustomActivity) variable);
        }
        return true;
    }

    @Override // norsaria.driver.mobileapp.databinding.ActivityCustomAutoOrderBinding
    public void setVm(@Nullable AutoAssignCustomViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Uses the same id 4 that setVariable maps to the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // norsaria.driver.mobileapp.databinding.ActivityCustomAutoOrderBinding
    public void setActivity(@Nullable AutoAssignCustomActivity Activity) {
        // Bit 8 is in none of the masks executeBindings tests, so this rebind changes no views.
        // The click handler reads mActivity directly when a row is tapped.
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MutableStateFlow<Boolean> checkAutoAssignLocateFlow;
        boolean isAutoAssignLocate;
        MutableStateFlow<Boolean> checkAutoAssignOrderFlow;
        boolean isAutoAssignOrder;
        // Snapshot and reset under the lock, so a change that arrives during this pass sets fresh
        // bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AutoAssignCustomViewModel autoAssignCustomViewModel = this.mVm;
        boolean isAutoAssignLocate2 = false;
        // 23 is 16|4|2|1: a full invalidation, a new view model, or either flow emitting.
        if ((23 & dirtyFlags) != 0) {
            // 21 is 16|4|1. For example, setVm alone leaves dirty 4; 4 & 21 and 4 & 22 are both
            // nonzero, so both flows are fetched and re-registered from the new model.
            if ((dirtyFlags & 21) != 0) {
                if (autoAssignCustomViewModel != null) {
                    checkAutoAssignOrderFlow = autoAssignCustomViewModel.getCheckAutoAssignOrderFlow();
                } else {
                    checkAutoAssignOrderFlow = null;
                }
                // Moves observation to the current flow, or stops observing when it is null. Later
                // emissions then arrive in onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, checkAutoAssignOrderFlow);
                // safeUnbox turns a null into false, so a missing view model or flow leaves the
                // switch unchecked.
                isAutoAssignOrder = ViewDataBinding.safeUnbox(checkAutoAssignOrderFlow != null ? checkAutoAssignOrderFlow.getValue() : null);
            } else {
                isAutoAssignOrder = false;
            }
            if ((dirtyFlags & 22) != 0) {
                if (autoAssignCustomViewModel != null) {
                    checkAutoAssignLocateFlow = autoAssignCustomViewModel.getCheckAutoAssignLocateFlow();
                } else {
                    checkAutoAssignLocateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, checkAutoAssignLocateFlow);
                isAutoAssignLocate2 = ViewDataBinding.safeUnbox(checkAutoAssignLocateFlow != null ? checkAutoAssignLocateFlow.getValue() : null);
            }
            // isAutoAssignLocate carries the order-flow value from here on, and it is the value
            // applied to switchAutoAssignOrder below.
            isAutoAssignLocate = isAutoAssignOrder;
        } else {
            isAutoAssignLocate = false;
        }
        // Listeners are attached only on a full invalidation, because they never depend on the
        // view model or the activity.
        if ((dirtyFlags & 16) != 0) {
            this.layAutoAssignOrder.setOnClickListener(this.mCallback101);
            this.layAutoLocateUse.setOnClickListener(this.mCallback103);
            this.layRecArvLocateOrder.setOnClickListener(this.mCallback98);
            this.layRecArvLocateOrderTitle.setOnClickListener(this.mCallback99);
            // The null second argument means no listener for the checked attribute's two-way
            // change.
            CompoundButtonBindingAdapter.setListeners(this.switchAutoAssignOrder, this.mCallback102, null);
            CompoundButtonBindingAdapter.setListeners(this.switchAutoLocateUse, this.mCallback104, null);
            this.tvwRecArvOrderColorContent.setOnClickListener(this.mCallback100);
        }
        // For example, an order-flow emission leaves dirty 1: 1 & 21 is nonzero and 1 & 22 is
        // zero, so only this switch is updated.
        if ((21 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAutoAssignOrder, isAutoAssignLocate);
        }
        if ((dirtyFlags & 22) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAutoLocateUse, isAutoAssignLocate2);
        }
    }

    @Override // norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        MutableStateFlow<Boolean> checkAutoAssignOrderFlow;
        MutableStateFlow<Boolean> checkAutoAssignOrderFlow2;
        MutableStateFlow<Boolean> checkAutoAssignOrderFlow3;
        MutableStateFlow<Boolean> checkAutoAssignLocateFlow;
        switch (sourceId) {
            case 1:
                AutoAssignCustomViewModel autoAssignCustomViewModel = this.mVm;
                if (autoAssignCustomViewModel != null) {
                    checkAutoAssignOrderFlow3 = autoAssignCustomViewModel.getCheckAutoAssignOrderFlow();
                    if (checkAutoAssignOrderFlow3 != null) {
                        autoAssignCustomViewModel.checkAutoAssignOrder(!checkAutoAssignOrderFlow3.getValue().booleanValue());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AutoAssignCustomViewModel autoAssignCustomViewModel3 = this.mVm;
                if (autoAssignCustomViewModel3 != null) {
                    checkAutoAssignOrderFlow2 = autoAssignCustomViewModel3.getCheckAutoAssignOrderFlow();
                    if (checkAutoAssignOrderFlow2 != null) {
                        autoAssignCustomViewModel3.checkAutoAssignOrder(!checkAutoAssignOrderFlow2.getValue().booleanValue());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AutoAssignCustomActivity autoAssignCustomActivity = this.mActivity;
                if (autoAssignCustomActivity != null) {
                    autoAssignCustomActivity.clearOrderColor();
                    return;
                }
                return;
            case 4:
                AutoAssignCustomViewModel autoAssignCustomViewModel5 = this.mVm;
                if (autoAssignCustomViewModel5 != null) {
                    checkAutoAssignOrderFlow = autoAssignCustomViewModel5.getCheckAutoAssignOrderFlow();
                    if (checkAutoAssignOrderFlow != null) {
                        autoAssignCustomViewModel5.checkAutoAssignOrder(!checkAutoAssignOrderFlow.getValue().booleanValue());
                        return;
                    }
                    return;
                }
                return;
            // 5 belongs to a checked-change listener, so no click ever arrives with it.
            case 5:
            default:
                return;
            case 6:
                AutoAssignCustomViewModel autoAssignCustomViewModel7 = this.mVm;
                if (autoAssignCustomViewModel7 != null) {
                    checkAutoAssignLocateFlow = autoAssignCustomViewModel7.getCheckAutoAssignLocateFlow();
                    if (checkAutoAssignLocateFlow != null) {
                        autoAssignCustomViewModel7.checkAutoAssignLocate(!checkAutoAssignLocateFlow.getValue().booleanValue());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg, boolean callbackArg_0) {
        switch (sourceId) {
            case 5:
                AutoAssignCustomViewModel autoAssignCustomViewModel2 = this.mVm;
                if (autoAssignCustomViewModel2 != null) {
                    autoAssignCustomViewModel2.checkAutoAssignOrder(callbackArg_0);
                    return;
                }
                return;
            case 6:
            default:
                return;
            case 7:
                AutoAssignCustomViewModel autoAssignCustomViewModel3 = this.mVm;
                if (autoAssignCustomViewModel3 != null) {
                    autoAssignCustomViewModel3.checkAutoAssignLocate(callbackArg_0);
                    return;
                }
                return;
        }
    }
}
