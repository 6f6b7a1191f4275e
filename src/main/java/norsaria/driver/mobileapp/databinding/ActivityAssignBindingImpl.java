/*
 * Binds the assign screen's views to an AssignViewModel and an AssignActivity. Six StateFlows on
 * the view model drive one button's text, one icon, a switch, two labels and the detail panel's
 * visibility, label and arrow; twenty-one click and check listeners forward taps to either the
 * view model or the activity. All pending work is tracked in one long, mDirtyFlags, guarded by
 * this object's monitor: setters and flow observers set bits and ask for a rebind, and
 * executeBindings takes and clears the bits, recomputes only the values whose bits are set, then
 * writes them to the views. The listeners are built once in the constructor and attached only on a
 * full invalidation. They read mVm and mActivity at tap time, so either can be replaced or left
 * null without reattaching anything.
 */
package norsaria.driver.mobileapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.assign.AssignActivity;
import norsaria.driver.mobileapp.ui.assign.AssignViewModel;

public class ActivityAssignBindingImpl extends ActivityAssignBinding implements norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener, norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id that carries no binding expression to its slot in the bindings array.
     * Slots 27 through 107 are filled from this table; slots 0 through 26 hold the root and the
     * views found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any constructor can pass it to mapBindings; the
        // slot numbers here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.view_btn_back, 28);
        sViewsWithIds.put(R.id.toolbar_title, 29);
        sViewsWithIds.put(R.id.border, 30);
        sViewsWithIds.put(R.id.tvwInquiryOrderAlert, 31);
        sViewsWithIds.put(R.id.buttonLayout, 32);
        sViewsWithIds.put(R.id.btnOrderAssign, 33);
        sViewsWithIds.put(R.id.btnOrderCancel, 34);
        sViewsWithIds.put(R.id.viewLine, 35);
        sViewsWithIds.put(R.id.orderAuto, 36);
        sViewsWithIds.put(R.id.orderState3, 37);
        sViewsWithIds.put(R.id.orderState4, 38);
        sViewsWithIds.put(R.id.withAlochol, 39);
        sViewsWithIds.put(R.id.withAlcoholLayout, 40);
        sViewsWithIds.put(R.id.tvwWithAlcohol, 41);
        sViewsWithIds.put(R.id.ivwWithAlcohol, 42);
        sViewsWithIds.put(R.id.withAlcoholView, 43);
        sViewsWithIds.put(R.id.hintOrderAssignGps, 44);
        sViewsWithIds.put(R.id.viewHintOrderAssignGps, 45);
        sViewsWithIds.put(R.id.containerOrderNum, 46);
        sViewsWithIds.put(R.id.tvwOrderState, 47);
        sViewsWithIds.put(R.id.tvwFastOrderMemo, 48);
        sViewsWithIds.put(R.id.tvwOrderNum, 49);
        sViewsWithIds.put(R.id.tvwOrderBaechaCancel, 50);
        sViewsWithIds.put(R.id.tvwOrderPickupCancel, 51);
        sViewsWithIds.put(R.id.tvwOrderDoneCancel, 52);
        sViewsWithIds.put(R.id.tvwExternDataString, 53);
        sViewsWithIds.put(R.id.ivwExtraDataString, 54);
        sViewsWithIds.put(R.id.viewLine1, 55);
        sViewsWithIds.put(R.id.viewShopNameMargin, 56);
        sViewsWithIds.put(R.id.ivwOrderResponsibilityCall, 57);
        sViewsWithIds.put(R.id.tvwShopName, 58);
        sViewsWithIds.put(R.id.tvwShopRemainTime, 59);
        sViewsWithIds.put(R.id.tvwShopRequestTime, 60);
        sViewsWithIds.put(R.id.tvwDriverOrderFee, 61);
        sViewsWithIds.put(R.id.tvwShopCost, 62);
        sViewsWithIds.put(R.id.viewLine2, 63);
        sViewsWithIds.put(R.id.tvwShopRequestMemo, 64);
        sViewsWithIds.put(R.id.tvwRecvDriverCash, 65);
        sViewsWithIds.put(R.id.tvwCustomerPayTypeCd, 66);
        sViewsWithIds.put(R.id.containerCardPay, 67);
        sViewsWithIds.put(R.id.tvwCardPayResult, 68);
        sViewsWithIds.put(R.id.tvwCardPayChange, 69);
        sViewsWithIds.put(R.id.viewLine4, 70);
        sViewsWithIds.put(R.id.viewLineCompanyUserContact, 71);
        sViewsWithIds.put(R.id.tvwReportInfo, 72);
        sViewsWithIds.put(R.id.tvwAccidentInfo, 73);
        sViewsWithIds.put(R.id.viewLine5, 74);
        sViewsWithIds.put(R.id.containerOrderTime, 75);
        sViewsWithIds.put(R.id.tvwOrderTimeState2, 76);
        sViewsWithIds.put(R.id.tvwOrderTimeProgressState2, 77);
        sViewsWithIds.put(R.id.tvwOrderTimeState4, 78);
        sViewsWithIds.put(R.id.tvwOrderTimeProgressState4, 79);
        sViewsWithIds.put(R.id.tvwOrderTimeState5, 80);
        sViewsWithIds.put(R.id.tvwOrderTimeProgressState5, 81);
        sViewsWithIds.put(R.id.tvwShopPlanPickUpTime, 82);
        sViewsWithIds.put(R.id.tvwOrderTimeState6, 83);
        sViewsWithIds.put(R.id.progressBar, 84);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState2, 85);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState4, 86);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState5, 87);
        sViewsWithIds.put(R.id.tvwOrderDateTimeState6, 88);
        sViewsWithIds.put(R.id.tvwOrderExtraInfo, 89);
        sViewsWithIds.put(R.id.viewLine6, 90);
        sViewsWithIds.put(R.id.mapLayout, 91);
        sViewsWithIds.put(R.id.mapGroup, 92);
        sViewsWithIds.put(R.id.mapFragment, 93);
        sViewsWithIds.put(R.id.recyclerPackList, 94);
        sViewsWithIds.put(R.id.layPlanPickup, 95);
        sViewsWithIds.put(R.id.btnPlanPickup05, 96);
        sViewsWithIds.put(R.id.btnPlanPickup10, 97);
        sViewsWithIds.put(R.id.btnPlanPickup15, 98);
        sViewsWithIds.put(R.id.btnPlanPickup20, 99);
        sViewsWithIds.put(R.id.btnPlanPickup25, 100);
        sViewsWithIds.put(R.id.btnPlanPickup30, 101);
        sViewsWithIds.put(R.id.containerFabMenuView, 102);
        sViewsWithIds.put(R.id.recyclerFabMenuView, 103);
        sViewsWithIds.put(R.id.fabOrderQuickMenuClose, 104);
        sViewsWithIds.put(R.id.fabOrderQuickMenu, 105);
        sViewsWithIds.put(R.id.btnDriverArrivePickupPlace, 106);
        sViewsWithIds.put(R.id.btnDriverFoodDelay, 107);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * One listener field per tap target, each holding a fixed source id from 1 to 21. The fields
     * are final, so the same instances stay attached for the life of the binding and never need
     * rebinding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit layout: 0x1 to 0x20 mean one of the six flows changed (local slots 0 to 5); 0x40 means a
     * new view model; 0x80 means a new activity; 0x100 means a full rebind. Higher bits are set
     * only on the local copy inside executeBindings. Starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an array of 108 slots (0 to 107), which
     * the private constructor then casts into typed view fields.
     */
    public ActivityAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and hands each slot to the parent class's view fields; a view whose
     * real type differs from its cast fails here with a ClassCastException at inflation.
     */
    private ActivityAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the parent to reserve six observer slots, matching local ids 0 to 5 used by
        // onFieldChange and by each updateStateFlowRegistration call in executeBindings.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[30]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[106]
            , (androidx.appcompat.widget.AppCompatButton) bindings[107]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[96]
            , (androidx.appcompat.widget.AppCompatButton) bindings[97]
            , (androidx.appcompat.widget.AppCompatButton) bindings[98]
            , (androidx.appcompat.widget.AppCompatButton) bindings[99]
            , (androidx.appcompat.widget.AppCompatButton) bindings[100]
            , (androidx.appcompat.widget.AppCompatButton) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[105]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[104]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.fragment.app.FragmentContainerView) bindings[93]
            , (androidx.constraintlayout.widget.Group) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ProgressBar) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[103]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (android.widget.Switch) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            );
        // mapBindings located these views through their layout tags; each tag is reset to null
        // once the view has been captured so the tag no longer carries that marker.
        this.btnAutoMove.setTag(null);
        this.btnPhoto.setTag(null);
        this.containerExtraDataString.setTag(null);
        this.detailAccordion.setTag(null);
        this.detailLayout.setTag(null);
        this.fabMoveMyLocation.setTag(null);
        this.fabZoomIn.setTag(null);
        this.fabZoomOut.setTag(null);
        this.ivwArriveCall.setTag(null);
        this.ivwArriveMessage.setTag(null);
        this.ivwArriveNavi.setTag(null);
        this.ivwCompanyUserCall.setTag(null);
        this.ivwDetailAccordion.setTag(null);
        this.ivwShopCall.setTag(null);
        this.ivwShopMessage.setTag(null);
        this.ivwShopNavi.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only here, since the parent
        // constructor does not receive it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchRunningOrders.setTag(null);
        this.tvwArvLocate.setTag(null);
        this.tvwCompanyUserContactNum.setTag(null);
        this.tvwDetailAccordion.setTag(null);
        this.tvwDptLocate.setTag(null);
        this.tvwIsMapTitleHide.setTag(null);
        this.tvwIsMarkerTitleHide.setTag(null);
        this.tvwOrderReceipt.setTag(null);
        this.tvwReportInfoInput.setTag(null);
        this.tvwShopCashPointSend.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 15);
        // Each listener wraps this binding with its source id; on a tap it calls
        // _internalCallbackOnClick, or _internalCallbackOnCheckedChanged for id 17, passing that
        // id so one switch can route all events.
        mCallback2 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback16 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 16);
        mCallback9 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 9);
        mCallback1 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback13 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 13);
        mCallback8 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 8);
        mCallback14 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 14);
        mCallback7 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 7);
        mCallback11 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 11);
        mCallback19 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 19);
        mCallback6 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback12 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 12);
        mCallback5 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback17 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback21 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 21);
        mCallback4 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback20 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 20);
        mCallback10 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 10);
        mCallback18 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 18);
        mCallback3 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        // Runs last so that every callback field is already assigned before any binding pass,
        // which attaches them under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone passes every mask tested in executeBindings
                // (0x17f, 0x141 through 0x160, and 0x100), so older pending bits add nothing and
                // one pass recomputes every value and attaches all listeners.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bits for a new activity that cause no view writes, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 1 are the same ids passed to notifyPropertyChanged in setVm and
        // setActivity; a wrong object type for a known id throws ClassCastException at the cast,
        // and an unknown id returns false with nothing stored.
        if (4 == variableId) {
            setVm((AssignViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((AssignActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AssignViewModel Vm) {
        // The field is written before the bit is set, so a pass triggered by the bit always reads
        // the new model. Bit 0x40 is in every value mask, so all six flows are re-read and
        // re-registered against the new model, while the listener bit 0x100 stays clear.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable AssignActivity Activity) {
        // Bit 0x80 is in none of the masks tested by executeBindings, so a new activity changes no
        // view; the activity is only read when a tap arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the parent when an observed flow in local slot 0 to 5 emits; returning true
        // makes the parent request a rebind, and an unknown slot returns false so nothing is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onRunOrdersFlowChanged((MutableStateFlow) object, fieldId);
            case 1 :
                return onAutoMapFlowChanged((MutableStateFlow) object, fieldId);
            case 2 :
                return onTrackingModeFlowChanged((MutableStateFlow) object, fieldId);
            case 3 :
                return onMapHideFlowChanged((MutableStateFlow) object, fieldId);
            case 4 :
                return onMarkerTitleHideFlowChanged((MutableStateFlow) object, fieldId);
            case 5 :
                return onDetailViewFlowChanged((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onRunOrdersFlowChanged(MutableStateFlow ViewModelRunOrders, int fieldId) {
        // Only field id 0 marks the flow dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Example: autoMap emits, bit 0x2 is set, and in the next pass only the 0x142 mask matches
     * among the value masks, so only btnAutoMove's text is recomputed and written.
     */
    private boolean onAutoMapFlowChanged(MutableStateFlow ViewModelAutoMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 leads, through mask 0x144, to a new icon on fabMoveMyLocation and nothing else.
     */
    private boolean onTrackingModeFlowChanged(MutableStateFlow ViewModelTrackingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 leads, through mask 0x148, to new text on tvwIsMapTitleHide.
     */
    private boolean onMapHideFlowChanged(MutableStateFlow ViewModelMapHideFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 leads, through mask 0x150, to new text on tvwIsMarkerTitleHide.
     */
    private boolean onMarkerTitleHideFlowChanged(MutableStateFlow ViewModelMarkerTitleHideFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 leads, through mask 0x160, to the detail panel's visibility, label and arrow
     * rotation all being rewritten together.
     */
    private boolean onDetailViewFlowChanged(MutableStateFlow ViewModelDetailView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local snapshot: flags are copied and cleared under the lock, so a flow that
        // emits while this pass runs sets fresh bits in mDirtyFlags and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read vm
        AssignViewModel vm = mVm;
        // These locals start at null, 0 or false; each is written to a view only under the same
        // mask that computes it, so an untouched default never reaches a view.
        java.lang.String vmIsAutoMapTextAutoTextSudong = null;
        int vmDetailViewGetValue = 0;
        java.lang.String vmDetailViewAccordionOrderCloseAccordionOrderOpen = null;
        Drawable vmIsTrackingModeIcMyLocateActiveIcMyLocate = null;
        java.lang.String vmIsMarkerTitleHideFlowMarkerTitleViewMarkerTitleHide = null;
        java.lang.String vmIsMapHideFlowMapViewMapHide = null;
        boolean vmRunOrders = false;
        int vmDetailViewRotation = 0;

        // 0x17f covers bits 0x1 to 0x40 plus 0x100 but not 0x80, so a change of activity alone
        // skips all view-model reads.
        if ((dirtyFlags & 0x17fL) != 0) {

                // 0x141 joins the run-orders flow bit, the view-model bit and the full-rebind bit;
                // the same pattern repeats for each flow with its own low bit.
                if ((dirtyFlags & 0x141L) != 0) {
                        MutableStateFlow<java.lang.Boolean> vmIsRunOrders = null;
                        if (vm != null) {
                            // read vm.isRunOrders
                            vmIsRunOrders = vm.isRunOrders();
                        }
                        // Points observer slot 0 at the current flow; when vm is null this passes
                        // null, so the slot stops observing the flow of the earlier model.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsRunOrders);

                        // read safeUnbox(vm.isRunOrders.getValue())
                        vmRunOrders = ViewDataBinding.safeUnbox(vmIsRunOrders != null ? vmIsRunOrders.getValue() : null);
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        MutableStateFlow<java.lang.Boolean> vmIsAutoMap = null;
                        if (vm != null) {
                            // read vm.isAutoMap
                            vmIsAutoMap = vm.isAutoMap();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsAutoMap);

                        // read safeUnbox(vm.isAutoMap.getValue())
                        boolean vmAutoMap = ViewDataBinding.safeUnbox(vmIsAutoMap != null ? vmIsAutoMap.getValue() : null);

                        // The extra bits record the chosen branch on the local copy only;
                        // mDirtyFlags is not changed by them.
                        if((dirtyFlags & 0x142L) != 0) {
                            if(vmAutoMap) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read vm.isAutoMap.getValue() ? @string/text_auto : @string/text_sudong
                        vmIsAutoMapTextAutoTextSudong = ((vmAutoMap) ? (btnAutoMove.getResources().getString(R.string.text_auto)) : (btnAutoMove.getResources().getString(R.string.text_sudong)));
                }
                if ((dirtyFlags & 0x144L) != 0) {
                        MutableStateFlow<java.lang.Boolean> vmIsTrackingMode = null;
                        if (vm != null) {
                            // read vm.isTrackingMode
                            vmIsTrackingMode = vm.isTrackingMode();
                        }
                        // Slot 2 follows the current tracking-mode flow, re-registered whenever
                        // the view model or a full rebind marks it dirty.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsTrackingMode);

                        // read safeUnbox(vm.isTrackingMode.getValue())
                        boolean vmTrackingMode = ViewDataBinding.safeUnbox(vmIsTrackingMode != null ? vmIsTrackingMode.getValue() : null);

                        if((dirtyFlags & 0x144L) != 0) {
                            if(vmTrackingMode) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // read vm.isTrackingMode.getValue() ? @drawable/ic_my_locate_active : @drawable/ic_my_locate
                        vmIsTrackingModeIcMyLocateActiveIcMyLocate = ((vmTrackingMode) ? (AppCompatResources.getDrawable(fabMoveMyLocation.getContext(), R.drawable.ic_my_locate_active)) : (AppCompatResources.getDrawable(fabMoveMyLocation.getContext(), R.drawable.ic_my_locate)));
                }
                if ((dirtyFlags & 0x148L) != 0) {
                        MutableStateFlow<java.lang.Boolean> vmIsMapHideFlow = null;
                        if (vm != null) {
                            // read vm.isMapHideFlow
                            vmIsMapHideFlow = vm.isMapHideFlow();
                        }
                        // Slot 3 follows the map-hide flow; when vm is null it is unregistered.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsMapHideFlow);

                        // read safeUnbox(vm.isMapHideFlow.getValue())
                        boolean vmMapHideFlow = ViewDataBinding.safeUnbox(vmIsMapHideFlow != null ? vmIsMapHideFlow.getValue() : null);

                        if((dirtyFlags & 0x148L) != 0) {
                            if(vmMapHideFlow) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // read vm.isMapHideFlow.getValue() ? @string/mapView : @string/mapHide
                        vmIsMapHideFlowMapViewMapHide = ((vmMapHideFlow) ? (tvwIsMapTitleHide.getResources().getString(R.string.mapView)) : (tvwIsMapTitleHide.getResources().getString(R.string.mapHide)));
                }
                if ((dirtyFlags & 0x150L) != 0) {
                    MutableStateFlow<java.lang.Boolean> vmIsMarkerTitleHideFlow = null;
                    if (vm != null) {
                        // read vm.isMarkerTitleHideFlow
                        vmIsMarkerTitleHideFlow = vm.isMarkerTitleHideFlow();
                    }
                    // Slot 4 follows the marker-title flow in the same way.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmIsMarkerTitleHideFlow);

                    // read safeUnbox(vm.isMarkerTitleHideFlow.getValue())
                    boolean vmMarkerTitleHideFlow = ViewDataBinding.safeUnbox(vmIsMarkerTitleHideFlow != null ? vmIsMarkerTitleHideFlow.getValue() : null);

                    if((dirtyFlags & 0x150L) != 0) {
                        if(vmMarkerTitleHideFlow) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }

                    // read vm.isMarkerTitleHideFlow.getValue() ? @string/markerTitleView : @string/markerTitleHide
                    vmIsMarkerTitleHideFlowMarkerTitleViewMarkerTitleHide = tvwIsMarkerTitleHide.getResources().getString((vmMarkerTitleHideFlow) ? (R.string.markerTitleView) : (R.string.markerTitleHide));
                }
                if ((dirtyFlags & 0x160L) != 0) {
                    MutableStateFlow<java.lang.Integer> vmDetailView = null;
                    if (vm != null) {
                        // read vm.detailView
                        vmDetailView = vm.getDetailView();
                    }
                    // Slot 5 follows the integer detailView flow rather than a boolean one.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmDetailView);

                    // read safeUnbox(vm.detailView.getValue())
                    vmDetailViewGetValue = ViewDataBinding.safeUnbox(vmDetailView != null ? vmDetailView.getValue() : null);
                    // read vm.detailView.getValue() == 0
                    boolean vmDetailViewGetValueIsZero = vmDetailViewGetValue == 0;

                    if((dirtyFlags & 0x160L) != 0) {
                        if(vmDetailViewGetValueIsZero) {
                            // Both values set two branch bits at once, because the rotation and
                            // the label each depend on the same zero test.
                            dirtyFlags |= 0x50000L;
                        }
                        else {
                            dirtyFlags |= 0x28000L;
                        }
                    }

                    // read vm.detailView.getValue() == 0 ? 0 : 180
                    vmDetailViewRotation = ((vmDetailViewGetValueIsZero) ? (0) : (180));
                    // read vm.detailView.getValue() == 0 ? @string/accordionOrderClose : @string/accordionOrderOpen
                    vmDetailViewAccordionOrderCloseAccordionOrderOpen = tvwDetailAccordion.getResources().getString((vmDetailViewGetValueIsZero) ? (R.string.accordionOrderClose) : (R.string.accordionOrderOpen));
                }
        }

        // Listeners are attached only on a full rebind; setVm and setActivity never set 0x100, and
        // the callbacks look up the current vm and activity on each tap, so swapping either needs
        // no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnAutoMove.setOnClickListener(mCallback16);
            this.btnPhoto.setOnClickListener(mCallback21);
            this.containerExtraDataString.setOnClickListener(mCallback2);
            this.detailAccordion.setOnClickListener(mCallback1);
            this.fabMoveMyLocation.setOnClickListener(mCallback18);
            this.fabZoomIn.setOnClickListener(mCallback19);
            this.fabZoomOut.setOnClickListener(mCallback20);
            this.ivwArriveCall.setOnClickListener(mCallback9);
            this.ivwArriveMessage.setOnClickListener(mCallback10);
            this.ivwArriveNavi.setOnClickListener(mCallback11);
            this.ivwCompanyUserCall.setOnClickListener(mCallback14);
            this.ivwShopCall.setOnClickListener(mCallback4);
            this.ivwShopMessage.setOnClickListener(mCallback5);
            this.ivwShopNavi.setOnClickListener(mCallback6);
            // A null InverseBindingListener means the switch's state is never written back to a
            // flow; user toggles reach the view model only through mCallback17.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRunningOrders, mCallback17, (androidx.databinding.InverseBindingListener)null);
            this.tvwArvLocate.setOnClickListener(mCallback8);
            this.tvwCompanyUserContactNum.setOnClickListener(mCallback13);
            this.tvwDptLocate.setOnClickListener(mCallback3);
            this.tvwOrderReceipt.setOnClickListener(mCallback12);
            this.tvwReportInfoInput.setOnClickListener(mCallback15);
            this.tvwShopCashPointSend.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Written only when the auto-map flow, the view model or a full rebind changed, so
            // other flow emissions leave the button text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAutoMove, vmIsAutoMapTextAutoTextSudong);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // The flow's integer is passed straight to setVisibility, so it must hold View.VISIBLE
            // (0), INVISIBLE (4) or GONE (8); 0 also drives the label and arrow.
            this.detailLayout.setVisibility(vmDetailViewGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwDetailAccordion, vmDetailViewAccordionOrderCloseAccordionOrderOpen);
            // setRotation exists only from API 11, so older builds skip the arrow and keep only
            // the visibility and label changes.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11)
                this.ivwDetailAccordion.setRotation(vmDetailViewRotation);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The drawable was chosen above from the same tracking-mode value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabMoveMyLocation, vmIsTrackingModeIcMyLocateActiveIcMyLocate);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Changing the checked state from code makes the switch fire its
            // OnCheckedChangeListener, so a flow value that differs from the switch's state also
            // reaches setRunningChecked with that same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRunningOrders, vmRunOrders);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The two hide labels read separate flows and update independently of each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwIsMapTitleHide, vmIsMapHideFlowMapViewMapHide);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwIsMarkerTitleHide, vmIsMarkerTitleHideFlowMarkerTitleViewMarkerTitleHide);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // activity
        AssignActivity activity = mActivity;
        // vm
        AssignViewModel vm = mVm;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // mActivity and mVm were copied into locals once, so each case tests and calls the same
        // object even if a setter runs meanwhile; an id without a case does nothing, and a null
        // target drops the tap silently.
        switch(sourceId) {
            // Id 15 comes from tvwReportInfoInput.
            case 15: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickReportInput();
                }
                break;
            }
            // Id 2 comes from containerExtraDataString.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickOrderExternDataString();
                }
                break;
            }
            // Id 16 comes from btnAutoMove; its label only changes if the view model then emits a
            // new autoMap value.
            case 16: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setAutoMap();
                }
                break;
            }
            // Id 9 comes from ivwArriveCall.
            case 9: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickCallToCustomer();
                }
                break;
            }
            // Id 1 comes from detailAccordion; the panel redraws only if the view model then emits
            // a new detailView value.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeDetailView();
                }
                break;
            }
            // Ids 13 and 14, from tvwCompanyUserContactNum and ivwCompanyUserCall, both make the
            // same request, so the number text and the call icon behave alike.
            case 13: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestOrderCompanyUserContact();
                }
                break;
            }
            case 14: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestOrderCompanyUserContact();
                }
                break;
            }
            // Id 8 comes from tvwArvLocate and passes true; id 3, from tvwDptLocate, calls the
            // same method with false.
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickArriveClipBoardCopy(true);
                }
                break;
            }
            // Id 7 comes from tvwShopCashPointSend.
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickShopMoveCashPoint();
                }
                break;
            }
            // Id 11 comes from ivwArriveNavi and passes false; id 6, from ivwShopNavi, passes
            // true.
            case 11: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickNavi(false);
                }
                break;
            }
            // Ids 19 and 20 come from fabZoomIn and fabZoomOut and go only to the view model.
            case 19: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.zoomIn();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickNavi(true);
                }
                break;
            }
            // Id 12 comes from tvwOrderReceipt.
            case 12: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showReceiptList();
                }
                break;
            }
            // Id 5 comes from ivwShopMessage and id 4 from ivwShopCall, both shop contact actions
            // on the activity.
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickMsgToShop();
                }
                break;
            }
            // Id 21 comes from btnPhoto.
            case 21: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickOrderImage();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickCallToShop();
                }
                break;
            }
            case 20: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.zoomOut();
                }
                break;
            }
            // Id 10 comes from ivwArriveMessage, the customer counterpart of the shop message
            // icon.
            case 10: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickSmsToCustomer();
                }
                break;
            }
            // Id 18 comes from fabMoveMyLocation, whose icon reflects the tracking-mode flow.
            case 18: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.moveMyLocation();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickArriveClipBoardCopy(false);
                }
                break;
            }
        }
    }
    /**
     * Only mCallback17, on switchRunningOrders, routes here, so sourceId is not checked and every
     * call goes to the view model.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        AssignViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a setter running meanwhile cannot null it between the
        // test and the call; with no view model the toggle is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // callbackArg_1 is the switch's new checked state, whether the user toggled it or the
            // binding set it from the run-orders flow.
            vm.setRunningChecked(callbackArg_1);
        }
    }
}
