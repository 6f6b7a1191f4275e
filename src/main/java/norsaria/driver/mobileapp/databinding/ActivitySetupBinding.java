/*
 * Binds the views of the activity_setup layout to typed fields so callers can reach each control
 * without writing their own findViewById calls. A caller either hands a LayoutInflater to inflate,
 * or hands an already inflated view tree straight to bind. inflate inflates
 * R.layout.activity_setup, optionally adds the result to a parent, and passes it to bind. bind
 * looks up every id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in public final fields, and getRoot then hands back the
 * ConstraintLayout root for display.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

/**
 * Holds one reference per looked-up view plus the root. The only way to get an instance is through
 * bind, directly or via inflate, because the constructor is private. A live instance therefore
 * always has every field non-null. The class is final and keeps no other state, so each bind call
 * on a new tree yields a separate, independent binding.
 */
public final class ActivitySetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the view it was given to that type before calling the constructor, so the root of the bound
   * tree must be a ConstraintLayout or one of its subclasses.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers get only the View API here unless they cast. It is filled
   * from R.id.border, which is the first id bind looks up. If the view given to bind is not a
   * ViewGroup, this lookup already returns null and the resulting error names border.
   */
  @NonNull
  public final View border;

  /**
   * The LinearLayout fields start here, and each is filled from the id bind pairs with it. The ids
   * for this field and the next few are spelled in camelCase exactly like the field, for example
   * R.id.layAcceptSwipeBlock, so searching the layout for the field name finds them directly.
   */
  @NonNull
  public final LinearLayout layAcceptSwipeBlock;

  @NonNull
  public final LinearLayout layAutoAssignOrder;

  @NonNull
  public final LinearLayout layBaechaVibration;

  @NonNull
  public final LinearLayout layBottomCashAmountView;

  @NonNull
  public final LinearLayout layNewOrderNotify;

  @NonNull
  public final LinearLayout layOrderVibration;

  @NonNull
  public final LinearLayout layPrevOrderAssign;

  @NonNull
  public final LinearLayout laySelfControlCallHide;

  /**
   * From here through laySettingTtsSoundSize the ids are snake_case while the fields stay
   * camelCase, so this field comes from R.id.lay_setting_address_view_type. To find such a view in
   * the layout XML, search for the underscored form, not the field name.
   */
  @NonNull
  public final LinearLayout laySettingAddressViewType;

  @NonNull
  public final LinearLayout laySettingAnimation;

  @NonNull
  public final LinearLayout laySettingArrive;

  @NonNull
  public final LinearLayout laySettingBaechaSound;

  @NonNull
  public final LinearLayout laySettingBaechaTextSize;

  @NonNull
  public final LinearLayout laySettingCardTerminal;

  @NonNull
  public final LinearLayout laySettingCustomerCost;

  @NonNull
  public final LinearLayout laySettingDetailTextSize;

  @NonNull
  public final LinearLayout laySettingDisableAllReorderNotSound;

  @NonNull
  public final LinearLayout laySettingDistance;

  @NonNull
  public final LinearLayout laySettingFastBaecha;

  @NonNull
  public final LinearLayout laySettingKocesSerial;

  @NonNull
  public final LinearLayout laySettingMainTabColor;

  @NonNull
  public final LinearLayout laySettingMap;

  @NonNull
  public final LinearLayout laySettingMapPinDetailHide;

  @NonNull
  public final LinearLayout laySettingNaviType;

  @NonNull
  public final LinearLayout laySettingOnlyMedia;

  @NonNull
  public final LinearLayout laySettingOrderChangeMap;

  @NonNull
  public final LinearLayout laySettingOrderDetailColor;

  @NonNull
  public final LinearLayout laySettingOrderDoneTextSize;

  @NonNull
  public final LinearLayout laySettingOrderLocateDistanceView;

  @NonNull
  public final LinearLayout laySettingOrderMap;

  @NonNull
  public final LinearLayout laySettingOrderNewTextSize;

  @NonNull
  public final LinearLayout laySettingOrderRunTextSize;

  @NonNull
  public final LinearLayout laySettingOrderSort;

  @NonNull
  public final LinearLayout laySettingOrderSound;

  @NonNull
  public final LinearLayout laySettingOrderTimeLocateChange;

  @NonNull
  public final LinearLayout laySettingOrderType;

  @NonNull
  public final LinearLayout laySettingPickUpPlanTimeNotView;

  @NonNull
  public final LinearLayout laySettingPrevMessage;

  /**
   * Each field in this block holds only the container view. Which child views sit inside it, if
   * any, depends on the layout, and this class never reads or changes those children.
   */
  @NonNull
  public final LinearLayout laySettingReorder;

  @NonNull
  public final LinearLayout laySettingReorderSound;

  @NonNull
  public final LinearLayout laySettingRunMapClickOrderHide;

  @NonNull
  public final LinearLayout laySettingRunningOrderSwipeUse;

  @NonNull
  public final LinearLayout laySettingShareOrderColor;

  @NonNull
  public final LinearLayout laySettingShareOrderSound;

  @NonNull
  public final LinearLayout laySettingShopCost;

  @NonNull
  public final LinearLayout laySettingShopRequestMemo;

  @NonNull
  public final LinearLayout laySettingSkin;

  @NonNull
  public final LinearLayout laySettingSoundSize;

  @NonNull
  public final LinearLayout laySettingTabCount;

  @NonNull
  public final LinearLayout laySettingTalkSound;

  @NonNull
  public final LinearLayout laySettingTts;

  @NonNull
  public final LinearLayout laySettingTtsContinue;

  @NonNull
  public final LinearLayout laySettingTtsOrder;

  @NonNull
  public final LinearLayout laySettingTtsReorder;

  @NonNull
  public final LinearLayout laySettingTtsSoundSize;

  /**
   * Breaks the snake_case run again: it comes from the camelCase id R.id.layShareOrderVibration.
   * It is the last LinearLayout that bind looks up, right after R.id.lay_setting_tts_sound_size
   * and before the two SeekBar ids.
   */
  @NonNull
  public final LinearLayout layShareOrderVibration;

  /**
   * Filled from R.id.seek_bar. The binding stores the SeekBar as found and does not set its range,
   * progress or listener. Whatever values the layout declares are what a caller sees, until its
   * own code changes them.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Filled from R.id.seek_tts_bar, looked up immediately after R.id.seek_bar. Because both fields
   * share the SeekBar type, the order of the two in the constructor call is what keeps them from
   * being swapped.
   */
  @NonNull
  public final SeekBar seekTtsBar;

  /**
   * The Switch fields start here, typed as android.widget.Switch. The view carrying each id must
   * be a Switch or one of its subclasses. Any other class compiles fine but fails with a
   * ClassCastException inside bind when the lookup result is assigned.
   */
  @NonNull
  public final Switch switchAcceptSwipeBlock;

  @NonNull
  public final Switch switchAutoAssignOrder;

  @NonNull
  public final Switch switchBottomCashAmountView;

  @NonNull
  public final Switch switchNewOrderNotify;

  @NonNull
  public final Switch switchPrevOrderAssign;

  @NonNull
  public final Switch switchSelfControlCallHide;

  /**
   * From this field on, the Switch ids are snake_case, for example R.id.switch_setting_animation,
   * while the six Switch fields before it use camelCase ids identical to their names.
   */
  @NonNull
  public final Switch switchSettingAnimation;

  @NonNull
  public final Switch switchSettingArrive;

  @NonNull
  public final Switch switchSettingCustomerCost;

  @NonNull
  public final Switch switchSettingDisableAllReorderNotSound;

  @NonNull
  public final Switch switchSettingDistance;

  @NonNull
  public final Switch switchSettingFastBaecha;

  @NonNull
  public final Switch switchSettingMap;

  @NonNull
  public final Switch switchSettingMapPinDetailHide;

  @NonNull
  public final Switch switchSettingOnlyMedia;

  @NonNull
  public final Switch switchSettingOrderChangeMap;

  @NonNull
  public final Switch switchSettingOrderLocateDistanceView;

  @NonNull
  public final Switch switchSettingOrderTimeLocateChange;

  @NonNull
  public final Switch switchSettingPickUpPlanTimeNotView;

  @NonNull
  public final Switch switchSettingPrevMessage;

  @NonNull
  public final Switch switchSettingReorder;

  @NonNull
  public final Switch switchSettingReorderSound;

  @NonNull
  public final Switch switchSettingRunMapClickOrderHide;

  @NonNull
  public final Switch switchSettingRunningOrderSwipeUse;

  @NonNull
  public final Switch switchSettingShopCost;

  @NonNull
  public final Switch switchSettingShopRequestMemo;

  @NonNull
  public final Switch switchSettingTabCount;

  @NonNull
  public final Switch switchSettingTts;

  @NonNull
  public final Switch switchSettingTtsContinue;

  @NonNull
  public final Switch switchSettingTtsOrder;

  /**
   * Last of the Switch fields. In bind its lookup, R.id.switch_setting_tts_reorder, runs before
   * any TextView lookup. So a layout lacking both this switch and a TextView reports only this
   * switch.
   */
  @NonNull
  public final Switch switchSettingTtsReorder;

  /**
   * The TextView fields start here. Three of them, this one, tvwOrderVibration and
   * tvwShareOrderVibration, come from camelCase ids. The rest come from snake_case ids such as
   * R.id.tvw_setting_address_view_type. Any subclass of TextView in the layout also satisfies
   * these fields.
   */
  @NonNull
  public final TextView tvwBaechaVibration;

  @NonNull
  public final TextView tvwOrderVibration;

  @NonNull
  public final TextView tvwSettingAddressViewType;

  @NonNull
  public final TextView tvwSettingBaechaSound;

  @NonNull
  public final TextView tvwSettingBaechaTextSize;

  @NonNull
  public final TextView tvwSettingCardTerminal;

  @NonNull
  public final TextView tvwSettingCurSkin;

  @NonNull
  public final TextView tvwSettingDetailTextSize;

  @NonNull
  public final TextView tvwSettingDisableAllReorderNotSound;

  @NonNull
  public final TextView tvwSettingKocesSerial;

  @NonNull
  public final TextView tvwSettingMainTabColor;

  /**
   * tvwSettingMainTabColor and tvwSettingMainTabColorClear are two separate lookups, and the same
   * holds for the OrderDetailColor and ShareOrderColor pairs below. Each of these views needs its
   * own id in the layout, or bind fails on whichever is missing first.
   */
  @NonNull
  public final TextView tvwSettingMainTabColorClear;

  @NonNull
  public final TextView tvwSettingMap;

  @NonNull
  public final TextView tvwSettingNaviType;

  @NonNull
  public final TextView tvwSettingOnlyMedia;

  @NonNull
  public final TextView tvwSettingOrderDetailColor;

  @NonNull
  public final TextView tvwSettingOrderDetailColorClear;

  @NonNull
  public final TextView tvwSettingOrderDoneTextSize;

  @NonNull
  public final TextView tvwSettingOrderNewTextSize;

  @NonNull
  public final TextView tvwSettingOrderRunTextSize;

  @NonNull
  public final TextView tvwSettingOrderSort;

  @NonNull
  public final TextView tvwSettingOrderSound;

  @NonNull
  public final TextView tvwSettingOrderType;

  @NonNull
  public final TextView tvwSettingPrevMessage;

  @NonNull
  public final TextView tvwSettingReorderSound;

  @NonNull
  public final TextView tvwSettingReorderTts;

  @NonNull
  public final TextView tvwSettingShareOrderColor;

  @NonNull
  public final TextView tvwSettingShareOrderColorClear;

  @NonNull
  public final TextView tvwSettingShareOrderSound;

  @NonNull
  public final TextView tvwSettingTalkSound;

  @NonNull
  public final TextView tvwSettingTtsContinue;

  /**
   * Last field, filled from R.id.tvwShareOrderVibration. This is also the final lookup in bind, so
   * reaching this assignment means every earlier id was found.
   */
  @NonNull
  public final TextView tvwShareOrderVibration;

  /**
   * Private, so only bind creates instances. The parameters follow the same order as the field
   * declarations and as the arguments in bind. Many neighbouring parameters share a type, such as
   * the run of LinearLayout or Switch parameters. Swapping two of them in either place would still
   * compile but would silently point each field at the other view.
   */
  private ActivitySetupBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull LinearLayout layAcceptSwipeBlock, @NonNull LinearLayout layAutoAssignOrder,
      @NonNull LinearLayout layBaechaVibration, @NonNull LinearLayout layBottomCashAmountView,
      @NonNull LinearLayout layNewOrderNotify, @NonNull LinearLayout layOrderVibration,
      @NonNull LinearLayout layPrevOrderAssign, @NonNull LinearLayout laySelfControlCallHide,
      @NonNull LinearLayout laySettingAddressViewType, @NonNull LinearLayout laySettingAnimation,
      @NonNull LinearLayout laySettingArrive, @NonNull LinearLayout laySettingBaechaSound,
      @NonNull LinearLayout laySettingBaechaTextSize, @NonNull LinearLayout laySettingCardTerminal,
      @NonNull LinearLayout laySettingCustomerCost, @NonNull LinearLayout laySettingDetailTextSize,
      @NonNull LinearLayout laySettingDisableAllReorderNotSound,
      @NonNull LinearLayout laySettingDistance, @NonNull LinearLayout laySettingFastBaecha,
      @NonNull LinearLayout laySettingKocesSerial, @NonNull LinearLayout laySettingMainTabColor,
      @NonNull LinearLayout laySettingMap, @NonNull LinearLayout laySettingMapPinDetailHide,
      @NonNull LinearLayout laySettingNaviType, @NonNull LinearLayout laySettingOnlyMedia,
      @NonNull LinearLayout laySettingOrderChangeMap,
      @NonNull LinearLayout laySettingOrderDetailColor,
      @NonNull LinearLayout laySettingOrderDoneTextSize,
      @NonNull LinearLayout laySettingOrderLocateDistanceView,
      @NonNull LinearLayout laySettingOrderMap,
      @NonNull LinearLayout laySettingOrderNewTextSize,
      @NonNull LinearLayout laySettingOrderRunTextSize, @NonNull LinearLayout laySettingOrderSort,
      @NonNull LinearLayout laySettingOrderSound,
      @NonNull LinearLayout laySettingOrderTimeLocateChange,
      @NonNull LinearLayout laySettingOrderType,
      @NonNull LinearLayout laySettingPickUpPlanTimeNotView,
      @NonNull LinearLayout laySettingPrevMessage, @NonNull LinearLayout laySettingReorder,
      @NonNull LinearLayout laySettingReorderSound,
      @NonNull LinearLayout laySettingRunMapClickOrderHide,
      @NonNull LinearLayout laySettingRunningOrderSwipeUse,
      @NonNull LinearLayout laySettingShareOrderColor,
      @NonNull LinearLayout laySettingShareOrderSound, @NonNull LinearLayout laySettingShopCost,
      @NonNull LinearLayout laySettingShopRequestMemo, @NonNull LinearLayout laySettingSkin,
      @NonNull LinearLayout laySettingSoundSize, @NonNull LinearLayout laySettingTabCount,
      @NonNull LinearLayout laySettingTalkSound, @NonNull LinearLayout laySettingTts,
      @NonNull LinearLayout laySettingTtsContinue, @NonNull LinearLayout laySettingTtsOrder,
      @NonNull LinearLayout laySettingTtsReorder, @NonNull LinearLayout laySettingTtsSoundSize,
      @NonNull LinearLayout layShareOrderVibration, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekTtsBar, @NonNull Switch switchAcceptSwipeBlock,
      @NonNull Switch switchAutoAssignOrder, @NonNull Switch switchBottomCashAmountView,
      @NonNull Switch switchNewOrderNotify, @NonNull Switch switchPrevOrderAssign,
      @NonNull Switch switchSelfControlCallHide, @NonNull Switch switchSettingAnimation,
      @NonNull Switch switchSettingArrive, @NonNull Switch switchSettingCustomerCost,
      @NonNull Switch switchSettingDisableAllReorderNotSound,
      @NonNull Switch switchSettingDistance, @NonNull Switch switchSettingFastBaecha,
      @NonNull Switch switchSettingMap, @NonNull Switch switchSettingMapPinDetailHide,
      @NonNull Switch switchSettingOnlyMedia, @NonNull Switch switchSettingOrderChangeMap,
      @NonNull Switch switchSettingOrderLocateDistanceView,
      @NonNull Switch switchSettingOrderTimeLocateChange,
      @NonNull Switch switchSettingPickUpPlanTimeNotView,
      @NonNull Switch switchSettingPrevMessage, @NonNull Switch switchSettingReorder,
      @NonNull Switch switchSettingReorderSound,
      @NonNull Switch switchSettingRunMapClickOrderHide,
      @NonNull Switch switchSettingRunningOrderSwipeUse, @NonNull Switch switchSettingShopCost,
      @NonNull Switch switchSettingShopRequestMemo, @NonNull Switch switchSettingTabCount,
      @NonNull Switch switchSettingTts, @NonNull Switch switchSettingTtsContinue,
      @NonNull Switch switchSettingTtsOrder, @NonNull Switch switchSettingTtsReorder,
      @NonNull TextView tvwBaechaVibration, @NonNull TextView tvwOrderVibration,
      @NonNull TextView tvwSettingAddressViewType, @NonNull TextView tvwSettingBaechaSound,
      @NonNull TextView tvwSettingBaechaTextSize, @NonNull TextView tvwSettingCardTerminal,
      @NonNull TextView tvwSettingCurSkin, @NonNull TextView tvwSettingDetailTextSize,
      @NonNull TextView tvwSettingDisableAllReorderNotSound,
      @NonNull TextView tvwSettingKocesSerial, @NonNull TextView tvwSettingMainTabColor,
      @NonNull TextView tvwSettingMainTabColorClear, @NonNull TextView tvwSettingMap,
      @NonNull TextView tvwSettingNaviType, @NonNull TextView tvwSettingOnlyMedia,
      @NonNull TextView tvwSettingOrderDetailColor,
      @NonNull TextView tvwSettingOrderDetailColorClear,
      @NonNull TextView tvwSettingOrderDoneTextSize,
      @NonNull TextView tvwSettingOrderNewTextSize, @NonNull TextView tvwSettingOrderRunTextSize,
      @NonNull TextView tvwSettingOrderSort, @NonNull TextView tvwSettingOrderSound,
      @NonNull TextView tvwSettingOrderType, @NonNull TextView tvwSettingPrevMessage,
      @NonNull TextView tvwSettingReorderSound, @NonNull TextView tvwSettingReorderTts,
      @NonNull TextView tvwSettingShareOrderColor,
      @NonNull TextView tvwSettingShareOrderColorClear,
      @NonNull TextView tvwSettingShareOrderSound, @NonNull TextView tvwSettingTalkSound,
      @NonNull TextView tvwSettingTtsContinue, @NonNull TextView tvwShareOrderVibration) {
    // The assignments do no null checks of their own. They rely on bind having already rejected
    // any missing view before this call. The fields are final, so a binding can never be pointed
    // at a different tree; binding a new tree means calling bind again.
    this.rootView = rootView;
    this.border = border;
    this.layAcceptSwipeBlock = layAcceptSwipeBlock;
    this.layAutoAssignOrder = layAutoAssignOrder;
    this.layBaechaVibration = layBaechaVibration;
    this.layBottomCashAmountView = layBottomCashAmountView;
    this.layNewOrderNotify = layNewOrderNotify;
    this.layOrderVibration = layOrderVibration;
    this.layPrevOrderAssign = layPrevOrderAssign;
    this.laySelfControlCallHide = laySelfControlCallHide;
    this.laySettingAddressViewType = laySettingAddressViewType;
    this.laySettingAnimation = laySettingAnimation;
    this.laySettingArrive = laySettingArrive;
    this.laySettingBaechaSound = laySettingBaechaSound;
    this.laySettingBaechaTextSize = laySettingBaechaTextSize;
    this.laySettingCardTerminal = laySettingCardTerminal;
    this.laySettingCustomerCost = laySettingCustomerCost;
    this.laySettingDetailTextSize = laySettingDetailTextSize;
    this.laySettingDisableAllReorderNotSound = laySettingDisableAllReorderNotSound;
    this.laySettingDistance = laySettingDistance;
    this.laySettingFastBaecha = laySettingFastBaecha;
    this.laySettingKocesSerial = laySettingKocesSerial;
    this.laySettingMainTabColor = laySettingMainTabColor;
    this.laySettingMap = laySettingMap;
    this.laySettingMapPinDetailHide = laySettingMapPinDetailHide;
    this.laySettingNaviType = laySettingNaviType;
    this.laySettingOnlyMedia = laySettingOnlyMedia;
    this.laySettingOrderChangeMap = laySettingOrderChangeMap;
    this.laySettingOrderDetailColor = laySettingOrderDetailColor;
    this.laySettingOrderDoneTextSize = laySettingOrderDoneTextSize;
    this.laySettingOrderLocateDistanceView = laySettingOrderLocateDistanceView;
    this.laySettingOrderMap = laySettingOrderMap;
    this.laySettingOrderNewTextSize = laySettingOrderNewTextSize;
    this.laySettingOrderRunTextSize = laySettingOrderRunTextSize;
    this.laySettingOrderSort = laySettingOrderSort;
    this.laySettingOrderSound = laySettingOrderSound;
    this.laySettingOrderTimeLocateChange = laySettingOrderTimeLocateChange;
    this.laySettingOrderType = laySettingOrderType;
    this.laySettingPickUpPlanTimeNotView = laySettingPickUpPlanTimeNotView;
    this.laySettingPrevMessage = laySettingPrevMessage;
    this.laySettingReorder = laySettingReorder;
    this.laySettingReorderSound = laySettingReorderSound;
    this.laySettingRunMapClickOrderHide = laySettingRunMapClickOrderHide;
    this.laySettingRunningOrderSwipeUse = laySettingRunningOrderSwipeUse;
    this.laySettingShareOrderColor = laySettingShareOrderColor;
    this.laySettingShareOrderSound = laySettingShareOrderSound;
    this.laySettingShopCost = laySettingShopCost;
    this.laySettingShopRequestMemo = laySettingShopRequestMemo;
    this.laySettingSkin = laySettingSkin;
    this.laySettingSoundSize = laySettingSoundSize;
    this.laySettingTabCount = laySettingTabCount;
    this.laySettingTalkSound = laySettingTalkSound;
    this.laySettingTts = laySettingTts;
    this.laySettingTtsContinue = laySettingTtsContinue;
    this.laySettingTtsOrder = laySettingTtsOrder;
    this.laySettingTtsReorder = laySettingTtsReorder;
    this.laySettingTtsSoundSize = laySettingTtsSoundSize;
    this.layShareOrderVibration = layShareOrderVibration;
    // Both SeekBar fields are assigned here in declaration order, seekBar then seekTtsBar, which
    // matches the parameter order. Keep the two in step if either one is ever renamed.
    this.seekBar = seekBar;
    this.seekTtsBar = seekTtsBar;
    this.switchAcceptSwipeBlock = switchAcceptSwipeBlock;
    this.switchAutoAssignOrder = switchAutoAssignOrder;
    this.switchBottomCashAmountView = switchBottomCashAmountView;
    this.switchNewOrderNotify = switchNewOrderNotify;
    this.switchPrevOrderAssign = switchPrevOrderAssign;
    this.switchSelfControlCallHide = switchSelfControlCallHide;
    this.switchSettingAnimation = switchSettingAnimation;
    this.switchSettingArrive = switchSettingArrive;
    this.switchSettingCustomerCost = switchSettingCustomerCost;
    this.switchSettingDisableAllReorderNotSound = switchSettingDisableAllReorderNotSound;
    this.switchSettingDistance = switchSettingDistance;
    this.switchSettingFastBaecha = switchSettingFastBaecha;
    this.switchSettingMap = switchSettingMap;
    this.switchSettingMapPinDetailHide = switchSettingMapPinDetailHide;
    this.switchSettingOnlyMedia = switchSettingOnlyMedia;
    this.switchSettingOrderChangeMap = switchSettingOrderChangeMap;
    this.switchSettingOrderLocateDistanceView = switchSettingOrderLocateDistanceView;
    this.switchSettingOrderTimeLocateChange = switchSettingOrderTimeLocateChange;
    this.switchSettingPickUpPlanTimeNotView = switchSettingPickUpPlanTimeNotView;
    this.switchSettingPrevMessage = switchSettingPrevMessage;
    this.switchSettingReorder = switchSettingReorder;
    this.switchSettingReorderSound = switchSettingReorderSound;
    this.switchSettingRunMapClickOrderHide = switchSettingRunMapClickOrderHide;
    this.switchSettingRunningOrderSwipeUse = switchSettingRunningOrderSwipeUse;
    this.switchSettingShopCost = switchSettingShopCost;
    this.switchSettingShopRequestMemo = switchSettingShopRequestMemo;
    this.switchSettingTabCount = switchSettingTabCount;
    this.switchSettingTts = switchSettingTts;
    this.switchSettingTtsContinue = switchSettingTtsContinue;
    this.switchSettingTtsOrder = switchSettingTtsOrder;
    this.switchSettingTtsReorder = switchSettingTtsReorder;
    // The TextView assignments follow, in the same order as their declarations, finishing the
    // one-to-one copy of every parameter into its field.
    this.tvwBaechaVibration = tvwBaechaVibration;
    this.tvwOrderVibration = tvwOrderVibration;
    this.tvwSettingAddressViewType = tvwSettingAddressViewType;
    this.tvwSettingBaechaSound = tvwSettingBaechaSound;
    this.tvwSettingBaechaTextSize = tvwSettingBaechaTextSize;
    this.tvwSettingCardTerminal = tvwSettingCardTerminal;
    this.tvwSettingCurSkin = tvwSettingCurSkin;
    this.tvwSettingDetailTextSize = tvwSettingDetailTextSize;
    this.tvwSettingDisableAllReorderNotSound = tvwSettingDisableAllReorderNotSound;
    this.tvwSettingKocesSerial = tvwSettingKocesSerial;
    this.tvwSettingMainTabColor = tvwSettingMainTabColor;
    this.tvwSettingMainTabColorClear = tvwSettingMainTabColorClear;
    this.tvwSettingMap = tvwSettingMap;
    this.tvwSettingNaviType = tvwSettingNaviType;
    this.tvwSettingOnlyMedia = tvwSettingOnlyMedia;
    this.tvwSettingOrderDetailColor = tvwSettingOrderDetailColor;
    this.tvwSettingOrderDetailColorClear = tvwSettingOrderDetailColorClear;
    this.tvwSettingOrderDoneTextSize = tvwSettingOrderDoneTextSize;
    this.tvwSettingOrderNewTextSize = tvwSettingOrderNewTextSize;
    this.tvwSettingOrderRunTextSize = tvwSettingOrderRunTextSize;
    this.tvwSettingOrderSort = tvwSettingOrderSort;
    this.tvwSettingOrderSound = tvwSettingOrderSound;
    this.tvwSettingOrderType = tvwSettingOrderType;
    this.tvwSettingPrevMessage = tvwSettingPrevMessage;
    this.tvwSettingReorderSound = tvwSettingReorderSound;
    this.tvwSettingReorderTts = tvwSettingReorderTts;
    this.tvwSettingShareOrderColor = tvwSettingShareOrderColor;
    this.tvwSettingShareOrderColorClear = tvwSettingShareOrderColorClear;
    this.tvwSettingShareOrderSound = tvwSettingShareOrderSound;
    this.tvwSettingTalkSound = tvwSettingTalkSound;
    this.tvwSettingTtsContinue = tvwSettingTtsContinue;
    this.tvwShareOrderVibration = tvwShareOrderVibration;
  }

  /**
   * Returns the very ConstraintLayout object that bind received, not a copy. Handing it to
   * setContentView or adding it to a parent therefore displays the same tree that all the public
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflater then has no parent from which to build layout
   * params for the root, so the root's own layout_ attributes are not turned into params at
   * inflation time. Nothing is attached, and the caller must add getRoot() somewhere to show it.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. That combination never reaches
    // parent.addView, so the null parent is harmless here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced by addView.
   * When attachToParent is false, parent may be null or non-null. A non-null parent still lets the
   * inflater build layout params for the root, even though the root is not added.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot set to false. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search the wrong tree
    // and cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own top view. The
    // order does not change the lookups, since bind searches only below root and never looks at
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the NullPointerException
    // propagates from here, and with attachToParent true the inflated root has already been added
    // to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only if every listed id exists as a descendant of rootView with
   * a compatible type, and rootView itself is a ConstraintLayout. It inflates nothing, so it can
   * bind a tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it stays in scope after a break. At that point it
    // still holds the id of the lookup that just failed, and the code after the block uses it to
    // name the missing view.
    int id;
    // Labeled block used as a single failure exit. On success the method returns from inside the
    // block. Every lookup that comes back null breaks out, so the lines after the block run only
    // on failure.
    missingId: {
      // Lookups run in the order of the field declarations, not in the order the views appear in
      // the layout. The id reported on failure is the first missing one in this sequence, so other
      // ids further down may also be missing.
      id = R.id.border;
      // ViewBindings.findChildViewById skips rootView itself and searches each child's subtree
      // with findViewById. It returns the first match in child order. If rootView is not a
      // ViewGroup it returns null, which breaks out right here on border.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.layAcceptSwipeBlock;
      // The helper's return type is inferred from the variable it is assigned to, and the cast
      // happens at this assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException here, not the NullPointerException from the end of the method.
      LinearLayout layAcceptSwipeBlock = ViewBindings.findChildViewById(rootView, id);
      if (layAcceptSwipeBlock == null) {
        break missingId;
      }

      id = R.id.layAutoAssignOrder;
      LinearLayout layAutoAssignOrder = ViewBindings.findChildViewById(rootView, id);
      if (layAutoAssignOrder == null) {
        break missingId;
      }

      id = R.id.layBaechaVibration;
      LinearLayout layBaechaVibration = ViewBindings.findChildViewById(rootView, id);
      if (layBaechaVibration == null) {
        break missingId;
      }

      id = R.id.layBottomCashAmountView;
      LinearLayout layBottomCashAmountView = ViewBindings.findChildViewById(rootView, id);
      if (layBottomCashAmountView == null) {
        break missingId;
      }

      id = R.id.layNewOrderNotify;
      LinearLayout layNewOrderNotify = ViewBindings.findChildViewById(rootView, id);
      if (layNewOrderNotify == null) {
        break missingId;
      }

      id = R.id.layOrderVibration;
      LinearLayout layOrderVibration = ViewBindings.findChildViewById(rootView, id);
      if (layOrderVibration == null) {
        break missingId;
      }

      id = R.id.layPrevOrderAssign;
      LinearLayout layPrevOrderAssign = ViewBindings.findChildViewById(rootView, id);
      if (layPrevOrderAssign == null) {
        break missingId;
      }

      id = R.id.laySelfControlCallHide;
      LinearLayout laySelfControlCallHide = ViewBindings.findChildViewById(rootView, id);
      if (laySelfControlCallHide == null) {
        break missingId;
      }

      // From here the ids switch to snake_case. The local variable and the field keep camelCase,
      // so this line is the only place that ties laySettingAddressViewType to
      // R.id.lay_setting_address_view_type.
      id = R.id.lay_setting_address_view_type;
      LinearLayout laySettingAddressViewType = ViewBindings.findChildViewById(rootView, id);
      if (laySettingAddressViewType == null) {
        break missingId;
      }

      id = R.id.lay_setting_animation;
      LinearLayout laySettingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (laySettingAnimation == null) {
        break missingId;
      }

      id = R.id.lay_setting_arrive;
      LinearLayout laySettingArrive = ViewBindings.findChildViewById(rootView, id);
      if (laySettingArrive == null) {
        break missingId;
      }

      id = R.id.lay_setting_baecha_sound;
      LinearLayout laySettingBaechaSound = ViewBindings.findChildViewById(rootView, id);
      if (laySettingBaechaSound == null) {
        break missingId;
      }

      id = R.id.lay_setting_baecha_text_size;
      LinearLayout laySettingBaechaTextSize = ViewBindings.findChildViewById(rootView, id);
      if (laySettingBaechaTextSize == null) {
        break missingId;
      }

      id = R.id.lay_setting_card_terminal;
      LinearLayout laySettingCardTerminal = ViewBindings.findChildViewById(rootView, id);
      if (laySettingCardTerminal == null) {
        break missingId;
      }

      id = R.id.lay_setting_customer_cost;
      LinearLayout laySettingCustomerCost = ViewBindings.findChildViewById(rootView, id);
      if (laySettingCustomerCost == null) {
        break missingId;
      }

      id = R.id.lay_setting_detail_text_size;
      LinearLayout laySettingDetailTextSize = ViewBindings.findChildViewById(rootView, id);
      if (laySettingDetailTextSize == null) {
        break missingId;
      }

      // The DisableAllReorderNotSound name is looked up three times, as a LinearLayout here, later
      // as a Switch and as a TextView. Each uses its own id with its own prefix, so all three must
      // exist separately.
      id = R.id.lay_setting_disable_all_reorder_not_sound;
      LinearLayout laySettingDisableAllReorderNotSound = ViewBindings.findChildViewById(rootView, id);
      if (laySettingDisableAllReorderNotSound == null) {
        break missingId;
      }

      id = R.id.lay_setting_distance;
      LinearLayout laySettingDistance = ViewBindings.findChildViewById(rootView, id);
      if (laySettingDistance == null) {
        break missingId;
      }

      id = R.id.lay_setting_fast_baecha;
      LinearLayout laySettingFastBaecha = ViewBindings.findChildViewById(rootView, id);
      if (laySettingFastBaecha == null) {
        break missingId;
      }

      id = R.id.lay_setting_koces_serial;
      LinearLayout laySettingKocesSerial = ViewBindings.findChildViewById(rootView, id);
      if (laySettingKocesSerial == null) {
        break missingId;
      }

      id = R.id.lay_setting_main_tab_color;
      LinearLayout laySettingMainTabColor = ViewBindings.findChildViewById(rootView, id);
      if (laySettingMainTabColor == null) {
        break missingId;
      }

      // Worked example: if the layout lacks lay_setting_map, every lookup up to
      // lay_setting_main_tab_color succeeds. id is then set to R.id.lay_setting_map, the helper
      // returns null, and the break leaves id holding it. The exception message then ends in
      // id/lay_setting_map.
      id = R.id.lay_setting_map;
      LinearLayout laySettingMap = ViewBindings.findChildViewById(rootView, id);
      if (laySettingMap == null) {
        break missingId;
      }

      id = R.id.lay_setting_map_pin_detail_hide;
      LinearLayout laySettingMapPinDetailHide = ViewBindings.findChildViewById(rootView, id);
      if (laySettingMapPinDetailHide == null) {
        break missingId;
      }

      id = R.id.lay_setting_navi_type;
      LinearLayout laySettingNaviType = ViewBindings.findChildViewById(rootView, id);
      if (laySettingNaviType == null) {
        break missingId;
      }

      id = R.id.lay_setting_only_media;
      LinearLayout laySettingOnlyMedia = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOnlyMedia == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_change_map;
      LinearLayout laySettingOrderChangeMap = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderChangeMap == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_detail_color;
      LinearLayout laySettingOrderDetailColor = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderDetailColor == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_done_text_size;
      LinearLayout laySettingOrderDoneTextSize = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderDoneTextSize == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_locate_distance_view;
      LinearLayout laySettingOrderLocateDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderLocateDistanceView == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_map;
      LinearLayout laySettingOrderMap = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderMap == null) {
        break missingId;
      }

      // The three text-size rows (New, Run, Done) are looked up in alphabetical order of their
      // ids, not in the New, Run, Done order a reader might expect. A failure report follows this
      // order, Done before New before Run.
      id = R.id.lay_setting_order_new_text_size;
      LinearLayout laySettingOrderNewTextSize = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderNewTextSize == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_run_text_size;
      LinearLayout laySettingOrderRunTextSize = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderRunTextSize == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_sort;
      LinearLayout laySettingOrderSort = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderSort == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_sound;
      LinearLayout laySettingOrderSound = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderSound == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_time_locate_change;
      LinearLayout laySettingOrderTimeLocateChange = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderTimeLocateChange == null) {
        break missingId;
      }

      id = R.id.lay_setting_order_type;
      LinearLayout laySettingOrderType = ViewBindings.findChildViewById(rootView, id);
      if (laySettingOrderType == null) {
        break missingId;
      }

      id = R.id.lay_setting_pick_up_plan_time_not_view;
      LinearLayout laySettingPickUpPlanTimeNotView = ViewBindings.findChildViewById(rootView, id);
      if (laySettingPickUpPlanTimeNotView == null) {
        break missingId;
      }

      id = R.id.lay_setting_prev_message;
      LinearLayout laySettingPrevMessage = ViewBindings.findChildViewById(rootView, id);
      if (laySettingPrevMessage == null) {
        break missingId;
      }

      id = R.id.lay_setting_reorder;
      LinearLayout laySettingReorder = ViewBindings.findChildViewById(rootView, id);
      if (laySettingReorder == null) {
        break missingId;
      }

      id = R.id.lay_setting_reorder_sound;
      LinearLayout laySettingReorderSound = ViewBindings.findChildViewById(rootView, id);
      if (laySettingReorderSound == null) {
        break missingId;
      }

      id = R.id.lay_setting_run_map_click_order_hide;
      LinearLayout laySettingRunMapClickOrderHide = ViewBindings.findChildViewById(rootView, id);
      if (laySettingRunMapClickOrderHide == null) {
        break missingId;
      }

      // Every remaining LinearLayout check follows the same pattern: set id, look it up, break on
      // null. Adding a view to this class means adding one such step here, one field, one
      // parameter and one assignment, all in matching positions.
      id = R.id.lay_setting_running_order_swipe_use;
      LinearLayout laySettingRunningOrderSwipeUse = ViewBindings.findChildViewById(rootView, id);
      if (laySettingRunningOrderSwipeUse == null) {
        break missingId;
      }

      id = R.id.lay_setting_share_order_color;
      LinearLayout laySettingShareOrderColor = ViewBindings.findChildViewById(rootView, id);
      if (laySettingShareOrderColor == null) {
        break missingId;
      }

      id = R.id.lay_setting_share_order_sound;
      LinearLayout laySettingShareOrderSound = ViewBindings.findChildViewById(rootView, id);
      if (laySettingShareOrderSound == null) {
        break missingId;
      }

      id = R.id.lay_setting_shop_cost;
      LinearLayout laySettingShopCost = ViewBindings.findChildViewById(rootView, id);
      if (laySettingShopCost == null) {
        break missingId;
      }

      id = R.id.lay_setting_shop_request_memo;
      LinearLayout laySettingShopRequestMemo = ViewBindings.findChildViewById(rootView, id);
      if (laySettingShopRequestMemo == null) {
        break missingId;
      }

      id = R.id.lay_setting_skin;
      LinearLayout laySettingSkin = ViewBindings.findChildViewById(rootView, id);
      if (laySettingSkin == null) {
        break missingId;
      }

      id = R.id.lay_setting_sound_size;
      LinearLayout laySettingSoundSize = ViewBindings.findChildViewById(rootView, id);
      if (laySettingSoundSize == null) {
        break missingId;
      }

      id = R.id.lay_setting_tab_count;
      LinearLayout laySettingTabCount = ViewBindings.findChildViewById(rootView, id);
      if (laySettingTabCount == null) {
        break missingId;
      }

      id = R.id.lay_setting_talk_sound;
      LinearLayout laySettingTalkSound = ViewBindings.findChildViewById(rootView, id);
      if (laySettingTalkSound == null) {
        break missingId;
      }

      id = R.id.lay_setting_tts;
      LinearLayout laySettingTts = ViewBindings.findChildViewById(rootView, id);
      if (laySettingTts == null) {
        break missingId;
      }

      id = R.id.lay_setting_tts_continue;
      LinearLayout laySettingTtsContinue = ViewBindings.findChildViewById(rootView, id);
      if (laySettingTtsContinue == null) {
        break missingId;
      }

      id = R.id.lay_setting_tts_order;
      LinearLayout laySettingTtsOrder = ViewBindings.findChildViewById(rootView, id);
      if (laySettingTtsOrder == null) {
        break missingId;
      }

      id = R.id.lay_setting_tts_reorder;
      LinearLayout laySettingTtsReorder = ViewBindings.findChildViewById(rootView, id);
      if (laySettingTtsReorder == null) {
        break missingId;
      }

      id = R.id.lay_setting_tts_sound_size;
      LinearLayout laySettingTtsSoundSize = ViewBindings.findChildViewById(rootView, id);
      if (laySettingTtsSoundSize == null) {
        break missingId;
      }

      // Back to a camelCase id after the snake_case run. It is the last LinearLayout lookup, and a
      // failure here means all 55 LinearLayout lookups before it succeeded.
      id = R.id.layShareOrderVibration;
      LinearLayout layShareOrderVibration = ViewBindings.findChildViewById(rootView, id);
      if (layShareOrderVibration == null) {
        break missingId;
      }

      // SeekBar lookups. A view at R.id.seek_bar of another class, for example a plain
      // ProgressBar, gives ClassCastException at this assignment. A SeekBar subclass is accepted.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_tts_bar;
      SeekBar seekTtsBar = ViewBindings.findChildViewById(rootView, id);
      if (seekTtsBar == null) {
        break missingId;
      }

      // Switch lookups begin. The first six ids, ending with R.id.switchSelfControlCallHide, are
      // camelCase. From R.id.switch_setting_animation onward they are snake_case.
      id = R.id.switchAcceptSwipeBlock;
      Switch switchAcceptSwipeBlock = ViewBindings.findChildViewById(rootView, id);
      if (switchAcceptSwipeBlock == null) {
        break missingId;
      }

      id = R.id.switchAutoAssignOrder;
      Switch switchAutoAssignOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoAssignOrder == null) {
        break missingId;
      }

      id = R.id.switchBottomCashAmountView;
      Switch switchBottomCashAmountView = ViewBindings.findChildViewById(rootView, id);
      if (switchBottomCashAmountView == null) {
        break missingId;
      }

      id = R.id.switchNewOrderNotify;
      Switch switchNewOrderNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNewOrderNotify == null) {
        break missingId;
      }

      id = R.id.switchPrevOrderAssign;
      Switch switchPrevOrderAssign = ViewBindings.findChildViewById(rootView, id);
      if (switchPrevOrderAssign == null) {
        break missingId;
      }

      id = R.id.switchSelfControlCallHide;
      Switch switchSelfControlCallHide = ViewBindings.findChildViewById(rootView, id);
      if (switchSelfControlCallHide == null) {
        break missingId;
      }

      // A missing Switch is reported only if every LinearLayout and SeekBar lookup above
      // succeeded, because the first null anywhere stops the whole sequence.
      id = R.id.switch_setting_animation;
      Switch switchSettingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingAnimation == null) {
        break missingId;
      }

      id = R.id.switch_setting_arrive;
      Switch switchSettingArrive = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingArrive == null) {
        break missingId;
      }

      id = R.id.switch_setting_customer_cost;
      Switch switchSettingCustomerCost = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingCustomerCost == null) {
        break missingId;
      }

      id = R.id.switch_setting_disable_all_reorder_not_sound;
      Switch switchSettingDisableAllReorderNotSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingDisableAllReorderNotSound == null) {
        break missingId;
      }

      id = R.id.switch_setting_distance;
      Switch switchSettingDistance = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingDistance == null) {
        break missingId;
      }

      id = R.id.switch_setting_fast_baecha;
      Switch switchSettingFastBaecha = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingFastBaecha == null) {
        break missingId;
      }

      id = R.id.switch_setting_map;
      Switch switchSettingMap = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingMap == null) {
        break missingId;
      }

      id = R.id.switch_setting_map_pin_detail_hide;
      Switch switchSettingMapPinDetailHide = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingMapPinDetailHide == null) {
        break missingId;
      }

      id = R.id.switch_setting_only_media;
      Switch switchSettingOnlyMedia = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingOnlyMedia == null) {
        break missingId;
      }

      id = R.id.switch_setting_order_change_map;
      Switch switchSettingOrderChangeMap = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingOrderChangeMap == null) {
        break missingId;
      }

      id = R.id.switch_setting_order_locate_distance_view;
      Switch switchSettingOrderLocateDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingOrderLocateDistanceView == null) {
        break missingId;
      }

      id = R.id.switch_setting_order_time_locate_change;
      Switch switchSettingOrderTimeLocateChange = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingOrderTimeLocateChange == null) {
        break missingId;
      }

      id = R.id.switch_setting_pick_up_plan_time_not_view;
      Switch switchSettingPickUpPlanTimeNotView = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingPickUpPlanTimeNotView == null) {
        break missingId;
      }

      id = R.id.switch_setting_prev_message;
      Switch switchSettingPrevMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingPrevMessage == null) {
        break missingId;
      }

      id = R.id.switch_setting_reorder;
      Switch switchSettingReorder = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingReorder == null) {
        break missingId;
      }

      id = R.id.switch_setting_reorder_sound;
      Switch switchSettingReorderSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingReorderSound == null) {
        break missingId;
      }

      // Same set, look up, break on null pattern as above. The id variable is overwritten before
      // each lookup, so its value after a break always belongs to the step that failed.
      id = R.id.switch_setting_run_map_click_order_hide;
      Switch switchSettingRunMapClickOrderHide = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingRunMapClickOrderHide == null) {
        break missingId;
      }

      id = R.id.switch_setting_running_order_swipe_use;
      Switch switchSettingRunningOrderSwipeUse = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingRunningOrderSwipeUse == null) {
        break missingId;
      }

      id = R.id.switch_setting_shop_cost;
      Switch switchSettingShopCost = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingShopCost == null) {
        break missingId;
      }

      id = R.id.switch_setting_shop_request_memo;
      Switch switchSettingShopRequestMemo = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingShopRequestMemo == null) {
        break missingId;
      }

      id = R.id.switch_setting_tab_count;
      Switch switchSettingTabCount = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingTabCount == null) {
        break missingId;
      }

      id = R.id.switch_setting_tts;
      Switch switchSettingTts = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingTts == null) {
        break missingId;
      }

      id = R.id.switch_setting_tts_continue;
      Switch switchSettingTtsContinue = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingTtsContinue == null) {
        break missingId;
      }

      id = R.id.switch_setting_tts_order;
      Switch switchSettingTtsOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingTtsOrder == null) {
        break missingId;
      }

      id = R.id.switch_setting_tts_reorder;
      Switch switchSettingTtsReorder = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingTtsReorder == null) {
        break missingId;
      }

      // TextView lookups begin. They use the same helper, so a view with the right id but the
      // wrong class is again a ClassCastException, not a missing-id error.
      id = R.id.tvwBaechaVibration;
      TextView tvwBaechaVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvwBaechaVibration == null) {
        break missingId;
      }

      id = R.id.tvwOrderVibration;
      TextView tvwOrderVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderVibration == null) {
        break missingId;
      }

      id = R.id.tvw_setting_address_view_type;
      TextView tvwSettingAddressViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingAddressViewType == null) {
        break missingId;
      }

      id = R.id.tvw_setting_baecha_sound;
      TextView tvwSettingBaechaSound = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingBaechaSound == null) {
        break missingId;
      }

      id = R.id.tvw_setting_baecha_text_size;
      TextView tvwSettingBaechaTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingBaechaTextSize == null) {
        break missingId;
      }

      id = R.id.tvw_setting_card_terminal;
      TextView tvwSettingCardTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingCardTerminal == null) {
        break missingId;
      }

      id = R.id.tvw_setting_cur_skin;
      TextView tvwSettingCurSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingCurSkin == null) {
        break missingId;
      }

      id = R.id.tvw_setting_detail_text_size;
      TextView tvwSettingDetailTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingDetailTextSize == null) {
        break missingId;
      }

      id = R.id.tvw_setting_disable_all_reorder_not_sound;
      TextView tvwSettingDisableAllReorderNotSound = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingDisableAllReorderNotSound == null) {
        break missingId;
      }

      id = R.id.tvw_setting_koces_serial;
      TextView tvwSettingKocesSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingKocesSerial == null) {
        break missingId;
      }

      id = R.id.tvw_setting_main_tab_color;
      TextView tvwSettingMainTabColor = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingMainTabColor == null) {
        break missingId;
      }

      // The Clear text view is looked up separately from tvw_setting_main_tab_color just above it.
      // The layout must give it its own distinct id even though the two names differ only by a
      // suffix.
      id = R.id.tvw_setting_main_tab_color_clear;
      TextView tvwSettingMainTabColorClear = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingMainTabColorClear == null) {
        break missingId;
      }

      id = R.id.tvw_setting_map;
      TextView tvwSettingMap = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingMap == null) {
        break missingId;
      }

      id = R.id.tvw_setting_navi_type;
      TextView tvwSettingNaviType = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingNaviType == null) {
        break missingId;
      }

      id = R.id.tvw_setting_only_media;
      TextView tvwSettingOnlyMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOnlyMedia == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_detail_color;
      TextView tvwSettingOrderDetailColor = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderDetailColor == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_detail_color_clear;
      TextView tvwSettingOrderDetailColorClear = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderDetailColorClear == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_done_text_size;
      TextView tvwSettingOrderDoneTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderDoneTextSize == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_new_text_size;
      TextView tvwSettingOrderNewTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderNewTextSize == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_run_text_size;
      TextView tvwSettingOrderRunTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderRunTextSize == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_sort;
      TextView tvwSettingOrderSort = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderSort == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_sound;
      TextView tvwSettingOrderSound = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderSound == null) {
        break missingId;
      }

      id = R.id.tvw_setting_order_type;
      TextView tvwSettingOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingOrderType == null) {
        break missingId;
      }

      id = R.id.tvw_setting_prev_message;
      TextView tvwSettingPrevMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingPrevMessage == null) {
        break missingId;
      }

      id = R.id.tvw_setting_reorder_sound;
      TextView tvwSettingReorderSound = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingReorderSound == null) {
        break missingId;
      }

      id = R.id.tvw_setting_reorder_tts;
      TextView tvwSettingReorderTts = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingReorderTts == null) {
        break missingId;
      }

      id = R.id.tvw_setting_share_order_color;
      TextView tvwSettingShareOrderColor = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingShareOrderColor == null) {
        break missingId;
      }

      id = R.id.tvw_setting_share_order_color_clear;
      TextView tvwSettingShareOrderColorClear = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingShareOrderColorClear == null) {
        break missingId;
      }

      id = R.id.tvw_setting_share_order_sound;
      TextView tvwSettingShareOrderSound = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingShareOrderSound == null) {
        break missingId;
      }

      id = R.id.tvw_setting_talk_sound;
      TextView tvwSettingTalkSound = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingTalkSound == null) {
        break missingId;
      }

      id = R.id.tvw_setting_tts_continue;
      TextView tvwSettingTtsContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvwSettingTtsContinue == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, control falls through to the constructor call below, the
      // only path that leaves the block without a break.
      id = R.id.tvwShareOrderVibration;
      TextView tvwShareOrderVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvwShareOrderVibration == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups have succeeded. A
      // non-ConstraintLayout root with every child present therefore fails here with
      // ClassCastException. The argument order must match the constructor parameter order exactly.
      return new ActivitySetupBinding((ConstraintLayout) rootView, border, layAcceptSwipeBlock,
          layAutoAssignOrder, layBaechaVibration, layBottomCashAmountView, layNewOrderNotify,
          layOrderVibration, layPrevOrderAssign, laySelfControlCallHide, laySettingAddressViewType,
          laySettingAnimation, laySettingArrive, laySettingBaechaSound, laySettingBaechaTextSize,
          laySettingCardTerminal, laySettingCustomerCost, laySettingDetailTextSize,
          laySettingDisableAllReorderNotSound, laySettingDistance, laySettingFastBaecha,
          laySettingKocesSerial, laySettingMainTabColor, laySettingMap, laySettingMapPinDetailHide,
          laySettingNaviType, laySettingOnlyMedia, laySettingOrderChangeMap,
          laySettingOrderDetailColor, laySettingOrderDoneTextSize,
          laySettingOrderLocateDistanceView, laySettingOrderMap, laySettingOrderNewTextSize,
          laySettingOrderRunTextSize, laySettingOrderSort, laySettingOrderSound,
          laySettingOrderTimeLocateChange, laySettingOrderType, laySettingPickUpPlanTimeNotView,
          laySettingPrevMessage, laySettingReorder, laySettingReorderSound,
          laySettingRunMapClickOrderHide, laySettingRunningOrderSwipeUse,
          laySettingShareOrderColor, laySettingShareOrderSound, laySettingShopCost,
          laySettingShopRequestMemo, laySettingSkin, laySettingSoundSize, laySettingTabCount,
          laySettingTalkSound, laySettingTts, laySettingTtsContinue, laySettingTtsOrder,
          laySettingTtsReorder, laySettingTtsSoundSize, layShareOrderVibration, seekBar, seekTtsBar,
          switchAcceptSwipeBlock, switchAutoAssignOrder, switchBottomCashAmountView,
          switchNewOrderNotify, switchPrevOrderAssign, switchSelfControlCallHide,
          switchSettingAnimation, switchSettingArrive, switchSettingCustomerCost,
          switchSettingDisableAllReorderNotSound, switchSettingDistance, switchSettingFastBaecha,
          switchSettingMap, switchSettingMapPinDetailHide, switchSettingOnlyMedia,
          switchSettingOrderChangeMap, switchSettingOrderLocateDistanceView,
          switchSettingOrderTimeLocateChange, switchSettingPickUpPlanTimeNotView,
          switchSettingPrevMessage, switchSettingReorder, switchSettingReorderSound,
          switchSettingRunMapClickOrderHide, switchSettingRunningOrderSwipeUse,
          switchSettingShopCost, switchSettingShopRequestMemo, switchSettingTabCount,
          switchSettingTts, switchSettingTtsContinue, switchSettingTtsOrder,
          switchSettingTtsReorder, tvwBaechaVibration, tvwOrderVibration,
          tvwSettingAddressViewType, tvwSettingBaechaSound, tvwSettingBaechaTextSize,
          tvwSettingCardTerminal, tvwSettingCurSkin, tvwSettingDetailTextSize,
          tvwSettingDisableAllReorderNotSound, tvwSettingKocesSerial, tvwSettingMainTabColor,
          tvwSettingMainTabColorClear, tvwSettingMap, tvwSettingNaviType, tvwSettingOnlyMedia,
          tvwSettingOrderDetailColor, tvwSettingOrderDetailColorClear,
          tvwSettingOrderDoneTextSize, tvwSettingOrderNewTextSize, tvwSettingOrderRunTextSize,
          tvwSettingOrderSort, tvwSettingOrderSound, tvwSettingOrderType, tvwSettingPrevMessage,
          tvwSettingReorderSound, tvwSettingReorderTts, tvwSettingShareOrderColor,
          tvwSettingShareOrderColorClear, tvwSettingShareOrderSound, tvwSettingTalkSound,
          tvwSettingTtsContinue, tvwShareOrderVibration);
    }
    // Reached only through a break. getResourceName turns the stored int id into the full
    // package:type/entry form, so the message shows a readable name ending in id/ and the entry,
    // such as id/lay_setting_map.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. After that view is added to the layout, running again
    // reports the next missing id, if any. The exception type is NullPointerException, so callers
    // that catch it cannot tell it apart from other null dereferences without reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
