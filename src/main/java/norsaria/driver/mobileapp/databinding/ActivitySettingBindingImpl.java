/*
 * Binds the settings screen layout to a SettingViewModel and a SettingActivity. It locates every
 * view once, turns two integer bit-mask flows from the view model into the checked state of the
 * option switches, and sends switch toggles and color-reset clicks back out. Setters and
 * flow-change hooks OR bits into a shared dirty mask under the object's lock, and executeBindings
 * takes and clears that mask, re-subscribes to whichever flows are affected and refreshes only the
 * matching switch groups. Toggles reach _internalCallbackOnCheckedChanged through small listener
 * objects keyed by integer source ids, which call view-model setters with a fixed flag value;
 * clicks reach _internalCallbackOnClick, which calls the activity.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.tsutility.SetupUtil;
import norsaria.driver.mobileapp.ui.setting.SettingActivity;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel;

/**
 * Implementing both callback Listener interfaces lets one method per event type serve every switch
 * or clickable text: each listener object carries a source id, and the switch statements in the
 * two _internalCallback methods map that id to an action. The vm and activity fields it assigns
 * are inherited from ActivitySettingBinding, and view fields such as switchSettingAnimation are
 * filled positionally by the super constructor call from the bindings array.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener.Listener, norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings receives no include table from this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for the views that mapBindings must
     * find by id; the static block fills slots 39 through 211.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 39 because slots 0 to 38 are taken by the views the constructor
        // reads by fixed slot: the root at 0, the toolbar container at 1, the switches and reset
        // texts in between, and the toolbar include at 38.
        sViewsWithIds.put(R.id.border, 39);
        sViewsWithIds.put(R.id.laySettingList, 40);
        sViewsWithIds.put(R.id.layUserSettingGroup, 41);
        sViewsWithIds.put(R.id.layUserSettingTab, 42);
        sViewsWithIds.put(R.id.ivwUserSettingTab, 43);
        sViewsWithIds.put(R.id.ivwUserSettingIcon, 44);
        sViewsWithIds.put(R.id.layUserSettingList, 45);
        sViewsWithIds.put(R.id.laySettingAnimation, 46);
        sViewsWithIds.put(R.id.tvwSettingAnimationTitle, 47);
        sViewsWithIds.put(R.id.laySettingMessageView, 48);
        sViewsWithIds.put(R.id.tvwSettingMessageView, 49);
        sViewsWithIds.put(R.id.laySettingAssignButtonSize, 50);
        sViewsWithIds.put(R.id.tvwSettingAssignButtonSize, 51);
        sViewsWithIds.put(R.id.edtAssignButtonSize, 52);
        sViewsWithIds.put(R.id.viewSettingAssignButtonSize, 53);
        sViewsWithIds.put(R.id.laySettingSwipeBlock, 54);
        sViewsWithIds.put(R.id.tvwsettingSwipeBlock, 55);
        sViewsWithIds.put(R.id.laySettingFastBaecha, 56);
        sViewsWithIds.put(R.id.tvwSettingFastBaecha, 57);
        sViewsWithIds.put(R.id.laySettingRunningOrderSwipeUse, 58);
        sViewsWithIds.put(R.id.tvwSettingRunningOrderSwipeUse, 59);
        sViewsWithIds.put(R.id.laySettingTabSwipeBlock, 60);
        sViewsWithIds.put(R.id.tvwSettingTabSwipeBlock, 61);
        sViewsWithIds.put(R.id.laySettingTabSwipeType, 62);
        sViewsWithIds.put(R.id.tvwSettingTabSwipeType, 63);
        sViewsWithIds.put(R.id.tvwSettingTabSwipeTypeContent, 64);
        sViewsWithIds.put(R.id.laySettingTimeLocateChange, 65);
        sViewsWithIds.put(R.id.tvwSettingTimeLocateChange, 66);
        sViewsWithIds.put(R.id.laySettingOrderChangeMap, 67);
        sViewsWithIds.put(R.id.tvwSettingOrderChangeMap, 68);
        sViewsWithIds.put(R.id.layAutoAssignOrder, 69);
        sViewsWithIds.put(R.id.tvwAutoAssignOrder, 70);
        sViewsWithIds.put(R.id.laySettingOrderSort, 71);
        sViewsWithIds.put(R.id.tvwSettingOrderSort, 72);
        sViewsWithIds.put(R.id.tvwSettingOrderSortContent, 73);
        sViewsWithIds.put(R.id.laySettingAddressViewType, 74);
        sViewsWithIds.put(R.id.tvwSettingAddressViewType, 75);
        sViewsWithIds.put(R.id.tvwSettingAddressViewTypeContent, 76);
        sViewsWithIds.put(R.id.laySettingMap, 77);
        sViewsWithIds.put(R.id.tvwSettingMap, 78);
        sViewsWithIds.put(R.id.tvwSettingMapContent, 79);
        sViewsWithIds.put(R.id.laySettingMapOption, 80);
        sViewsWithIds.put(R.id.tvwSettingMapOption, 81);
        sViewsWithIds.put(R.id.tvwSettingMapOptionContent, 82);
        sViewsWithIds.put(R.id.laySettingNaviType, 83);
        sViewsWithIds.put(R.id.tvwSettingNaviType, 84);
        sViewsWithIds.put(R.id.tvwSettingNaviTypeContent, 85);
        sViewsWithIds.put(R.id.laySettingCardTerminal, 86);
        sViewsWithIds.put(R.id.tvwSettingCardTerminal, 87);
        sViewsWithIds.put(R.id.tvwSettingCardTerminalContent, 88);
        sViewsWithIds.put(R.id.laySettingKocesSerial, 89);
        sViewsWithIds.put(R.id.tvwSettingKocesSerial, 90);
        sViewsWithIds.put(R.id.tvwSettingKocesSerialContent, 91);
        sViewsWithIds.put(R.id.laySettingOrderType, 92);
        sViewsWithIds.put(R.id.tvwSettingOrderType, 93);
        sViewsWithIds.put(R.id.tvwSettingOrderTypeContent, 94);
        sViewsWithIds.put(R.id.layOrderSettingGroup, 95);
        sViewsWithIds.put(R.id.layOrderSettingTab, 96);
        sViewsWithIds.put(R.id.ivwOrderSettingTab, 97);
        sViewsWithIds.put(R.id.ivwOrderSettingIcon, 98);
        sViewsWithIds.put(R.id.layOrderSettingList, 99);
        sViewsWithIds.put(R.id.laySettingOrderListAnimation, 100);
        sViewsWithIds.put(R.id.tvwSettingOrderListAnimation, 101);
        sViewsWithIds.put(R.id.laySettingMapButton, 102);
        sViewsWithIds.put(R.id.tvwSettingMapButton, 103);
        sViewsWithIds.put(R.id.laySettingRequestMemo, 104);
        sViewsWithIds.put(R.id.tvwSettingRequestMemo, 105);
        sViewsWithIds.put(R.id.laySettingShopCost, 106);
        sViewsWithIds.put(R.id.tvwSettingShopCost, 107);
        sViewsWithIds.put(R.id.laySettingCustomerCost, 108);
        sViewsWithIds.put(R.id.tvwSettingCustomerCost, 109);
        sViewsWithIds.put(R.id.laySettingOrderLocateDistance, 110);
        sViewsWithIds.put(R.id.tvwSettingOrderLocateDistance, 111);
        sViewsWithIds.put(R.id.laySettingTabCount, 112);
        sViewsWithIds.put(R.id.tvwSettingTabCount, 113);
        sViewsWithIds.put(R.id.laySettingState6TabCount, 114);
        sViewsWithIds.put(R.id.tvwSettingState6TabCount, 115);
        sViewsWithIds.put(R.id.laySettingPickUpTab, 116);
        sViewsWithIds.put(R.id.tvwSettingPickUpTab, 117);
        sViewsWithIds.put(R.id.laySettingDetailHide, 118);
        sViewsWithIds.put(R.id.tvwSettingDetailHide, 119);
        sViewsWithIds.put(R.id.laySettingNewOrderNotify, 120);
        sViewsWithIds.put(R.id.tvwSettingNewOrderNotify, 121);
        sViewsWithIds.put(R.id.laySettingMapCheckOrderHide, 122);
        sViewsWithIds.put(R.id.tvwSettingMapCheckOrderHide, 123);
        sViewsWithIds.put(R.id.laySettingBottomCashAmountView, 124);
        sViewsWithIds.put(R.id.tvwSettingBottomCashAmountView, 125);
        sViewsWithIds.put(R.id.laySettingCallHide, 126);
        sViewsWithIds.put(R.id.tvwSettingCallHide, 127);
        sViewsWithIds.put(R.id.laySettingReorderSubsCribe, 128);
        sViewsWithIds.put(R.id.tvwSettingReorderSubsCribe, 129);
        sViewsWithIds.put(R.id.laySettingOrderCashAlert, 130);
        sViewsWithIds.put(R.id.tvwSettingOrderCashAlert, 131);
        sViewsWithIds.put(R.id.layFontSettingGroup, 132);
        sViewsWithIds.put(R.id.layFontSettingTab, 133);
        sViewsWithIds.put(R.id.ivwFontSettingTab, 134);
        sViewsWithIds.put(R.id.ivwFontSettingIcon, 135);
        sViewsWithIds.put(R.id.layFontSettingList, 136);
        sViewsWithIds.put(R.id.laySettingNewOrderFontSize, 137);
        sViewsWithIds.put(R.id.tvwSettingNewOrderFontSize, 138);
        sViewsWithIds.put(R.id.tvwSettingNewOrderFontSizeContent, 139);
        sViewsWithIds.put(R.id.laySettingRunOrderFontSize, 140);
        sViewsWithIds.put(R.id.tvwSettingRunOrderFontSize, 141);
        sViewsWithIds.put(R.id.tvwSettingRunOrderFontSizeContent, 142);
        sViewsWithIds.put(R.id.laySettingOrderDoneFontSize, 143);
        sViewsWithIds.put(R.id.tvwSettingOrderDoneFontSize, 144);
        sViewsWithIds.put(R.id.tvwSettingOrderDoneFontSizeContent, 145);
        sViewsWithIds.put(R.id.laySettingDetailFontSize, 146);
        sViewsWithIds.put(R.id.tvwSettingDetailFontSize, 147);
        sViewsWithIds.put(R.id.tvwSettingDetailFontSizeContent, 148);
        sViewsWithIds.put(R.id.laySettingShareOrderColor, 149);
        sViewsWithIds.put(R.id.tvwSettingShareOrderColor, 150);
        sViewsWithIds.put(R.id.tvwSettingShareOrderColorContent, 151);
        sViewsWithIds.put(R.id.ivwSettingShareOrderColorArrow, 152);
        sViewsWithIds.put(R.id.laySettingMainTabColor, 153);
        sViewsWithIds.put(R.id.tvwSettingMainTabColor, 154);
        sViewsWithIds.put(R.id.tvwSettingMainTabColorContent, 155);
        sViewsWithIds.put(R.id.ivwSettingMainTabColorArrow, 156);
        sViewsWithIds.put(R.id.laySettingOrderDetailColor, 157);
        sViewsWithIds.put(R.id.tvwSettingOrderDetailColor, 158);
        sViewsWithIds.put(R.id.tvwSettingOrderDetailColorContent, 159);
        sViewsWithIds.put(R.id.ivwSettingOrderDetailColorArrow, 160);
        sViewsWithIds.put(R.id.layAlarmSettingGroup, 161);
        sViewsWithIds.put(R.id.layAlarmSettingTab, 162);
        sViewsWithIds.put(R.id.ivwAlarmSettingTab, 163);
        sViewsWithIds.put(R.id.ivwAlarmSettingIcon, 164);
        sViewsWithIds.put(R.id.layAlarmSettingList, 165);
        sViewsWithIds.put(R.id.laySettingOrderSound, 166);
        sViewsWithIds.put(R.id.tvwSettingOrderSound, 167);
        sViewsWithIds.put(R.id.tvwSettingOrderSoundContent, 168);
        sViewsWithIds.put(R.id.laySettingVibrationSound, 169);
        sViewsWithIds.put(R.id.tvwSettingVibrationSound, 170);
        sViewsWithIds.put(R.id.tvwSettingVibrationSoundContent, 171);
        sViewsWithIds.put(R.id.laySettingShareOrderSound, 172);
        sViewsWithIds.put(R.id.tvwSettingShareOrderSound, 173);
        sViewsWithIds.put(R.id.tvwSettingShareOrderSoundContent, 174);
        sViewsWithIds.put(R.id.laySettingShareOrderVibration, 175);
        sViewsWithIds.put(R.id.tvwSettingShareOrderVibration, 176);
        sViewsWithIds.put(R.id.tvwSettingShareOrderVibrationContent, 177);
        sViewsWithIds.put(R.id.laySettingCenterBaechaSound, 178);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaSound, 179);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaSoundContent, 180);
        sViewsWithIds.put(R.id.laySettingCenterBaechaVibration, 181);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaVibration, 182);
        sViewsWithIds.put(R.id.tvwSettingCenterBaechaVibrationContent, 183);
        sViewsWithIds.put(R.id.laySettingDisableAllReorderNotSound, 184);
        sViewsWithIds.put(R.id.tvwSettingDisableAllReorderNotSound, 185);
        sViewsWithIds.put(R.id.laySettingReorder, 186);
        sViewsWithIds.put(R.id.tvwSettingReorder, 187);
        sViewsWithIds.put(R.id.laySettingTtsOrder, 188);
        sViewsWithIds.put(R.id.tvwSettingTtsOrder, 189);
        sViewsWithIds.put(R.id.tvwSettingTtsOrderContent, 190);
        sViewsWithIds.put(R.id.laySettingTtsReorder, 191);
        sViewsWithIds.put(R.id.tvwSettingTtsReorder, 192);
        sViewsWithIds.put(R.id.tvwSettingTtsReorderContant, 193);
        sViewsWithIds.put(R.id.laySettingTtsChange, 194);
        sViewsWithIds.put(R.id.tvwSettingTtsChange, 195);
        sViewsWithIds.put(R.id.laySettingTtsNotContinue, 196);
        sViewsWithIds.put(R.id.tvwSettingTtsNotContinue, 197);
        sViewsWithIds.put(R.id.laySettingOnlyMedia, 198);
        sViewsWithIds.put(R.id.tvwSettingOnlyMedia, 199);
        sViewsWithIds.put(R.id.laySettingTalkSound, 200);
        sViewsWithIds.put(R.id.tvwSettingTalkSound, 201);
        sViewsWithIds.put(R.id.tvwSettingTalkSoundContent, 202);
        sViewsWithIds.put(R.id.laySettingSoundSize, 203);
        sViewsWithIds.put(R.id.tvwSettingSoundSize, 204);
        sViewsWithIds.put(R.id.seekBarSettingSoundSize, 205);
        sViewsWithIds.put(R.id.laySettingTtsSoundSize, 206);
        sViewsWithIds.put(R.id.tvwSettingTtsSoundSize, 207);
        sViewsWithIds.put(R.id.seekBarSettingTtsSoundSize, 208);
        sViewsWithIds.put(R.id.layThemeSettingGroup, 209);
        sViewsWithIds.put(R.id.ivwThemeSettingTab, 210);
        // The highest slot is 211, which is why the public constructor asks mapBindings for an
        // array of 212 entries; a new slot here has to stay below that size or the size has to
        // grow with it.
        sViewsWithIds.put(R.id.spinner, 211);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the toolbar include read from slot 38; it stays null when mapBindings left that
     * slot empty.
     */
    @Nullable
    private final norsaria.driver.mobileapp.databinding.LayoutToolbarSubBinding mboundView1;
    // OnCheckedChangeListeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    /**
     * Each mCallbackN is built in the constructor with source id N minus 22, so mCallback27
     * carries id 5 and mCallback54 carries id 32; that id selects the case in
     * _internalCallbackOnCheckedChanged that handles the toggle.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback39;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback47;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback36;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback33;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback34;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback46;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback43;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback42;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback32;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback31;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback52;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback54;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback53;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback29;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Click listeners for the three color-reset texts, carrying ids 26 to 28 (mCallback48 is 26),
     * handled by _internalCallbackOnClick. These ids sit in a gap of the checked-change ids, so
     * the two dispatch switches never share a case.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root once and fills a 212-slot array with the views it
     * finds, either by their layout binding tag or by id through sViewsWithIds; the private
     * constructor then casts those slots into typed fields.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 212, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two flow slots (0 and 1)
        // used by executeBindings and onFieldChange. The casts that follow are positional
        // arguments, so their order must match the superclass constructor's view parameters
        // exactly; a swapped pair would put the wrong view in a field or fail with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
            , (android.widget.ImageView) bindings[164]
            , (android.widget.ImageView) bindings[163]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[160]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[210]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[161]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[165]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[162]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[136]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[133]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[178]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[181]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[146]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[184]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[153]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[137]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[198]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[157]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[143]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[166]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[186]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[128]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[140]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[149]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[172]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[175]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[203]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[200]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[194]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[196]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[188]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[191]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[206]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[169]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[209]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.SeekBar) bindings[205]
            , (android.widget.SeekBar) bindings[208]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[211]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[185]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[199]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[204]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[201]
            , (android.widget.TextView) bindings[202]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[195]
            , (android.widget.TextView) bindings[197]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[193]
            , (android.widget.TextView) bindings[207]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[53]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the marker that
        // mapBindings used to find it, leaving the view's tag free.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar include gets its own binding object through LayoutToolbarSubBinding.bind;
        // the null check means a missing slot-38 view leaves mboundView1 null instead of throwing.
        Object mboundView1Tag = bindings[38];
        this.mboundView1 = (mboundView1Tag != null) ? LayoutToolbarSubBinding.bind((android.view.View) mboundView1Tag) : null;
        // The tag reset covers the 33 switches, the toolbar container and the three color-reset
        // texts, all of them views that mapBindings located through their binding tags.
        this.switchAutoAssignOrder.setTag(null);
        this.switchMapOption.setTag(null);
        this.switchSettingAnimation.setTag(null);
        this.switchSettingBottomCashAmountView.setTag(null);
        this.switchSettingCallHide.setTag(null);
        this.switchSettingCustomerCost.setTag(null);
        this.switchSettingDetailHide.setTag(null);
        this.switchSettingDisableAllReorderNotSound.setTag(null);
        this.switchSettingFastBaecha.setTag(null);
        this.switchSettingMapButton.setTag(null);
        this.switchSettingMapCheckOrderHide.setTag(null);
        this.switchSettingMessageView.setTag(null);
        this.switchSettingNewOrderNotify.setTag(null);
        this.switchSettingOnlyMedia.setTag(null);
        this.switchSettingOrderCashAlert.setTag(null);
        this.switchSettingOrderChangeMap.setTag(null);
        this.switchSettingOrderListAnimation.setTag(null);
        this.switchSettingOrderLocateDistance.setTag(null);
        this.switchSettingPickUpTab.setTag(null);
        this.switchSettingReorder.setTag(null);
        this.switchSettingReorderSubsCribe.setTag(null);
        this.switchSettingRequestMemo.setTag(null);
        this.switchSettingRunningOrderSwipeUse.setTag(null);
        this.switchSettingShopCost.setTag(null);
        this.switchSettingState6TabCount.setTag(null);
        this.switchSettingSwipeBlock.setTag(null);
        this.switchSettingTabCount.setTag(null);
        this.switchSettingTabSwipeBlock.setTag(null);
        this.switchSettingTimeLocateChange.setTag(null);
        this.switchSettingTtsChange.setTag(null);
        this.switchSettingTtsNotContinue.setTag(null);
        this.switchSettingTtsOrder.setTag(null);
        this.switchSettingTtsReorder.setTag(null);
        this.toolbarSub.setTag(null);
        this.tvwSettingMainTabColorReset.setTag(null);
        this.tvwSettingOrderDetailColorReset.setTag(null);
        this.tvwSettingShareOrderColorReset.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback27 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback39 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback28 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback49 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 27);
        mCallback25 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback37 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback38 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback26 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback47 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 25);
        mCallback23 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback35 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 13);
        mCallback36 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback48 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 26);
        mCallback24 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback45 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 23);
        mCallback33 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback34 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback46 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 24);
        mCallback43 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 21);
        mCallback30 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback42 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 20);
        mCallback32 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback44 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 22);
        mCallback31 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback52 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 30);
        mCallback40 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 18);
        mCallback54 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 32);
        mCallback41 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 19);
        mCallback53 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 31);
        mCallback50 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 28);
        mCallback51 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 29);
        mCallback29 = new norsaria.driver.mobileapp.generated.callback.OnCheckedChangeListener(this, 7);
        // Runs only after every listener field has been assigned, since the full pass it schedules
        // hands those listener objects to the switches and texts.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the mask becomes 0x10 alone and the all-ones start value from
     * the field declaration is replaced. Bit 0x10 lies in every mask executeBindings tests (0x17,
     * 0x15, 0x16 and 0x10), so the next pass recomputes every switch, re-subscribes both flows and
     * attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row collapse into one pass over their combined dirty bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the writers use makes a bit set by another thread's setter
        // visible here.
        synchronized(this) {
            // Any non-zero mask counts as pending, including 0x8 from setActivity even though no
            // view depends on it; executeBindings zeroes the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a variable id: 4 goes to setVm and 1 to
     * setActivity, the same ids those setters pass to notifyPropertyChanged. Any other id returns
     * false and leaves the binding untouched, and an object of the wrong type fails at the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.setting.SettingViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets dirty bit 0x4, which lies inside both 0x15 and 0x16, so the next pass
     * re-reads both flows from the new instance and moves the subscriptions off the old one. Null
     * is accepted: both flows then read as null, and every switch falls back to the state for
     * value 0 described in executeBindings.
     */
    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.setting.SettingViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // ORing keeps bits already pending from flows or invalidateAll, so a setter never
            // cancels a queued refresh.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 4 (vm) changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set, but no mask in executeBindings includes it, so a new activity refreshes no
     * view; it still takes effect, because _internalCallbackOnClick reads this.activity when each
     * click arrives.
     */
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.setting.SettingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed flow emits. Local field 0 is the extend-flag flow and 1 the main
     * flag flow, the same slot numbers executeBindings passes to updateStateFlowRegistration.
     * Returning true marks the change as relevant so a rebind follows; any other slot returns
     * false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExtendCheckBoxFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onCheckBoxFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onExtendCheckBoxFlowChanged(kotlinx.coroutines.flow.MutableStateFlow ExtendCheckBoxFlow, int fieldId) {
        // Field id 0 stands for the flow's value itself; any other field id returns false without
        // touching the mask.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 selects only the extend-flag part of executeBindings (mask 0x15), so the
                // 31 main switches are not recomputed when just this flow emits. The lock is the
                // one executeBindings uses to copy and clear the mask, so the bit cannot be lost
                // between that copy and the reset.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the main flag flow: bit 0x2 selects only the 31 main switches (mask 0x16)
     * and leaves the two extend switches alone.
     */
    private boolean onCheckBoxFlowChanged(kotlinx.coroutines.flow.MutableStateFlow CheckBoxFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single entry point for every switch toggle. sourceId is the id stored in the listener object
     * (mCallbackN uses N minus 22) and callbackArg_1 is the switch's new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The view model is read once into a local so every case sees the same instance; when it
        // is null, the toggle is dropped without error and no flag is written.
        SettingViewModel vm = this.vm;
        switch (sourceId) {
            // The boolean given to setChecked follows the display rule in executeBindings: it is
            // true exactly when the new switch state means the flag bit is clear. The animation
            // switch shows checked while 0x1000 (4096) is clear, so checked goes through
            // unchanged; case 2 shows checked while 0x20000 (131072) is set, so it sends !checked.
            // Each of the 27 main-flag cases follows this rule.
            case 1:
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 4096);
                }
                break;
            case 2:
                if (vm != null) {
                    // Turning the message-view switch on sends false with 131072, and
                    // executeBindings shows that switch on only while 0x20000 is set in the main
                    // flag value.
                    vm.setChecked(!callbackArg_1, 131072);
                }
                break;
            case 3:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 1073741824);
                }
                break;
            case 4:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 67108864);
                }
                break;
            case 5:
                if (vm != null) {
                    // Extend flags use a different rule from the main flags: checked is passed
                    // unchanged to setCheckedExtendFlag, and executeBindings shows the switch
                    // checked while that flag's bit is set in the extend value. The bit value
                    // comes from the enum through getTypeValue rather than from a literal.
                    SetupUtil.AppOptionExtendFlag flag = SetupUtil.AppOptionExtendFlag.FLAG_TAB_SWIPE_BLOCK;
                    if (flag != null) {
                        vm.setCheckedExtendFlag(callbackArg_1, flag.getTypeValue());
                    }
                }
                break;
            case 6:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 16777216);
                }
                break;
            case 7:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 134217728);
                }
                break;
            // Case 8 is the auto-assign switch, shown checked while 0x20 (32) is clear, so its raw
            // checked value is passed.
            case 8:
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 32);
                }
                break;
            case 9:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 2048);
                }
                break;
            case 10:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 2);
                }
                break;
            case 11:
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 4);
                }
                break;
            case 12:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 32768);
                }
                break;
            case 13:
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 65536);
                }
                break;
            case 14:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 1048576);
                }
                break;
            case 15:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 2097152);
                }
                break;
            case 16:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 16384);
                }
                break;
            case 17:
                if (vm != null) {
                    // Same extend-flag pattern for FLAG_ORDER_STATE_6_COUNT_GONE, the bit that
                    // executeBindings reads back into state6TabCountChecked.
                    SetupUtil.AppOptionExtendFlag flag = SetupUtil.AppOptionExtendFlag.FLAG_ORDER_STATE_6_COUNT_GONE;
                    if (flag != null) {
                        vm.setCheckedExtendFlag(callbackArg_1, flag.getTypeValue());
                    }
                }
                break;
            case 18:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 4194304);
                }
                break;
            case 19:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 524288);
                }
                break;
            case 20:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 268435456);
                }
                break;
            case 21:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 8388608);
                }
                break;
            case 22:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 262144);
                }
                break;
            case 23:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 536870912);
                }
                break;
            case 24:
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 64);
                }
                break;
            case 25:
                if (vm != null) {
                    // Case 25 is the order-cash-alert switch, shown checked while bit 1 is set, so
                    // turning it on sends false with 1.
                    vm.setChecked(!callbackArg_1, 1);
                }
                break;
            // Ids 26 to 28 belong to the click listeners and are handled in
            // _internalCallbackOnClick, so the checked-change ids resume at 29.
            case 29:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 128);
                }
                break;
            case 30:
                if (vm != null) {
                    // Case 30 is the tts-change switch, shown checked while bit 8 is clear, so
                    // checked is passed as is.
                    vm.setChecked(callbackArg_1, 8);
                }
                break;
            case 31:
                if (vm != null) {
                    vm.setChecked(callbackArg_1, 16);
                }
                break;
            case 32:
                if (vm != null) {
                    vm.setChecked(!callbackArg_1, 8192);
                }
                break;
            // An id with no case is ignored.
            default:
                break;
        }
    }

    /**
     * Handles the three color-reset texts. Each passes a different first argument (0, 1 or 2) to
     * colorSelect, with 0 as the second. The activity is read at click time, so a later
     * setActivity needs no rebind, and with no activity set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SettingActivity activity = this.activity;
        switch (sourceId) {
            // Id 26 is mCallback48, attached to tvwSettingShareOrderColorReset; id 27 goes to the
            // main-tab reset text and id 28 to the order-detail reset text.
            case 26:
                if (activity != null) {
                    activity.colorSelect(0, 0);
                }
                break;
            case 27:
                if (activity != null) {
                    activity.colorSelect(1, 0);
                }
                break;
            case 28:
                if (activity != null) {
                    activity.colorSelect(2, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dirty bits: 0x1 the extend flow emitted, 0x2 the main flow emitted, 0x4 the view model was
     * replaced, 0x8 the activity was replaced, 0x10 full refresh. The masks group them by what
     * they affect: 0x15 (0x10|0x4|0x1) the two extend switches, 0x16 (0x10|0x4|0x2) the main
     * switches, 0x17 either flow, and 0x10 alone the listener wiring.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside one lock, so bits that a setter or flow sets
            // while this pass runs are not lost; they stay in mDirtyFlags and drive a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result below starts as false or 0 and is computed only under its mask; results
        // outside the current mask are never written to a view, so their defaults have no effect.
        SettingViewModel vm = this.vm;
        int extendCheckBoxValue = 0;
        boolean autoAssignOrderChecked = false;
        boolean mapOptionChecked = false;
        boolean animationChecked = false;
        boolean bottomCashAmountViewChecked = false;
        boolean callHideChecked = false;
        boolean customerCostChecked = false;
        boolean detailHideChecked = false;
        boolean disableAllReorderNotSoundChecked = false;
        boolean fastBaechaChecked = false;
        boolean mapButtonChecked = false;
        boolean mapCheckOrderHideChecked = false;
        boolean messageViewChecked = false;
        boolean newOrderNotifyChecked = false;
        boolean onlyMediaChecked = false;
        boolean orderCashAlertChecked = false;
        boolean orderChangeMapChecked = false;
        boolean orderListAnimationChecked = false;
        boolean orderLocateDistanceChecked = false;
        boolean pickUpTabChecked = false;
        boolean reorderChecked = false;
        boolean reorderSubsCribeChecked = false;
        boolean requestMemoChecked = false;
        boolean runningOrderSwipeUseChecked = false;
        boolean shopCostChecked = false;
        boolean swipeBlockChecked = false;
        boolean tabCountChecked = false;
        boolean timeLocateChangeChecked = false;
        boolean ttsChangeChecked = false;
        boolean ttsNotContinueChecked = false;
        boolean ttsOrderChecked = false;
        boolean ttsReorderChecked = false;
        boolean tabSwipeBlockChecked = false;
        boolean state6TabCountChecked = false;

        // When only 0x8 is dirty, this test skips both flows entirely.
        if ((dirtyFlags & 0x17L) != 0) {

            // The extend part runs on 0x1, 0x4 or 0x10.
            if ((dirtyFlags & 0x15L) != 0) {
                MutableStateFlow<Integer> extendCheckBoxFlow = null;
                if (vm != null) {
                    // read vm.getExtendCheckBoxFlow()
                    extendCheckBoxFlow = vm.getExtendCheckBoxFlow();
                }
                // Registering slot 0 with the current flow replaces any observation of an earlier
                // flow in that slot, so swapping the view model moves the subscription; a null
                // flow just empties the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, extendCheckBoxFlow);
                // safeUnbox turns a null flow or a null value into 0, so without a view model
                // every extend bit test sees zero.
                extendCheckBoxValue = ViewDataBinding.safeUnbox(extendCheckBoxFlow != null ? extendCheckBoxFlow.getValue() : null);
            }

            // The main part runs on 0x2, 0x4 or 0x10 and mirrors the extend part, using slot 1.
            if ((dirtyFlags & 0x16L) != 0) {
                MutableStateFlow<Integer> checkBoxFlow = null;
                if (vm != null) {
                    // read vm.getCheckBoxFlow()
                    checkBoxFlow = vm.getCheckBoxFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, checkBoxFlow);
                // With value 0 (for example no view model), every switch tested with "> 0" shows
                // off, while the seven "<= 0" switches, such as shopCost and animation, show on.
                // Setting 0x1000 then turns animation off.
                int checkBoxValue = ViewDataBinding.safeUnbox(checkBoxFlow != null ? checkBoxFlow.getValue() : null);

                // each switch reflects one bit of the option flags; some are shown inverted
                onlyMediaChecked = (checkBoxValue & 0x2000) > 0;
                callHideChecked = (checkBoxValue & 0x20000000) > 0;
                // shopCost is one of the inverted switches: checked while 0x10000 (65536) is
                // clear, and its toggle, case 13, passes checked unchanged with 65536.
                shopCostChecked = (checkBoxValue & 0x10000) <= 0;
                orderLocateDistanceChecked = (checkBoxValue & 0x200000) > 0;
                newOrderNotifyChecked = (checkBoxValue & 0x10000000) > 0;
                mapCheckOrderHideChecked = (checkBoxValue & 0x800000) > 0;
                tabCountChecked = (checkBoxValue & 0x4000) > 0;
                ttsOrderChecked = (checkBoxValue & 0x200) > 0;
                bottomCashAmountViewChecked = (checkBoxValue & 0x40000) > 0;
                // ttsChange is also inverted, on bit 8; its toggle is case 30.
                ttsChangeChecked = (checkBoxValue & 8) <= 0;
                timeLocateChangeChecked = (checkBoxValue & 0x1000000) > 0;
                customerCostChecked = (checkBoxValue & 0x100000) > 0;
                pickUpTabChecked = (checkBoxValue & 0x400000) > 0;
                disableAllReorderNotSoundChecked = (checkBoxValue & 0x2000000) > 0;
                detailHideChecked = (checkBoxValue & 0x80000) > 0;
                orderListAnimationChecked = (checkBoxValue & 2) > 0;
                swipeBlockChecked = (checkBoxValue & 0x100) > 0;
                runningOrderSwipeUseChecked = (checkBoxValue & 0x4000000) > 0;
                ttsNotContinueChecked = (checkBoxValue & 0x10) <= 0;
                mapButtonChecked = (checkBoxValue & 4) <= 0;
                orderCashAlertChecked = (checkBoxValue & 1) > 0;
                // The highest bit tested is 0x40000000. Because the value is a signed int, a "> 0"
                // test on 0x80000000 would yield a negative number and read false even with that
                // bit set.
                fastBaechaChecked = (checkBoxValue & 0x40000000) > 0;
                messageViewChecked = (checkBoxValue & 0x20000) > 0;
                autoAssignOrderChecked = (checkBoxValue & 0x20) <= 0;
                ttsReorderChecked = (checkBoxValue & 0x400) > 0;
                animationChecked = (checkBoxValue & 0x1000) <= 0;
                mapOptionChecked = (checkBoxValue & 0x800) > 0;
                orderChangeMapChecked = (checkBoxValue & 0x8000000) > 0;
                reorderChecked = (checkBoxValue & 0x80) > 0;
                requestMemoChecked = (checkBoxValue & 0x8000) > 0;
                reorderSubsCribeChecked = (checkBoxValue & 0x40) <= 0;
            }
        }

        // Extend results are derived here, outside the outer block, under the same 0x15 mask;
        // extendCheckBoxValue has already been filled whenever this mask matches, since 0x15 lies
        // within 0x17.
        if ((dirtyFlags & 0x15L) != 0) {
            int state6CountGoneFlag = SetupUtil.AppOptionExtendFlag.FLAG_ORDER_STATE_6_COUNT_GONE.getTypeValue();
            // For example, an extend value containing FLAG_TAB_SWIPE_BLOCK's bit gives true and
            // the tab-swipe-block switch shows checked; with a null flow the value is 0 and both
            // extend switches show off.
            tabSwipeBlockChecked = (extendCheckBoxValue & SetupUtil.AppOptionExtendFlag.FLAG_TAB_SWIPE_BLOCK.getTypeValue()) > 0;
            state6TabCountChecked = (extendCheckBoxValue & state6CountGoneFlag) > 0;
        }

        // Because this block runs before the listener block, on the first full pass the main
        // switches get their initial states while they still have no listeners, so that pass
        // writes nothing back to the view model. CompoundButtonBindingAdapter.setChecked also
        // skips a switch already in the wanted state. On later passes listeners are attached, so
        // any switch flipped here reports its new state through _internalCallbackOnCheckedChanged.
        if ((dirtyFlags & 0x16L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAutoAssignOrder, autoAssignOrderChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchMapOption, mapOptionChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingAnimation, animationChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingBottomCashAmountView, bottomCashAmountViewChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingCallHide, callHideChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingCustomerCost, customerCostChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingDetailHide, detailHideChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingDisableAllReorderNotSound, disableAllReorderNotSoundChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingFastBaecha, fastBaechaChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingMapButton, mapButtonChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingMapCheckOrderHide, mapCheckOrderHideChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingMessageView, messageViewChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingNewOrderNotify, newOrderNotifyChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOnlyMedia, onlyMediaChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderCashAlert, orderCashAlertChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderChangeMap, orderChangeMapChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderListAnimation, orderListAnimationChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderLocateDistance, orderLocateDistanceChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingPickUpTab, pickUpTabChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingReorder, reorderChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingReorderSubsCribe, reorderSubsCribeChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingRequestMemo, requestMemoChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingRunningOrderSwipeUse, runningOrderSwipeUseChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingShopCost, shopCostChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingSwipeBlock, swipeBlockChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTabCount, tabCountChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTimeLocateChange, timeLocateChangeChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsChange, ttsChangeChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsNotContinue, ttsNotContinueChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsOrder, ttsOrderChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsReorder, ttsReorderChecked);
        }
        // The listeners are fixed objects created in the constructor, so they are attached only on
        // a full refresh and not on every flow emission. The null second argument installs no
        // two-way attribute listener.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchAutoAssignOrder, mCallback30, null);
            CompoundButtonBindingAdapter.setListeners(this.switchMapOption, mCallback31, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingAnimation, mCallback23, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingBottomCashAmountView, mCallback44, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingCallHide, mCallback45, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingCustomerCost, mCallback36, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingDetailHide, mCallback41, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingFastBaecha, mCallback25, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingMapButton, mCallback33, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingMapCheckOrderHide, mCallback43, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingMessageView, mCallback24, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingNewOrderNotify, mCallback42, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOnlyMedia, mCallback54, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderCashAlert, mCallback47, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderChangeMap, mCallback29, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderListAnimation, mCallback32, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderLocateDistance, mCallback37, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingPickUpTab, mCallback40, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingReorder, mCallback51, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingReorderSubsCribe, mCallback46, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingRequestMemo, mCallback34, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingRunningOrderSwipeUse, mCallback26, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingShopCost, mCallback35, null);
            // The two extend-flag switches get their listeners here like the rest; their checked
            // state is applied in the last block, after this one.
            CompoundButtonBindingAdapter.setListeners(this.switchSettingState6TabCount, mCallback39, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTabCount, mCallback38, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTabSwipeBlock, mCallback27, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTimeLocateChange, mCallback28, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTtsChange, mCallback52, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSettingTtsNotContinue, mCallback53, null);
            // These three texts route clicks through _internalCallbackOnClick to colorSelect, each
            // with its own first argument.
            this.tvwSettingMainTabColorReset.setOnClickListener(mCallback49);
            this.tvwSettingOrderDetailColorReset.setOnClickListener(mCallback50);
            this.tvwSettingShareOrderColorReset.setOnClickListener(mCallback48);
        }
        // Unlike the main switches, these two are updated after their listeners are attached, so
        // even on the first pass a state change here reaches setCheckedExtendFlag with the value
        // just read from the extend flow.
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSettingState6TabCount, state6TabCountChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingTabSwipeBlock, tabSwipeBlockChecked);
        }
    }
}
