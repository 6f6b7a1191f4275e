/*
 * Shows a map together with the list of received orders, lets the driver pick orders by tap or
 * swipe, and sends assignment or direct-run requests to the sync socket server. onCreate picks the
 * map fragment from the app's map type, sets the title and switches from the intent flags, and
 * starts coroutine collectors that redraw the adapter when view model flows change. A tap or swipe
 * goes through onOrderItemSelected, then handleOrderClick, which checks the running-count limit,
 * the click lock and an attention-shop confirmation before calling requestRunOrder or
 * requestAssignOrder. Replies come back through onRecvControllerEvent as sync packets, which hide
 * the loading view, clear the isReqBaecha guard and add, delete or update orders in the view
 * model. Touches on the empty list area are counted by checkTouchLimit, which opens a timed lock
 * dialog when too many arrive within the configured window.
 */
package norsaria.driver.mobileapp.ui.route

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomTimerDialog
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.custom.SwipeOrderCallback
import norsaria.driver.mobileapp.databinding.ActivityMapRouteBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.OrderModel.Order
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment.SwipeMode
import norsaria.driver.mobileapp.ui.route.adapter.MapRouteOrderListAdapter
import norsaria.driver.mobileapp.ui.route.fragment.INaviMapRouteFragment
import norsaria.driver.mobileapp.ui.route.fragment.KakaoMapRouteFragment
import norsaria.driver.mobileapp.ui.route.fragment.NaverMapRouteFragment
import norsaria.driver.mobileapp.ui.route.fragment.TMapRouteFragment

/**
 * Activity that hosts the route map and the order list, and also acts as the touch listener for
 * the empty-list views so their touches feed the click-limit counter.
 */
@AndroidEntryPoint
class MapRouteActivity : Hilt_MapRouteActivity<ActivityMapRouteBinding>(), View.OnTouchListener {

    // 지도 ViewModel
    private val mapRouteViewModelDelegate = viewModels<MapRouteViewModel>()
    /**
     * The getter resolves the activity-scoped delegate on each access, so every caller shares the
     * same view model instance for this activity.
     */
    val mapRouteViewModel get() = mapRouteViewModelDelegate.value

    // 접수주문 미수행목록 아답터
    private val orderAdapterDelegate = lazy {
        // Built lazily on first use of orderAdapter, which happens in onCreate; the swipe handler
        // receives this activity.
        MapRouteOrderListAdapter(OrderSwipeHandler(this))
    }
    val orderAdapter get() = orderAdapterDelegate.value

    // 주문 터치 셋 카운트
    private var touchCount = 0
    /**
     * Start time in milliseconds of the current touch-counting window, taken on the first touch
     * while touchCount is 0.
     */
    private var emptyViewCurrentTimeMillis: Long = 0
    /**
     * Guards against a second request while one is pending: it is set by requestAssignOrder and
     * requestRunOrder, and cleared on a failed send, on the local-only assign path, or when reply
     * packet 1212 or 1222 arrives.
     */
    private var isReqBaecha = false // 배차요청 및 운행요청 하는 상태

    override fun bindingInflater(inflater: LayoutInflater): ActivityMapRouteBinding =
        ActivityMapRouteBinding.inflate(inflater)

    /**
     * 뒤로가기 버튼 클릭
     */
    private fun onBackButtonClick(view: View) {
        // Closes the screen without setting a result.
        finish()
    }

    /**
     * 다중 배차 클릭
     */
    private fun onMultiBaechaButtonClick(view: View) {
        requestMultiBaecha2()
    }


    /*
     * 다중배차 요청
     */
    private fun requestMultiBaecha2() {
        // The selection must hold between 1 and 10 orders; for example, 0 or 11 selected shows a
        // toast and sends nothing.
        val orderSet = mapRouteViewModel.selectedOrders.value // HashSet<Long>
        if (orderSet.size <= 0) {
            showToast(getString(R.string.failed_multi_baecha_count_zero))
            return
        }
        if (10 < orderSet.size) {
            showToast(getString(R.string.failed_multi_baecha_count_exceeded))
            return
        }
        // Counts have passed, so the view model performs the multi-assign request.
        mapRouteViewModel.requestMultiBaecha(false)
    }

    /*
     * 접수주문목록 항목 선택
     */
    internal fun onOrderItemSelected(order: Order, isDpt: Boolean, swipeOptionCode: Int): Boolean {

        // While a multi-selection is active, a tap removes that order from the selection and does
        // nothing else.
        if (mapRouteViewModel.selectedOrders.value.isNotEmpty()) {
            mapRouteViewModel.unSelectOrder(order.orderId)
            return false
        }
        // Only orders with stateCd 2 take the assignment path, and only while the list is not
        // locked; every other tap just moves the map.
        if (order.stateCd == 2 && mapRouteViewModel.isLockOrder.value != true) {
            //오더클릭전 예외처리
            if (1 != mapRouteViewModel.loginInfo.driver_attend) {
                Toast.makeText(this,getString(R.string.isNotAttendWorkType),Toast.LENGTH_SHORT).show()
                return false
            }
            // The order is marked selected before the checks run, and each failing branch below
            // unmarks it again.
            mapRouteViewModel.selectedOrder(order.orderId, true)
            if (checkForcedAssignBlock()) {
                // Any previous map pack selection is cleared before a new request builds its own
                // pack list.
                appCore?.appDoc?.clearMapPackOrder()
                if (!handleOrderClick(order, false, swipeOptionCode)) {
                    mapRouteViewModel.selectedOrder(order.orderId, false)
                    return false
                }
                return true
            } else {
                mapRouteViewModel.selectedOrder(order.orderId, false)
                return false
            }
        }

        // In lock mode with the selected-order view switched on, the tapped order becomes the one
        // shown.
        if (mapRouteViewModel.isLockOrder.value && mapRouteViewModel.isViewSelectOrder.value) {
            mapRouteViewModel.setSelOrder(order)
        }
        // isDpt chooses the departure or arrival coordinates; both calls pass Y before X.
        if (isDpt)
            mapRouteViewModel.moveDpt(order.dptLocateY, order.dptLocateX)
        else
            mapRouteViewModel.moveArv(order.arvLocateY, order.arvLocateX)
        return false
    }

    /*
     * 스와이프 설정
     */
    private fun setupSwipeMode(swipeOptionCode: Int) {
        // Swipes always use arrival coordinates (isDpt false); when the selection path returns
        // false, the order is added back so the swiped-away row reappears.
        setupSwipeCallback { order ->
            if (!onOrderItemSelected(order, false, swipeOptionCode)) {
                mapRouteViewModel.addOrder(order.orderId, order.stateCd)
            }
        }
    }

    private fun setupSwipeCallback(callback: (Order) -> Unit) {

        val swipeCallback = object : SwipeOrderCallback(this) {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Drag flags are 0, so rows cannot be reordered; only the swipe directions come
                // from the view model.
                return makeMovementFlags(
                    0,
                    mapRouteViewModel.getSwipeFlag()
                )
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                // 잠금 상태일 때 스와이프를 금지합니다.
                return !mapRouteViewModel.isLockOrder.value
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The order is looked up from the holder's position at swipe time, before any
                // coroutine runs.
                val itemPos = viewHolder.bindingAdapterPosition
                val order = orderAdapter.getItemOrder(itemPos)
                // The callback itself always runs on the main context, because it touches views
                // and dialogs.
                lifecycleScope.launch(mapRouteViewModel.ioContext()) {
                    withContext(mapRouteViewModel.mainContext()) {
                        callback(order)
                    }
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        // The helper is kept in the view model so onCreate can later detach a stored helper by
        // attaching it to null.
        mapRouteViewModel.setItemTouchHelper(itemTouchHelper)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    /*
     * 주문 항목 클릭 이벤트
     */
    private fun handleOrderClick(
        order: Order,
        isChecked: Boolean,
        swipeOptionCode: Int
    ): Boolean {
        // 운행중 주문 최대 개수 확인
        val orderMaxRunningCount = mapRouteViewModel.loginInfo.order_max_running_count
        // A limit of 0 or less disables the check. Otherwise, orders in states 3, 4 and 5 are
        // summed; for example, a limit of 3 with 2 orders in state 3 and 1 in state 4 gives 3 ≤ 3,
        // so the click is rejected.
        if (orderMaxRunningCount > 0) {
            appCore?.let { appCore ->
                if (orderMaxRunningCount <= appCore.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_3.ordinal)
                    + appCore.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_4.ordinal)
                    + appCore.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_5.ordinal)
                ) {
                    showToast(getString(R.string.fail_order_running_count_max))
                    return false
                }
            }
        }

        // Remaining lock = orderClickLockSec − (now − dateTicks2) in seconds. For example, a 30 s
        // lock on an order received 12 s ago leaves 18, which is shown in the toast and blocks the
        // click.
        if (order.orderClickLockSec > 0) {
            val ticks_sec = TsUtil.getCurrentTimeStampSecond() - order.dateTicks2
            if (order.orderClickLockSec - ticks_sec > 0) {
                showToast(String.format(getString(R.string.fail_order_click_lock), order.orderClickLockSec - ticks_sec))
                return false
            }
        }

        // Only the first pass (isChecked false) asks for confirmation. It returns false at once,
        // so the caller unselects the order and a swipe restores the row, while the dialog decides
        // later.
        if (isChecked == false && order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_CHECK_ATTENTION_SHOP.value > 0) {
            showMessageBox(
                getString(R.string.alert),
                getString(R.string.checkAttentionShopOrder),
                getString(R.string.cancel),
                getString(R.string.assign),
                object : CustomDialogListener {
                    override fun onOkClickListener() {
                        // Confirming re-enters with isChecked true, which skips this dialog. If
                        // that attempt fails, the order is unselected, and the row is re-added
                        // unless swipe mode is NONE.
                        if (!handleOrderClick(order, true, swipeOptionCode)) {
                            mapRouteViewModel.selectedOrder(order.orderId, false)
                            if (SwipeMode.NONE.code != swipeOptionCode) {
                                mapRouteViewModel.addOrder(order.orderId, order.stateCd)
                            }
                        }
                    }
                    // Cancel needs no work, because the first return already unselected and
                    // restored the order.
                    override fun onCancelClickListener() { }
                    override fun onCenterClickListener() {}

                })
            return false
        }

        // In ENABLED swipe mode, the state change is sent through the view model with target state
        // 4, and pack collection and socket requests are skipped.
        if (SwipeMode.ENABLED.code == swipeOptionCode) {
            mapRouteViewModel.requestOrderStateChange(order.orderId, order.stateCd, 4, -1, 1)
            return true
        }

        // 팩주문정보 구성
        var isPack = collectPackOrders(order)

        // 직접운행가능 설정여부 및 앱 옵션 확인
        if ((mapRouteViewModel.loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DIRECT_RUN_ABLE.value) > 0
            && (appCore?.appDoc?.mOption ?: 0) and 0x00000100 > 0
        ) {
            // 운행요청
            return requestRunOrder(order, isPack)
        }

        // 배차요청(팩주문|일반주문)
        return requestAssignOrder(order, isPack)
    }

    /*
     * 팩주문목록 구성
     */
    private fun collectPackOrders(order: Order): Boolean {
        // The shared pack list is emptied under its lock. It returns true for any positive
        // bindOrderId, even when no accepted order matched, and false when appCore is null.
        appCore?.let { appCore ->
            synchronized(appCore.appDoc.mLockOrderPackList){
                appCore.appDoc.mOrderPackList.clear()
            }
            if (0L < order.bindOrderId) {
                // Pack members are the pool orders sharing the bind id that are accept orders, so
                // the tapped order is included only if it is in the pool and accepted.
                for (item in appCore.appDoc.mRecvOrderPool.list) {
                    if (order.bindOrderId == item.bind_order_id) {
                        if (item.isAcceptOrder())
                            appCore.appDoc.pushPackOrder(item)
                    }
                }
                return true
            }
        }

        return false
    }

    /*
     * 앱 이벤트 처리
     */
    internal fun handleAppEvent(event: AppEvent) {
        // The loading view is hidden before the message box opens; event types other than these
        // two are ignored.
        if (event is AppEvent.createMessageBox) {
            displayLoading(false)
            showMessageBox(event.title, event.content, event.cancel, event.ok, event.event)
        } else if (event is AppEvent.Toast) {
            CustomToastView.show(this, event.message, event.duration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are the data-binding variables the layout reads for the activity and the view
        // model.
        binding.activity = this
        binding.vm = mapRouteViewModel

        // 기기 전원 꺼짐 방지
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 지도 화면구성
        setupMapFragment()

        // 메세지 표시 옵션
        val isRunningOrder = intent.getBooleanExtra(getString(R.string.flag_is_running_order), false)
        val isMultiOrder = intent.getBooleanExtra(getString(R.string.flag_is_multi_order),false)
        if(isRunningOrder){
            binding.switchRunningOrders.visibility = View.GONE
            binding.switchOrderLock.visibility = View.GONE
            binding.switchViewSelectedOrder.visibility = View.GONE
            binding.tvwActivityTitle.text = getString(R.string.button_order_map_marker_state_4)
        } else if (isMultiOrder){   //다중배차
            binding.tvwActivityTitle.text = getString(R.string.button_order_map_marker_multi)
            binding.switchRunningOrders.visibility = View.VISIBLE
        } else {
            binding.switchRunningOrders.visibility = View.VISIBLE
            binding.switchOrderLock.visibility = View.VISIBLE
            binding.tvwActivityTitle.text = getString(R.string.button_order_map_marker_state_2)
            // Empty-area touch listeners are set only in the normal mode, so the click limit
            // applies only there.
            binding.viewEmpty.setOnTouchListener(this)
            binding.layEmptyRecyclerView.setOnTouchListener(this)
        }

        /** 접수 주문목록 업데이트 */
        mapRouteViewModel.setStartSetup(isRunningOrder, isMultiOrder)

        // 어댑터 옵션 설정
        appCore?.let { appCore ->
            orderAdapter.setAddressViewType(appCore.appDoc.mAddressViewType)
            orderAdapter.setLoginInfoData(mapRouteViewModel.loginInfo)
            orderAdapter.setAppOption(appCore.appDoc.mOption)
        }

        // 리사이클러뷰 설정
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.setItemAnimator(null) // 변경시 깜박임 방지
        binding.recyclerView.adapter = orderAdapter

        // The list is redrawn once a second so that time-dependent row content stays current;
        // a new minute refreshes the elapsed times. collectLatest drops a redraw that is still
        // pending when the next tick arrives.
        launchCollector(this, mapRouteViewModel.ioContext()) {
            mapRouteViewModel.timerFlow(1000L).collectLatest {
                updatePassTimeIfChanged(it)
                withContext(mapRouteViewModel.mainContext()) {
                    orderAdapter.notifyDataSetChanged()
                }
            }
        }

        launchCollector(this, mapRouteViewModel.mainContext()) {
            // Rows are redrawn whenever the lock state flips, because rendering depends on it.
            mapRouteViewModel.isLockOrder.collectLatest {
                orderAdapter.notifyDataSetChanged()
            }
        }

        // 접수수신된 주문목록 구성
        launchCollector(this, mapRouteViewModel.mainContext()) {
            collectOrderList(isRunningOrder)
        }

        // 선택한 오더 확인
        launchCollector(this, mapRouteViewModel.mainContext()) {
            mapRouteViewModel.selectedOrders.collectLatest {
                orderAdapter.notifyDataSetChanged()
            }
        }

        // API 여부확인
        launchCollector(this, mapRouteViewModel.mainContext()) {
            // Each API loading result is passed to a new MapRouteResultHandler bound to this
            // activity.
            mapRouteViewModel.resultApiLoading.collectLatest {
                MapRouteResultHandler(this@MapRouteActivity).handle(it)
            }
        }

        launchCollector(this, mapRouteViewModel.mainContext()){
            mapRouteViewModel.eventFlow.collectLatest {
                handleAppEvent(it)
            }
        }

        launchCollector(this, mapRouteViewModel.mainContext()){
            // The saved auto-map setting is read once. If it was true and the flow later reports
            // false, the value is forced back to true a single time; after that, a false value
            // stays.
            var preFlag = mapRouteViewModel.getAutoMapCheck().firstOrNull() ?: false
            mapRouteViewModel.isAutoMap.collectLatest { isAutoMap ->
                if (preFlag && !isAutoMap) {
                    preFlag = false
                    mapRouteViewModel.isAutoMap.value = true
                }
            }
        }

        launchCollector(this, mapRouteViewModel.ioContext()){
            // The swipe type option is loaded on the IO context.
            mapRouteViewModel.getSwipeTypeOption()
        }

        binding.toolbarBtnBack.setOnClickListener {
            onBackButtonClick(it)
        }

        binding.btnMultiOrderSelected.setOnClickListener {
            onMultiBaechaButtonClick(it)
        }

        // Swipe setup applies only to the normal mode. USE_ONLY_DIRECT_RUN selects ONLY_SWIPE;
        // otherwise DIRECT_RUN_ABLE with a clear option bit selects ENABLED; in any other case, a
        // stored helper is detached.
        if (!isRunningOrder && !isMultiOrder) {
            if ((mapRouteViewModel.driverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.USE_ONLY_DIRECT_RUN.value) > 0) {
                setupSwipeMode(SwipeMode.ONLY_SWIPE.code)
            } else {
                // 직접운행 가능 설정 시 스와이프 사용
                if ((mapRouteViewModel.loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DIRECT_RUN_ABLE.value) > 0 &&
                    (appCore?.appDoc?.mOption ?: 0) and 0x40000000 <= 0
                ) {
                    setupSwipeMode(SwipeMode.ENABLED.code)
                } else {
                    // 기본값: 스와이프 금지
                    mapRouteViewModel.itemTouchHelper.value?.attachToRecyclerView(null)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The order list view is refreshed on each resume.
        mapRouteViewModel.setOrderListView()
    }


    // App -> Controller 메세지 전송
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        super.onRecvControllerEvent(what, obj)
        when (what) {
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS -> {
                // After the socket reconnects, the list is rebuilt on the default context.
                lifecycleScope.launch(mapRouteViewModel.defaultContext()) {
                    mapRouteViewModel.setOrderListView()
                }
            }
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> handleSyncPacket(obj)
            else -> {}
        }
    }

    private fun handleSyncPacket(obj: Any?) {
        // A null payload is ignored; otherwise it is treated as a PK_BASE_SYNC, then cast to the
        // concrete packet class for its command.
        if (obj == null) return
        val baseSync = obj as PK_BASE_SYNC
        // Commands not listed here are ignored.
        when (baseSync.headCmd.toInt()) {
            // Command 7001 only shows the alive toast.
            7001 -> {
                appCore?.showRecvAliveToast()
            }

            // Both add-packet variants (1101 and 1103) are handled the same way: the order is
            // added with the state from the packet.
            1101 -> {
                val packet = obj as ProtocolSyncDriverApp.PK_ORDER_ADD_OLD
                mapRouteViewModel.addOrder(packet.m_order_id, packet.m_state_cd)
            }

            1103 -> {
                val packet = obj as ProtocolSyncDriverApp.PK_ORDER_ADD
                mapRouteViewModel.addOrder(packet.m_order_id, packet.m_state_cd)
            }

            1102 -> {
                val packet = obj as ProtocolSyncDriverApp.PK_ORDER_DEL
                mapRouteViewModel.delOrder(packet.m_order_id)
            }

            // Server assign packets (1201 and 1204) also hide the loading view before adding the
            // order.
            1201 -> {
                displayLoading(false)
                val packet = obj as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD
                mapRouteViewModel.addOrder(packet.m_order_id, packet.m_state_cd)
            }

            1204 -> {
                displayLoading(false)
                val packet = obj as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN
                mapRouteViewModel.addOrder(packet.m_order_id, packet.m_state_cd)
            }

            // Reply to PK_DRIVER_BAECHA_REQ. Result 1 opens the order screen; a negative result
            // puts the order back as state 2; 0 or any value above 1 removes it.
            1212 -> {
                displayLoading(false)
                isReqBaecha = false
                val packet = obj as ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES
                appCore?.let { appCore ->
                    when {
                        1 == packet.m_result_value -> {
                            // The hold time comes from the sync login info, falling back to 10
                            // when that is null or the value is 0 or less; for example, a
                            // driver_baecha_hold_sec of 0 becomes 10.
                            appCore.appDoc.mOrderRemainCount = if(appCore.appDoc.mLoginInfoSyncSocket == null) 10
                            else appCore.appDoc.mLoginInfoSyncSocket.driver_baecha_hold_sec

                            if(appCore.appDoc.mOrderRemainCount <= 0)
                                appCore.appDoc.mOrderRemainCount = 10

                            // The screen opens only if baechaOrder was set by a successful send in
                            // requestAssignOrder, and it uses the packet's order id.
                            appCore.appDoc.baechaOrder?.let {

                                val intent = Intent(this, TsUtil.getOrderClass(appCore.appDoc.mOption ,
                                    mapRouteViewModel.loginInfo.isOldAssignView,true))
                                intent.putExtra(getString(R.string.key_id), packet.m_order_id)
                                intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.ASSIGN_ORDER.typeName)
                                startActivity(intent)
                            }
                        }
                        packet.m_result_value < 0 ->
                            mapRouteViewModel.addOrder(packet.m_order_id, 2)
                        else ->
                            mapRouteViewModel.delOrder(packet.m_order_id)
                    }
                }
            }

            // Reply to PK_ORDER_RUN_REQ. Result 1 moves the order to state 4; a negative result
            // restores state 2; any other value removes the order.
            1222 -> {
                displayLoading(false)
                isReqBaecha = false
                val packet = obj as ProtocolSyncDriverApp.PK_ORDER_RUN_RES
                when {
                    1 == packet.m_result_value ->
                        mapRouteViewModel.updateOrderState(packet.m_order_id, 4)
                    packet.m_result_value < 0 ->
                        mapRouteViewModel.addOrder(packet.m_order_id, 2)
                    else ->
                        mapRouteViewModel.delOrder(packet.m_order_id)
                }

                // A null body becomes empty, so no toast is shown.
                val msg = packet.m_msg_body ?: ""
                if(msg.isNotEmpty()){
                    showToast(msg.toString())
                }
            }

            // A done reply removes the order from the list.
            1242 -> {
                val packet = obj as ProtocolSyncDriverApp.PK_ORDER_DONE_RES
                mapRouteViewModel.delOrder(packet.m_order_id)
            }
        }
    }

    /**
     * Coroutines started here live in the owner's lifecycleScope, so they are cancelled on destroy
     * but keep collecting while the activity is in the background.
     */
    private fun launchCollector(
        owner: LifecycleOwner,
        ctx: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        owner.lifecycleScope.launch(ctx) {
            block()
        }
    }

    private fun setupMapFragment() {
        // Map type 2 selects TMap and 3 selects Kakao. Type 5 selects Naver only when both company
        // flags carry IS_USE_MOBILE_NAVER_MAP. Any other value, including null, selects INavi.
        val fragment = when (appCore?.appDoc?.mMapType) {
            2 -> TMapRouteFragment.newInstance()
            3 -> KakaoMapRouteFragment.newInstance()
            5 -> {
                val flag = mapRouteViewModel.loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP > 0
                && (mapRouteViewModel.loginInfo.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP >  0)
                if(flag){
                    NaverMapRouteFragment.newInstance()
                } else{
                    INaviMapRouteFragment.newInstance()
                }
            }
            else -> INaviMapRouteFragment.newInstance() // 기본값 INAVI
        }

        // The fragment is added into the R.id.mapFragment container each time onCreate runs.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.mapFragment, fragment)
        }.commit()
    }



    /**
     * Returns false, with a toast, only when FORCED_ORDER_ASSIGN_BLOCK is set and the pool holds a
     * running company-assigned order; it returns true in every other case, including when appCore
     * is null.
     */
    private fun checkForcedAssignBlock(): Boolean {
        // 강제배차 일시 제한 설정
        if (mapRouteViewModel.loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.FORCED_ORDER_ASSIGN_BLOCK.value > 0) {
            // 운행중인 회사배차 주문이 있으면 배차를 막는다.
            appCore?.let {
                for (tmpRecvOrder in it.appDoc.mRecvOrderPool.list) {
                    if (tmpRecvOrder.isRunningOrder && tmpRecvOrder.isFlagCompanyBaechaOrder()) {
                        showToast(getString( R.string.failed_focures_order_block))
                        return false
                    }

                }
            }
        }
        return true
    }

    /**
     * When neither the company nor the driver USE_DRIVER_ORDER_ASSIGN_REQUEST flag is set, the
     * order screen opens locally with no server round trip. Otherwise PK_DRIVER_BAECHA_REQ is
     * sent, and the 1212 reply finishes the flow.
     */
    private fun requestAssignOrder(order: Order, isPack: Boolean): Boolean {
        if (isReqBaecha)
            return false
        isReqBaecha = true
        appCore?.let { appCore ->

            appCore.appDoc.baechaOrder?.let {
                // Any earlier assignment target is dropped first, so only this order can be picked
                // up by the reply handler.
                appCore.appDoc.setBaechaOrder(null, 0)
            }

            // 핵심 배차요청방식과 접수만 하는 방식 분류
            if ((mapRouteViewModel.loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.value) <= 0 &&
                (mapRouteViewModel.loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.value) <= 0) {
                var tmpBaechaOrder: ObjOrder?

                tmpBaechaOrder = appCore.appDoc.mRecvOrderPool.get(order.orderId)
                if (tmpBaechaOrder != null) {
                    tmpBaechaOrder.m_is_reorder = true
                    appCore.appDoc.setBaechaOrder(tmpBaechaOrder, 0)
                }

                val intent = Intent(this, TsUtil.getOrderClass(appCore.appDoc.mOption ,
                    mapRouteViewModel.loginInfo.isOldAssignView,true))
                intent.putExtra(getString(R.string.key_id), order.orderId)
                intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.ASSIGN_ORDER.typeName)

                startActivityWithFadeInOut(intent)

                // 자동배차 알람과 옵션
                if ((mapRouteViewModel.loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.value) > 0 ||
                    (appCore.appDoc.mOption and 0x00000040) <= 0) {
                    if (tmpBaechaOrder != null)
                        tmpBaechaOrder.m_is_sound_play = true
                } else {
                    mapRouteViewModel.delOrder(order.orderId)
                }
                // The guard is released at once, because the local path expects no reply.
                isReqBaecha = false
                return true
            }

            // The loading view stays until the 1212 reply or a send failure hides it.
            displayLoading(true, false)

            val packetSync = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_REQ(
                order.orderId,
                mapRouteViewModel.loginInfo.driver_key, 1
            )
            if (appCore.syncServer.sendPacketToSocketServer(packetSync)) {
                // baechaOrder is set with state 3 only after a successful send, which lets the
                // 1212 handler open the order screen.
                val tmpBaechaOrder = appCore.appDoc.mRecvOrderPool.get(order.orderId)
                if (tmpBaechaOrder != null) {
                    tmpBaechaOrder.m_is_reorder = true
                    appCore.appDoc.setBaechaOrder(tmpBaechaOrder, 3)
                }
                return true
            } else {
                // On a send failure, the guard and loading view are reset and false is returned,
                // so the caller unselects the order.
                isReqBaecha = false
                displayLoading(false)
            }

        }
        return false
    }

    /**
     * Shows loading and sets the guard before sending. A pack is requested by its bindOrderId and
     * a single order by its orderId, each registered with addOrderRunReuqest first. After a
     * successful send, the tapped order leaves the list until the 1222 reply.
     */
    private fun requestRunOrder(order: Order, isPack: Boolean): Boolean {
        if (isReqBaecha)
            return false
        isReqBaecha = true
        displayLoading(true, false)

        appCore?.let { appCore ->

            appCore.appDoc.setBaechaOrder(null, 0)

            if (isPack) {
                appCore.appDoc.addOrderRunReuqest(order.bindOrderId, 6)
                val packetSync = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(
                    order.bindOrderId,
                    mapRouteViewModel.loginInfo.driver_key, 1
                )

                // When the send fails, the guard and loading view are reset and false is returned,
                // so the order is not removed.
                if (!appCore.syncServer.sendPacketToSocketServer(packetSync)){
                    isReqBaecha = false
                    displayLoading(false)
                    return false
                }
            } else {
                appCore.appDoc.addOrderRunReuqest(order.orderId, 6)
                val packetSync = ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(
                    order.orderId,
                    mapRouteViewModel.loginInfo.driver_key, 1
                )

                if (!appCore.syncServer.sendPacketToSocketServer(packetSync)){
                    isReqBaecha = false
                    displayLoading(false)
                    return false
                }
            }

            mapRouteViewModel.delOrder(order.orderId)
        }
        return true
    }

    /**
     * 빈 화면 터치 처리
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // An up event on either empty view counts as a touch. Returning false leaves the event
        // unconsumed, so the views still handle it.
        if (event != null) {
            if (v?.id == R.id.lay_empty_recycler_view || v?.id == R.id.view_empty) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                        checkTouchLimit()
                    }
                }

            }
        }
        return false
    }

    /**
     * 비정상 오더 클릭 제한 설정
     */
    private fun checkTouchLimit() {
        // Counting runs only when all three limits are positive, the list is unlocked and the
        // driver is attending.
        appCore?.let {
            val orderListClickSec = mapRouteViewModel.loginInfo.driver_order_click_sec_limit
            val orderListCount = mapRouteViewModel.loginInfo.driver_order_click_count_limit
            val orderListLockCount = mapRouteViewModel.loginInfo.driver_order_click_lock_limit
            if (orderListClickSec > 0 && orderListCount > 0 && orderListLockCount > 0) {
                if (!mapRouteViewModel.isLockOrder.value && mapRouteViewModel.loginInfo.driver_attend > 0) {
                    if (touchCount <= 0) {
                        emptyViewCurrentTimeMillis = System.currentTimeMillis()
                    }
                    val elapsedSeconds: Long =
                        (System.currentTimeMillis() - emptyViewCurrentTimeMillis) / 1000L
                    // Worked example with a 5 s window and a count limit of 3. The first touch
                    // starts the window and touchCount becomes 1. The 2nd and 3rd touches make it
                    // 2 and 3, and the 4th touch within 5 s makes it 4, which is over the limit,
                    // so the lock dialog opens. A touch after the window has passed restarts the
                    // window at that moment and counts as its first. That touch cannot open the
                    // dialog, because elapsedSeconds was measured before the restart.
                    if (elapsedSeconds > orderListClickSec) {
                        emptyViewCurrentTimeMillis = System.currentTimeMillis()
                        touchCount = 0
                    }
                    ++touchCount
                    if (orderListCount < touchCount && elapsedSeconds <= orderListClickSec) {
                        touchCount = 0

                        // Whether touches within the limit reset the dialog's timers comes from
                        // company_driver_app_config_flag.
                        val isTouchResetAllLockTimer =
                            mapRouteViewModel.loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.RESET_TIMER_ON_TOUCH_WITHIN_LIMIT.value > 0
                        val dialog = CustomTimerDialog(
                            orderListLockCount,
                            orderListClickSec,
                            orderListCount,
                            isTouchResetAllLockTimer,
                            mapRouteViewModel.mainContext()
                        )
                        // The dialog cannot be dismissed by back or an outside touch, so it stays
                        // until its own timer logic ends it.
                        dialog.isCancelable = false
                        dialog.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }


}
