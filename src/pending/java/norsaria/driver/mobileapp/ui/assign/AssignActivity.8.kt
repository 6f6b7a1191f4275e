/*
 * Shows one order's assignment screen, found by the id and type passed in the launching intent.
 * onCreate closes the screen when the id is not positive; otherwise it hands the id and type to
 * the view model before anything else. It then starts one lifecycle-scoped collector per
 * view-model flow, each feeding a handler object built with this activity, so state changes drive
 * the UI while clicks call back into the activity's handlers. Last, when the app document selects
 * navigation type 1, it requests T map key authentication and falls back to type 0 on failure.
 */
package norsaria.driver.mobileapp.ui.assign

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.skt.Tmap.TMapTapi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity and view model to the binding so layout expressions can reach them.
        // The same binding is used again below for adapters and listeners.
        assignBinding().apply {
            activity = this@AssignActivity
            vm = getAssignViewModel()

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
        getAssignViewModel().initData(iIntentOrderMid, strOrderType)
        applyDetailTextStyle()
        // Each collector runs in the lifecycle scope on the view model's main context. Because
        // collectLatest is used, a new emission cancels a handler still working on the previous
        // value.
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().eventFlow.collectLatest(EventHandler(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().timerStateCheckSec.collectLatest(TimerHandler(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().isAutoOrderFlow.collectLatest(AutoOrderVisibilityUpdater(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().isAssignOrderFlow.collectLatest(OrderCancelStateUpdater(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().selOrderItem.collectLatest(OrderLoadedHandler(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().selOrderDetail.collectLatest(OrderDetailLoadedHandler(this@AssignActivity)) }

        // Results of API procedures get their own handler, separate from the general event flow.
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().resultApiLoading.collectLatest(ProcedureResultHandler(this@AssignActivity)) }

        // Card payment start, pickup-place arrival and food-delay results each have a dedicated
        // collector.
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().startCardPayFlow.collectLatest(PayStartCollector(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().orderArrivePickupPlaceResultFlow.collectLatest(ApiResultCollector(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().orderFoodDelayResultFlow.collectLatest(FoodDelayHandler(this@AssignActivity)) }

        // The pack list and FAB menu flows feed handlers for the two adapters attached below.
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().orderPackListFlow.collectLatest(PackListHandler(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().fabMenuListFlow.collectLatest(FabMenuHandler(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().orderReceiptListFlow.collectLatest(ReceiptListHandler(this@AssignActivity)) }
        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().isMapHideFlow.collectLatest(MapHideHandler(this@AssignActivity)) }

        launchInLifecycleScope(getAssignViewModel().mainContext()) { getAssignViewModel().orderCopyResultFlow.collectLatest(OrderCopyResultHandler(this@AssignActivity)) }

        assignBinding().apply {
            // Attaches the adapters to the recycler views for the pack list and the floating menu.
            recyclerPackList.adapter = getRvBindOrderAdapter()
            recyclerFabMenuView.adapter = getFloatingMenuAdapter()

            // Inside apply, this is the binding, so ctx captures the activity that every click
            // handler receives along with the clicked view.
            run {
                val ctx = this@AssignActivity
                viewBtnBack.setOnClickListener { v -> onOrderActionClick(ctx, v) }
                btnOrderCancel.setOnClickListener { v -> onCancelAssignClick(ctx, v) }
                withAlcoholLayout.setOnClickListener { v -> onAlcoholWarningClick(ctx, v) }
                tvwOrderBaechaCancel.setOnClickListener { v -> onRunCancelClick(ctx, v) }
                tvwOrderPickupCancel.setOnClickListener { v -> onPickUpCancelClick(ctx, v) }
                tvwOrderDoneCancel.setOnClickListener { v -> onDoneToPickupClick(ctx, v) }
                // Each planned-pickup button, from 5 to 30 minutes, calls its own handler rather
                // than one handler taking the minutes.
                btnPlanPickup05.setOnClickListener { v -> onRunIn5MinClick(ctx, v) }
                btnPlanPickup10.setOnClickListener { v -> onRunIn10MinClick(ctx, v) }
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
                tvwIsMarkerTitleHide.setOnClickListener { v -> onMarkerTitleHideClick(ctx, v) }
                tvwIsMapTitleHide.setOnClickListener { v -> onMapHideClick(ctx, v) }
            }

        }

        // T map navigation (type 1) needs the API key to be authenticated first
        val lAppDoc = getAppCore()?.appDoc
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
                    getAppCore()?.appDoc?.mNaviType = 0
                }
            })
        }
    }

}
