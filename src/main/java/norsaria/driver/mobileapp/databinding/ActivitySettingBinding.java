/*
 * Gives code typed access to every view of the activity_setting layout, plus two nullable
 * variables: a SettingActivity and a SettingViewModel. The static inflate overloads create the
 * binding from a LayoutInflater, and the bind overloads attach it to a view tree that is already
 * inflated. All of them go through ViewDataBinding with the layout id R.layout.activity_setting
 * and, unless a component is given, DataBindingUtil's default component. The constructor receives
 * the views as arguments and stores each in a public final field, except one that it looks up by
 * id under the root afterwards. This class never writes the two variables, so getActivity and
 * getVm return whatever a concrete subclass has stored, or null before that.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.setting.SettingActivity;
import norsaria.driver.mobileapp.ui.setting.SettingViewModel;

/**
 * Being abstract, it cannot be instantiated directly, so the static inflate and bind methods below
 * are the way to obtain one. Any instance is of a concrete subclass, which must implement
 * setActivity and setVm.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed only as View, so visibility, size or background changes need no cast, but anything
   * widget-specific does. Like every public field in this class it is final and fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final View border;

  /**
   * This is the only view field that the constructor does not receive: it is found by the id
   * lay_not_sound_category under the root view after the superclass constructor has run. It also
   * uses the platform LinearLayout type rather than the LinearLayoutCompat type of most List
   * fields.
   */
  @NonNull
  public final android.widget.LinearLayout layNotSoundCategory;

  /**
   * Editable input for the AssignButtonSize row, which also has laySettingAssignButtonSize as its
   * container, tvwSettingAssignButtonSize as its title and the plain view
   * viewSettingAssignButtonSize. It is the only edit text this binding exposes.
   */
  @NonNull
  public final AppCompatEditText edtAssignButtonSize;

  /**
   * Icon and tab images come in pairs for the Alarm, Font, Order and User sections. The Theme
   * section has only ivwThemeSettingTab, so code that updates an icon for every section has no
   * Theme icon to update.
   */
  @NonNull
  public final ImageView ivwAlarmSettingIcon;

  @NonNull
  public final ImageView ivwAlarmSettingTab;

  @NonNull
  public final ImageView ivwFontSettingIcon;

  @NonNull
  public final ImageView ivwFontSettingTab;

  @NonNull
  public final ImageView ivwOrderSettingIcon;

  @NonNull
  public final ImageView ivwOrderSettingTab;

  /**
   * The arrow images belong to the three colour rows: MainTabColor, OrderDetailColor and
   * ShareOrderColor. Each of those rows also has a title, a Content text and a Reset text among
   * the TextView fields below.
   */
  @NonNull
  public final ImageView ivwSettingMainTabColorArrow;

  @NonNull
  public final ImageView ivwSettingOrderDetailColorArrow;

  @NonNull
  public final ImageView ivwSettingShareOrderColorArrow;

  @NonNull
  public final ImageView ivwThemeSettingTab;

  @NonNull
  public final ImageView ivwUserSettingIcon;

  @NonNull
  public final ImageView ivwUserSettingTab;

  /**
   * Section layouts: Alarm, Font, Order and User each have a Group, a List and a Tab layout, while
   * Theme has only layThemeSettingGroup.
   */
  @NonNull
  public final ConstraintLayout layAlarmSettingGroup;

  /**
   * The Alarm, Font and Order lists are LinearLayoutCompat, whereas layUserSettingList is a
   * ConstraintLayout. Children added in code therefore need different layout parameters in the
   * User list than in the others.
   */
  @NonNull
  public final LinearLayoutCompat layAlarmSettingList;

  @NonNull
  public final ConstraintLayout layAlarmSettingTab;

  /**
   * A row outside the laySetting naming scheme; its parts are switchAutoAssignOrder and
   * tvwAutoAssignOrder.
   */
  @NonNull
  public final ConstraintLayout layAutoAssignOrder;

  @NonNull
  public final ConstraintLayout layFontSettingGroup;

  @NonNull
  public final LinearLayoutCompat layFontSettingList;

  @NonNull
  public final ConstraintLayout layFontSettingTab;

  @NonNull
  public final ConstraintLayout layOrderSettingGroup;

  @NonNull
  public final LinearLayoutCompat layOrderSettingList;

  @NonNull
  public final ConstraintLayout layOrderSettingTab;

  /**
   * From here the laySetting fields are per-setting row containers, all ConstraintLayout except
   * laySettingList. Most share a suffix with a switch, a title TextView and sometimes a Content
   * TextView, and that shared suffix is how a row's pieces can be found together.
   */
  @NonNull
  public final ConstraintLayout laySettingAddressViewType;

  @NonNull
  public final ConstraintLayout laySettingAnimation;

  @NonNull
  public final ConstraintLayout laySettingAssignButtonSize;

  @NonNull
  public final ConstraintLayout laySettingBottomCashAmountView;

  @NonNull
  public final ConstraintLayout laySettingCallHide;

  /**
   * The CardTerminal row, like the CenterBaechaSound, CenterBaechaVibration and KocesSerial rows,
   * pairs a title with a Content text and has no switch.
   */
  @NonNull
  public final ConstraintLayout laySettingCardTerminal;

  @NonNull
  public final ConstraintLayout laySettingCenterBaechaSound;

  @NonNull
  public final ConstraintLayout laySettingCenterBaechaVibration;

  @NonNull
  public final ConstraintLayout laySettingCustomerCost;

  /**
   * The font size rows (DetailFontSize, NewOrderFontSize, OrderDoneFontSize and RunOrderFontSize)
   * each have a title and a Content text and no switch.
   */
  @NonNull
  public final ConstraintLayout laySettingDetailFontSize;

  @NonNull
  public final ConstraintLayout laySettingDetailHide;

  @NonNull
  public final ConstraintLayout laySettingDisableAllReorderNotSound;

  @NonNull
  public final ConstraintLayout laySettingFastBaecha;

  @NonNull
  public final ConstraintLayout laySettingKocesSerial;

  /**
   * Typed LinearLayoutCompat, unlike its laySetting neighbours, so it supports orientation and
   * weight-based layout, which the ConstraintLayout rows do not.
   */
  @NonNull
  public final LinearLayoutCompat laySettingList;

  @NonNull
  public final ConstraintLayout laySettingMainTabColor;

  @NonNull
  public final ConstraintLayout laySettingMap;

  @NonNull
  public final ConstraintLayout laySettingMapButton;

  @NonNull
  public final ConstraintLayout laySettingMapCheckOrderHide;

  @NonNull
  public final ConstraintLayout laySettingMapOption;

  @NonNull
  public final ConstraintLayout laySettingMessageView;

  @NonNull
  public final ConstraintLayout laySettingNaviType;

  @NonNull
  public final ConstraintLayout laySettingNewOrderFontSize;

  @NonNull
  public final ConstraintLayout laySettingNewOrderNotify;

  @NonNull
  public final ConstraintLayout laySettingOnlyMedia;

  @NonNull
  public final ConstraintLayout laySettingOrderCashAlert;

  @NonNull
  public final ConstraintLayout laySettingOrderChangeMap;

  @NonNull
  public final ConstraintLayout laySettingOrderDetailColor;

  @NonNull
  public final ConstraintLayout laySettingOrderDoneFontSize;

  @NonNull
  public final ConstraintLayout laySettingOrderListAnimation;

  @NonNull
  public final ConstraintLayout laySettingOrderLocateDistance;

  @NonNull
  public final ConstraintLayout laySettingOrderSort;

  @NonNull
  public final ConstraintLayout laySettingOrderSound;

  @NonNull
  public final ConstraintLayout laySettingOrderType;

  @NonNull
  public final ConstraintLayout laySettingPickUpTab;

  @NonNull
  public final ConstraintLayout laySettingReorder;

  @NonNull
  public final ConstraintLayout laySettingReorderSubsCribe;

  @NonNull
  public final ConstraintLayout laySettingRequestMemo;

  @NonNull
  public final ConstraintLayout laySettingRunOrderFontSize;

  @NonNull
  public final ConstraintLayout laySettingRunningOrderSwipeUse;

  @NonNull
  public final ConstraintLayout laySettingShareOrderColor;

  @NonNull
  public final ConstraintLayout laySettingShareOrderSound;

  @NonNull
  public final ConstraintLayout laySettingShareOrderVibration;

  @NonNull
  public final ConstraintLayout laySettingShopCost;

  /**
   * Row for seekBarSettingSoundSize and tvwSettingSoundSize; laySettingTtsSoundSize plays the same
   * role for the Tts seek bar.
   */
  @NonNull
  public final ConstraintLayout laySettingSoundSize;

  @NonNull
  public final ConstraintLayout laySettingState6TabCount;

  @NonNull
  public final ConstraintLayout laySettingSwipeBlock;

  @NonNull
  public final ConstraintLayout laySettingTabCount;

  @NonNull
  public final ConstraintLayout laySettingTabSwipeBlock;

  @NonNull
  public final ConstraintLayout laySettingTabSwipeType;

  @NonNull
  public final ConstraintLayout laySettingTalkSound;

  @NonNull
  public final ConstraintLayout laySettingTimeLocateChange;

  @NonNull
  public final ConstraintLayout laySettingTtsChange;

  @NonNull
  public final ConstraintLayout laySettingTtsNotContinue;

  @NonNull
  public final ConstraintLayout laySettingTtsOrder;

  @NonNull
  public final ConstraintLayout laySettingTtsReorder;

  @NonNull
  public final ConstraintLayout laySettingTtsSoundSize;

  @NonNull
  public final ConstraintLayout laySettingVibrationSound;

  @NonNull
  public final ConstraintLayout layThemeSettingGroup;

  @NonNull
  public final ConstraintLayout layUserSettingGroup;

  @NonNull
  public final ConstraintLayout layUserSettingList;

  @NonNull
  public final ConstraintLayout layUserSettingTab;

  /**
   * The two seek bars are the only range inputs. SeekBar progress is an int between the bar's
   * minimum and maximum, and this class does no mapping from that int to any other value.
   */
  @NonNull
  public final SeekBar seekBarSettingSoundSize;

  @NonNull
  public final SeekBar seekBarSettingTtsSoundSize;

  /**
   * The only spinner, and the only view field whose name ties it to no setting row. Its adapter
   * and selection are not set anywhere in this class.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Switch fields mostly match a laySetting row and a tvwSetting title by suffix.
   * switchAutoAssignOrder pairs with layAutoAssignOrder and tvwAutoAssignOrder, and
   * switchMapOption pairs with laySettingMapOption, tvwSettingMapOption and
   * tvwSettingMapOptionContent.
   */
  @NonNull
  public final SwitchCompat switchAutoAssignOrder;

  @NonNull
  public final SwitchCompat switchMapOption;

  @NonNull
  public final SwitchCompat switchSettingAnimation;

  @NonNull
  public final SwitchCompat switchSettingBottomCashAmountView;

  @NonNull
  public final SwitchCompat switchSettingCallHide;

  @NonNull
  public final SwitchCompat switchSettingCustomerCost;

  @NonNull
  public final SwitchCompat switchSettingDetailHide;

  @NonNull
  public final SwitchCompat switchSettingDisableAllReorderNotSound;

  @NonNull
  public final SwitchCompat switchSettingFastBaecha;

  @NonNull
  public final SwitchCompat switchSettingMapButton;

  @NonNull
  public final SwitchCompat switchSettingMapCheckOrderHide;

  @NonNull
  public final SwitchCompat switchSettingMessageView;

  @NonNull
  public final SwitchCompat switchSettingNewOrderNotify;

  @NonNull
  public final SwitchCompat switchSettingOnlyMedia;

  @NonNull
  public final SwitchCompat switchSettingOrderCashAlert;

  @NonNull
  public final SwitchCompat switchSettingOrderChangeMap;

  @NonNull
  public final SwitchCompat switchSettingOrderListAnimation;

  @NonNull
  public final SwitchCompat switchSettingOrderLocateDistance;

  @NonNull
  public final SwitchCompat switchSettingPickUpTab;

  @NonNull
  public final SwitchCompat switchSettingReorder;

  @NonNull
  public final SwitchCompat switchSettingReorderSubsCribe;

  @NonNull
  public final SwitchCompat switchSettingRequestMemo;

  @NonNull
  public final SwitchCompat switchSettingRunningOrderSwipeUse;

  @NonNull
  public final SwitchCompat switchSettingShopCost;

  @NonNull
  public final SwitchCompat switchSettingState6TabCount;

  /**
   * The title field for this switch is spelled tvwsettingSwipeBlock with a lowercase s. It
   * therefore sits after every tvwSetting field, and a case-sensitive search for
   * tvwSettingSwipeBlock finds nothing.
   */
  @NonNull
  public final SwitchCompat switchSettingSwipeBlock;

  @NonNull
  public final SwitchCompat switchSettingTabCount;

  @NonNull
  public final SwitchCompat switchSettingTabSwipeBlock;

  @NonNull
  public final SwitchCompat switchSettingTimeLocateChange;

  @NonNull
  public final SwitchCompat switchSettingTtsChange;

  @NonNull
  public final SwitchCompat switchSettingTtsNotContinue;

  /**
   * Unlike most switch rows, the TtsOrder and TtsReorder rows also carry a Content text. The
   * reorder one is named tvwSettingTtsReorderContant, so a search for the Content suffix misses
   * it.
   */
  @NonNull
  public final SwitchCompat switchSettingTtsOrder;

  @NonNull
  public final SwitchCompat switchSettingTtsReorder;

  /**
   * A ConstraintLayout outside both the laySetting row scheme and the section Group/List/Tab
   * scheme.
   */
  @NonNull
  public final ConstraintLayout toolbarSub;

  /**
   * The TextViews are row titles named after their row. Rows that show their current value as text
   * rather than through a switch add a Content companion, for example AddressViewType, NaviType,
   * OrderSort, OrderType and TabSwipeType.
   */
  @NonNull
  public final TextView tvwAutoAssignOrder;

  @NonNull
  public final TextView tvwSettingAddressViewType;

  @NonNull
  public final TextView tvwSettingAddressViewTypeContent;

  /**
   * The only title that carries a Title suffix; its row is laySettingAnimation and its switch is
   * switchSettingAnimation.
   */
  @NonNull
  public final TextView tvwSettingAnimationTitle;

  @NonNull
  public final TextView tvwSettingAssignButtonSize;

  @NonNull
  public final TextView tvwSettingBottomCashAmountView;

  @NonNull
  public final TextView tvwSettingCallHide;

  @NonNull
  public final TextView tvwSettingCardTerminal;

  @NonNull
  public final TextView tvwSettingCardTerminalContent;

  @NonNull
  public final TextView tvwSettingCenterBaechaSound;

  @NonNull
  public final TextView tvwSettingCenterBaechaSoundContent;

  @NonNull
  public final TextView tvwSettingCenterBaechaVibration;

  @NonNull
  public final TextView tvwSettingCenterBaechaVibrationContent;

  @NonNull
  public final TextView tvwSettingCustomerCost;

  @NonNull
  public final TextView tvwSettingDetailFontSize;

  @NonNull
  public final TextView tvwSettingDetailFontSizeContent;

  @NonNull
  public final TextView tvwSettingDetailHide;

  @NonNull
  public final TextView tvwSettingDisableAllReorderNotSound;

  @NonNull
  public final TextView tvwSettingFastBaecha;

  @NonNull
  public final TextView tvwSettingKocesSerial;

  @NonNull
  public final TextView tvwSettingKocesSerialContent;

  @NonNull
  public final TextView tvwSettingMainTabColor;

  @NonNull
  public final TextView tvwSettingMainTabColorContent;

  /**
   * Reset texts exist only for the three colour rows. They are plain TextViews, and nothing in
   * this class attaches a click listener to them.
   */
  @NonNull
  public final TextView tvwSettingMainTabColorReset;

  @NonNull
  public final TextView tvwSettingMap;

  @NonNull
  public final TextView tvwSettingMapButton;

  @NonNull
  public final TextView tvwSettingMapCheckOrderHide;

  @NonNull
  public final TextView tvwSettingMapContent;

  @NonNull
  public final TextView tvwSettingMapOption;

  @NonNull
  public final TextView tvwSettingMapOptionContent;

  @NonNull
  public final TextView tvwSettingMessageView;

  @NonNull
  public final TextView tvwSettingNaviType;

  @NonNull
  public final TextView tvwSettingNaviTypeContent;

  @NonNull
  public final TextView tvwSettingNewOrderFontSize;

  @NonNull
  public final TextView tvwSettingNewOrderFontSizeContent;

  @NonNull
  public final TextView tvwSettingNewOrderNotify;

  @NonNull
  public final TextView tvwSettingOnlyMedia;

  @NonNull
  public final TextView tvwSettingOrderCashAlert;

  @NonNull
  public final TextView tvwSettingOrderChangeMap;

  @NonNull
  public final TextView tvwSettingOrderDetailColor;

  @NonNull
  public final TextView tvwSettingOrderDetailColorContent;

  @NonNull
  public final TextView tvwSettingOrderDetailColorReset;

  @NonNull
  public final TextView tvwSettingOrderDoneFontSize;

  @NonNull
  public final TextView tvwSettingOrderDoneFontSizeContent;

  @NonNull
  public final TextView tvwSettingOrderListAnimation;

  @NonNull
  public final TextView tvwSettingOrderLocateDistance;

  @NonNull
  public final TextView tvwSettingOrderSort;

  @NonNull
  public final TextView tvwSettingOrderSortContent;

  @NonNull
  public final TextView tvwSettingOrderSound;

  @NonNull
  public final TextView tvwSettingOrderSoundContent;

  @NonNull
  public final TextView tvwSettingOrderType;

  @NonNull
  public final TextView tvwSettingOrderTypeContent;

  @NonNull
  public final TextView tvwSettingPickUpTab;

  @NonNull
  public final TextView tvwSettingReorder;

  @NonNull
  public final TextView tvwSettingReorderSubsCribe;

  @NonNull
  public final TextView tvwSettingRequestMemo;

  @NonNull
  public final TextView tvwSettingRunOrderFontSize;

  @NonNull
  public final TextView tvwSettingRunOrderFontSizeContent;

  @NonNull
  public final TextView tvwSettingRunningOrderSwipeUse;

  @NonNull
  public final TextView tvwSettingShareOrderColor;

  @NonNull
  public final TextView tvwSettingShareOrderColorContent;

  @NonNull
  public final TextView tvwSettingShareOrderColorReset;

  @NonNull
  public final TextView tvwSettingShareOrderSound;

  @NonNull
  public final TextView tvwSettingShareOrderSoundContent;

  @NonNull
  public final TextView tvwSettingShareOrderVibration;

  @NonNull
  public final TextView tvwSettingShareOrderVibrationContent;

  @NonNull
  public final TextView tvwSettingShopCost;

  @NonNull
  public final TextView tvwSettingSoundSize;

  @NonNull
  public final TextView tvwSettingState6TabCount;

  @NonNull
  public final TextView tvwSettingTabCount;

  @NonNull
  public final TextView tvwSettingTabSwipeBlock;

  @NonNull
  public final TextView tvwSettingTabSwipeType;

  @NonNull
  public final TextView tvwSettingTabSwipeTypeContent;

  @NonNull
  public final TextView tvwSettingTalkSound;

  @NonNull
  public final TextView tvwSettingTalkSoundContent;

  @NonNull
  public final TextView tvwSettingTimeLocateChange;

  @NonNull
  public final TextView tvwSettingTtsChange;

  @NonNull
  public final TextView tvwSettingTtsNotContinue;

  @NonNull
  public final TextView tvwSettingTtsOrder;

  @NonNull
  public final TextView tvwSettingTtsOrderContent;

  @NonNull
  public final TextView tvwSettingTtsReorder;

  @NonNull
  public final TextView tvwSettingTtsReorderContant;

  @NonNull
  public final TextView tvwSettingTtsSoundSize;

  @NonNull
  public final TextView tvwSettingVibrationSound;

  @NonNull
  public final TextView tvwSettingVibrationSoundContent;

  /**
   * Title for the SwipeBlock row, belonging with laySettingSwipeBlock and switchSettingSwipeBlock
   * despite its lowercase s.
   */
  @NonNull
  public final TextView tvwsettingSwipeBlock;

  /**
   * The final constructor parameter maps to this field, so this is where the argument list that
   * callers must match in order ends.
   */
  @NonNull
  public final View viewSettingAssignButtonSize;

  /**
   * Protected and non-final, unlike the view fields, so it can change after construction. The
   * constructor never assigns it, so it holds null until a subclass stores a value.
   */
  protected SettingActivity activity;

  /**
   * Same arrangement as activity: nullable, replaceable and null until a subclass stores a view
   * model.
   */
  protected SettingViewModel vm;

  /**
   * Takes the binding component, the root view and the count of local observable fields for
   * ViewDataBinding, then every view except layNotSoundCategory in field order. Many parameters
   * share a type, so swapping two ConstraintLayout or TextView arguments still compiles but stores
   * the wrong view. When adding a view, keep the field, the parameter and every caller in the same
   * position.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, AppCompatEditText edtAssignButtonSize,
      ImageView ivwAlarmSettingIcon, ImageView ivwAlarmSettingTab, ImageView ivwFontSettingIcon,
      ImageView ivwFontSettingTab, ImageView ivwOrderSettingIcon, ImageView ivwOrderSettingTab,
      ImageView ivwSettingMainTabColorArrow, ImageView ivwSettingOrderDetailColorArrow,
      ImageView ivwSettingShareOrderColorArrow, ImageView ivwThemeSettingTab,
      ImageView ivwUserSettingIcon, ImageView ivwUserSettingTab,
      ConstraintLayout layAlarmSettingGroup, LinearLayoutCompat layAlarmSettingList,
      ConstraintLayout layAlarmSettingTab, ConstraintLayout layAutoAssignOrder,
      ConstraintLayout layFontSettingGroup, LinearLayoutCompat layFontSettingList,
      ConstraintLayout layFontSettingTab, ConstraintLayout layOrderSettingGroup,
      LinearLayoutCompat layOrderSettingList, ConstraintLayout layOrderSettingTab,
      ConstraintLayout laySettingAddressViewType, ConstraintLayout laySettingAnimation,
      ConstraintLayout laySettingAssignButtonSize,
      ConstraintLayout laySettingBottomCashAmountView, ConstraintLayout laySettingCallHide,
      ConstraintLayout laySettingCardTerminal, ConstraintLayout laySettingCenterBaechaSound,
      ConstraintLayout laySettingCenterBaechaVibration, ConstraintLayout laySettingCustomerCost,
      ConstraintLayout laySettingDetailFontSize, ConstraintLayout laySettingDetailHide,
      ConstraintLayout laySettingDisableAllReorderNotSound,
      ConstraintLayout laySettingFastBaecha, ConstraintLayout laySettingKocesSerial,
      LinearLayoutCompat laySettingList, ConstraintLayout laySettingMainTabColor,
      ConstraintLayout laySettingMap, ConstraintLayout laySettingMapButton,
      ConstraintLayout laySettingMapCheckOrderHide, ConstraintLayout laySettingMapOption,
      ConstraintLayout laySettingMessageView, ConstraintLayout laySettingNaviType,
      ConstraintLayout laySettingNewOrderFontSize, ConstraintLayout laySettingNewOrderNotify,
      ConstraintLayout laySettingOnlyMedia, ConstraintLayout laySettingOrderCashAlert,
      ConstraintLayout laySettingOrderChangeMap, ConstraintLayout laySettingOrderDetailColor,
      ConstraintLayout laySettingOrderDoneFontSize, ConstraintLayout laySettingOrderListAnimation,
      ConstraintLayout laySettingOrderLocateDistance, ConstraintLayout laySettingOrderSort,
      ConstraintLayout laySettingOrderSound, ConstraintLayout laySettingOrderType,
      ConstraintLayout laySettingPickUpTab, ConstraintLayout laySettingReorder,
      ConstraintLayout laySettingReorderSubsCribe, ConstraintLayout laySettingRequestMemo,
      ConstraintLayout laySettingRunOrderFontSize, ConstraintLayout laySettingRunningOrderSwipeUse,
      ConstraintLayout laySettingShareOrderColor, ConstraintLayout laySettingShareOrderSound,
      ConstraintLayout laySettingShareOrderVibration, ConstraintLayout laySettingShopCost,
      ConstraintLayout laySettingSoundSize, ConstraintLayout laySettingState6TabCount,
      ConstraintLayout laySettingSwipeBlock, ConstraintLayout laySettingTabCount,
      ConstraintLayout laySettingTabSwipeBlock, ConstraintLayout laySettingTabSwipeType,
      ConstraintLayout laySettingTalkSound, ConstraintLayout laySettingTimeLocateChange,
      ConstraintLayout laySettingTtsChange, ConstraintLayout laySettingTtsNotContinue,
      ConstraintLayout laySettingTtsOrder, ConstraintLayout laySettingTtsReorder,
      ConstraintLayout laySettingTtsSoundSize, ConstraintLayout laySettingVibrationSound,
      ConstraintLayout layThemeSettingGroup, ConstraintLayout layUserSettingGroup,
      ConstraintLayout layUserSettingList, ConstraintLayout layUserSettingTab,
      SeekBar seekBarSettingSoundSize, SeekBar seekBarSettingTtsSoundSize,
      AppCompatSpinner spinner, SwitchCompat switchAutoAssignOrder, SwitchCompat switchMapOption,
      SwitchCompat switchSettingAnimation, SwitchCompat switchSettingBottomCashAmountView,
      SwitchCompat switchSettingCallHide, SwitchCompat switchSettingCustomerCost,
      SwitchCompat switchSettingDetailHide, SwitchCompat switchSettingDisableAllReorderNotSound,
      SwitchCompat switchSettingFastBaecha, SwitchCompat switchSettingMapButton,
      SwitchCompat switchSettingMapCheckOrderHide, SwitchCompat switchSettingMessageView,
      SwitchCompat switchSettingNewOrderNotify, SwitchCompat switchSettingOnlyMedia,
      SwitchCompat switchSettingOrderCashAlert, SwitchCompat switchSettingOrderChangeMap,
      SwitchCompat switchSettingOrderListAnimation, SwitchCompat switchSettingOrderLocateDistance,
      SwitchCompat switchSettingPickUpTab, SwitchCompat switchSettingReorder,
      SwitchCompat switchSettingReorderSubsCribe, SwitchCompat switchSettingRequestMemo,
      SwitchCompat switchSettingRunningOrderSwipeUse, SwitchCompat switchSettingShopCost,
      SwitchCompat switchSettingState6TabCount, SwitchCompat switchSettingSwipeBlock,
      SwitchCompat switchSettingTabCount, SwitchCompat switchSettingTabSwipeBlock,
      SwitchCompat switchSettingTimeLocateChange, SwitchCompat switchSettingTtsChange,
      SwitchCompat switchSettingTtsNotContinue, SwitchCompat switchSettingTtsOrder,
      SwitchCompat switchSettingTtsReorder, ConstraintLayout toolbarSub,
      TextView tvwAutoAssignOrder, TextView tvwSettingAddressViewType,
      TextView tvwSettingAddressViewTypeContent, TextView tvwSettingAnimationTitle,
      TextView tvwSettingAssignButtonSize, TextView tvwSettingBottomCashAmountView,
      TextView tvwSettingCallHide, TextView tvwSettingCardTerminal,
      TextView tvwSettingCardTerminalContent, TextView tvwSettingCenterBaechaSound,
      TextView tvwSettingCenterBaechaSoundContent, TextView tvwSettingCenterBaechaVibration,
      TextView tvwSettingCenterBaechaVibrationContent, TextView tvwSettingCustomerCost,
      TextView tvwSettingDetailFontSize, TextView tvwSettingDetailFontSizeContent,
      TextView tvwSettingDetailHide, TextView tvwSettingDisableAllReorderNotSound,
      TextView tvwSettingFastBaecha, TextView tvwSettingKocesSerial,
      TextView tvwSettingKocesSerialContent, TextView tvwSettingMainTabColor,
      TextView tvwSettingMainTabColorContent, TextView tvwSettingMainTabColorReset,
      TextView tvwSettingMap, TextView tvwSettingMapButton, TextView tvwSettingMapCheckOrderHide,
      TextView tvwSettingMapContent, TextView tvwSettingMapOption,
      TextView tvwSettingMapOptionContent, TextView tvwSettingMessageView,
      TextView tvwSettingNaviType, TextView tvwSettingNaviTypeContent,
      TextView tvwSettingNewOrderFontSize, TextView tvwSettingNewOrderFontSizeContent,
      TextView tvwSettingNewOrderNotify, TextView tvwSettingOnlyMedia,
      TextView tvwSettingOrderCashAlert, TextView tvwSettingOrderChangeMap,
      TextView tvwSettingOrderDetailColor, TextView tvwSettingOrderDetailColorContent,
      TextView tvwSettingOrderDetailColorReset, TextView tvwSettingOrderDoneFontSize,
      TextView tvwSettingOrderDoneFontSizeContent, TextView tvwSettingOrderListAnimation,
      TextView tvwSettingOrderLocateDistance, TextView tvwSettingOrderSort,
      TextView tvwSettingOrderSortContent, TextView tvwSettingOrderSound,
      TextView tvwSettingOrderSoundContent, TextView tvwSettingOrderType,
      TextView tvwSettingOrderTypeContent, TextView tvwSettingPickUpTab, TextView tvwSettingReorder,
      TextView tvwSettingReorderSubsCribe, TextView tvwSettingRequestMemo,
      TextView tvwSettingRunOrderFontSize, TextView tvwSettingRunOrderFontSizeContent,
      TextView tvwSettingRunningOrderSwipeUse, TextView tvwSettingShareOrderColor,
      TextView tvwSettingShareOrderColorContent, TextView tvwSettingShareOrderColorReset,
      TextView tvwSettingShareOrderSound, TextView tvwSettingShareOrderSoundContent,
      TextView tvwSettingShareOrderVibration, TextView tvwSettingShareOrderVibrationContent,
      TextView tvwSettingShopCost, TextView tvwSettingSoundSize,
      TextView tvwSettingState6TabCount, TextView tvwSettingTabCount,
      TextView tvwSettingTabSwipeBlock, TextView tvwSettingTabSwipeType,
      TextView tvwSettingTabSwipeTypeContent, TextView tvwSettingTalkSound,
      TextView tvwSettingTalkSoundContent, TextView tvwSettingTimeLocateChange,
      TextView tvwSettingTtsChange, TextView tvwSettingTtsNotContinue, TextView tvwSettingTtsOrder,
      TextView tvwSettingTtsOrderContent, TextView tvwSettingTtsReorder,
      TextView tvwSettingTtsReorderContant, TextView tvwSettingTtsSoundSize,
      TextView tvwSettingVibrationSound, TextView tvwSettingVibrationSoundContent,
      TextView tvwsettingSwipeBlock, View viewSettingAssignButtonSize) {
    // Must stay the first statement, as Java requires. It hands the component, the root and the
    // observable field count to ViewDataBinding before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Searches the root and its descendants for lay_not_sound_category. findViewById returns null
    // when no such view exists under the root, so the value depends on the inflated layout
    // containing that id.
    this.layNotSoundCategory = _root.findViewById(R.id.lay_not_sound_category);
    // Each final field is assigned exactly once in this block. A new final field that is left out
    // of the block stops the class from compiling, which keeps the field list and the constructor
    // in step.
    this.border = border;
    this.edtAssignButtonSize = edtAssignButtonSize;
    this.ivwAlarmSettingIcon = ivwAlarmSettingIcon;
    this.ivwAlarmSettingTab = ivwAlarmSettingTab;
    this.ivwFontSettingIcon = ivwFontSettingIcon;
    this.ivwFontSettingTab = ivwFontSettingTab;
    this.ivwOrderSettingIcon = ivwOrderSettingIcon;
    this.ivwOrderSettingTab = ivwOrderSettingTab;
    this.ivwSettingMainTabColorArrow = ivwSettingMainTabColorArrow;
    this.ivwSettingOrderDetailColorArrow = ivwSettingOrderDetailColorArrow;
    this.ivwSettingShareOrderColorArrow = ivwSettingShareOrderColorArrow;
    this.ivwThemeSettingTab = ivwThemeSettingTab;
    this.ivwUserSettingIcon = ivwUserSettingIcon;
    this.ivwUserSettingTab = ivwUserSettingTab;
    this.layAlarmSettingGroup = layAlarmSettingGroup;
    this.layAlarmSettingList = layAlarmSettingList;
    this.layAlarmSettingTab = layAlarmSettingTab;
    this.layAutoAssignOrder = layAutoAssignOrder;
    this.layFontSettingGroup = layFontSettingGroup;
    this.layFontSettingList = layFontSettingList;
    this.layFontSettingTab = layFontSettingTab;
    this.layOrderSettingGroup = layOrderSettingGroup;
    this.layOrderSettingList = layOrderSettingList;
    this.layOrderSettingTab = layOrderSettingTab;
    this.laySettingAddressViewType = laySettingAddressViewType;
    this.laySettingAnimation = laySettingAnimation;
    this.laySettingAssignButtonSize = laySettingAssignButtonSize;
    this.laySettingBottomCashAmountView = laySettingBottomCashAmountView;
    this.laySettingCallHide = laySettingCallHide;
    this.laySettingCardTerminal = laySettingCardTerminal;
    this.laySettingCenterBaechaSound = laySettingCenterBaechaSound;
    this.laySettingCenterBaechaVibration = laySettingCenterBaechaVibration;
    this.laySettingCustomerCost = laySettingCustomerCost;
    this.laySettingDetailFontSize = laySettingDetailFontSize;
    this.laySettingDetailHide = laySettingDetailHide;
    this.laySettingDisableAllReorderNotSound = laySettingDisableAllReorderNotSound;
    this.laySettingFastBaecha = laySettingFastBaecha;
    this.laySettingKocesSerial = laySettingKocesSerial;
    this.laySettingList = laySettingList;
    this.laySettingMainTabColor = laySettingMainTabColor;
    this.laySettingMap = laySettingMap;
    this.laySettingMapButton = laySettingMapButton;
    this.laySettingMapCheckOrderHide = laySettingMapCheckOrderHide;
    this.laySettingMapOption = laySettingMapOption;
    this.laySettingMessageView = laySettingMessageView;
    this.laySettingNaviType = laySettingNaviType;
    this.laySettingNewOrderFontSize = laySettingNewOrderFontSize;
    this.laySettingNewOrderNotify = laySettingNewOrderNotify;
    this.laySettingOnlyMedia = laySettingOnlyMedia;
    this.laySettingOrderCashAlert = laySettingOrderCashAlert;
    this.laySettingOrderChangeMap = laySettingOrderChangeMap;
    this.laySettingOrderDetailColor = laySettingOrderDetailColor;
    this.laySettingOrderDoneFontSize = laySettingOrderDoneFontSize;
    this.laySettingOrderListAnimation = laySettingOrderListAnimation;
    this.laySettingOrderLocateDistance = laySettingOrderLocateDistance;
    this.laySettingOrderSort = laySettingOrderSort;
    this.laySettingOrderSound = laySettingOrderSound;
    this.laySettingOrderType = laySettingOrderType;
    this.laySettingPickUpTab = laySettingPickUpTab;
    this.laySettingReorder = laySettingReorder;
    this.laySettingReorderSubsCribe = laySettingReorderSubsCribe;
    this.laySettingRequestMemo = laySettingRequestMemo;
    this.laySettingRunOrderFontSize = laySettingRunOrderFontSize;
    this.laySettingRunningOrderSwipeUse = laySettingRunningOrderSwipeUse;
    this.laySettingShareOrderColor = laySettingShareOrderColor;
    this.laySettingShareOrderSound = laySettingShareOrderSound;
    this.laySettingShareOrderVibration = laySettingShareOrderVibration;
    this.laySettingShopCost = laySettingShopCost;
    this.laySettingSoundSize = laySettingSoundSize;
    this.laySettingState6TabCount = laySettingState6TabCount;
    this.laySettingSwipeBlock = laySettingSwipeBlock;
    this.laySettingTabCount = laySettingTabCount;
    this.laySettingTabSwipeBlock = laySettingTabSwipeBlock;
    this.laySettingTabSwipeType = laySettingTabSwipeType;
    this.laySettingTalkSound = laySettingTalkSound;
    this.laySettingTimeLocateChange = laySettingTimeLocateChange;
    this.laySettingTtsChange = laySettingTtsChange;
    this.laySettingTtsNotContinue = laySettingTtsNotContinue;
    this.laySettingTtsOrder = laySettingTtsOrder;
    this.laySettingTtsReorder = laySettingTtsReorder;
    this.laySettingTtsSoundSize = laySettingTtsSoundSize;
    this.laySettingVibrationSound = laySettingVibrationSound;
    this.layThemeSettingGroup = layThemeSettingGroup;
    this.layUserSettingGroup = layUserSettingGroup;
    this.layUserSettingList = layUserSettingList;
    this.layUserSettingTab = layUserSettingTab;
    this.seekBarSettingSoundSize = seekBarSettingSoundSize;
    this.seekBarSettingTtsSoundSize = seekBarSettingTtsSoundSize;
    this.spinner = spinner;
    this.switchAutoAssignOrder = switchAutoAssignOrder;
    this.switchMapOption = switchMapOption;
    this.switchSettingAnimation = switchSettingAnimation;
    this.switchSettingBottomCashAmountView = switchSettingBottomCashAmountView;
    this.switchSettingCallHide = switchSettingCallHide;
    this.switchSettingCustomerCost = switchSettingCustomerCost;
    this.switchSettingDetailHide = switchSettingDetailHide;
    this.switchSettingDisableAllReorderNotSound = switchSettingDisableAllReorderNotSound;
    this.switchSettingFastBaecha = switchSettingFastBaecha;
    this.switchSettingMapButton = switchSettingMapButton;
    this.switchSettingMapCheckOrderHide = switchSettingMapCheckOrderHide;
    this.switchSettingMessageView = switchSettingMessageView;
    this.switchSettingNewOrderNotify = switchSettingNewOrderNotify;
    this.switchSettingOnlyMedia = switchSettingOnlyMedia;
    this.switchSettingOrderCashAlert = switchSettingOrderCashAlert;
    this.switchSettingOrderChangeMap = switchSettingOrderChangeMap;
    this.switchSettingOrderListAnimation = switchSettingOrderListAnimation;
    this.switchSettingOrderLocateDistance = switchSettingOrderLocateDistance;
    this.switchSettingPickUpTab = switchSettingPickUpTab;
    this.switchSettingReorder = switchSettingReorder;
    this.switchSettingReorderSubsCribe = switchSettingReorderSubsCribe;
    this.switchSettingRequestMemo = switchSettingRequestMemo;
    this.switchSettingRunningOrderSwipeUse = switchSettingRunningOrderSwipeUse;
    this.switchSettingShopCost = switchSettingShopCost;
    this.switchSettingState6TabCount = switchSettingState6TabCount;
    this.switchSettingSwipeBlock = switchSettingSwipeBlock;
    this.switchSettingTabCount = switchSettingTabCount;
    this.switchSettingTabSwipeBlock = switchSettingTabSwipeBlock;
    this.switchSettingTimeLocateChange = switchSettingTimeLocateChange;
    this.switchSettingTtsChange = switchSettingTtsChange;
    this.switchSettingTtsNotContinue = switchSettingTtsNotContinue;
    this.switchSettingTtsOrder = switchSettingTtsOrder;
    this.switchSettingTtsReorder = switchSettingTtsReorder;
    this.toolbarSub = toolbarSub;
    this.tvwAutoAssignOrder = tvwAutoAssignOrder;
    this.tvwSettingAddressViewType = tvwSettingAddressViewType;
    this.tvwSettingAddressViewTypeContent = tvwSettingAddressViewTypeContent;
    this.tvwSettingAnimationTitle = tvwSettingAnimationTitle;
    this.tvwSettingAssignButtonSize = tvwSettingAssignButtonSize;
    this.tvwSettingBottomCashAmountView = tvwSettingBottomCashAmountView;
    this.tvwSettingCallHide = tvwSettingCallHide;
    this.tvwSettingCardTerminal = tvwSettingCardTerminal;
    this.tvwSettingCardTerminalContent = tvwSettingCardTerminalContent;
    this.tvwSettingCenterBaechaSound = tvwSettingCenterBaechaSound;
    this.tvwSettingCenterBaechaSoundContent = tvwSettingCenterBaechaSoundContent;
    this.tvwSettingCenterBaechaVibration = tvwSettingCenterBaechaVibration;
    this.tvwSettingCenterBaechaVibrationContent = tvwSettingCenterBaechaVibrationContent;
    this.tvwSettingCustomerCost = tvwSettingCustomerCost;
    this.tvwSettingDetailFontSize = tvwSettingDetailFontSize;
    this.tvwSettingDetailFontSizeContent = tvwSettingDetailFontSizeContent;
    this.tvwSettingDetailHide = tvwSettingDetailHide;
    this.tvwSettingDisableAllReorderNotSound = tvwSettingDisableAllReorderNotSound;
    this.tvwSettingFastBaecha = tvwSettingFastBaecha;
    this.tvwSettingKocesSerial = tvwSettingKocesSerial;
    this.tvwSettingKocesSerialContent = tvwSettingKocesSerialContent;
    this.tvwSettingMainTabColor = tvwSettingMainTabColor;
    this.tvwSettingMainTabColorContent = tvwSettingMainTabColorContent;
    this.tvwSettingMainTabColorReset = tvwSettingMainTabColorReset;
    this.tvwSettingMap = tvwSettingMap;
    this.tvwSettingMapButton = tvwSettingMapButton;
    this.tvwSettingMapCheckOrderHide = tvwSettingMapCheckOrderHide;
    this.tvwSettingMapContent = tvwSettingMapContent;
    this.tvwSettingMapOption = tvwSettingMapOption;
    this.tvwSettingMapOptionContent = tvwSettingMapOptionContent;
    this.tvwSettingMessageView = tvwSettingMessageView;
    this.tvwSettingNaviType = tvwSettingNaviType;
    this.tvwSettingNaviTypeContent = tvwSettingNaviTypeContent;
    this.tvwSettingNewOrderFontSize = tvwSettingNewOrderFontSize;
    this.tvwSettingNewOrderFontSizeContent = tvwSettingNewOrderFontSizeContent;
    this.tvwSettingNewOrderNotify = tvwSettingNewOrderNotify;
    this.tvwSettingOnlyMedia = tvwSettingOnlyMedia;
    this.tvwSettingOrderCashAlert = tvwSettingOrderCashAlert;
    this.tvwSettingOrderChangeMap = tvwSettingOrderChangeMap;
    this.tvwSettingOrderDetailColor = tvwSettingOrderDetailColor;
    this.tvwSettingOrderDetailColorContent = tvwSettingOrderDetailColorContent;
    this.tvwSettingOrderDetailColorReset = tvwSettingOrderDetailColorReset;
    this.tvwSettingOrderDoneFontSize = tvwSettingOrderDoneFontSize;
    this.tvwSettingOrderDoneFontSizeContent = tvwSettingOrderDoneFontSizeContent;
    this.tvwSettingOrderListAnimation = tvwSettingOrderListAnimation;
    this.tvwSettingOrderLocateDistance = tvwSettingOrderLocateDistance;
    this.tvwSettingOrderSort = tvwSettingOrderSort;
    this.tvwSettingOrderSortContent = tvwSettingOrderSortContent;
    this.tvwSettingOrderSound = tvwSettingOrderSound;
    this.tvwSettingOrderSoundContent = tvwSettingOrderSoundContent;
    this.tvwSettingOrderType = tvwSettingOrderType;
    this.tvwSettingOrderTypeContent = tvwSettingOrderTypeContent;
    this.tvwSettingPickUpTab = tvwSettingPickUpTab;
    this.tvwSettingReorder = tvwSettingReorder;
    this.tvwSettingReorderSubsCribe = tvwSettingReorderSubsCribe;
    this.tvwSettingRequestMemo = tvwSettingRequestMemo;
    this.tvwSettingRunOrderFontSize = tvwSettingRunOrderFontSize;
    this.tvwSettingRunOrderFontSizeContent = tvwSettingRunOrderFontSizeContent;
    this.tvwSettingRunningOrderSwipeUse = tvwSettingRunningOrderSwipeUse;
    this.tvwSettingShareOrderColor = tvwSettingShareOrderColor;
    this.tvwSettingShareOrderColorContent = tvwSettingShareOrderColorContent;
    this.tvwSettingShareOrderColorReset = tvwSettingShareOrderColorReset;
    this.tvwSettingShareOrderSound = tvwSettingShareOrderSound;
    this.tvwSettingShareOrderSoundContent = tvwSettingShareOrderSoundContent;
    this.tvwSettingShareOrderVibration = tvwSettingShareOrderVibration;
    this.tvwSettingShareOrderVibrationContent = tvwSettingShareOrderVibrationContent;
    this.tvwSettingShopCost = tvwSettingShopCost;
    this.tvwSettingSoundSize = tvwSettingSoundSize;
    this.tvwSettingState6TabCount = tvwSettingState6TabCount;
    this.tvwSettingTabCount = tvwSettingTabCount;
    this.tvwSettingTabSwipeBlock = tvwSettingTabSwipeBlock;
    this.tvwSettingTabSwipeType = tvwSettingTabSwipeType;
    this.tvwSettingTabSwipeTypeContent = tvwSettingTabSwipeTypeContent;
    this.tvwSettingTalkSound = tvwSettingTalkSound;
    this.tvwSettingTalkSoundContent = tvwSettingTalkSoundContent;
    this.tvwSettingTimeLocateChange = tvwSettingTimeLocateChange;
    this.tvwSettingTtsChange = tvwSettingTtsChange;
    this.tvwSettingTtsNotContinue = tvwSettingTtsNotContinue;
    this.tvwSettingTtsOrder = tvwSettingTtsOrder;
    this.tvwSettingTtsOrderContent = tvwSettingTtsOrderContent;
    this.tvwSettingTtsReorder = tvwSettingTtsReorder;
    this.tvwSettingTtsReorderContant = tvwSettingTtsReorderContant;
    this.tvwSettingTtsSoundSize = tvwSettingTtsSoundSize;
    this.tvwSettingVibrationSound = tvwSettingVibrationSound;
    this.tvwSettingVibrationSoundContent = tvwSettingVibrationSoundContent;
    this.tvwsettingSwipeBlock = tvwsettingSwipeBlock;
    this.viewSettingAssignButtonSize = viewSettingAssignButtonSize;
  }

  /**
   * Abstract, so the concrete subclass provides the body; the parameter is nullable, so passing
   * null is allowed.
   */
  public abstract void setActivity(@Nullable SettingActivity activity);

  /**
   * Reads the protected field directly and returns the same reference the subclass stored, so it
   * reflects later replacements at once.
   */
  @Nullable
  public SettingActivity getActivity() {
    return activity;
  }

  /**
   * Abstract like setActivity; null is an accepted argument.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  /**
   * Returns the current vm field, which is null until a subclass stores a view model.
   */
  @Nullable
  public SettingViewModel getVm() {
    return vm;
  }

  /**
   * Inflates the layout with an optional parent, using the default component. As with
   * LayoutInflater, root supplies layout parameters for the inflated root, and attachToRoot only
   * has an effect when root is non-null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload and passes DataBindingUtil's default
    // component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component. That overload
    // fixes the parent to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The three-argument inflate
   * delegates here, and the one-argument inflate goes through its two-argument sibling.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the type argument fixes the return type to
    // ActivitySettingBinding without a cast, unlike bind below.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Deprecated counterpart of the one-argument inflate, for callers that pass their own component.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is not added anywhere. As with
    // LayoutInflater, layout parameters on the layout's root element cannot be resolved against a
    // parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_setting, using the default component; no
   * new views are created.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The layout id R.layout.activity_setting is
   * fixed here, so the library knows which layout the view came from.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is declared to return ViewDataBinding, so the result is cast. A binding
    // object of any other class would make this cast throw ClassCastException.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
