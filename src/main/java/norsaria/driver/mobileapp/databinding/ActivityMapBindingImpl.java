/*
 * Binds the map screen's layout to a MapViewModel and a MapActivity. It caches each view from the
 * inflated root, pushes the values of eight view-model StateFlows into a button's text and icon,
 * three switches and three text views, and sends clicks and switch toggles back to the view model
 * or the activity. Setters and flow emissions only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and redoes only the reads and view writes whose masks
 * match. Each flow is re-registered under a fixed local field id 0–7 whenever it is re-read, so
 * its later emissions return through onFieldChange and set that id's bit.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import norsaria.driver.mobileapp.R;

/**
 * Implements both callback Listener interfaces so the ten listener objects can hand each event
 * back here with a numeric sourceId: click ids are 1–4 and 8–10, check ids are 5–7.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding implements norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener, norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout has no included bindings; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, 14
     * to 23, which follow the bound views at slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.orderBaecha, 15);
        sViewsWithIds.put(R.id.orderInfo, 16);
        sViewsWithIds.put(R.id.viewLine1, 17);
        sViewsWithIds.put(R.id.btnOrderBaecha, 18);
        sViewsWithIds.put(R.id.viewLine2, 19);
        sViewsWithIds.put(R.id.viewLine3, 20);
        sViewsWithIds.put(R.id.mapLayout, 21);
        sViewsWithIds.put(R.id.mapOrderInfo, 22);
        sViewsWithIds.put(R.id.mapFragment, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Built in the constructor with sourceId 9; attached to fabZoomIn, and a click ends in
     * vm.zoomIn().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * sourceId 5; attached to switchOrderArriveMarkerView and forwards the new checked state to
     * setOrderArriveMarkerView.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback70;
    /**
     * sourceId 3; attached to btnClose, and it finishes mActivity rather than calling the view
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * sourceId 10; attached to fabZoomOut and calls vm.zoomOut().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * sourceId 6; attached to switchRunningOrders and forwards the checked state to
     * setRunningChecked.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback71;
    /**
     * sourceId 4; attached to btnAutoMove and calls vm.setAutoMap(), whose flow then drives the
     * button's text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * sourceId 7; attached to switchMarkerTitleHide and forwards the checked state to
     * setIsMarkerTitleHide.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback72;
    /**
     * sourceId 1; attached to btnLocateDpt and calls vm.moveDpt().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * sourceId 8; attached to fabMoveMyLocation and calls vm.moveMyLocation().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root and fills an array of 24 slots, one for each bound or id-carrying
     * view, which the private constructor casts into typed fields.
     */
    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields and matches the flow ids 0–7 handled in
        // onFieldChange. Each array index must stay in step with the layout's slot numbers; for
        // example, slot 18 holds the view with id btnOrderBaecha.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clears the tag each bound view carried for mapBindings to find it. Views at slots 14–23
        // were located by id through sViewsWithIds and are not touched here.
        this.btnAutoMove.setTag(null);
        this.btnClose.setTag(null);
        this.btnLocateArv.setTag(null);
        this.btnLocateDpt.setTag(null);
        this.fabMoveMyLocation.setTag(null);
        this.fabZoomIn.setTag(null);
        this.fabZoomOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchMarkerTitleHide.setTag(null);
        this.switchOrderArriveMarkerView.setTag(null);
        this.switchRunningOrders.setTag(null);
        this.tvwOrderArvInfo.setTag(null);
        this.tvwOrderCostInfo.setTag(null);
        this.tvwOrderDptInfo.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback67 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        // Each id given here must equal a case in _internalCallbackOnClick or
        // _internalCallbackOnCheckedChanged; an unmatched id makes the event do nothing.
        mCallback74 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 9);
        mCallback70 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback68 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback75 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 10);
        mCallback71 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback69 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback72 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback66 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback73 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 8);
        // Leaves only bit 0x400 set, replacing the field's all-ones start value. Because every
        // mask in executeBindings includes 0x400, the first pass wires all listeners and reads
        // every flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing, since 0x400 alone already forces every block of the next
        // pass to run.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the activity bit 0x200, which executeBindings
        // does not act on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the one setVm notifies with and id 1 the one setActivity uses. Any other id
        // returns false so the caller learns the variable is not part of this layout. A value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.mapv2.MapViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.mapv2.MapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.mapv2.MapViewModel Vm) {
        // Bit 0x100 is in every flow mask, so the next pass reads all eight flows of the new view
        // model and moves each registration over to them. The listeners need no rewiring because
        // they read mVm when the event fires. With a null vm every flow reads as null: the
        // switches uncheck, the texts become null and the inactive locate icon is shown.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.mapv2.MapActivity Activity) {
        // Bit 0x200 appears in no mask in executeBindings, so setting the activity changes no
        // view. Only the close click, sourceId 3, reads mActivity, and it does so at click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration, so each cast must match
        // the flow type registered at that slot. The return value tells the caller whether a bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTrackingModeChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMarkerTitleHideChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLocateCostInfoChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onLocateArvInfoChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onRunOrdersChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onLocateDptInfoChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onOrderArriveMarkerViewChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onAutoMapChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1; any other id leaves the flags
     * unchanged and returns false. For example, a tracking-mode emission sets 0x1, and on the next
     * pass 0x1 & 0x501 is nonzero, so the locate icon is recomputed.
     */
    private boolean onTrackingModeChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmTrackingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x502, which re-reads the flow and sets switchMarkerTitleHide's checked
     * state.
     */
    private boolean onMarkerTitleHideChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmMarkerTitleHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x504, which updates tvwOrderCostInfo.
     */
    private boolean onLocateCostInfoChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmLocateCostInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocateArvInfoChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmLocateArvInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x510, which updates switchRunningOrders.
     */
    private boolean onRunOrdersChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmRunOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocateDptInfoChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmLocateDptInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderArriveMarkerViewChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmOrderArriveMarkerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x580, which recomputes btnAutoMove's text.
     */
    private boolean onAutoMapChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmAutoMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An emission during this pass then sets a bit
        // in the cleared field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every read in this pass comes from the same view model, even
        // if setVm runs meanwhile.
        norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
        // The defaults below are what the views get when vm or a flow is null: null strings, false
        // booleans.
        java.lang.String textAutoMove = null;
        java.lang.String vmLocateArvInfoValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmLocateDptInfo = null;
        java.lang.String vmLocateDptInfoValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmMarkerTitleHide = null;
        boolean vmIsMarkerTitleHide = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmLocateArvInfo = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmLocateCostInfo = null;
        boolean vmRunOrdersValue = false;
        java.lang.String vmLocateCostInfoValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmTrackingMode = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmOrderArriveMarkerView = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmAutoMap = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmRunOrders = null;
        boolean vmOrderArriveMarkerViewValue = false;
        boolean vmIsTrackingModeValue = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableFabMoveMyLocationGetContextIsTrackingModeValue = null;
        boolean vmAutoMapValue = false;

        // 0x5ff covers flag bits 0–8 plus 0x400. When only the activity bit 0x200 is set, all flow
        // reads are skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Runs on a tracking-mode emission, a new vm or invalidate all. A true value picks
            // ic_my_locate_active; false, a null flow or a null value picks ic_my_locate, resolved
            // against fabMoveMyLocation's context.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.isTrackingMode
                        vmTrackingMode = vm.isTrackingMode();
                    }
                    // Replaces the registration in slot 0 with the current flow. A null flow drops
                    // the old registration, so a discarded view model's flow no longer marks this
                    // binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTrackingMode);


                    // read vm.isTrackingMode.value
                    vmIsTrackingModeValue = androidx.databinding.ViewDataBinding.safeUnbox((vmTrackingMode != null ? vmTrackingMode.getValue() : null));
                if((dirtyFlags & 0x501L) != 0) {
                    if(vmIsTrackingModeValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read AppCompatResources.getDrawable(fabMoveMyLocation.getContext(), (vm.isTrackingMode.value) ? (@drawable/ic_my_locate_active) : (@drawable/ic_my_locate))
                    androidxAppcompatResourcesGetDrawableFabMoveMyLocationGetContextIsTrackingModeValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(fabMoveMyLocation.getContext(), ((vmIsTrackingModeValue) ? (R.drawable.ic_my_locate_active) : (R.drawable.ic_my_locate)));
            }
            // Same pattern for slot 1. The flow comes from isMarkerTitleHideFlow and becomes the
            // checked state of switchMarkerTitleHide.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.isMarkerTitleHideFlow
                        vmMarkerTitleHide = vm.isMarkerTitleHideFlow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmMarkerTitleHide);


                    // read vm.isMarkerTitleHideFlow.value
                    vmIsMarkerTitleHide = androidx.databinding.ViewDataBinding.safeUnbox((vmMarkerTitleHide != null ? vmMarkerTitleHide.getValue() : null));
            }
            // Slot 2. A null flow leaves the cost text null and clears tvwOrderCostInfo.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.locateCostInfo
                        vmLocateCostInfo = vm.getLocateCostInfo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmLocateCostInfo);


                    if (vmLocateCostInfo != null) {
                        // read vm.locateCostInfo.value
                        vmLocateCostInfoValue = vmLocateCostInfo.getValue();
                    }
            }
            // Slot 3 supplies tvwOrderArvInfo's text.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.locateArvInfo
                        vmLocateArvInfo = vm.getLocateArvInfo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmLocateArvInfo);


                    if (vmLocateArvInfo != null) {
                        // read vm.locateArvInfo.value
                        vmLocateArvInfoValue = vmLocateArvInfo.getValue();
                    }
            }
            // Slot 4 supplies switchRunningOrders' checked state.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.isRunOrders
                        vmRunOrders = vm.isRunOrders();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmRunOrders);


                    // read vm.isRunOrders.value
                    vmRunOrdersValue = androidx.databinding.ViewDataBinding.safeUnbox((vmRunOrders != null ? vmRunOrders.getValue() : null));
            }
            // Slot 5 supplies tvwOrderDptInfo's text.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.locateDptInfo
                        vmLocateDptInfo = vm.getLocateDptInfo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmLocateDptInfo);


                    if (vmLocateDptInfo != null) {
                        // read vm.locateDptInfo.value
                        vmLocateDptInfoValue = vmLocateDptInfo.getValue();
                    }
            }
            // Slot 6 supplies switchOrderArriveMarkerView's checked state.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.isOrderArriveMarkerView
                        vmOrderArriveMarkerView = vm.isOrderArriveMarkerView();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmOrderArriveMarkerView);


                    // read vm.isOrderArriveMarkerView.value
                    vmOrderArriveMarkerViewValue = androidx.databinding.ViewDataBinding.safeUnbox((vmOrderArriveMarkerView != null ? vmOrderArriveMarkerView.getValue() : null));
            }
            // Slot 7. true selects text_auto and false or a null vm selects text_sudong, looked up
            // through btnAutoMove's resources.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.isAutoMap
                        vmAutoMap = vm.isAutoMap();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmAutoMap);


                    // read vm.isAutoMap.value
                    vmAutoMapValue = androidx.databinding.ViewDataBinding.safeUnbox((vmAutoMap != null ? vmAutoMap.getValue() : null));
                if((dirtyFlags & 0x580L) != 0) {
                    if(vmAutoMapValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                textAutoMove = ((btnAutoMove.getResources().getString(((vmAutoMapValue) ? (R.string.text_auto) : (R.string.text_sudong)))));
            }
        }
        // Applies the icon only under the same mask that computed it, so it is never set from the
        // null default by mistake.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabMoveMyLocation, androidxAppcompatResourcesGetDrawableFabMoveMyLocationGetContextIsTrackingModeValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAutoMove, textAutoMove);
        }
        // Listeners are attached only on invalidate all. They are fixed objects that read mVm or
        // mActivity at event time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnAutoMove.setOnClickListener(mCallback69);
            this.btnClose.setOnClickListener(mCallback68);
            this.btnLocateArv.setOnClickListener(mCallback67);
            this.btnLocateDpt.setOnClickListener(mCallback66);
            this.fabMoveMyLocation.setOnClickListener(mCallback73);
            this.fabZoomIn.setOnClickListener(mCallback74);
            this.fabZoomOut.setOnClickListener(mCallback75);
            // The null inverse listener means no two-way binding. A user toggle reaches the view
            // model only through the check callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMarkerTitleHide, mCallback72, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderArriveMarkerView, mCallback70, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRunningOrders, mCallback71, (androidx.databinding.InverseBindingListener)null);
        }
        // CompoundButtonBindingAdapter.setChecked writes only when the state differs. When it does
        // flip the switch, the check listener fires and passes the flow's own value back to the
        // view model setter.
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMarkerTitleHide, vmIsMarkerTitleHide);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderArriveMarkerView, vmOrderArriveMarkerViewValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRunningOrders, vmRunOrdersValue);
        }
        // Text views are written only when their own flow bit, vm or invalidate all is set. A null
        // value clears the text.
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderArvInfo, vmLocateArvInfoValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderDptInfo, vmLocateDptInfoValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderCostInfo, vmLocateCostInfoValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the sourceId given to each listener. For example, a btnClose click arrives
        // as 3 and finishes the activity. If mVm or mActivity is null at that moment, the event is
        // dropped.
        switch(sourceId) {
            case 2: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.moveArv();
                }
                break;
            }
            case 9: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.zoomIn();
                }
                break;
            }
            case 3: {
                // mActivity is a MapActivity but is held here as a BaseActivity, which is enough
                // to call finish().
                norsaria.driver.mobileapp.ui.base.BaseActivity activity = mActivity;
                if ((activity != null)) {

                        activity.finish();
                }
                break;
            }
            case 10: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.zoomOut();
                }
                break;
            }
            case 4: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.setAutoMap();
                }
                break;
            }
            case 1: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.moveDpt();
                }
                break;
            }
            case 8: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.moveMyLocation();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the switch's new checked state and is passed straight to the matching
        // view model setter. The CompoundButton itself is not used.
        switch(sourceId) {
            case 5: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.setOrderArriveMarkerView((callbackArg_1));
                }
                break;
            }
            case 6: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.setRunningChecked((callbackArg_1));
                }
                break;
            }
            case 7: {
                norsaria.driver.mobileapp.ui.mapv2.MapViewModel vm = mVm;
                if ((vm != null)) {

                        vm.setIsMarkerTitleHide((callbackArg_1));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isTrackingMode
        flag 1 (0x2L): vm.isMarkerTitleHideFlow
        flag 2 (0x4L): vm.locateCostInfo
        flag 3 (0x8L): vm.locateArvInfo
        flag 4 (0x10L): vm.isRunOrders
        flag 5 (0x20L): vm.locateDptInfo
        flag 6 (0x40L): vm.isOrderArriveMarkerView
        flag 7 (0x80L): vm.isAutoMap
        flag 8 (0x100L): vm
        flag 9 (0x200L): activity
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): vm.isAutoMap == false ? @string/text_sudong
        flag 12 (0x1000L): vm.isAutoMap == true ? @string/text_auto
        flag 13 (0x2000L): vm.isTrackingMode == false ? @drawable/ic_my_locate
        flag 14 (0x4000L): vm.isTrackingMode == true ? @drawable/ic_my_locate_active
    flag mapping end*/
}
