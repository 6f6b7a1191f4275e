/*
 * Gives typed access to every view in the activity_assign layout that has an id, plus two layout
 * variables: the AssignActivity and the AssignViewModel. A caller obtains an instance either by
 * inflating the layout or by binding an already-inflated root view. Each static factory passes
 * R.layout.activity_assign and a binding component to ViewDataBinding, which builds the concrete
 * binding and calls the protected constructor with the views it located. After that the view
 * fields stay fixed, while the two variables change only through setActivity and setVm, whose
 * implementations live in a subclass. The getters return the protected mActivity and mVm fields.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.assign.AssignActivity;
import norsaria.driver.mobileapp.ui.assign.AssignViewModel;

/**
 * Abstract, so callers never construct it directly: the factories below return a concrete
 * subclass, chosen by ViewDataBinding for the layout id, typed as this class.
 */
public abstract class ActivityAssignBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  /**
   * Declared as the platform Button, unlike the AppCompatButton fields around it, so only the
   * platform Button API is available through this reference without a cast.
   */
  @NonNull
  public final Button btnAutoMove;

  @NonNull
  public final AppCompatButton btnDriverArrivePickupPlace;

  @NonNull
  public final AppCompatButton btnDriverFoodDelay;

  @NonNull
  public final AppCompatButton btnOrderAssign;

  @NonNull
  public final AppCompatButton btnOrderCancel;

  /**
   * An AppCompatImageButton shows an image rather than a text label, so text-setting calls used on
   * the neighbouring buttons do not apply here.
   */
  @NonNull
  public final AppCompatImageButton btnPhoto;

  /**
   * One of six sibling buttons, btnPlanPickup05 through btnPlanPickup30, each held as its own
   * reference, so a listener must be attached to each one separately.
   */
  @NonNull
  public final AppCompatButton btnPlanPickup05;

  @NonNull
  public final AppCompatButton btnPlanPickup10;

  @NonNull
  public final AppCompatButton btnPlanPickup15;

  @NonNull
  public final AppCompatButton btnPlanPickup20;

  @NonNull
  public final AppCompatButton btnPlanPickup25;

  @NonNull
  public final AppCompatButton btnPlanPickup30;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout containerCardPay;

  @NonNull
  public final ConstraintLayout containerExtraDataString;

  @NonNull
  public final ConstraintLayout containerFabMenuView;

  @NonNull
  public final ConstraintLayout containerOrderNum;

  @NonNull
  public final ConstraintLayout containerOrderTime;

  /**
   * A LinearLayoutCompat stacks its children in a single row or column, unlike the
   * ConstraintLayout containers around it.
   */
  @NonNull
  public final LinearLayoutCompat detailAccordion;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * FloatingActionButton comes from the Material Components library, so its show and hide methods
   * animate the button rather than only changing its visibility.
   */
  @NonNull
  public final FloatingActionButton fabMoveMyLocation;

  @NonNull
  public final FloatingActionButton fabOrderQuickMenu;

  @NonNull
  public final FloatingActionButton fabOrderQuickMenuClose;

  @NonNull
  public final FloatingActionButton fabZoomIn;

  @NonNull
  public final FloatingActionButton fabZoomOut;

  @NonNull
  public final AppCompatTextView hintOrderAssignGps;

  @NonNull
  public final AppCompatImageView ivwArriveCall;

  @NonNull
  public final AppCompatImageView ivwArriveMessage;

  @NonNull
  public final AppCompatImageView ivwArriveNavi;

  @NonNull
  public final AppCompatImageView ivwCompanyUserCall;

  @NonNull
  public final AppCompatImageView ivwDetailAccordion;

  @NonNull
  public final AppCompatImageView ivwExtraDataString;

  @NonNull
  public final AppCompatImageView ivwOrderResponsibilityCall;

  @NonNull
  public final AppCompatImageView ivwShopCall;

  @NonNull
  public final AppCompatImageView ivwShopMessage;

  @NonNull
  public final AppCompatImageView ivwShopNavi;

  @NonNull
  public final AppCompatImageView ivwWithAlcohol;

  @NonNull
  public final ConstraintLayout layPlanPickup;

  /**
   * Holds only the container view. The fragment placed inside it is reached through the activity's
   * FragmentManager, for example by findFragmentById, not through this field.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation applies
   * the change to every view id the layout lists in it, so toggling this one reference shows or
   * hides the whole set together.
   */
  @NonNull
  public final Group mapGroup;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * Another Group, so its visibility also drives all of its referenced views. A view listed in
   * more than one Group receives whichever setting was applied last.
   */
  @NonNull
  public final Group orderAuto;

  @NonNull
  public final Group orderState3;

  @NonNull
  public final Group orderState4;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RecyclerView shows no items until it has an adapter and a layout manager. Neither appears in
   * this class, so the activity must supply them.
   */
  @NonNull
  public final RecyclerView recyclerFabMenuView;

  @NonNull
  public final RecyclerView recyclerPackList;

  /**
   * Declared as the platform android.widget.Switch, so its checked state is read and changed
   * through the standard CompoundButton methods.
   */
  @NonNull
  public final Switch switchRunningOrders;

  /**
   * The androidx.appcompat Toolbar type is the one AppCompatActivity.setSupportActionBar accepts,
   * so this reference can be installed as the action bar without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A platform TextView kept separate from the Toolbar, so title text set on the Toolbar itself
   * does not change what this view shows.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvwAccidentInfo;

  @NonNull
  public final AppCompatTextView tvwArvLocate;

  /**
   * Despite the tvw prefix, this is an AppCompatButton. The same holds for several later tvw
   * fields, such as the cancel, receipt and report-input ones.
   */
  @NonNull
  public final AppCompatButton tvwCardPayChange;

  @NonNull
  public final AppCompatTextView tvwCardPayResult;

  @NonNull
  public final AppCompatTextView tvwCompanyUserContactNum;

  @NonNull
  public final AppCompatTextView tvwCustomerPayTypeCd;

  @NonNull
  public final AppCompatTextView tvwDetailAccordion;

  @NonNull
  public final AppCompatTextView tvwDptLocate;

  @NonNull
  public final AppCompatTextView tvwDriverOrderFee;

  @NonNull
  public final AppCompatTextView tvwExternDataString;

  @NonNull
  public final AppCompatTextView tvwFastOrderMemo;

  @NonNull
  public final AppCompatTextView tvwInquiryOrderAlert;

  @NonNull
  public final AppCompatTextView tvwIsMapTitleHide;

  @NonNull
  public final AppCompatTextView tvwIsMarkerTitleHide;

  @NonNull
  public final AppCompatButton tvwOrderBaechaCancel;

  @NonNull
  public final AppCompatTextView tvwOrderDateTimeState2;

  @NonNull
  public final AppCompatTextView tvwOrderDateTimeState4;

  @NonNull
  public final AppCompatTextView tvwOrderDateTimeState5;

  @NonNull
  public final AppCompatTextView tvwOrderDateTimeState6;

  @NonNull
  public final AppCompatButton tvwOrderDoneCancel;

  @NonNull
  public final AppCompatTextView tvwOrderExtraInfo;

  @NonNull
  public final AppCompatTextView tvwOrderNum;

  @NonNull
  public final AppCompatButton tvwOrderPickupCancel;

  @NonNull
  public final AppCompatButton tvwOrderReceipt;

  @NonNull
  public final AppCompatTextView tvwOrderState;

  @NonNull
  public final AppCompatTextView tvwOrderTimeProgressState2;

  @NonNull
  public final AppCompatTextView tvwOrderTimeProgressState4;

  @NonNull
  public final AppCompatTextView tvwOrderTimeProgressState5;

  @NonNull
  public final AppCompatTextView tvwOrderTimeState2;

  @NonNull
  public final AppCompatTextView tvwOrderTimeState4;

  @NonNull
  public final AppCompatTextView tvwOrderTimeState5;

  @NonNull
  public final AppCompatTextView tvwOrderTimeState6;

  @NonNull
  public final AppCompatTextView tvwRecvDriverCash;

  @NonNull
  public final AppCompatTextView tvwReportInfo;

  @NonNull
  public final AppCompatButton tvwReportInfoInput;

  @NonNull
  public final AppCompatButton tvwShopCashPointSend;

  @NonNull
  public final AppCompatTextView tvwShopCost;

  @NonNull
  public final AppCompatTextView tvwShopName;

  @NonNull
  public final AppCompatTextView tvwShopPlanPickUpTime;

  @NonNull
  public final AppCompatTextView tvwShopRemainTime;

  @NonNull
  public final AppCompatTextView tvwShopRequestMemo;

  @NonNull
  public final AppCompatTextView tvwShopRequestTime;

  @NonNull
  public final AppCompatTextView tvwWithAlcohol;

  /**
   * An image view rather than a button, so it reacts to taps only once a click listener is
   * attached.
   */
  @NonNull
  public final AppCompatImageView viewBtnBack;

  @NonNull
  public final View viewHintOrderAssignGps;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLineCompanyUserContact;

  @NonNull
  public final View viewShopNameMargin;

  @NonNull
  public final ConstraintLayout withAlcoholLayout;

  @NonNull
  public final View withAlcoholView;

  @NonNull
  public final Group withAlochol;

  /**
   * Returned by getActivity. It stays null until the subclass's setActivity stores a value, and
   * protected access lets that subclass write it directly.
   */
  protected AssignActivity mActivity;

  /**
   * Backs getVm in the same way: it is null until setVm has been called with a view model.
   */
  protected AssignViewModel mVm;

  /**
   * Takes the located views in the same order as the field declarations. The concrete subclass and
   * the generated bind path must pass them in exactly this order, because mismatched positions
   * would compile and silently swap views of the same type.
   */
  protected ActivityAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, Button btnAutoMove, AppCompatButton btnDriverArrivePickupPlace,
      AppCompatButton btnDriverFoodDelay, AppCompatButton btnOrderAssign,
      AppCompatButton btnOrderCancel, AppCompatImageButton btnPhoto,
      AppCompatButton btnPlanPickup05, AppCompatButton btnPlanPickup10,
      AppCompatButton btnPlanPickup15, AppCompatButton btnPlanPickup20,
      AppCompatButton btnPlanPickup25, AppCompatButton btnPlanPickup30,
      ConstraintLayout buttonLayout, ConstraintLayout containerCardPay,
      ConstraintLayout containerExtraDataString, ConstraintLayout containerFabMenuView,
      ConstraintLayout containerOrderNum, ConstraintLayout containerOrderTime,
      LinearLayoutCompat detailAccordion, ConstraintLayout detailLayout,
      FloatingActionButton fabMoveMyLocation, FloatingActionButton fabOrderQuickMenu,
      FloatingActionButton fabOrderQuickMenuClose, FloatingActionButton fabZoomIn,
      FloatingActionButton fabZoomOut, AppCompatTextView hintOrderAssignGps,
      AppCompatImageView ivwArriveCall, AppCompatImageView ivwArriveMessage,
      AppCompatImageView ivwArriveNavi, AppCompatImageView ivwCompanyUserCall,
      AppCompatImageView ivwDetailAccordion, AppCompatImageView ivwExtraDataString,
      AppCompatImageView ivwOrderResponsibilityCall, AppCompatImageView ivwShopCall,
      AppCompatImageView ivwShopMessage, AppCompatImageView ivwShopNavi,
      AppCompatImageView ivwWithAlcohol, ConstraintLayout layPlanPickup,
      FragmentContainerView mapFragment, Group mapGroup, ConstraintLayout mapLayout,
      Group orderAuto, Group orderState3, Group orderState4, ProgressBar progressBar,
      RecyclerView recyclerFabMenuView, RecyclerView recyclerPackList, Switch switchRunningOrders,
      Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvwAccidentInfo,
      AppCompatTextView tvwArvLocate, AppCompatButton tvwCardPayChange,
      AppCompatTextView tvwCardPayResult, AppCompatTextView tvwCompanyUserContactNum,
      AppCompatTextView tvwCustomerPayTypeCd, AppCompatTextView tvwDetailAccordion,
      AppCompatTextView tvwDptLocate, AppCompatTextView tvwDriverOrderFee,
      AppCompatTextView tvwExternDataString, AppCompatTextView tvwFastOrderMemo,
      AppCompatTextView tvwInquiryOrderAlert, AppCompatTextView tvwIsMapTitleHide,
      AppCompatTextView tvwIsMarkerTitleHide, AppCompatButton tvwOrderBaechaCancel,
      AppCompatTextView tvwOrderDateTimeState2, AppCompatTextView tvwOrderDateTimeState4,
      AppCompatTextView tvwOrderDateTimeState5, AppCompatTextView tvwOrderDateTimeState6,
      AppCompatButton tvwOrderDoneCancel, AppCompatTextView tvwOrderExtraInfo,
      AppCompatTextView tvwOrderNum, AppCompatButton tvwOrderPickupCancel,
      AppCompatButton tvwOrderReceipt, AppCompatTextView tvwOrderState,
      AppCompatTextView tvwOrderTimeProgressState2, AppCompatTextView tvwOrderTimeProgressState4,
      AppCompatTextView tvwOrderTimeProgressState5, AppCompatTextView tvwOrderTimeState2,
      AppCompatTextView tvwOrderTimeState4, AppCompatTextView tvwOrderTimeState5,
      AppCompatTextView tvwOrderTimeState6, AppCompatTextView tvwRecvDriverCash,
      AppCompatTextView tvwReportInfo, AppCompatButton tvwReportInfoInput,
      AppCompatButton tvwShopCashPointSend, AppCompatTextView tvwShopCost,
      AppCompatTextView tvwShopName, AppCompatTextView tvwShopPlanPickUpTime,
      AppCompatTextView tvwShopRemainTime, AppCompatTextView tvwShopRequestMemo,
      AppCompatTextView tvwShopRequestTime, AppCompatTextView tvwWithAlcohol,
      AppCompatImageView viewBtnBack, View viewHintOrderAssignGps, View viewLine, View viewLine1,
      View viewLine2, View viewLine4, View viewLine5, View viewLine6,
      View viewLineCompanyUserContact, View viewShopNameMargin, ConstraintLayout withAlcoholLayout,
      View withAlcoholView, Group withAlochol) {
    // Java requires the super call first. It hands ViewDataBinding the binding component, the root
    // view and the count of local observable fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned here exactly once, otherwise the class would not compile,
    // and nothing reassigns them afterwards.
    this.border = border;
    this.btnAutoMove = btnAutoMove;
    this.btnDriverArrivePickupPlace = btnDriverArrivePickupPlace;
    this.btnDriverFoodDelay = btnDriverFoodDelay;
    this.btnOrderAssign = btnOrderAssign;
    this.btnOrderCancel = btnOrderCancel;
    this.btnPhoto = btnPhoto;
    this.btnPlanPickup05 = btnPlanPickup05;
    this.btnPlanPickup10 = btnPlanPickup10;
    this.btnPlanPickup15 = btnPlanPickup15;
    this.btnPlanPickup20 = btnPlanPickup20;
    this.btnPlanPickup25 = btnPlanPickup25;
    this.btnPlanPickup30 = btnPlanPickup30;
    this.buttonLayout = buttonLayout;
    this.containerCardPay = containerCardPay;
    this.containerExtraDataString = containerExtraDataString;
    this.containerFabMenuView = containerFabMenuView;
    this.containerOrderNum = containerOrderNum;
    this.containerOrderTime = containerOrderTime;
    this.detailAccordion = detailAccordion;
    this.detailLayout = detailLayout;
    this.fabMoveMyLocation = fabMoveMyLocation;
    this.fabOrderQuickMenu = fabOrderQuickMenu;
    this.fabOrderQuickMenuClose = fabOrderQuickMenuClose;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.hintOrderAssignGps = hintOrderAssignGps;
    this.ivwArriveCall = ivwArriveCall;
    this.ivwArriveMessage = ivwArriveMessage;
    this.ivwArriveNavi = ivwArriveNavi;
    this.ivwCompanyUserCall = ivwCompanyUserCall;
    this.ivwDetailAccordion = ivwDetailAccordion;
    this.ivwExtraDataString = ivwExtraDataString;
    this.ivwOrderResponsibilityCall = ivwOrderResponsibilityCall;
    this.ivwShopCall = ivwShopCall;
    this.ivwShopMessage = ivwShopMessage;
    this.ivwShopNavi = ivwShopNavi;
    this.ivwWithAlcohol = ivwWithAlcohol;
    this.layPlanPickup = layPlanPickup;
    this.mapFragment = mapFragment;
    this.mapGroup = mapGroup;
    this.mapLayout = mapLayout;
    this.orderAuto = orderAuto;
    this.orderState3 = orderState3;
    this.orderState4 = orderState4;
    this.progressBar = progressBar;
    this.recyclerFabMenuView = recyclerFabMenuView;
    this.recyclerPackList = recyclerPackList;
    this.switchRunningOrders = switchRunningOrders;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvwAccidentInfo = tvwAccidentInfo;
    this.tvwArvLocate = tvwArvLocate;
    this.tvwCardPayChange = tvwCardPayChange;
    this.tvwCardPayResult = tvwCardPayResult;
    this.tvwCompanyUserContactNum = tvwCompanyUserContactNum;
    this.tvwCustomerPayTypeCd = tvwCustomerPayTypeCd;
    this.tvwDetailAccordion = tvwDetailAccordion;
    this.tvwDptLocate = tvwDptLocate;
    this.tvwDriverOrderFee = tvwDriverOrderFee;
    this.tvwExternDataString = tvwExternDataString;
    this.tvwFastOrderMemo = tvwFastOrderMemo;
    this.tvwInquiryOrderAlert = tvwInquiryOrderAlert;
    this.tvwIsMapTitleHide = tvwIsMapTitleHide;
    this.tvwIsMarkerTitleHide = tvwIsMarkerTitleHide;
    this.tvwOrderBaechaCancel = tvwOrderBaechaCancel;
    this.tvwOrderDateTimeState2 = tvwOrderDateTimeState2;
    this.tvwOrderDateTimeState4 = tvwOrderDateTimeState4;
    this.tvwOrderDateTimeState5 = tvwOrderDateTimeState5;
    this.tvwOrderDateTimeState6 = tvwOrderDateTimeState6;
    this.tvwOrderDoneCancel = tvwOrderDoneCancel;
    this.tvwOrderExtraInfo = tvwOrderExtraInfo;
    this.tvwOrderNum = tvwOrderNum;
    this.tvwOrderPickupCancel = tvwOrderPickupCancel;
    this.tvwOrderReceipt = tvwOrderReceipt;
    this.tvwOrderState = tvwOrderState;
    this.tvwOrderTimeProgressState2 = tvwOrderTimeProgressState2;
    this.tvwOrderTimeProgressState4 = tvwOrderTimeProgressState4;
    this.tvwOrderTimeProgressState5 = tvwOrderTimeProgressState5;
    this.tvwOrderTimeState2 = tvwOrderTimeState2;
    this.tvwOrderTimeState4 = tvwOrderTimeState4;
    this.tvwOrderTimeState5 = tvwOrderTimeState5;
    this.tvwOrderTimeState6 = tvwOrderTimeState6;
    this.tvwRecvDriverCash = tvwRecvDriverCash;
    this.tvwReportInfo = tvwReportInfo;
    this.tvwReportInfoInput = tvwReportInfoInput;
    this.tvwShopCashPointSend = tvwShopCashPointSend;
    this.tvwShopCost = tvwShopCost;
    this.tvwShopName = tvwShopName;
    this.tvwShopPlanPickUpTime = tvwShopPlanPickUpTime;
    this.tvwShopRemainTime = tvwShopRemainTime;
    this.tvwShopRequestMemo = tvwShopRequestMemo;
    this.tvwShopRequestTime = tvwShopRequestTime;
    this.tvwWithAlcohol = tvwWithAlcohol;
    this.viewBtnBack = viewBtnBack;
    this.viewHintOrderAssignGps = viewHintOrderAssignGps;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLineCompanyUserContact = viewLineCompanyUserContact;
    this.viewShopNameMargin = viewShopNameMargin;
    this.withAlcoholLayout = withAlcoholLayout;
    this.withAlcoholView = withAlcoholView;
    this.withAlochol = withAlochol;
  }

  /**
   * Binds an existing view hierarchy, typically the root produced by inflating activity_assign,
   * using the process-wide default component from DataBindingUtil.
   */
  public static ActivityAssignBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, so both entry points end in the same layout-id-based
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated hierarchy is added to root. With
   * attachToRoot false, root is used only to resolve the layout parameters of the top element.
   */
  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component, keeping the resource id in
    // a single place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Setting the activity lets layout expressions that refer to it, such as click handlers, reach
   * it. A null value is accepted.
   */
  public abstract void setActivity(@Nullable AssignActivity activity);

  /**
   * Returns the value last stored in mActivity, or null if none has been set.
   */
  @Nullable
  public AssignActivity getActivity() {
    return mActivity;
  }

  /**
   * Setting the view model lets layout expressions read its values. The binding then updates the
   * views from it on the next binding pass.
   */
  public abstract void setVm(@Nullable AssignViewModel vm);

  @Nullable
  public AssignViewModel getVm() {
    return mVm;
  }

  /**
   * This method is deprecated.
   * Instead, use {@link #bind(View view)}.
   */
  @Deprecated
  public static ActivityAssignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type. That holds because the
    // fixed layout id makes ViewDataBinding produce the binding class for activity_assign.
    return (ActivityAssignBinding)bind(component, view, R.layout.activity_assign);
  }

  /**
   * This method is deprecated.
   * Instead, use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}.
   */
  @Deprecated
  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_assign and builds its binding in one step, using root,
    // attachToRoot and component exactly as the caller passed them.
    return (ActivityAssignBinding)inflateInternal(inflater, R.layout.activity_assign, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, which suits the activity's setContentView path, where the window
   * supplies the parent afterwards.
   */
  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument variant rather than calling
    // inflateInternal directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Instead, use {@link #inflate(LayoutInflater inflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the result is never attached here. The
    // caller must add binding.getRoot() to a parent, for example through setContentView.
    return (ActivityAssignBinding)inflateInternal(inflater, R.layout.activity_assign, null, false, component);
  }
}
