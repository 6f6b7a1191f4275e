package norsaria.driver.mobileapp.ui.assign

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.kakao.sdk.navi.model.RpOption
import com.skt.Tmap.TMapTapi
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrder.ORDER_STATE
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.tsutility.FormatterUtil
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.adapter.DlgAdapter
import norsaria.driver.mobileapp.ui.adapter.DlgReceiptListAdapter
import norsaria.driver.mobileapp.ui.adapter.KeyStringPairAdapter
import norsaria.driver.mobileapp.ui.adapter.RecycleViewBindOrderListAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgApprovalCancelAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.DlgDriverAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.FloatingMenuAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.PaySpinnerAdapter
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptActivity
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.TargetMessageType
import norsaria.driver.mobileapp.ui.orderImage.OrderImageActivity
import norsaria.driver.mobileapp.ui.sign.SignatureActivity
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment

/*
 * Shows one order's assignment screen, found by the id and type passed in the launching intent.
 * onCreate closes the screen when the id is not positive; otherwise it hands the id and type to
 * the view model before anything else. It then starts one lifecycle-scoped collector per
 * view-model flow, each feeding a handler object built with this activity, so state changes drive
 * the UI while clicks call back into the activity's handlers. Last, when the app document selects
 * navigation type 1, it requests T map key authentication and falls back to type 0 on failure.
 */
@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>(){
    /**
     * Holds the state that every handler below works on: the selected order and detail, the
     * login flags and the floating-menu state.
     */
    internal val assignViewModel: AssignViewModel by viewModels()
    private val orderFragmentTag = "orderAssignTag"

    val stp1841 = 1L

    private var strReqDate: String? = null

    /**
     * Built on first access. A tapped pack order goes to OrderSelectHandler, which marks it and
     * selects it in the view model.
     */
    internal val rvBindOrderAdapter: RecycleViewBindOrderListAdapter by lazy {
        RecycleViewBindOrderListAdapter(
            OrderSelectHandler(this@AssignActivity)::invoke
        )
    }

    /**
     * Built on first access. Menu item clicks go to FloatingMenuItemHandler, which runs the item's
     * action and then closes the menu.
     */
    internal val floatingMenuAdapter: FloatingMenuAdapter by lazy {
        FloatingMenuAdapter(FloatingMenuItemHandler(this@AssignActivity)::onClick)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity and view model to the binding so layout expressions can reach them.
        // The same binding is used again below for adapters and listeners.
        binding.apply {
            activity = this@AssignActivity
            vm = assignViewModel

            // 상세 주소 텍스트 뷰를 스크롤 가능하게 설정
            tvwDptLocate.movementMethod = ScrollingMovementMethod.getInstance()
            tvwArvLocate.movementMethod = ScrollingMovementMethod.getInstance()
            tvwShopRequestMemo.movementMethod = ScrollingMovementMethod.getInstance()
        }

        // A missing id extra reads as 0L, which the check below treats as invalid.
        val iIntentOrderMid = intent.getLongExtra(getString(R.string.key_id), 0L)
        // A missing type extra becomes an empty string rather than null, so initData always gets a
        // non-null type.
        val strOrderType = intent.getStringExtra(getString(R.string.key_type)) ?: ""

        // Any id of zero or less, for example 0L from a missing extra, closes the screen. The
        // return means no data is loaded and no collectors or listeners are set up.
        if (0L >= iIntentOrderMid) { finishAssignAndClose(); return }
        // Runs before any collector starts, so the flows below are observed only after the view
        // model has been given this order's id and type.
        assignViewModel.initData(iIntentOrderMid, strOrderType)
        applyDetailTextStyle()
        // Each collector runs in the lifecycle scope on the view model's main context. Because
        // collectLatest is used, a new emission cancels a handler still working on the previous
        // value.
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.eventFlow.collectLatest { onAppEvent(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.timerStateCheckSec.collectLatest { showAssignCount(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.isAutoOrderFlow.collectLatest { AutoOrderVisibilityUpdater(this@AssignActivity)(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.isAssignOrderFlow.collectLatest { OrderCancelStateUpdater(this@AssignActivity)(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.selOrderItem.collectLatest { OrderLoadedHandler(this@AssignActivity)(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.selOrderDetail.collectLatest { OrderDetailLoadedHandler(this@AssignActivity)(it) } }

        // Results of API procedures get their own handler, separate from the general event flow.
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.resultApiLoading.collectLatest { ProcedureResultHandler(this@AssignActivity)(it) } }

        // Card payment start, pickup-place arrival and food-delay results each have a dedicated
        // collector.
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.startCardPayFlow.collectLatest { PayStartCollector(this@AssignActivity).invoke(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.orderArrivePickupPlaceResultFlow.collectLatest { ApiResultCollector(this@AssignActivity).invoke(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.orderFoodDelayResultFlow.collectLatest { handleProcedureResult(it) } }

        // The pack list and FAB menu flows feed handlers for the two adapters attached below.
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.orderPackListFlow.collectLatest { handleOrders(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.fabMenuListFlow.collectLatest { handleOrderFabMenus(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.orderReceiptListFlow.collectLatest { handleReceiptItems(it) } }
        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.isMapHideFlow.collectLatest { updateMapVisibility(it) } }

        launchInLifecycleScope(assignViewModel.mainContext()) { assignViewModel.orderCopyResultFlow.collectLatest { handleChangeCostResult(it) } }

        binding.apply {
            // Attaches the adapters to the recycler views for the pack list and the floating menu.
            recyclerPackList.adapter = rvBindOrderAdapter
            recyclerFabMenuView.adapter = floatingMenuAdapter

            // Inside apply, this is the binding, so ctx captures the activity that every click
            // handler receives along with the clicked view.
            run {
                val ctx = this@AssignActivity
                viewBtnBack.setOnClickListener { v -> onOrderActionClick(ctx, v) }
                btnOrderCancel.setOnClickListener { onClickAssignCancelListener() }
                withAlcoholLayout.setOnClickListener { onClickFabWithAlcoholListener() }
                tvwOrderBaechaCancel.setOnClickListener { onClickFabReportOrderListener() }
                tvwOrderPickupCancel.setOnClickListener { onClickFabWithAccidentListener() }
                tvwOrderDoneCancel.setOnClickListener { onClickFabReportAccidentListener() }
                // Each planned-pickup button, from 5 to 30 minutes, calls its own handler rather
                // than one handler taking the minutes.
                btnPlanPickup05.setOnClickListener { onClickFabOrderPickUp5Listener() }
                btnPlanPickup10.setOnClickListener { onClickFabOrderPickUp10Listener() }
                btnPlanPickup15.setOnClickListener { v -> onPickupTime15Click(ctx, v) }
                btnPlanPickup20.setOnClickListener { v -> onPickupTime20Click(ctx, v) }
                btnPlanPickup25.setOnClickListener { v -> onPickupTime25Click(ctx, v) }
                btnPlanPickup30.setOnClickListener { v -> onPickupTime30Click(ctx, v) }
                btnOrderAssign.setOnClickListener { v -> onOrderStateButtonClick(ctx, v) }
                tvwCardPayChange.setOnClickListener { v -> onCardPayRefreshClick(ctx, v) }
                btnDriverArrivePickupPlace.setOnClickListener { v -> onArrivePickupClick(ctx, v) }
                btnDriverFoodDelay.setOnClickListener { v -> onFoodDelayClick(ctx, v) }
                fabOrderQuickMenu.setOnClickListener { v -> onFabMenuToggleClick(ctx, v) }
                fabOrderQuickMenuClose.setOnClickListener { v -> onFabMenuHideClick(ctx, v) }
                tvwIsMarkerTitleHide.setOnClickListener { onClickFabMarkerTitleChangeListener() }
                tvwIsMapTitleHide.setOnClickListener { onClickFabMapChangeListener() }
            }

        }

        // T map navigation (type 1) needs the API key to be authenticated first
        val lAppDoc = appCore?.appDoc
        // Authentication is skipped when the app document is unavailable or any other navigation
        // type is selected.
        if (lAppDoc != null && 1 == lAppDoc.mNaviType) {
            var tMapTapi: TMapTapi = TMapTapi(this)
            tMapTapi.setSKTMapAuthentication(getString(R.string.t_map_key))
            tMapTapi.setOnAuthenticationListener(object : TMapTapi.OnAuthenticationListenerCallback{
                override fun SKTMapApikeySucceed() {
                }

                // On failure the user sees a toast and mNaviType is set to 0. On a later onCreate,
                // the check above then skips T map authentication.
                override fun SKTMapApikeyFailed(errorMsg: String?) {
                    // 1. 사용자에게 알림
                    CustomToastView.show(this@AssignActivity, getString(R.string.failed_not_request_tmap_navi))
                    // 2. 네비게이션 타입을 0(기본)으로 변경
                    appCore?.appDoc?.mNaviType = 0
                }
            })
        }
    }




    /**
     * Adds a map only when R.id.mapFragment is still empty, so a repeated call does not stack a
     * second map. If appCore is null, no fragment is added, but the height listener below is still
     * registered.
     */
    fun addMapFragment() {
        if (supportFragmentManager.findFragmentById(R.id.mapFragment) == null) {
            appCore?.let { core ->
                val mapFragmentType = core.appDoc.mMapType

                val fragmentView: BaseBindingFragment<*> =
                    when (mapFragmentType) {
                        // Map type 5 picks AssignNaverMapFragment only when
                        // IS_USE_MOBILE_NAVER_MAP is set in both the level-1 extend flags and the
                        // company extend flags. If either AND result is zero, for example the
                        // level-1 flags have the bit but the company flags do not, it falls back
                        // to AssignINaviMapFragment. Any type not listed also gets
                        // AssignINaviMapFragment.
                        5 -> {
                            // 네이버와 인네비 코드 비교

                            if(0 < (assignViewModel.loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP) &&
                                0 <  (assignViewModel.loginInfo.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)) {
                                AssignNaverMapFragment.newInstance()
                            }
                            else {
                                AssignINaviMapFragment.newInstance()
                            }
                        }
                        3 -> AssignKakaoFragment.newInstance()
                        2 -> AssignTMapFragment.newInstance()
                        else -> AssignINaviMapFragment.newInstance()
                    }


                // commit schedules the transaction rather than running it at once, so the new
                // fragment cannot be found by id until the transaction has executed.
                val t = supportFragmentManager.beginTransaction()

                t.add(R.id.mapFragment, fragmentView)
                t.commit()
            }

            // Fragment의 크기가 결정되면
            binding.mapFragment.viewTreeObserver.addOnGlobalLayoutListener {
                val height = binding.mapFragment.height

                if(0 < height) {
                    assignViewModel.setFragmentViewHeight(height)
                }
            }
        }
    }

    /**
     * Returns true when no package is required (empty name) or when the package has a launch
     * intent. Otherwise it shows an install prompt built with appName and returns false, so the
     * caller stops there.
     */
    fun checkCardAppInstalled(fullPackageName: String, appName:String) : Boolean {
        if (TsUtil.isEmptyString(fullPackageName)) return true

        // 결제 애플리케이션 실행 가능한지 여부
        if (packageManager.getLaunchIntentForPackage(fullPackageName) == null) {
            showMessageBox(
                getString(R.string.alert),
                String.format(getString(R.string.failed_card_open_app), appName),
                getString(R.string.cancel),
                getString(R.string.install),
                InstallCardAppListener(fullPackageName, this)
            )

            return false
        }
        else return true
    }

    /**
     * Only shows the prompt. The url list is passed to InstallTNaviListener, which acts when the
     * install button is chosen.
     */
    fun showTmapInstallDialog(url: ArrayList<String>){
        showMessageBox(
            getString(R.string.alert),
            getString(R.string.failed_tmap_app_install),
            getString(R.string.cancel),
            getString(R.string.install),
            InstallTNaviListener(url, this)
        )
    }

    class FloatingMenuItemHandler(private val activity: AssignActivity) {
        /**
         * Runs the tapped item's action (handleFabMenuClick). It then always closes the menu with
         * the same three steps as the close branch of onFabMenuToggleClick, so the view-model flag,
         * the container visibility and the icon stay in step.
         */
        fun onClick(item: OrderCheck.OrderFabMenu) {
            activity.handleFabMenuClick(item)

            activity.assignViewModel.setFloatChange(false)
            activity.binding.containerFabMenuView.visibility = View.GONE

            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
        }
    }


    /**
     * The launchers are field initializers so they are registered before the activity starts, as
     * the Activity Result API requires. Each one forwards its result, together with this activity,
     * to its own handler.
     */
    private var startCameraActivityResult : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

            result -> onOrderProcessResult(result)
    }

    internal var startSignatureView : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

            result -> onSignatureResult(result)
    }

    internal var startCardPayActivityResult : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

            result -> onAssignResult(result)
    }

    /**
     * These three copy helpers differ only in the label string and the value copied. Each
     * dismisses the dialog when one is given, then copies the value.
     */
    private fun copyLocateName (
        dialog: CustomDialog?,
        activity: AssignActivity,
        locateName: String,
        v: View) {

            dialog?.dismiss()
            activity.copyToClipboard(activity.getString(R.string.order_detail_sub_title_00), locateName)
    }

    private fun copyLocateAddress (
        dialog: CustomDialog?,
        activity: AssignActivity,
        locateAddress: String,
        v: View) {

            dialog?.dismiss()
            activity.copyToClipboard(activity.getString(R.string.order_detail_sub_title_01), locateAddress)
    }

    private fun copyLocateRoadAddress (
        dialog: CustomDialog?,
        activity: AssignActivity,
        locateRoadAddress: String,
        v: View) {

        dialog?.dismiss()
        activity.copyToClipboard(activity.getString(R.string.order_detail_sub_title_02), locateRoadAddress)
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled strTitle. The toast joins
     * the title, the Korean particle and the success text.
     */
    private fun copyToClipboard(strTitle: String, strData: String) {
        val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(strTitle, strData)

        clipBoard.setPrimaryClip(clip)

        showToast("${strTitle}이 ${getString(R.string.text_copy_success)}")
    }

    /**
     * The four pickup handlers each pass their fixed value (15, 20, 25, 30) to requestOrderRun.
     * The state button passes 0 instead.
     */
    private fun onPickupTime15Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(15)
    }

    private fun onPickupTime20Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(20)
    }

    private fun onPickupTime25Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(25)
    }

    private fun onPickupTime30Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(30)
    }

    /**
     * Dispatches on the selected order's stateCd. Codes other than 2 to 6 do nothing. The casts
     * throw if selOrderItem or selOrderDetail is null or of another type.
     */
    private fun onOrderStateButtonClick(activity: AssignActivity, view: View) {
        val orderStateCode = (activity.assignViewModel.selOrderItem.value as OrderModel.Order).stateCd

        when (orderStateCode) {
            2, 3 -> {
                activity.requestOrderRun(0)
            }
            4 -> {
                activity.requestOrderHold()
            }
            // isOneTouchDriverDone is true only when the pay type is PREPAYMENT and the
            // DISABLE_ORDER_DONE_ONE_TOUCH bit is set. The branches are checked in order: the
            // signature/ID check first, then card payment, then done. Example: a prepaid order
            // with that bit set and no signature needed reaches
            // requestCardPayInfoGet(isOneTouchDriverDone = true).
            5 -> {
                // '완료' 상태
                // 드라이버 버튼 설정에 따라 신분증 or 서명 등록창을 띄운다...
                val isOneTouchDriverDone =
                    (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd ==
                        ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value &&
                    (activity.assignViewModel.loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.DISABLE_ORDER_DONE_ONE_TOUCH.value) > 0

                // The ID-card dialog appears only when the order lacks the IS_ORDER_SIGN bit and
                // the detail has EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN. Once the order carries the
                // sign bit, this check is passed over.
                if (((activity.assignViewModel.selOrderItem.value as OrderModel.Order).driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value) <= 0 &&
                    0 < ((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)) {
                    val message00 = activity.getString(R.string.idCardCheckBody00)
                    val message01 = String.format(
                        activity.getString(R.string.idCardCheckBody01),
                        Utility.getYearOfBirthFor19YearsOldByJanFirst()
                    )
                    // Two paragraphs joined by a blank line. The second one fills in the year from
                    // getYearOfBirthFor19YearsOldByJanFirst.
                    val message = message00 + "\n\n" + message01

                    activity.showMessageBox(
                        activity.getString(R.string.idCardCheckTitle),
                        message,
                        activity.getString(R.string.idCardCheckImpossible),
                        activity.getString(R.string.idCardCheckConfirm),
                        SignatureDialogListener(activity), null
                    )
                }
                else if(
                    OrderCheck.isNeedCardPayAmount(
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd,
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayRemainAmount
                    ) ||
                    isOneTouchDriverDone) {

                    activity.assignViewModel.requestCardPayInfoGet(isOneTouchDriverDone = isOneTouchDriverDone)
                }
                else {
                    // When no card amount is due, CASH orders go through confirmCashThenDone. All
                    // other pay types complete at once through requestOrderDone.
                    if((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd
                        == ObjOrder.CUSTOMER_PAY_TYPE.CASH.value) {

                        activity.confirmCashThenDone()
                    }
                    else {
                        activity.requestOrderDone()
                    }
                }
            }
            // A card amount that is still due takes priority over the cash receipt. A receipt is
            // offered only when the pay type allows it, the KICC van id is positive and the
            // detail's IS_USE_CASH_RECEIPT bit is set. Otherwise the button does nothing.
            6 -> {
                // 현금영수증 처리
                val kiccVanId = activity.assignViewModel.vanKiccCheck(
                    (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).vanSetupFlag
                )

                if (OrderCheck.isNeedCardPayAmount(
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd,
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayRemainAmount
                    )) {

                    activity.assignViewModel.requestCardPayInfoGet()
                }
                else if (OrderCheck.canCashReceipt((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd) &&
                    0 < kiccVanId &&
                    0 < ((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_USE_CASH_RECEIPT.value)) {

                    val vanAppPackage = ObjOrderCardPayRequestInfo.getVanAppPackage(kiccVanId)
                    val vanAppName = ObjOrderCardPayRequestInfo.getVanAppName(kiccVanId)

                    // When the van app is missing, checkCardAppInstalled has already shown the
                    // install prompt, so nothing more happens here.
                    if (activity.checkCardAppInstalled(vanAppPackage, vanAppName)) {
                        val intent = Intent(activity, CashReceiptActivity::class.java)
                        // 남은 결제 금액이 없으면 취소 처리
                        val isCancel = (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayRemainAmount <= 0

                        // With an amount still remaining, the user picks a receipt type in a list
                        // dialog: key 0 for personal, key 1 for company.
                        // CashReceiptTypeSelected gets the intent, the van id, isCancel and
                        // the dialog so it can fill the intent and launch from the choice.
                        if (!isCancel) {
                            val layoutView = LayoutInflater.from(activity).inflate(R.layout.layout_recycler_view, null)
                            val recyclerView = layoutView.findViewById<RecyclerView>(R.id.recycler_view)!!
                            val dialog = activity.createMessageBox(
                                activity.getString(R.string.cash_receipt_type_select),
                                "",
                                null,
                                layoutView
                            )

                            val adapter = KeyStringPairAdapter(
                                CashReceiptTypeSelected(intent, activity, kiccVanId, isCancel, dialog)
                            )
                            recyclerView.adapter = adapter

                            adapter.submitList(
                                arrayListOf(
                                    KeyStringValue(0, activity.getString(R.string.cash_receipt_personal)),
                                    KeyStringValue(1, activity.getString(R.string.cash_receipt_company))
                                )
                            )
                            dialog?.show()
                        }
                        else {
                            // With nothing remaining, no type is asked for. Type 3 is set
                            // directly, together with the detail, the van id and isCancel = true.
                            // This screen then finishes after starting CashReceiptActivity.
                            intent.putExtra(activity.getString(R.string.key_cash_receipt_type), 3)
                            intent.putExtra(
                                activity.getString(R.string.key_order_detail),
                                activity.assignViewModel.selOrderDetail.value as Parcelable?
                            )
                            intent.putExtra(activity.getString(R.string.key_order_van_id), kiccVanId)
                            intent.putExtra(activity.getString(R.string.key_cash_receipt_is_cancel), isCancel)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same request as the state button's card path, but with isRefresh = true.
     */
    private fun onCardPayRefreshClick(activity: AssignActivity, view: View) {
        activity.assignViewModel.requestCardPayInfoGet(isRefresh = true)
    }

    /**
     * Without appCore or a GPS fix, both coordinates fall back to 0.0, and the request is still
     * sent with (0.0, 0.0).
     */
    private fun onArrivePickupClick(activity: AssignActivity, view: View) {
        val latitude: Double
        val longitude: Double

        activity?.appCore?.gpsItem.let {
            latitude = it?.latitude ?: 0.0
            longitude = it?.longitude ?: 0.0
        }

        activity.assignViewModel.requestOrderStateFlagDriverArrivePickupPlace(latitude, longitude)
    }

    /**
     * Disables the button to block repeated taps; FoodDelayEnabler re-enables it on the main
     * context after 5000 ms. The coroutine does not block, so the request below is sent at once,
     * not after the delay.
     */
    private fun onFoodDelayClick(activity: AssignActivity, view: View) {
        activity.binding.btnDriverFoodDelay.isEnabled = false

        activity.lifecycleScope.launch(activity.assignViewModel.ioContext()) {
            FoodDelayEnabler(activity)(this)
        }

        val latitude: Double
        val longitude: Double

        activity?.appCore?.gpsItem.let {
            latitude = it?.latitude ?: 0.0
            longitude = it?.longitude ?: 0.0
        }

        activity.assignViewModel.requestOrderStateFlagDriverFoodDelay(latitude, longitude)
    }

    /**
     * Delegates entirely to cancelAssignRequest.
     */
    private fun onOrderActionClick(activity:AssignActivity, view: View) {
        activity.cancelAssignRequest()
    }

    /**
     * isFabMenuShow decides the direction. Opening fades the container in from alpha 0 to 1 over
     * 500 ms and switches the icon to the close icon. Closing hides the container and restores the
     * quick-menu icon.
     */
    private fun onFabMenuToggleClick(activity: AssignActivity, view: View) {
        if (activity.assignViewModel.isFabMenuShow()) {
            activity.assignViewModel.setFloatChange(false)
            activity.binding.containerFabMenuView.visibility = View.GONE

            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
        } else {
            activity.assignViewModel.setFloatChange(true)

            val alpha = 500L   //알파 애니메이션 기간 밀리초 단위
            val anim: Animation = AlphaAnimation(0f, 1f)
            anim.duration = alpha.toLong()

            activity.binding.containerFabMenuView.visibility = View.VISIBLE
            activity.binding.containerFabMenuView.animation = anim

            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_menu_close)
        }
    }

    /**
     * Clears the flag and hides the container, but leaves the quick-menu button's icon as it is.
     */
    private fun onFabMenuHideClick(activity: AssignActivity, view: View) {
        activity.assignViewModel.setFloatChange(false)
        activity.binding.containerFabMenuView.visibility = View.GONE
    }


   /***************************** 배차 및 오더 상태변경 전문 *************************************************/
   private fun onSyncPacket(pks_packet: Any?) {
      // A null packet is ignored; any other value must be a PK_BASE_SYNC, or the cast below
      // throws.
      if (pks_packet==null){
         return
      }

      // Header commands not listed below fall through the when with no effect.
      when ((pks_packet as PK_BASE_SYNC).getHeadCmd().toInt()) {
         // Applies only to the selected order. A changed state code closes the screen. An
         // unchanged state reloads the detail only outside the assign and auto flows, and only
         // when the state code is strictly greater than STATE_3's ordinal. A code equal to that
         // ordinal does nothing.
         1101 -> {
            val apk_data = pks_packet as ProtocolSyncDriverApp.PK_ORDER_ADD_OLD
            if (apk_data.m_order_id == assignViewModel.selOrderItem.value.orderId){
               if (assignViewModel.selOrderItem.value.stateCd != apk_data.m_state_cd){
                  finishAssignAndClose()
               } else{
                  if (!assignViewModel.isAssignOrderFlow.value && !assignViewModel.isAutoOrderFlow.value) {
                     if (ORDER_STATE.STATE_3.ordinal < apk_data.m_state_cd){
                        assignViewModel.getOrderDetail(apk_data.m_order_id)
                     }
                  }
               }
            }
         }

         // Same rules as the 1101 branch, but read from PK_ORDER_ADD.
         1103 -> {
            val apk_data = pks_packet as ProtocolSyncDriverApp.PK_ORDER_ADD
            if (apk_data.m_order_id == assignViewModel.selOrderItem.value.orderId ){
               if (assignViewModel.selOrderItem.value.stateCd != apk_data.m_state_cd){
                  finishAssignAndClose()
               } else{
                  if (!assignViewModel.isAssignOrderFlow.value && !assignViewModel.isAutoOrderFlow.value) {
                     if (ORDER_STATE.STATE_3.ordinal < apk_data.m_state_cd){
                        assignViewModel.getOrderDetail(apk_data.m_order_id)
                     }
                  }

               }
            }
         }

         // The baecha order is cleared and the id is dropped from the auto-request pool before
         // closing, so neither still points at the deleted order afterwards.
         1102 -> {
            val apk_data = pks_packet as ProtocolSyncDriverApp.PK_ORDER_DEL
            if (apk_data.m_order_id == assignViewModel.selOrderItem.value.orderId){
               appCore?.appDoc?.setBaechaOrder(null, 0)

               appCore?.appDoc?.mAutoRequestAssignOrderPool?.remove(apk_data.m_order_id)

               finishAssignAndClose()
            }
         }

         // Loading is cleared and the button re-enabled for every run reply. Only a positive order
         // id with result value exactly 1 closes the screen, so any other result leaves it open
         // for another try.
         1222 -> {
            displayLoading(false)
            binding.btnOrderAssign.isEnabled = true
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_ORDER_RUN_RES
            if (0 < apk_packet.m_order_id) {
               if(1 == apk_packet.m_result_value){
                  appCore?.appDoc?.pushNextMainScreenMode(SCREEN_MODE.ORDER_LIST) //리스트로 변경 설정, 다음에 자동으로 리스트 화면을 보여줌.
                  finishAssignAndClose()
               }
            }
         }

         // Unlike run and hold, any positive result value counts as success. A non-positive order
         // id shows the server's message body, or the built-in failure text when the body is
         // blank, for example "   ". A positive id with result 0 or below shows nothing.
         1242 -> {
            displayLoading(false)
            binding.btnOrderAssign.isEnabled = true
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_ORDER_DONE_RES
            if (0 < apk_packet.m_order_id) {
               if (apk_packet.m_result_value > 0) {
                  appCore?.appDoc?.pushNextMainScreenMode(SCREEN_MODE.ORDER_LIST)
                  finishAssignAndClose()
               }
            } else {
               val reqDoneFailedString = apk_packet.m_msg_body.takeIf { it.isNotBlank() }
                       ?: getString(R.string.failed_order_done_req)
               this.showMessageBox(reqDoneFailedString)
            }
         }

         // Success needs result value exactly 1 and closes without pushing a next main screen
         // mode.
         1232 -> {
            displayLoading(false)
            binding.btnOrderAssign.isEnabled = true
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_ORDER_HOLD_RES
            if (0 < apk_packet.m_order_id) {
               if(1 == apk_packet.m_result_value){
                  finishAssignAndClose()
               }
            }
         }

         // Loading is cleared but btnOrderAssign is left as it is. The screen closes only for the
         // selected order with a state code above STATE_3's ordinal.
         1201 -> {
            displayLoading(false)
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD
            if ( apk_packet.m_order_id == assignViewModel.selOrderItem.value.orderId) {
               if (ORDER_STATE.STATE_3.ordinal < apk_packet.m_state_cd){
                  finishAssignAndClose()
               }
            }
         }

         1204 -> {
            displayLoading(false)
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN
            if ( apk_packet.m_order_id == assignViewModel.selOrderItem.value.orderId ) {
               if (ORDER_STATE.STATE_3.ordinal < apk_packet.m_state_cd){
                  finishAssignAndClose()
               }
            }
         }
      }
   }

   /**
    * Both fab toggles collapse the quick menu the same way: float state off, the icon reset to
    * ic_quick_menu and the menu container hidden.
    */
   private fun onClickFabMarkerTitleChangeListener(){
      assignViewModel.setIsMarkerTitleHide()
      assignViewModel.setFloatChange(false)
      binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)

      binding.containerFabMenuView.visibility = View.GONE
   }

   private fun onClickFabMapChangeListener(){
      assignViewModel.setIsMapHide()
      assignViewModel.setFloatChange(false)
      binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)

      binding.containerFabMenuView.visibility = View.GONE
   }

   private fun onClickAssignCancelListener(){
      cancelAssignRequest()
   }

   /**
    * Passing a null parent to inflate means the layout's root layout params are not applied. The
    * dialog gets only an OK button with no listener.
    */
   private fun onClickFabWithAlcoholListener(){
      val mAlertLayout = LayoutInflater.from(this).inflate(R.layout.layout_with_alcohol, null)
      val title = getString(R.string.shippingWithAlcoholTitle)
      this.showMessageBox(title,"", getString(R.string.ok), null, mAlertLayout)
   }

   /**
    * The OK button asks the server to cancel the running order (AssignActivityRunningCancelListener);
    * the view model closes the screen once the server agrees. Cancel and center do nothing.
    */
   private fun onClickFabReportOrderListener(){
      this.showMessageBox(getString(R.string.text_order_run_cancel),
              String.format(getString(R.string.text_order_running_cancel), assignViewModel.selOrderItem.value.shopName),
              getString(R.string.cancel), getString(R.string.ok),
              AssignActivityRunningCancelListener(this))
   }

   /**
    * OK sends a pick-up cancel through onClickPickUpCancel, which also closes the screen.
    */
   private fun onClickFabWithAccidentListener(){
      this.showMessageBox(getString(R.string.text_order_run_cancel),
              String.format(getString(R.string.text_order_pick_up_cancel), assignViewModel.selOrderItem.value.shopName),
              getString(R.string.cancel), getString(R.string.ok),
              object : CustomDialogListener {
                 override fun onOkClickListener() {
                    onClickPickUpCancel()
                 }

                 override fun onCancelClickListener() {
                 }

                 override fun onCenterClickListener() {
                 }
              })
   }

   /**
    * OK sends a done-to-pick-up request through onClickDoneToPickupCancel, which also closes the
    * screen.
    */
   private fun onClickFabReportAccidentListener(){
      this.showMessageBox(getString(R.string.text_order_run_cancel),
              String.format(getString(R.string.text_order_done_to_pickup), assignViewModel.selOrderItem.value.shopName),
              getString(R.string.cancel), getString(R.string.ok),
              object : CustomDialogListener {
                 override fun onOkClickListener() {
                    onClickDoneToPickupCancel()
                 }

                 override fun onCancelClickListener() {
                 }

                 override fun onCenterClickListener() {
                 }
              })
   }



   /**
    * The 5 and 10 handlers differ only in the pick-up plan time passed to requestOrderRun.
    */
   private fun onClickFabOrderPickUp5Listener(){
      requestOrderRun(5 )
   }

   private fun onClickFabOrderPickUp10Listener(){
      requestOrderRun(10)
   }

   /**
    * The cancel packet is sent only in the assign flow or when the view model asks for a cancel
    * send. The screen closes in every case.
    */
   private fun cancelAssignRequest() {
      if (assignViewModel.isAssignOrderFlow.value || assignViewModel.isAssignOrderCancelSend()) {
         // Example: with two orders in the pack list, bindOrderId 77 and orderId 12, the packet
         // carries 77. With an empty pack list it carries 12.
         val orderId =  if (assignViewModel.orderPackListFlow.value.isNotEmpty() && 0 < assignViewModel.selOrderItem.value.bindOrderId) {
                           assignViewModel.selOrderItem.value.bindOrderId
                        } else {
                           assignViewModel.selOrderItem.value.orderId
                        }

         val assignCancelReq = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_CANCEL (orderId)
         // The send result is not checked; the screen closes whether or not the packet went out.
         appCore?.syncServer?.sendPacketToSocketServer(assignCancelReq)
      }

      finishAssignAndClose()
   }

   /**
    * Example: appOption 3 gives 3 and 1 = 1, so a confirmation dialog comes first. appOption 2
    * gives 0, so requestOrderDone runs at once.
    */
   private fun confirmCashThenDone() {
      // app option bit 1: ask for confirmation before completing the order
      if ((assignViewModel.getAppOption() and 1) > 0) {
         this.showMessageBox(getString(R.string.alert),
                 getString(R.string.textOrderCashAlert),
                 getString(R.string.cancel), getString(R.string.ok),
                 object : CustomDialogListener {
                    override fun onOkClickListener() {
                       requestOrderDone()
                    }

                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }
                 })
      } else {
         requestOrderDone()
      }
   }

   private fun requestOrderRun(PickUpPlanTime: Int) {
      // The indicator is shown before the app core is checked.
      displayLoading(true, false)
      val appCore = appCore

      if (appCore != null) {
         // Stays disabled until a 1222 reply re-enables it, or the send below fails.
         binding.btnOrderAssign.isEnabled = false
         // The run request is recorded under the selected orderId even when the packet below
         // carries bindOrderId.
         appCore.appDoc.addOrderRunReuqest(assignViewModel.selOrderItem.value.orderId, 0)

         val orderRunReq =  if (assignViewModel.orderPackListFlow.value.isNotEmpty() && 0 < assignViewModel.selOrderItem.value.bindOrderId) {
                              val item = assignViewModel.selOrderItem.value
                              ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(item.bindOrderId, PickUpPlanTime, assignViewModel.loginInfo.driver_key, 0)
                           } else {
                              val item = assignViewModel.selOrderItem.value
                              ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(item.orderId, PickUpPlanTime, assignViewModel.loginInfo.driver_key, 0)
                           }

         // The assign-flow job is cancelled before the packet is sent.
         if (assignViewModel.isAssignOrderFlow.value) {
            assignViewModel.cancelJob()
         }
         appCore.syncServer.run {
            // On a failed send the indicator is cleared and the button re-enabled here. On success
            // both wait for the 1222 reply.
            if (!sendPacketToSocketServer(orderRunReq)) {
               displayLoading(false)
               binding.btnOrderAssign.isEnabled = true
            }
         }
      }
   }

   /**
    * Sends a hold request for the selected orderId, never bindOrderId, with the current GPS
    * position. The 1232 reply clears loading and re-enables the button.
    */
   internal fun requestOrderHold() {
      displayLoading(true, false)
      binding.btnOrderAssign.isEnabled = false
      val appCore = appCore
      var gpsItem = appCore?.gpsItem
      // Latitude and longitude stay 0.0 when the app core or its GPS item is null.
      var pos_lat = 0.0
      var pos_lon = 0.0
      if (null != appCore && null != gpsItem) {
         // The !! throws if the GPS item returns a null coordinate.
         pos_lat = gpsItem!!.getLatitude()!!
         pos_lon = gpsItem!!.getLongitude()!!
      }
      val orderHoldReq = ProtocolSyncDriverApp.PK_ORDER_HOLD_REQ(assignViewModel.selOrderItem.value.orderId,
                                                                 pos_lat, pos_lon)

      appCore?.run {
         syncServer.run {
            // When the socket send fails, the state change to STATE_5's ordinal goes through the
            // view model instead. It takes longitude then latitude, in that order.
            if (!sendPacketToSocketServer(orderHoldReq)) {
               displayLoading(false)
               binding.btnOrderAssign.isEnabled = true
               assignViewModel.requestOrderStateChange(ORDER_STATE.STATE_5.ordinal,
                       pos_lon, pos_lat)
            }
         }
      }
   }

   internal fun requestOrderDone() {
      // An order already in STATE_6 just closes the screen, and no done packet is sent.
      if (assignViewModel.selOrderItem.value.stateCd == ORDER_STATE.STATE_6.ordinal){
         finishAssignAndClose()
         return
      }

      displayLoading(true, false)
      binding.btnOrderAssign.isEnabled = false
      val appCore = appCore
      var gpsItem = appCore?.gpsItem
      var pos_lat = 0.0
      var pos_lon = 0.0
      if (null != appCore && null != gpsItem) {
         pos_lat = gpsItem!!.getLatitude()!!
         pos_lon = gpsItem!!.getLongitude()!!
      }
      val orderDonelReq = ProtocolSyncDriverApp.PK_ORDER_DONE_REQ(assignViewModel.selOrderItem.value.orderId,
                                                                  pos_lat, pos_lon)

      appCore?.run {
         syncServer.run {
            // When the socket send fails, the view model takes over with STATE_6's ordinal,
            // passing longitude then latitude.
            if (!sendPacketToSocketServer(orderDonelReq)) {
               displayLoading(false)
               binding.btnOrderAssign.isEnabled = true
               assignViewModel.requestOrderStateChange(ORDER_STATE.STATE_6.ordinal,
                       pos_lon, pos_lat)
            }
         }
      }
   }

   /**
    * Reads the text size and color from the app document on each call. Nothing is changed when
    * AppCore has no instance.
    */
   private fun applyDetailTextStyle() {
      if (AppCore.getInstance() != null) {
         val mDetailTextSize = AppCore.getInstance().appDoc.mDetailTextSize
         // A size of 0 or below keeps the layout sizes; positive values are applied in dip units.
         if (mDetailTextSize > 0) {
            binding.tvwReportInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwAccidentInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwCardPayResult.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwOrderState.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwOrderNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwOrderExtraInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwDptLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopRequestTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwDriverOrderFee.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwArvLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwExternDataString.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopRequestMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwCustomerPayTypeCd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
         }
         val mOrderDetailTextColor = AppCore.getInstance().appDoc.mOrderDetailTextColor
         // A color of 0 keeps the layout colors, which also means fully transparent (ARGB 0)
         // cannot be chosen here. The color list covers the time-state views and the planned
         // pick-up time but not request time, fee, cost or pay type.
         if (mOrderDetailTextColor != 0) {
            binding.tvwReportInfo.setTextColor(mOrderDetailTextColor)
            binding.tvwAccidentInfo.setTextColor(mOrderDetailTextColor)
            binding.tvwCardPayResult.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderState.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderNum.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderExtraInfo.setTextColor(mOrderDetailTextColor)
            binding.tvwDptLocate.setTextColor(mOrderDetailTextColor)
            binding.tvwShopName.setTextColor(mOrderDetailTextColor)
            binding.tvwArvLocate.setTextColor(mOrderDetailTextColor)
            binding.tvwExternDataString.setTextColor(mOrderDetailTextColor)
            binding.tvwShopRequestMemo.setTextColor(mOrderDetailTextColor)
            binding.tvwShopPlanPickUpTime.setTextColor(mOrderDetailTextColor)

            binding.tvwOrderTimeState2.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeProgressState2.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeState4.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeProgressState4.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeState5.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeProgressState5.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeState6.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState2.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState4.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState5.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState6.setTextColor(mOrderDetailTextColor)
         }
      }
   }

   /**
    * Uses the same bindOrderId-or-orderId choice as cancelAssignRequest. With a null app core no
    * packet goes out, but the screen still closes.
    */
   fun onClickPickUpCancel(){
      val appCore = appCore
      val orderId =  if (assignViewModel.orderPackListFlow.value.isNotEmpty() && 0 < assignViewModel.selOrderItem.value.bindOrderId) {
                        assignViewModel.selOrderItem.value.bindOrderId
                     } else {
                        assignViewModel.selOrderItem.value.orderId
                     }
      val driverPickUpCancel = ProtocolSyncDriverApp.PK_DRIVER_PICK_UP_CANCEL(orderId)
      appCore?.syncServer?.sendPacketToSocketServer(driverPickUpCancel)
      finishAssignAndClose()
   }

   /**
    * Same id choice and closing rule as onClickPickUpCancel, but sends
    * PK_ORDER_DONE_TO_PICK_UP_REQ.
    */
   protected fun onClickDoneToPickupCancel() {
      val appCore = appCore
      val orderId =  if (assignViewModel.orderPackListFlow.value.isNotEmpty() && 0 < assignViewModel.selOrderItem.value.bindOrderId) {
                        assignViewModel.selOrderItem.value.bindOrderId
                     } else {
                        assignViewModel.selOrderItem.value.orderId
                     }
      val orderDonelCancel = ProtocolSyncDriverApp.PK_ORDER_DONE_TO_PICK_UP_REQ(orderId)
      appCore?.syncServer?.sendPacketToSocketServer(orderDonelCancel)
      finishAssignAndClose()
   }



    // Runs the block in the owner's lifecycle scope, tied to the owner's lifecycle.
    private fun LifecycleOwner.launchInLifecycleScope(
        context: CoroutineContext,
        cb: suspend CoroutineScope.() -> Unit,
    ) {
        // The given context applies to the outer launch. repeatOnLifecycle suspends until the
        // owner is destroyed. It starts cb each time the owner reaches STARTED and cancels it when
        // the owner drops below STARTED, so the block never runs in the background.
        lifecycleScope.launch(context) {
            repeatOnLifecycle(Lifecycle.State.STARTED, cb)
        }
    }



    /**
     * Does nothing unless the selected order detail has a positive orderId.
     */
    private fun clickArvLocateChange() {
        val orderDetail = assignViewModel.selOrderDetail.value
        if(orderDetail.orderId > 0) {
            // The view is inflated with no parent because it is handed to showMessageBox as the
            // dialog's content.
            val inflatedView = LayoutInflater.from(this).inflate(R.layout.layout_locate_change, null)
            val edtInputLocateName = inflatedView.findViewById<View>(R.id.edtInputLocateName) as AppCompatEditText
            val btnLocateSearch = inflatedView.findViewById<View>(R.id.btnLocateSearch) as AppCompatButton
            val tvwLocateSelectItem = inflatedView.findViewById<View>(R.id.tvwLocateSelectItem) as AppCompatTextView
            val edtInputLocateMemo = inflatedView.findViewById<View>(R.id.edtInputLocateMemo) as AppCompatEditText
            val recyclerLocateView = inflatedView.findViewById<View>(R.id.recyclerLocateView) as RecyclerView
            // mapSearchItem is written by the search callback and read by the OK handler. If the
            // driver never picks a result, null is what requestChangeArvLocate receives.
            val mapSearchItem = Ref.ObjectRef<LocateSearch.AddressSearchResultItem?>()
            // The current arrival name and memo appear as hints, so empty fields still show the
            // existing values.
            edtInputLocateName.hint = orderDetail.arvLocateName
            edtInputLocateMemo.hint = orderDetail.arvLocateMemo

            // If appCore is null, the search button gets no listener, but the dialog below is
            // still shown.
            appCore?.let { core ->
                val addressViewType = core.appDoc.mAddressViewType
                val activitySelf = this
                btnLocateSearch.setOnClickListener {
                    // The search runs on the view model's IO context; AddressSearchCoroutine
                    // fills the list on the main context and stores the pick in mapSearchItem.
                    lifecycleScope.launch(assignViewModel.ioContext()) {
                        AddressSearchCoroutine(
                            activitySelf,
                            edtInputLocateName,
                            recyclerLocateView,
                            addressViewType,
                            mapSearchItem,
                            tvwLocateSelectItem).search(this)
                    }
                }
            }


            // Only the OK button acts (ArvLocateChangeListener). The memo is read from the edit
            // text at that moment, not when the dialog opens; orderDetail is the value captured
            // when the dialog opened.
            this.showMessageBox(
                getString(R.string.dlg_title_change_arv_locate) ,
                "",
                getString(R.string.close),
                getString(R.string.ok),
                ArvLocateChangeListener(edtInputLocateMemo, orderDetail, this, mapSearchItem),
                inflatedView
            )

        }
    }


    fun openReceiptActivity(receiptItem: OrderReceipt.OrderReceiptItem) {
        val intent = Intent(this, ReceiptActivity::class.java)
        val item = ObjOrderReceipt.Item()
        item.data = receiptItem
        // The receipt goes through appDoc.selOrderReceipt, not through intent extras. If appCore
        // is null, the receipt screen still starts but this item is never stored.
        appCore?.appDoc?.selOrderReceipt = item
        startActivityWithFadeInOut(intent)
    }

    fun bindOrderDetail(orderDetail: OrderModel.OrderDetail) {
        // A detail with orderId zero or below leaves every view as it was.
        if (orderDetail.orderId <= 0)
            return

        // The current time is in seconds. It is used only to count the minutes left on an urgent
        // order that is not yet done.
        val currentTs = TsUtil.getCurrentTimeStampSecond()
        val driverAppConfigFlag = assignViewModel.loginInfo.company_driver_app_config_flag
        val companyDriverConfigFlag = assignViewModel.loginInfo.company_driver_config_flag
        val driverConfigFlag = assignViewModel.loginInfo.driver_config_flag

        // The channel call number line is shown only when externDataString has non-blank text.
        if(orderDetail.externDataString.isNotBlank()) {
            binding.containerExtraDataString.visibility = View.VISIBLE
            binding.tvwExternDataString.text = "주문채널콜번호 : ${orderDetail.externDataString}"
        } else {
            binding.containerExtraDataString.visibility = View.GONE
        }


        // For orders with the fast-delivery bit, the minutes left are shopCostFastTime minus the
        // whole minutes since date2. In state 6 the count stops at date6: with date2=1000 and
        // date6=2800 that is 30 minutes, and with shopCostFastTime 40 the result is 10. In other
        // states it counts up to now. Nothing clamps the value, so it goes negative once the time
        // is exceeded.
        val fastMemo = if(orderDetail.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value > 0) {
            if(orderDetail.stateCd == ObjOrder.ORDER_STATE.STATE_6.ordinal) {
                val date6 = (orderDetail.date6TicksSec - orderDetail.date2TicksSec) / 60
                val leftAfrTime =  orderDetail.shopCostFastTime - date6
                String.format("(긴급 잔여 %d분)", leftAfrTime)
            } else {
                val date6 = (currentTs - orderDetail.date2TicksSec) / 60
                val leftAfrTime = orderDetail.shopCostFastTime - date6
                String.format("(긴급 %d분)", leftAfrTime)
            }
        } else ""

        // This view is only ever made visible here. When the memo is blank, it keeps whatever
        // visibility it already had.
        if(fastMemo.isNotBlank()){
            binding.tvwFastOrderMemo.text = fastMemo
            binding.tvwFastOrderMemo.visibility = View.VISIBLE
        }

        // With the company's hide-fee bit set, the fee line is hidden. Otherwise it shows the
        // label and the formatted driverOrderFee.
        if((driverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_DRIVER_ORDER_FEE.value) > 0) {
            binding.tvwDriverOrderFee.visibility = View.GONE
        } else {
            binding.tvwDriverOrderFee.visibility = View.VISIBLE
            binding.tvwDriverOrderFee.text = getString(R.string.text_driver_fee) + " " + TsUtil.formatMoney(orderDetail.driverOrderFee)
        }

        // The planned pickup time is shown only when positive and the state is not 6. The tick in
        // seconds is widened to Long before it is multiplied by 1000 to get milliseconds.
        if(orderDetail.pickUpPlanTimeTick > 0 && 6 != orderDetail.stateCd) {
            val timeString = TsUtil.getTimeStampToDateTime(orderDetail.pickUpPlanTimeTick.toLong() * 1_000)
            binding.tvwShopPlanPickUpTime.text = "($timeString)"
            binding.tvwShopPlanPickUpTime.visibility = View.VISIBLE
        } else {
            binding.tvwShopPlanPickUpTime.visibility = View.GONE
        }

        // When both planned times are present they are joined as "pickup / done". Otherwise
        // whichever one is present is shown alone.
        if(orderDetail.pickUpOrderPlanTime.isNotBlank() || orderDetail.doneOrderPlanTime.isNotBlank()) {
            binding.tvwOrderExtraInfo.visibility = View.VISIBLE

            if(orderDetail.pickUpOrderPlanTime.isNotBlank() && orderDetail.doneOrderPlanTime.isNotBlank()) {
                binding.tvwOrderExtraInfo.text =  "${orderDetail.pickUpOrderPlanTime} / ${orderDetail.doneOrderPlanTime}"
            } else if(orderDetail.pickUpOrderPlanTime.isNotBlank()) {
                binding.tvwOrderExtraInfo.text = orderDetail.pickUpOrderPlanTime
            } else {
                binding.tvwOrderExtraInfo.text = orderDetail.doneOrderPlanTime
            }
        } else {
            binding.tvwOrderExtraInfo.visibility = View.GONE
        }

        // The report info, its input link and the separator line viewLine5 are shown or hidden
        // together.
        if(orderDetail.orderProcReportInfo.isNotBlank()) {
            binding.tvwReportInfo.text = "${getString(R.string.order_detail_title_report_info)} : ${orderDetail.orderProcReportInfo}"
            binding.tvwReportInfo.visibility = View.VISIBLE
            binding.tvwReportInfoInput.visibility = View.VISIBLE
            binding.viewLine5.visibility = View.VISIBLE
        } else {
            binding.tvwReportInfo.visibility = View.GONE
            binding.tvwReportInfoInput.visibility = View.GONE
            binding.viewLine5.visibility = View.GONE
        }

        if(orderDetail.accidentMemo.isNotBlank()) {
            binding.tvwAccidentInfo.text = "${getString(R.string.order_detail_title_accident)} : ${orderDetail.accidentMemo}"
            binding.tvwAccidentInfo.visibility = View.VISIBLE
        } else {
            binding.tvwAccidentInfo.visibility = View.GONE
        }

        // The photo button is always made visible for a valid order. The pay-step name is set
        // whatever the state.
        binding.btnPhoto.visibility = View.VISIBLE
        binding.tvwCardPayResult.text = ObjOrder.getCustPayStepName(orderDetail.customerPayStep)

        // t4 is the whole minutes from date2 to date4, or -1 when date4 is unset. For example,
        // date2=1000 and date4=1600 give 10. At -1 the view is left untouched. Otherwise it shows
        // only from state 4 on.
        val t4 = orderDetail.date4TicksSec.takeIf { it > 0 }?.let { (it - orderDetail.date2TicksSec) / 60 } ?: -1
        if (t4 >= 0) {
            binding.tvwOrderTimeProgressState2.visibility = if (4 <= orderDetail.stateCd) View.VISIBLE else View.GONE
            binding.tvwOrderTimeProgressState2.text = "$t4${getString(R.string.text_minute)}"
        }
        // Same pattern as t4: minutes from date4 to date5, shown from state 5 on.
        val t5 = orderDetail.date5TicksSec.takeIf { it > 0 }?.let { (it - orderDetail.date4TicksSec) / 60 } ?: -1
        if (t5 >= 0) {
            binding.tvwOrderTimeProgressState4.visibility = if (5 <= orderDetail.stateCd) View.VISIBLE else View.GONE
            binding.tvwOrderTimeProgressState4.text = "$t5${getString(R.string.text_minute)}"
        }
        // Same pattern: minutes from date5 to date6, shown only at state 6 or above.
        val t6 = orderDetail.date6TicksSec.takeIf { it > 0 }?.let { (it - orderDetail.date5TicksSec) / 60 } ?: -1
        if (t6 >= 0) {
            binding.tvwOrderTimeProgressState5.visibility = if (6 <= orderDetail.stateCd) View.VISIBLE else View.GONE
            binding.tvwOrderTimeProgressState5.text = "$t6${getString(R.string.text_minute)}"
        }

        binding.tvwOrderDateTimeState2.text = orderDetail.reqTime
        binding.tvwOrderDateTimeState4.text = orderDetail.baechaTime
        binding.tvwOrderDateTimeState5.text = orderDetail.pickupTime
        binding.tvwOrderDateTimeState6.text = orderDetail.doneTime
        binding.tvwCompanyUserContactNum.text = String.format( getString(R.string.orderCompanyUserContactNum), orderDetail.companyName)

        // Any state code other than 4, 5 or 6 leaves the button, progress, title and header colour
        // as they were.
        when(orderDetail.stateCd) {
            5 -> {
                binding.btnOrderAssign.visibility = View.VISIBLE
                binding.orderState4.visibility = View.VISIBLE

                // The signature check comes before payment. If the item is not yet signed but a
                // completion signature is required, the button asks for an ID check. If not, it
                // asks for card payment when an amount is still due. Otherwise it offers
                // completion.
                if((assignViewModel.selOrderItem.value.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value) <= 0
                    && (assignViewModel.selOrderDetail.value.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value) > 0) {
                    binding.btnOrderAssign.text = getString(R.string.idCardCheck)
                }
                else if(OrderCheck.isNeedCardPayAmount(orderDetail.customerPayTypeCd, orderDetail.customerPayRemainAmount)) {
                    binding.btnOrderAssign.text = getString(R.string.button_card_payment)
                }
                else {
                    binding.btnOrderAssign.text = getString(R.string.button_order_done)
                }
                // The progress bar steps through 33, 66 and 100 for states 4, 5 and 6.
                binding.progressBar.progress = 66

                binding.toolbarTitle.text = "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_5)} )"
                binding.tvwOrderPickupCancel.visibility = View.VISIBLE
                binding.tvwOrderDateTimeState6.visibility = View.GONE

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_5)
            }
            4 -> {
                binding.btnOrderAssign.visibility = View.VISIBLE
                binding.orderState4.visibility = View.VISIBLE
                binding.btnOrderAssign.text = getString(R.string.button_order_pickup)
                binding.progressBar.progress = 33

                // When the WAIT_STATE_4_CONFIRM bit is set, the title shows the matching label
                // instead of the state 4 label.
                binding.toolbarTitle.text = if(ObjOrder.ORDER_STATE.STATE_4.ordinal == orderDetail.stateCd && (orderDetail.stateFlag and ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.value) > 0)
                    "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_matching)} )"
                else
                    "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_4)} )"

                // The assignment-cancel link needs the company's allow-cancel bit and must not
                // carry the order's not-allow-cancel bit. It is only ever made visible here, never
                // hidden.
                if((companyDriverConfigFlag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_ORDER_CANCEL.value) > 0 && (orderDetail.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL.value) <= 0)
                    binding.tvwOrderBaechaCancel.visibility = View.VISIBLE

                binding.tvwOrderDateTimeState5.visibility = View.GONE
                binding.tvwOrderDateTimeState6.visibility = View.GONE

                // The arrive-at-pickup button shows until the arrive bit is set. After that, the
                // food-delay button shows until the delay-event bit is set. Once both bits are
                // set, neither button is shown here.
                if((orderDetail.stateFlag and  ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value) <= 0) {
                    binding.btnDriverArrivePickupPlace.visibility = View.VISIBLE
                } else if((orderDetail.stateFlag and  ObjOrder.STATE_FLAG.ORDER_STATE_FLAG_DRIVER_SEND_FOOD_DELAY_EVENT.value) <= 0) {
                    binding.btnDriverFoodDelay.visibility = View.VISIBLE
                }

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_4)
            }
            6 -> {
                binding.orderState4.visibility = View.VISIBLE
                binding.toolbarTitle.text = "${getString(R.string.title_activity_order_detail)} ( ${getString(R.string.state_6)} )"
                binding.progressBar.progress = 100

                // Card payment takes priority. A cash receipt needs a suitable pay type, a
                // positive vanKiccCheck and the driver's cash-receipt bit. Its label is issue when
                // an amount remains and cancel when it does not. Otherwise the button is hidden.
                if(OrderCheck.isNeedCardPayAmount(orderDetail.customerPayTypeCd, orderDetail.customerPayRemainAmount)) {
                    binding.btnOrderAssign.visibility = View.VISIBLE
                    binding.btnOrderAssign.text = getString(R.string.button_card_payment)
                } else if(OrderCheck.canCashReceipt(orderDetail.customerPayTypeCd) && assignViewModel.vanKiccCheck(orderDetail.vanSetupFlag) > 0 && (orderDetail.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_USE_CASH_RECEIPT.value) > 0) {
                    binding.btnOrderAssign.visibility = View.VISIBLE
                    if (orderDetail.customerPayRemainAmount > 0)
                        binding.btnOrderAssign.text = getString(R.string.title_activity_cash_receipt)
                    else
                        binding.btnOrderAssign.text = getString(R.string.title_activity_cash_receipt_cancel)
                } else {
                    binding.btnOrderAssign.visibility = View.GONE
                }

                // The done-to-pickup cancel link appears only when the company allows drivers to
                // revert a finished order.
                if((companyDriverConfigFlag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.ALLOW_DRIVER_DONE_TO_PICKUP.value) > 0)
                    binding.tvwOrderDoneCancel.visibility = View.VISIBLE

                binding.containerOrderNum.setBackgroundResource(R.color.order_state_6)
            }
        }
    }




    // This method opens the shop cost dialog so the driver can change the cost using the minus buttons or by typing a new amount.
    private fun showChangeShopCostDialog() {
        val value = assignViewModel.selOrderDetail.value
        // An orderId of zero or less means no order is selected, so no dialog opens.
        if (0 < value.orderId) {
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.layout_change_shop_cost, null as ViewGroup?)
            val edtInputNumber = dialogView.findViewById<EditText>(R.id.edtInputNumber)!!
            val btnMinus1000 = dialogView.findViewById<Button>(R.id.btnMinus1000)!!
            val btnMinus100 = dialogView.findViewById<Button>(R.id.btnMinus100)!!
            // The field starts from the cost this company sees, worked out from the login company
            // id and the share company list, not from a raw field of the order.
            edtInputNumber.setText(value.calculateShopCost(assignViewModel.loginInfo.company_id, assignViewModel.shareCompanyList.value).toString())
            val activity = this
            btnMinus1000.setOnClickListener {
                // Subtracts 1000 and rejects a result below zero. For example, 1500 becomes 500,
                // while 500 would give -500, so a toast shows and the field keeps 500. An empty or
                // non-number field counts as 0 and is refused the same way.
                val newCost = (edtInputNumber.text.toString().toIntOrNull() ?: 0) - 1000
                if (0 <= newCost) {
                    edtInputNumber.setText("" + newCost)
                } else {
                    activity.showToast(activity.getString(R.string.failed_zero_minus))
                }
            }
            btnMinus100.setOnClickListener {
                // Same rule with a step of 100: 250 becomes 150, but 50 is refused with the same
                // toast.
                val newCost = (edtInputNumber.text.toString().toIntOrNull() ?: 0) - 100
                if (0 <= newCost) {
                    edtInputNumber.setText("" + newCost)
                } else {
                    activity.showToast(activity.getString(R.string.failed_zero_minus))
                }
            }
            edtInputNumber.setHint(R.string.please_input_cost)
            // The handler gets the edit text and the order, so it reads whatever amount is in the
            // field when OK is pressed.
            showMessageBox(getString(R.string.dlg_title_change_shop_cost_discount), getString(R.string.please_input_change_shop_cost_discount), getString(R.string.close), getString(R.string.ok), ShopCostDiscountListener(edtInputNumber, value, this), dialogView)
        }
    }

    // This method shows an order's text, visibility and layout settings on the Assign screen.
    fun bindOrder(order: OrderModel.Order) {
        // recvCash is true only when the customer cost is positive, the pay type is cash and the
        // order has the CASH_ORDER_RECV_DIRVER_CASH driver flag. It drives both the cash notice and
        // the pay type label.
        var recvCash: Boolean
        if (0 < order.orderId) {
            val company_driver_app_config_flag = assignViewModel.loginInfo.company_driver_app_config_flag
            val company_driver_config_flag = assignViewModel.loginInfo.company_driver_config_flag
            val driver_config_flag = assignViewModel.loginInfo.driver_config_flag
            binding.tvwOrderNum.text = order.orderNum
            binding.tvwOrderState.text = getString(ObjOrder.getStateStringId(order.stateCd))
            if (0 < (order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value)) {
                binding.ivwOrderResponsibilityCall.visibility = View.VISIBLE
            } else {
                binding.ivwOrderResponsibilityCall.visibility = View.GONE
            }
            binding.tvwShopName.text = order.shopName
            binding.tvwDptLocate.text = assignViewModel.getAddressType(order.dptLocateName, order.dptLocateAddress, order.dptLocateAlternativeAddress, order.dptLocateMemo, 0)
            binding.tvwShopRequestTime.text = assignViewModel.getShopRequestTime(order.shopRequestTime)
            binding.tvwShopCost.text = order.getCalculationShopCost(assignViewModel.loginInfo.company_id, assignViewModel.shareCompanyList.value)
            // Only the arrival address gets the order's extraFlag; the departure address is built
            // with 0.
            binding.tvwArvLocate.text = assignViewModel.getAddressType(order.arvLocateName, order.arvLocateAddress, order.arvLocateAlternativeAddress, order.arvLocateMemo, order.extraFlag)
            if (order.customerCost <= 0 || ObjOrder.CUSTOMER_PAY_TYPE.CASH.value != order.customerPayTypeCd || 0 >= (order.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value)) {
                recvCash = false
            } else {
                recvCash = true
            }
            // The memo is hidden only in states 2 and 3 with HIDE_SHOP_REQUEST_MEMO set. For
            // example, state 3 with the flag set hides it, while state 4 with the flag set still
            // shows it.
            if (2 > order.stateCd || order.stateCd >= 4 || 0 >= (ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SHOP_REQUEST_MEMO.value and company_driver_app_config_flag)) {
                binding.tvwShopRequestMemo.visibility = View.VISIBLE
                binding.tvwShopRequestMemo.text = order.shopRequestMemo
            } else {
                binding.tvwShopRequestMemo.visibility = View.GONE
            }
            // The cash notice needs recvCash and then uses the same state 2 to 3 hiding rule, keyed
            // on HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.
            if (recvCash) {
                if (2 > order.stateCd || order.stateCd >= 4 || 0 >= (ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value and company_driver_app_config_flag)) {
                    binding.tvwRecvDriverCash.visibility = View.VISIBLE
                } else {
                    binding.tvwRecvDriverCash.visibility = View.GONE
                }
            } else {
                binding.tvwRecvDriverCash.visibility = View.GONE
            }
            // With the pay type not hidden, the label and its background show the pay type. When
            // it is hidden, a zero cost removes the label, and any other cost replaces it with the
            // formatted amount.
            if (2 > order.stateCd || order.stateCd >= 4 || 0 >= (company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                binding.tvwCustomerPayTypeCd.text = order.getCustomerPayTypeString(recvCash)
                binding.tvwCustomerPayTypeCd.background = ContextCompat.getDrawable(this, order.geCustomerPayTypeDrawableID())
            } else if (order.customerCost == 0) {
                binding.tvwCustomerPayTypeCd.visibility = View.GONE
            } else {
                binding.tvwCustomerPayTypeCd.text = TsUtil.formatMoney(order.customerCost)
            }
            // The withAlochol view follows the EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN bit of
            // extraFlag.
            if (0 < (order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)) {
                binding.withAlochol.visibility = View.VISIBLE
            } else {
                binding.withAlochol.visibility = View.GONE
            }
            // States 2 and 3 show the assign view, states 4 to 6 show the contact row, and any
            // other state closes the screen through finishAssignAndClose.
            when (order.stateCd) {
                2, 3 -> {
                    binding.btnOrderAssign.visibility = View.VISIBLE
                    // Elapsed minutes since dateTicks2, truncated by integer division. With
                    // shopRequestTime 30 and 725 seconds elapsed, this gives 12 and the label
                    // reads "18 분". A late order shows a negative number.
                    val elapsedMinutes = (TsUtil.getCurrentTimeStampSecond() - order.dateTicks2) / 60
                    binding.tvwShopRemainTime.text = (order.shopRequestTime - elapsedMinutes.toInt()).toString() + " 분"
                    binding.tvwShopRemainTime.visibility = View.VISIBLE
                    binding.orderState4.visibility = View.GONE
                    // While the view model's countdown is above zero, its seconds are appended to
                    // the button label, for example the assign text followed by 7.
                    if (0 < assignViewModel.timerStateCheckSec.value) {
                        binding.btnOrderAssign.text = String.format("%s %d", getString(R.string.assign), assignViewModel.timerStateCheckSec.value)
                    } else {
                        binding.btnOrderAssign.text = getString(R.string.assign)
                    }
                    // The title tells an automatically offered order apart from a normal dispatch
                    // one.
                    if (assignViewModel.isAutoOrderFlow.value) {
                        binding.toolbarTitle.text = getString(R.string.title_activity_recommend_assign)
                    } else {
                        binding.toolbarTitle.text = getString(R.string.title_activity_order_baecha)
                    }
                    // buttonSize is in dp, so it is converted to pixels for this screen's
                    // density. The same height goes to both the assign and cancel buttons.
                    val buttonHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, assignViewModel.buttonSize.toFloat(), this.resources.displayMetrics).toInt()
                    val assignLayoutParams = binding.btnOrderAssign.layoutParams
                    assignLayoutParams.height = buttonHeight
                    // The params are assigned back so the view applies the new height.
                    binding.btnOrderAssign.layoutParams = assignLayoutParams
                    val cancelLayoutParams = binding.btnOrderCancel.layoutParams
                    cancelLayoutParams.height = buttonHeight
                    binding.btnOrderCancel.layoutParams = cancelLayoutParams
                    alignToolbarTitle(true)
                    binding.containerExtraDataString.visibility = View.GONE
                    binding.tvwDriverOrderFee.visibility = View.GONE
                    binding.tvwShopPlanPickUpTime.visibility = View.GONE
                    binding.tvwReportInfo.visibility = View.GONE
                    binding.tvwReportInfoInput.visibility = View.GONE
                    binding.viewLine5.visibility = View.GONE
                    binding.tvwAccidentInfo.visibility = View.GONE
                    binding.containerOrderTime.visibility = View.GONE
                    binding.btnPhoto.visibility = View.GONE
                    // The planned pickup row is hidden when either the 0x400000 bit of appOption
                    // or the company's DISABLE_APP_PLAN_PICK_TIME flag is set.
                    binding.layPlanPickup.visibility = if (0 < (assignViewModel.getAppOption() and 0x400000) || 0 < (assignViewModel.loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISABLE_APP_PLAN_PICK_TIME.value)) View.GONE else View.VISIBLE
                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.GONE
                    binding.ivwCompanyUserCall.visibility = View.GONE
                    findViewById<View>(R.id.tvwCompanyUserCall)!!.visibility = View.GONE
                    binding.viewLineCompanyUserContact.visibility = View.GONE
                }
                4, 5, 6 -> {
                    binding.tvwShopRemainTime.visibility = View.GONE
                    binding.fabOrderQuickMenu.visibility = View.VISIBLE
                    binding.tvwCompanyUserContactNum.visibility = View.VISIBLE
                    binding.ivwCompanyUserCall.visibility = View.VISIBLE
                    findViewById<View>(R.id.tvwCompanyUserCall)!!.visibility = View.VISIBLE
                    binding.viewLineCompanyUserContact.visibility = View.VISIBLE
                }
                else -> finishAssignAndClose()
            }
            return
        }
    }

    // This method centers the toolbar title, or places it right after the back button.
    private fun alignToolbarTitle(alignCenter: Boolean) {
        // The cast only works while the title's parent is a ConstraintLayout.
        val layoutParams = binding.toolbarTitle.layoutParams as ConstraintLayout.LayoutParams
        if (alignCenter) {
            // Tying both start and end to the parent centers the title. UNSET removes the other
            // start anchor so the two don't conflict.
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            // In this mode the title starts right after the back button, and both parent anchors
            // are cleared.
            layoutParams.startToEnd = R.id.toolbar_btn_back
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        }
        binding.toolbarTitle.layoutParams = layoutParams
        // requestLayout makes the changed anchors take effect on the next layout pass.
        binding.toolbarTitle.requestLayout()
    }

    // Opens an alert through the app core unless the activity is finishing.
    private fun showAlert(title: String = getString(R.string.alert), content: String = "", cancel: String? = null, center: String? = null, ok: String = getString(R.string.ok), event: CustomDialogListener? = null, view: View? = null, isCopy: Boolean = false) {
        if (!isFinishing) {
            val appCore = this.appCore
            // When appCore is null, no alert is shown.
            appCore?.onOpenAlert(this, title, content, cancel, center, ok, event, view, isCopy)
        }
    }

    // This method opens the order copy dialog and prepares default values like location, memo, cost, and payment type before copying.
    private fun showOrderCopyDialog() {
        val value = assignViewModel.selOrderDetail.value
        if (0 < value.orderId) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_order_copy, null as ViewGroup?)
            val edtInputLocateName = dialogView.findViewById<AppCompatEditText>(R.id.edtInputLocateName)!!
            val btnLocateSearch = dialogView.findViewById<AppCompatButton>(R.id.btnLocateSearch)!!
            val tvwLocateSelectItem = dialogView.findViewById<AppCompatTextView>(R.id.tvwLocateSelectItem)!!
            val edtInputLocateMemo = dialogView.findViewById<AppCompatEditText>(R.id.edtInputLocateMemo)!!
            val recyclerLocateView = dialogView.findViewById<RecyclerView>(R.id.recyclerLocateView)!!
            val edtCustomerCost = dialogView.findViewById<AppCompatEditText>(R.id.edtCustomerCost)!!
            val rbPaymentTypePrepay = dialogView.findViewById<CompoundButton>(R.id.rbPaymentTypePrepay)!!
            val rbPaymentTypeCard = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCard)!!
            val rbPaymentTypeCash = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCash)!!
            // Starts empty and is shared between the search button's handler, which stores the
            // picked location, and OrderCopyHandler, which reads it when copying.
            val mapSearchItem = Ref.ObjectRef<LocateSearch.AddressSearchResultItem?>()
            // The name and memo fields stay empty and show the current arrival values only as
            // hints.
            edtInputLocateName.setHint(value.arvLocateName)
            edtInputLocateMemo.setHint(value.arvLocateMemo)
            edtCustomerCost.setText(value.customerCost.toString())
            // Pay type 0 checks cash and 1 checks card. Any other code checks prepay.
            when (value.customerPayTypeCd) {
                0 -> rbPaymentTypeCash.isChecked = true
                1 -> rbPaymentTypeCard.isChecked = true
                else -> rbPaymentTypePrepay.isChecked = true
            }
            // The name and memo are passed empty and the flag as 0, so the label gets only the
            // address part under the arrival name.
            val addressType = assignViewModel.getAddressType("", value.arvLocateAddress, value.arvLocateAlternativeAddress, "", 0)
            tvwLocateSelectItem.text = value.arvLocateName + "\n" + addressType
            tvwLocateSelectItem.visibility = View.VISIBLE
            // The search button gets a listener only when appCore exists, and it uses the address
            // view type from appDoc at the moment the dialog opens.
            appCore?.let {
                val mAddressViewType = it.appDoc.mAddressViewType
                btnLocateSearch.setOnClickListener { v -> runLocateSearch(this, edtInputLocateName, recyclerLocateView, mAddressViewType, mapSearchItem, tvwLocateSelectItem, v) }
            }
            // The handler gets the memo, cost and radio views plus the shared Ref, so it reads the
            // user's final choices when the copy button is pressed.
            showMessageBox(getString(R.string.title_activity_order_dup), "", getString(R.string.close), getString(R.string.copy), 
                OrderCopyHandler(edtInputLocateMemo, edtCustomerCost, value, rbPaymentTypeCard, rbPaymentTypeCash, this, mapSearchItem), dialogView)
        }
    }


    /**
     * Puts any list into a recycler inside a message box and routes clicks to
     * DialogItemClickHandler, which gets the dialog and num as well as the activity. An empty list
     * shows only a toast, and no dialog is built.
     */
    private fun showChoiceDialog(num: Int, list: List<*>) {
        if (list.isEmpty()) {
            CustomToastView.show(this, getString(R.string.empty_result_data))
            return
        }

        val dialogListView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val rvOrders = dialogListView.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Not fixed, so the recycler's size can change with the adapter's contents.
        rvOrders.setHasFixedSize(false)

        // The handler gets the dialog before it is shown; the dialog is nullable, so show is
        // skipped when createMessageBox returns null.
        val dialog = createMessageBox(getString(R.string.choose), "", null, dialogListView)
        rvOrders.adapter = DlgAdapter(list as List<DialogItem>, DialogItemClickHandler(dialog, num, this))
        dialog?.show()
    }

    private fun showPlanDate() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.layout_standard_text_recycler, null)
        val rvDialog = dialogView.findViewById<RecyclerView>(R.id.rvStandardText)!!

        val customDialog = createMessageBox(getString(R.string.order_plan_time), "", PlanDateDialogListener(), dialogView)

        // A tap sends the chosen pair's key to requestPlanDateObjSave and then closes the dialog,
        // so each opening saves at most one pick.
        val planDateDialogAdapter = KeyStringPairAdapter {
            this@AssignActivity.assignViewModel.requestPlanDateObjSave(it.key)
            customDialog?.dismiss()
        }
        // Two columns of plan-time buttons.
        rvDialog.layoutManager = GridLayoutManager(this, 2)
        rvDialog.adapter = planDateDialogAdapter

        // The items come from the view model's selListPickUpPlanTime and are submitted only after
        // the adapter is attached.
        planDateDialogAdapter.submitList(assignViewModel.selListPickUpPlanTime)
        customDialog?.show()
    }

    private fun clearEditTextField(editText: EditText, clearButton: View) {
        editText.setText("")
    }

    /**
     * The search field is the dialog's main view, and the driver list is added under it
     * afterwards. An empty driver list shows a toast instead.
     */
    private fun showSelectDriverList(driverList: List<DriverFind.DriverItem>) {
        if (driverList.isEmpty()) {
            CustomToastView.show(this, getString(R.string.empty_result_data))
            return
        }

        val inflater = LayoutInflater.from(this)

        val dialogSearchView = inflater.inflate(R.layout.layout_driver_text_search, null)
        val editTextSearchContent = dialogSearchView.findViewById<EditText>(R.id.edt_input_text)!!
        val dialog =
            createMessageBox(getString(R.string.choose), getString(R.string.otherDriverOrderBaecha), null, dialogSearchView)

        val driverListView = inflater.inflate(R.layout.layout_recycler_view, null)
        val rvDriverList = driverListView.findViewById<RecyclerView>(R.id.recycler_view)!!
        rvDriverList.setHasFixedSize(false)

        // Picking a driver sends that driver's id through requestOrderStateChange and closes the
        // dialog.
        val dlgDriverAdapter = DlgDriverAdapter {
            this@AssignActivity.assignViewModel.requestOrderStateChange(4, 0.0, 0.0, it.driverId, 0)
            dialog?.dismiss()
        }

        rvDriverList.adapter = dlgDriverAdapter
        // The list starts with every driver, before any text is typed.
        dlgDriverAdapter.setListItem(driverList)

        // The watcher gets both the adapter and the full driver list, so it can refill the adapter
        // from the complete list whenever the search text changes.
        editTextSearchContent.addTextChangedListener(DriverSearchWatcher(dlgDriverAdapter, driverList))

        // add the list view to the dialog
        dialog?.addView(driverListView)

        // Focus flags are set after show, on the list view added above.
        dialog?.show()

        // for Auto focus
        driverListView.isFocusable = true
        driverListView.isFocusableInTouchMode = true
    }

    // Shows the dialog on the view model's main context
    private fun showDialogInScope(title: String, message: String, okMessage: String?, buttonText: String, listener: CustomDialogListener?) {
        lifecycleScope.launch(assignViewModel.mainContext()) {
            // okMessage is the cancel label (none when null) and buttonText the OK label.
            showMessageBox(title, message, okMessage, buttonText, listener)
        }
    }

    /**
     * Only a RESULT_OK result is forwarded. A missing extra becomes an empty message or state code
     * 0; for example, a result with a body but no type code sends stateCd 0.
     */
    private fun onOrderProcessResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val msg = data?.getStringExtra(getString(R.string.key_msg_body)) ?: ""
            val stateCd = data?.getIntExtra(getString(R.string.key_type_cd), 0) ?: 0

            assignViewModel.requestOrderProcessReportObjSave(3, stateCd, msg)
        }
    }

    /**
     * Builds the payment editor from a PayDialog event. Which controls show or can be edited
     * depends on its flags, and the confirm button hands every field and shared holder to
     * PayDialogListener.
     */
    private fun dialogPayInfo(payDialogItem: AppEvent.PayDialog) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_input_payment, null)
        val layoutPayAmount = dialogView.findViewById<LinearLayout>(R.id.layPayAmount)!!
        val editTextPayAmount = dialogView.findViewById<EditText>(R.id.edtPayAmount)!!
        val spinnerInstallment = dialogView.findViewById<AppCompatSpinner>(R.id.spinnerInstallment)!!
        val layoutInstallment = dialogView.findViewById<LinearLayout>(R.id.layInstallment)!!
        val tvPaymentList = dialogView.findViewById<TextView>(R.id.tvwPaymentList)!!
        val rvPaymentList = dialogView.findViewById<RecyclerView>(R.id.rvPaymentList)!!
        val tvPayCancelHint = dialogView.findViewById<TextView>(R.id.tvwPayCancelHint)!!
        val editTextCustomerCost = dialogView.findViewById<EditText>(R.id.edtCustomerCost)!!
        val editTextRemainPayAmount = dialogView.findViewById<EditText>(R.id.edtRemainPayAmount)!!
        val rbPaymentTypePrepay = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypePrepay)!!
        val rbPaymentTypeCard = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCard)!!
        val rbPaymentTypeCash = dialogView.findViewById<AppCompatRadioButton>(R.id.rbPaymentTypeCash)!!
        val spinnerVanCompany = dialogView.findViewById<AppCompatSpinner>(R.id.spinnerVanCompany)!!

        editTextCustomerCost.isEnabled = payDialogItem.isEditCustomerCost
        rbPaymentTypeCard.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        rbPaymentTypeCash.isEnabled = payDialogItem.isEditCustomerPayTypeCd
        // The VAN spinner is locked unless there is a real choice; a vanList of one entry leaves
        // it disabled.
        spinnerVanCompany.isEnabled = payDialogItem.vanList.size > 1

        // The earlier-payments list, its header and its cancel hint appear only when payList has
        // entries.
        if (payDialogItem.payList.isNotEmpty()) {
            rvPaymentList.visibility = View.VISIBLE
            tvPayCancelHint.visibility = View.VISIBLE
            tvPaymentList.visibility = View.VISIBLE
        } else {
            rvPaymentList.visibility = View.GONE
            tvPayCancelHint.visibility = View.GONE
            tvPaymentList.visibility = View.GONE
        }

        // Once paid, or when there is no amount to pay, all amount entry controls are hidden.
        if (payDialogItem.isPayDone || !payDialogItem.isPayAmount) {
            editTextPayAmount.visibility = View.GONE
            layoutInstallment.visibility = View.GONE
            layoutPayAmount.visibility = View.GONE
            spinnerVanCompany.visibility = View.GONE
        }

        // Shared with the watchers and the dialog listener, which update them
        val customerCost = Ref.IntRef().apply { element = payDialogItem.customerCost }
        val remainCost = Ref.IntRef().apply { element = payDialogItem.remainCost }

        if (payDialogItem.isPayAmount) {
            // Only an editable pay amount gets a watcher. It updates remainCost and the
            // installment row.
            editTextPayAmount.addTextChangedListener(PayAmountTextWatcher(editTextPayAmount, remainCost, layoutInstallment))
        }
        if (payDialogItem.isEditCustomerCost) {
            // A customer-cost edit is given the pay-amount field, remainCost and the
            // remaining-amount field, so a change to the cost can flow into them.
            editTextCustomerCost.addTextChangedListener(
                CustomerCostTextWatcher(editTextCustomerCost, customerCost, payDialogItem, editTextPayAmount, remainCost, editTextRemainPayAmount, layoutInstallment)
            )
        }

        val customerCostText = FormatterUtil.convertCommaNumber(payDialogItem.customerCost)
        val remainCostText = FormatterUtil.convertCommaNumber(payDialogItem.remainCost)

        // The watchers were attached above, so these initial setText calls already run them with
        // the event's values.
        editTextCustomerCost.setText("$customerCostText")
        editTextRemainPayAmount.setText("$remainCostText")

        if (payDialogItem.isPayAmount) {
            // The pay amount is prefilled with the whole remaining cost, and it stays blank when
            // no amount is payable.
            val payAmount = FormatterUtil.convertCommaNumber(payDialogItem.remainCost)
            editTextPayAmount.setText("$payAmount")
        } else {
            editTextPayAmount.setText("")
        }

        // The listener is attached before the initial check below, so preselecting card also runs
        // updateVanCompanyVisibility.
        rbPaymentTypeCard.setOnCheckedChangeListener { buttonView, isChecked ->
            updateVanCompanyVisibility(payDialogItem, spinnerVanCompany, buttonView, isChecked)
        }

        // Code 0 checks cash, 1 checks card, and any other code checks prepay.
        when (payDialogItem.customerPayTypeCd) {
            0 -> {
                rbPaymentTypeCash.isChecked = true
            }
            1 -> {
                rbPaymentTypeCard.isChecked = true
            }
            else -> {
                rbPaymentTypePrepay.isChecked = true
            }
        }

        // The holder starts at 0, and the spinner lists every Installment type string in enum
        // order.
        val selectedInstallmentPos = Ref.IntRef()
        val installmentAdapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner,
            OrderCheck.Installment.values().map { installment -> installment.typeString })
        spinnerInstallment.adapter = installmentAdapter
        spinnerInstallment.onItemSelectedListener = InstallmentSelectListener(selectedInstallmentPos)

        // A selVanPos of -1 gives code 0. Otherwise the code is that entry's key; selVanPos 1
        // gives vanList[1].key.
        val selectedVanCode = Ref.IntRef().apply {
            element = if (payDialogItem.selVanPos > -1)
                payDialogItem.vanList[payDialogItem.selVanPos].key
            else 0
        }

        val vanAdapter = PaySpinnerAdapter(this, R.layout.item_component_installment_spinner,
            payDialogItem.vanList.map { item -> item.value ?: "" })

        spinnerVanCompany.adapter = vanAdapter
        spinnerVanCompany.onItemSelectedListener = VanSelectListener(selectedVanCode, payDialogItem)
        spinnerVanCompany.setSelection(payDialogItem.selVanPos)

        // The title depends on isPrePayOrder, and the close label is omitted once payment is done.
        // The action label takes the first match: prepay order, then done, then no payable amount
        // (change), else pay. For example, an unpaid non-prepay order with isPayAmount false shows
        // text_change.
        val payDialog = createMessageBox(getString(if (payDialogItem.isPrePayOrder) R.string.payInfo else R.string.cardPayChange), "",
            if (payDialogItem.isPayDone) null else getString(R.string.close),
            when {
                payDialogItem.isPrePayOrder -> {
                    getString(R.string.state_6)
                }
                payDialogItem.isPayDone -> {
                    getString(R.string.close)
                }
                !payDialogItem.isPayAmount -> {
                    getString(R.string.text_change)
                }
                else -> {
                    getString(R.string.text_pay)
                }
            }, PayDialogListener(payDialogItem, this, editTextPayAmount, editTextCustomerCost, rbPaymentTypeCard,
                rbPaymentTypeCash, selectedVanCode, spinnerVanCompany, remainCost, selectedInstallmentPos), dialogView)

        // The dialog is shown before the approvals list gets its adapter, and the list is filled
        // right after.
        payDialog?.show()

        // Tapping an earlier approval first checks that the card app for its VAN company is
        // installed. It then requests a pay change that carries a copy of the approval's fields.
        // The dialog closes either way.
        val payApprovalListAdapter = DlgApprovalCancelAdapter(payDialogItem.payList) { item ->
            val packageName = ObjOrderCardPayRequestInfo.getVanAppPackage(item.payRequestCategoryCompanyId)
            val appName = ObjOrderCardPayRequestInfo.getVanAppName(item.payRequestCategoryCompanyId)

            if (checkCardAppInstalled(packageName, appName)) {
                assignViewModel.requestOrderPayChange(
                    false,
                    -1,
                    false,
                    item.payTypeCode,
                    true,
                    item.payRequestAmount,
                    -1,
                    item.payRequestTaxFreeAmount,
                    item.resInstallment.toIntOrNull() ?: 0,
                    item.payRequestCategoryCompanyId,
                    ObjOrderCardPayApprovalList.Item().apply {
                        nid = item.nid
                        order_id = item.orderId
                        pay_type_category = item.payTypeCategory
                        pay_request_category_company_id = item.payRequestCategoryCompanyId
                        pay_request_type_cd = item.payRequestTypeCd
                        product_name = item.productName
                        card_name = item.cardName
                        pay_request_amount = item.payRequestAmount
                        pay_request_tax_free_amount = item.payRequestTaxFreeAmount
                        res_tran_num = item.resTranNum
                        res_tran_serial_num = item.resTranSerialNum
                        product_cost = item.productCost
                        pay_request_tax_amount = item.payRequestTaxAmount.toString()
                        res_acquirer_name = item.resAcquirerName
                        res_installment = item.resInstallment
                        res_approval_num = item.resApprovalNum
                        res_approval_date = item.resApprovalDate
                        res_org_approval_num = item.resOrgApprovalNum
                        is_use_dup_check = item.isUseDupCheck
                        dupKey = item.dupKey
                    })
            }
            payDialog?.dismiss()
        }

        rvPaymentList.adapter = payApprovalListAdapter
        // Redraws the list after the adapter is attached.
        rvPaymentList.adapter?.notifyDataSetChanged()
    }


    /**
     * Maps each floating-menu entry to its action. Some entries open a local dialog or screen,
     * while others only ask the ViewModel for data. Entries not listed here fall into the empty
     * else branch and do nothing.
     */
    internal fun handleFabMenuClick(item: OrderCheck.OrderFabMenu) {
        when (item) {
            OrderCheck.OrderFabMenu.FAB_ORDER_RECEIPT_LIST -> {
                showReceiptList()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_PICKUP_PLAN_TIME -> {
                showPlanDate()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestOrderCompanyUserContact()
            }
            OrderCheck.OrderFabMenu.FAB_DRIVER_COMPANY_USER_CONTACT_NUM -> {
                assignViewModel.requestDriverCompanyUserContact()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_DRIVER_MEMO -> {
                clickReportInput()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_DRIVER_BAECHA -> {
                assignViewModel.requestDriverList()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_ACCIDENT -> {
                clickAccident()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_ARV_LOCATE_CHANGE -> {
                clickArvLocateChange()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_SHOP_COST_DISCOUNT -> {
                showChangeShopCostDialog()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_COPY -> {
                showOrderCopyDialog()
            }
            OrderCheck.OrderFabMenu.FAB_ORDER_RE_SIGNATURE -> {
                val intent = Intent(this, SignatureActivity::class.java)
                // Throws if selOrderDetail has not been loaded yet, so this entry must not be
                // reachable before the detail arrives.
                intent.putExtra(getString(R.string.key_id), assignViewModel.selOrderDetail.value!!.orderId)
                intent.putExtra(getString(R.string.key_order_num), assignViewModel.selOrderDetail.value!!.orderNum)
                startActivityWithFadeInOut(intent)
            }
            OrderCheck.OrderFabMenu.FAB_IS_DPT_LOCATE_COPY -> {
                // false selects the departure location for the clipboard copy, and true below
                // selects the arrival location.
                onClickArriveClipBoardCopy(false)
            }
            OrderCheck.OrderFabMenu.FAB_IS_ARV_LOCATE_COPY -> {
                onClickArriveClipBoardCopy(true)
            }
            else -> {}
        }
    }

    /**
     * These helpers are extension functions on AssignActivity declared inside the companion, so
     * they can use the activity's private members as if they were methods.
     */
    /**
     * These helpers are extension functions on AssignActivity declared inside the companion, so
     * they can use the activity's private members as if they were methods.
     */
    companion object{
        // The same search as a click listener calls it (com.talrevia.mapsdk.AssignClickListener).
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun bindAssignRowView(activity: AssignActivity, edtInputLocateName: AppCompatEditText, recyclerLocateView: RecyclerView, addressViewType: Int, mapSearchItem: Ref.ObjectRef<*>, tvwLocateSelectItem: AppCompatTextView, v: View?) {
            runLocateSearch(activity, edtInputLocateName, recyclerLocateView, addressViewType, mapSearchItem as Ref.ObjectRef<LocateSearch.AddressSearchResultItem?>, tvwLocateSelectItem, v ?: tvwLocateSelectItem)
        }

        // Runs the location search for the entered name on the view model's IO context.
        private fun runLocateSearch(activity: AssignActivity, edtInputLocateName: AppCompatEditText, recyclerLocateView: RecyclerView, addressViewType: Int, mapSearchItem: Ref.ObjectRef<LocateSearch.AddressSearchResultItem?>, tvwLocateSelectItem: AppCompatTextView, v: View) {
            // AddressSearchCoroutine gets the name field, the result list, the label and the Ref
            // it can fill; it shows the results on the main context.
            activity.lifecycleScope.launch(activity.assignViewModel.ioContext()) {
                AddressSearchCoroutine(activity, edtInputLocateName, recyclerLocateView, addressViewType, mapSearchItem, tvwLocateSelectItem).search(this)
            }
        }

        /**
         * The van company spinner is shown only when the box is checked and the pay dialog carries
         * a pay amount. In every other case it is GONE, so it takes no layout space.
         */
        private fun AssignActivity.updateVanCompanyVisibility(
            payDialogItem: AppEvent.PayDialog,
            spinnerVanCompany: AppCompatSpinner,
            checkBox: CompoundButton,
            isChecked: Boolean
        ) {
            if (isChecked && payDialogItem.isPayAmount) {
                spinnerVanCompany.visibility = View.VISIBLE
            } else {
                spinnerVanCompany.visibility = View.GONE
            }
        }
        /**
         * A non-OK result only clears the card item. Missing extras read as 0L or false. Results
         * for a different order change nothing except clearing the card item. Example: matching
         * id, orderDone=true, isFinish=false gives requestOrderDone, then getOrderDetail(id), then
         * clearCardItem.
         */
        private fun AssignActivity.onAssignResult(result: ActivityResult) {
            if (result.resultCode != RESULT_OK) {
                assignViewModel.clearCardItem()
                return
            }

            val orderId = result.data?.getLongExtra(getString(R.string.key_id), 0L) ?: 0L
            val orderDone = result.data?.getBooleanExtra(getString(R.string.key_order_done), false) ?: false
            val isFinish = result.data?.getBooleanExtra(getString(R.string.key_is_finish), false) ?: false

            // The done request is sent before the screen either closes or reloads, so it goes out
            // even when isFinish closes the activity.
            if (orderId == assignViewModel.selOrderItem.value!!.orderId) {
                if (orderDone) {
                    requestOrderDone()
                }
                if (isFinish) {
                    finishAssignAndClose()
                } else {
                    assignViewModel.getOrderDetail(orderId)
                }
            }

            assignViewModel.clearCardItem()
        }

        /**
         * Ignored unless the signature screen returned RESULT_OK. Otherwise it marks the signature
         * complete and then picks the next payment step from the loaded detail.
         */
        private fun AssignActivity.onSignatureResult(result: ActivityResult) {
            if (result.resultCode != RESULT_OK) return

            assignViewModel.setSignComplete()
            val customerPayTypeCd = assignViewModel.selOrderDetail.value!!.customerPayTypeCd
            val customerPayRemainAmount = assignViewModel.selOrderDetail.value!!.customerPayRemainAmount
            val isNeedCardPayAmount = OrderCheck.isNeedCardPayAmount(customerPayTypeCd, customerPayRemainAmount)

            // The card check comes first, so whenever isNeedCardPayAmount is true the card path
            // runs, whatever the pay type code. Cash goes to a confirmation step first, and every
            // other type completes the order directly.
            when {
                isNeedCardPayAmount -> {
                    assignViewModel.requestCardPayInfoGet()
                }
                customerPayTypeCd == ObjOrder.CUSTOMER_PAY_TYPE.CASH.value -> {
                    confirmCashThenDone()
                }
                else -> {
                    requestOrderDone()
                }
            }
        }
    }
    /**
     * The ViewModel is told the assignment is finished before the activity closes itself.
     */
    private fun finishAssignAndClose() {
        assignViewModel.finishAssign()
        finish()
    }

    /**
     * Dispatches every event the ViewModel emits. Numbered events are matched on event.num, and
     * any code not listed is ignored without feedback.
     */
    internal fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Event -> {
                when (event.num) {
                    1002 -> cancelAssignRequest()
                    1009 -> {
                        // The loading indicator is hidden before closing, so it is not left
                        // showing.
                        displayLoading(false)
                        finishAssignAndClose()
                    }
                    1011 -> {
                        // A payment is already in progress: the message only informs, so OK just
                        // closes it.
                        showMessageBox(event.retMsg, object : CustomDialogListener {
                            override fun onOkClickListener() {
                            }

                            override fun onCancelClickListener() {

                            }

                            override fun onCenterClickListener() {

                            }
                        })
                    }
                    2001 -> actionCallWithConfirmDlg(event.message)
                    2002 -> requestOrderDone()
                }
            }
            is AppEvent.EventList -> {
                when (event.num) {
                    // The casts are unchecked. The sender must put DriverFind.DriverItem elements
                    // in the list for code 2003 and DialogItem elements for every other code.
                    2003 -> showSelectDriverList(event.list as List<DriverFind.DriverItem>)
                    else -> showChoiceDialog(event.num, event.list as List<DialogItem>)
                }
            }
            is AppEvent.createMessageBox -> {
                // With isFinish set, this replaces the event's own listener with one whose OK
                // cancels the assign request. Otherwise the listener carried by the event is used
                // unchanged.
                displayLoading(false)
                showDialogInScope(event.title,
                    event.content,
                    event.cancel,
                    event.ok,
                    if (event.isFinish) {
                        object : CustomDialogListener {
                            override fun onOkClickListener() {
                                cancelAssignRequest()
                            }

                            override fun onCancelClickListener() {

                            }

                            override fun onCenterClickListener() {

                            }

                        }
                    } else {
                        event.event
                    })
            }
            is AppEvent.Toast -> {
                CustomToastView.show(this, event.message, event.duration)
            }
            is AppEvent.StartActivityExtras<*> -> {
                startActivityWithFadeInOut(event.cls, event.extras)
            }
            is AppEvent.PayDialog -> dialogPayInfo(event)
            else -> {}
        }
    }

    /**
     * Asks for confirmation before reporting an accident, inserting the shop name into the body
     * text. The request runs only on OK, on the ViewModel's IO context. Because it is tied to
     * lifecycleScope, it is cancelled if the activity is destroyed.
     */
    fun clickAccident() {
        val accidentMessage = getString(R.string.text_order_accident_request)
        val accidentBody = getString(R.string.text_order_accident_request_body)
        showMessageBox(accidentMessage, String.format(accidentBody, assignViewModel.selOrderItem.value!!.shopName), getString(R.string.cancel), getString(R.string.ok), object :
            CustomDialogListener {
            override fun onOkClickListener() {
                lifecycleScope.launch(assignViewModel.ioContext()) {
                    AccidentReportCoroutine(this@AssignActivity).report()
                }
            }

            override fun onCancelClickListener() {

            }

            override fun onCenterClickListener() {

            }

        })
    }

    /**
     * A customer number shorter than 8 characters is treated as missing. For example, an empty
     * string or "1234567" shows a toast and no call is placed.
     */
    fun clickCallToCustomer() {
        val callNum = assignViewModel.selOrderDetail.value!!.arvPersonTelNum
        if (callNum.length < 8) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            actionCallWithConfirmDlg(callNum)
        }
    }

    fun clickCallToShop() {
        assignViewModel.requestShopContact()
    }


    /**
     * Opens a chat with the order's company id as the target and the shop id as the user, with
     * type code 1 and the shop name as the displayed name.
     */
    fun clickMsgToShop() {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra(getString(R.string.key_target_id), assignViewModel.selOrderDetail.value!!.companyId)
        intent.putExtra(getString(R.string.key_user_id), assignViewModel.selOrderDetail.value!!.shopId)
        intent.putExtra(getString(R.string.key_type_cd), 1)
        intent.putExtra("targetName", assignViewModel.selOrderDetail.value!!.shopName)
        startActivityWithFadeInOut(intent)
    }

    /**
     * Uses the departure point when isDpt is true and the arrival point otherwise. It checks the
     * coordinates, then hands them to Kakao Navi or TMap, depending on the stored navigation type.
     */
    fun clickNavi(isDpt: Boolean) {
        var name = if (isDpt) assignViewModel.selOrderItem.value!!.dptLocateName else assignViewModel.selOrderItem.value!!.arvLocateName
        val locateY = if (isDpt) assignViewModel.selOrderItem.value!!.dptLocateY else assignViewModel.selOrderItem.value!!.arvLocateY
        val locateX = if (isDpt) assignViewModel.selOrderItem.value!!.dptLocateX else assignViewModel.selOrderItem.value!!.arvLocateX
        val point = getString(if (isDpt) R.string.text_departure_point else R.string.text_arrive_point)

        // A zero or negative coordinate counts as unset, so navigation is refused and a toast
        // names which point is missing.
        if (0.0 >= locateY || 0.0 >= locateX) {
            CustomToastView.show(this, String.format(getString(R.string.failed_point_empty), point))
            return
        }

        // A navigation type of 0, or a missing appCore or appDoc, selects Kakao Navi. Any other
        // value selects TMap.
        if ((appCore?.appDoc?.mNaviType ?: 0) == 0) {
            val naviClient = NaviClient.instance
            val carType = ObjOrder.convertKakaoNaviCarType(this@AssignActivity.assignViewModel.loginInfo.car_type_cd)
            val rpOption = appCore?.appDoc?.mKakaoNaviRpOption
            // Map the stored route option code to the Kakao SDK route option
            val optionRp = when (rpOption) {
                0, 1 -> RpOption.FAST
                2 -> RpOption.FREE
                3 -> RpOption.SHORTEST
                4 -> RpOption.NO_AUTO
                5 -> RpOption.WIDE
                6 -> RpOption.HIGHWAY
                8 -> RpOption.NORMAL
                else -> {
                    RpOption.FAST
                }
            }
            // The Location takes longitude (X) before latitude (Y), both as strings. WGS84 is
            // declared below to match.
            val kakaoNaviLocation = Location(name, locateX.toString(), locateY.toString())
            val naviOption = NaviOption(CoordType.WGS84, carType, optionRp)
            lifecycleScope.launch(assignViewModel.mainContext()) {
                // When Kakao Navi is not installed, KakaoNaviLauncher opens its launch page.
                KakaoNaviLauncher(naviClient, this@AssignActivity, kakaoNaviLocation, naviOption).navigate()
            }
        } else {
            val tMapAPI = TMapTapi(this)
            lifecycleScope.launch(assignViewModel.mainContext()) {
                // TMap receives the name and the X-then-Y coordinates, with the current position as
                // the start; a missing T map app brings the install prompt.
                TmapRouteLauncher(tMapAPI, this@AssignActivity, name, locateX, locateY).navigate()
            }
        }
    }

    fun clickOrderExternDataString() {
        val message = assignViewModel.selOrderDetail.value!!.externDataString

        // A blank extern data string shows no dialog at all.
        if (message.isBlank()) {
            return
        }

        showMessageBox(message, true)
    }

    fun clickOrderImage() {
        // Orders without a positive id cannot open the image screen.
        if (0L >= assignViewModel.selOrderItem.value!!.orderId) {
            return
        }

        val intent = Intent(this, OrderImageActivity::class.java)
        intent.putExtra(getString(R.string.key_id), assignViewModel.selOrderItem.value!!.orderId)
        intent.putExtra(getString(R.string.keyOrderStateCode), assignViewModel.selOrderItem.value!!.stateCd)
        intent.putExtra(getString(R.string.key_num), assignViewModel.selOrderItem.value!!.orderNum)
        intent.putExtra(getString(R.string.keyCustomerContactNum), assignViewModel.selOrderItem.value!!.arvPersonTelNum)
        // Launched through startCameraActivityResult rather than startActivity, so the outcome
        // returns to onAssignResult.
        startCameraActivityResult.launch(intent)
    }

    /**
     * Shows a text input dialog with a clear button. On OK, the typed text is saved through the
     * ViewModel along with the fixed arguments 1 and 0. An empty text is still sent.
     */
    fun clickReportInput() {
        val cusView = LayoutInflater.from(this).inflate(R.layout.layout_input_text, null)
        val processReportEditText: EditText = cusView.findViewById<EditText>(R.id.edt_input_text)!!
        val clearButton = cusView.findViewById<FloatingActionButton>(R.id.btn_text_clear)!!
        clearButton.setOnClickListener { v -> clearEditTextField(processReportEditText, v) }
        showMessageBox(getString(R.string.text_input),
            getString(R.string.text_report_info_input),
            getString(R.string.close),
            getString(R.string.ok), object : CustomDialogListener {
                override fun onOkClickListener() {
                    this@AssignActivity.assignViewModel.requestOrderProcessReportObjSave(
                        1,
                        0,
                        processReportEditText.text.toString()
                    )
                }

                override fun onCancelClickListener() {

                }

                override fun onCenterClickListener() {

                }

            },
            cusView,
        )
    }

    /**
     * Asks for a point amount in a number input dialog. Checks happen only when OK is pressed, and
     * closing the dialog sends nothing.
     */
    fun clickShopMoveCashPoint() {
        val title = getString(R.string.dlg_title_shop_move_point)
        val message = getString(R.string.text_shop_move_pint)
        val cusView = LayoutInflater.from(this).inflate(R.layout.layout_input_number, null)
        val pointEditText: EditText = cusView.findViewById<EditText>(R.id.edt_input_number)!!
        pointEditText.setHint(R.string.please_input_move_point)
        val clearButton = cusView.findViewById<FloatingActionButton>(R.id.btn_number_clear)!!
        clearButton.setOnClickListener { v -> clearEditTextField(pointEditText, v) }
        showMessageBox(title, message, getString(R.string.close), getString(R.string.ok), object : CustomDialogListener {

            override fun onOkClickListener() {
                // Empty input, non-number text and negative values are rejected with a toast,
                // while zero passes. For example, "0" sends 0 and "-5" or "5,000" is refused.
                if (TextUtils.isEmpty(pointEditText.text) || 0 > (pointEditText.text.toString().toIntOrNull() ?: -1)) {
                    CustomToastView.show(this@AssignActivity, getString(R.string.error_invalid_point_input))
                    return
                }

                this@AssignActivity.assignViewModel.requestMoveShopCash(pointEditText.text.toString().toInt())
            }

            override fun onCenterClickListener() {

            }

            override fun onCancelClickListener() {

            }
        }, cusView)
    }

    /**
     * Uses the same 8-character minimum as the call button. A valid number opens the message
     * screen with the customer message type, and the number itself is passed as the target name.
     */
    fun clickSmsToCustomer() {
        val callNum = assignViewModel.selOrderDetail.value!!.arvPersonTelNum
        if (callNum.length < 8) {
            CustomToastView.show(this, getString(R.string.fail_empty_call_num))
        } else {
            val intent = Intent(this, SendMessageActivity::class.java)
            intent.putExtra(getString(R.string.key_send_msg_type), TargetMessageType.CUS.num)
            intent.putExtra(getString(R.string.key_send_target_name), callNum)
            startActivityWithFadeInOut(intent)
        }
    }



    /*******************************************************************************************************************
     Event
     ******************************************************************************************************************/
    override fun notifyControllerEvent(
        _what: IAppNotify.APP_NOTIFY?,
        _obj: Any?
    ) {
        // The base class handles the event first, and this class then adds its own reactions.
        super.notifyControllerEvent(_what, _obj)
        when (_what) {
            IAppNotify.APP_NOTIFY.GPS_UPDATE -> assignViewModel.gpsUpdate()
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_DEL_PACKET -> {
                // A null payload becomes 0 and is compared with the selected order's id. For
                // example, a payload of 42 closes the screen only if the selected order's id is
                // also 42. Any other id is ignored.
                val orderId = _obj as Long? ?: 0L
                if (orderId == (assignViewModel.selOrderItem.value as OrderModel.Order).orderId) {
                    // Runs in lifecycleScope with the view model's main context, so the close is
                    // cancelled if the activity is already destroyed.
                    lifecycleScope.launch(assignViewModel.mainContext()) {
                        finishAssignAndClose()
                    }
                }
                return
            }
            else -> {}
        }
    }

    /*******************************************************************************************************************
     Action
     ******************************************************************************************************************/
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The default back handling is not called, so the activity only closes by way of
        // cancelAssignRequest.
        if (assignViewModel.isFabMenuShow()) {
            assignViewModel.setFloatChange(false)
            binding.containerFabMenuView.visibility = View.GONE
            return
        }

        // Reached only when the floating menu is hidden.
        cancelAssignRequest()
    }



    /*******************************************************************************************************************
     Util
     ******************************************************************************************************************/
    fun onClickArriveClipBoardCopy(isArv: Boolean) {
        val orderDetail = (assignViewModel.selOrderDetail.value as OrderModel.OrderDetail)
        // An id of zero or below means no order detail is loaded, so no dialog is built.
        if (0L >= orderDetail.orderId) {
            return
        }

        val inflater = LayoutInflater.from(this)
        val customurldialog =
            inflater.inflate(
                R.layout.layout_arrive_clipboard_copy,
                null
            )

        val content = getString(R.string.dlg_content_clipboard_copy)
        val title = getString(if (isArv) R.string.dlg_title_arv_clipboard_copy else R.string.dlg_title_dpt_clipboard_copy)

        val viewArrName = customurldialog.findViewById<TextView>(R.id.tvw_arv_locate_name)!!

        val viewArrAddress =
            customurldialog.findViewById<TextView>(R.id.tvw_arv_locate_address)!!

        val viewRoadAddress =
            customurldialog.findViewById<TextView>(R.id.tvw_arv_locate_road_address)!!

        // isArv selects the arrival fields; otherwise the departure fields are used, both for the
        // values and for the dialog title.
        val locate_name = if (isArv) orderDetail.arvLocateName else orderDetail.dptLocateName
        val locate_address = if (isArv) orderDetail.arvLocateAddress else orderDetail.dptLocateAddress
        val locate_road_address = if (isArv) orderDetail.arvLocateAlternativeAddress else orderDetail.dptLocateAlternativeAddress

        viewArrName.text = locate_name
        viewArrAddress.text = locate_address
        viewRoadAddress.text = locate_road_address

        // A view with an empty value is disabled so that a tap on it does not copy empty text.
        if (TsUtil.isEmptyString(locate_name)) {
            viewArrName.isEnabled = false
        }
        if (TsUtil.isEmptyString(locate_address)) {
            viewArrAddress.isEnabled = false
        }
        if (TsUtil.isEmptyString(locate_road_address)) {
            viewRoadAddress.isEnabled = false
        }

        // The dialog is created before the click listeners so that each listener can hand it to
        // its copy helper. It is shown only after all three listeners are attached.
        var dialog: CustomDialog? =
            createMessageBox(title, content, ClipboardCopyDialogListener(), customurldialog)
        viewArrName.setOnClickListener { view ->
            copyLocateName(dialog, this, locate_name, view)
        }
        viewArrAddress.setOnClickListener { view ->
            copyLocateAddress(dialog, this, locate_address, view)
        }
        viewRoadAddress.setOnClickListener { view ->
            copyLocateRoadAddress(
                dialog,
                this,
                locate_road_address,
                view
            )
        }
        // Nothing is shown if createMessageBox returned null.
        dialog?.show()
    }



    /**
     * Socket packets go to onSyncPacket after the base handler runs.
     */
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        super.onRecvControllerEvent(what, obj)

        when (what) {
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> { onSyncPacket(obj) }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // Apply a pending card payment result for the selected order, then reset it
        appCore?.appDoc?.mNiceResult?.let { result ->
            if(0 < result.orderId && result.orderId == assignViewModel.selOrderItem.value.orderId)
            {
                // isDone and isFinish are checked separately, so one result can both complete the
                // order and close the screen.
                if(result.isDone)
                    requestOrderDone()

                // When the screen stays open, the order detail is reloaded instead.
                if(result.isFinish)
                    finishAssignAndClose()
                else
                    assignViewModel.getOrderDetail(result.orderId)

                assignViewModel.clearCardItem()
            }

            appCore?.appDoc?.mNiceResult = NiceResult()
        }
    }

    fun showReceiptList() {
        val orderReceiptList = assignViewModel.orderReceiptListFlow.value
        // An empty list shows a toast and nothing else.
        if (orderReceiptList.isEmpty()) {
            CustomToastView.show(this@AssignActivity, getString(R.string.failed_list_size_0))
            return
        }

        // A single receipt skips the chooser dialog.
        if(1 == orderReceiptList.size) {
            openReceiptActivity(orderReceiptList.first())
            return
        }

        val inflater:LayoutInflater = LayoutInflater.from(this@AssignActivity)
        val recyclerLayout: View = inflater.inflate(R.layout.layout_recycler_view, null)
        val recyclerView = recyclerLayout.findViewById<View>(R.id.recycler_view) as RecyclerView
        recyclerView.setHasFixedSize(false)

        val dlg = createMessageBox(
            getString(R.string.choose),
            "",
            null,
            recyclerLayout
        )

        // The adapter is built after the dialog because its item handler takes the dialog.
        val itemAdapter = DlgReceiptListAdapter(
            orderReceiptList,
            OrderReceiptItemHandler(dlg, this@AssignActivity)
        )

        recyclerView.adapter = itemAdapter

        // A null dialog means nothing is shown.
        dlg?.show()
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityAssignBinding {
        return ActivityAssignBinding.inflate(inflater)
    }
}
