/*
 * Shows a map for one selected order, or for none, and hosts a map fragment chosen from the app's
 * map type setting. onCreate reads the order id, list type, full-map flag and state code from the
 * intent, passes the first two to MapViewModel.initData, and sets button and panel visibility from
 * the state code and option bits. The assign button runs handleOrderClick, which checks limits and
 * lock times, may ask for confirmation, gathers bundled orders and sends a run or assign request.
 * Replies and order changes arrive as sync packets in handleSyncPacket, which usually closes the
 * screen when they concern the shown order.
 */
package norsaria.driver.mobileapp.ui.mapv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityMapBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.OrderModel.Order
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.main.MainActivity
import norsaria.driver.mobileapp.ui.mapv2.fragment.INaviMapFragment
import norsaria.driver.mobileapp.ui.mapv2.fragment.KakaoMapFragment
import norsaria.driver.mobileapp.ui.mapv2.fragment.NaverMapFragment
import norsaria.driver.mobileapp.ui.mapv2.fragment.TMapFragment

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity<ActivityMapBinding>(){
    /**
     * Scoped to this activity; selOrderItem is read with !! or cast to Order in many handlers, so
     * those paths assume initData has already set it.
     */
    private val mapViewModel : MapViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater): ActivityMapBinding {
       return ActivityMapBinding.inflate(inflater)
    }

    /**
     * Returns early when R.id.mapFragment already holds a fragment, so a recreated activity whose
     * fragment manager restored the old map does not get a second one on top. Nothing is added
     * when appCore is null.
     */
    private fun addMapFragment() {
        appCore?.let {
            if (supportFragmentManager.findFragmentById(R.id.mapFragment) != null) return@let
            val fragment = when(it.appDoc.mMapType){
                1 -> {
                    INaviMapFragment.newInstance()
                }
                2 -> {
                    TMapFragment.newInstance()
                }
                3 -> {
                    KakaoMapFragment.newInstance()
                }
                5 -> {
                    // Naver is used only when both the level-1 company extended flag and the
                    // company extended flag have the IS_USE_MOBILE_NAVER_MAP bit; if either AND
                    // gives 0, type 5 falls back to INavi.
                    if (0L < (mapViewModel.getLoginInfo().company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP) &&
                        0L < (mapViewModel.getLoginInfo().company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)) {
                        NaverMapFragment.newInstance()
                    } else {
                        INaviMapFragment.newInstance()
                    }
                }
                else -> {
                    INaviMapFragment.newInstance()
                }
            }

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.mapFragment,fragment)
            transaction.commit()
        }
    }
    /**
     * GPS updates are forwarded to the view model. An assign-delete packet carries an order id,
     * and a match with the selected order closes the screen on the main context once the activity
     * is started.
     */
    override fun notifyControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        super.notifyControllerEvent(_what, _obj)

        when (_what) {
            IAppNotify.APP_NOTIFY.GPS_UPDATE -> {
                mapViewModel.gpsUpdate()
            }
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_DEL_PACKET -> {
                // A null id becomes 0L, which matches only a selected order whose id is 0.
                val syncDeleteOrderId = _obj as Long?
                if ((syncDeleteOrderId ?: 0L) == mapViewModel.selOrderItem.value!!.orderId)
                    launchOnLifecycle(this@MapActivity, mapViewModel.mainContext()) { finish() }
            }
            else -> {}
        }
    }
    /**
     * Only SYNC_SOCKET_RECV_PACKET is handled here; every other event goes no further than super.
     */
    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        super.onRecvControllerEvent(_what, _obj)

        when (_what) {
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> {
                handleSyncPacket(_obj)
            }
            else -> {}
        }
    }

    /**
     * Dispatches on the packet header command and casts the packet to the class tied to that
     * command, so each cast relies on the command and class agreeing. Commands not listed are
     * ignored, and nothing happens when appCore is null.
     */
    private fun handleSyncPacket(_obj: Any?) {
        if (_obj == null)
            return

        val _pk = _obj as PK_BASE_SYNC
        appCore?.let {
            when (_pk.headCmd.toInt()) {

                // Only shows the alive toast; the map stays open.
                7001 -> {
                    it.showRecvAliveToast()
                }

                // Closes the screen only when the same order arrives with a different state code.
                // For example, with the selected order in state 2, a packet carrying state 3
                // finishes the activity, while one carrying state 2 leaves the map open. 1103
                // below does the same with the newer packet class.
                1101 ->{
                    val assignOrder = _pk as ProtocolSyncDriverApp.PK_ORDER_ADD_OLD

                    if (assignOrder.m_order_id==(mapViewModel.selOrderItem.value as Order).orderId &&
                        (mapViewModel.selOrderItem.value as Order).stateCd != assignOrder.m_state_cd) {
                        finish()
                    }
                }
                1103 -> {
                    val assignOrder = _pk as ProtocolSyncDriverApp.PK_ORDER_ADD

                    if (assignOrder.m_order_id==(mapViewModel.selOrderItem.value as Order).orderId &&
                        (mapViewModel.selOrderItem.value as Order).stateCd != assignOrder.m_state_cd) {
                        finish()
                    }
                }
                // Clears the baecha order with setBaechaOrder(null, 0) before closing, so the
                // deleted order is not kept as the current one.
                1102 -> {
                    val assignOrder = _pk as ProtocolSyncDriverApp.PK_ORDER_DEL

                    //현재 오더를 삭제하였다.
                    if (assignOrder.m_order_id==(mapViewModel.selOrderItem.value as Order).orderId) {
                        it.appDoc.setBaechaOrder(null, 0)
                        finish()
                    }
                }
                // The loading indicator is hidden for any order, but the screen closes only for
                // the selected one; 1204 repeats this with the newer packet class.
                1201 -> {
                    displayLoading(false)
                    val assignOrder =_pk as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD
                    if (assignOrder.m_order_id == (mapViewModel.selOrderItem.value as Order).orderId) {
                        finish()
                    }
                }
                1204 -> {
                    displayLoading(false)
                    val assignOrder =_pk as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN
                    if (assignOrder.m_order_id == (mapViewModel.selOrderItem.value as Order).orderId) {
                        finish()
                    }
                }
                // Only a result value of 1 opens the assigned-order screen. The remaining count
                // comes from driver_baecha_hold_sec: a hold of 15 gives 15, while a hold of 0 or
                // missing login info gives 10. The screen then finishes whatever the result.
                1212 -> {
                    displayLoading(false)

                    val assintOrderResult = _pk as ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES
                    if(1 == assintOrderResult.m_result_value){
                        it.appDoc.mOrderRemainCount = it.appDoc.mLoginInfoSyncSocket?.driver_baecha_hold_sec ?: 10
                        if (it.appDoc.mOrderRemainCount <= 0)
                            it.appDoc.mOrderRemainCount = 10

                        // The target activity class comes from TsUtil.getOrderClass, using the app
                        // option and the old-assign-view setting; the intent carries the order id
                        // and the ASSIGN_ORDER type name.
                        val orderAssignIntent = Intent(this@MapActivity, TsUtil.getOrderClass(it.appDoc.mOption, mapViewModel.getLoginInfo().isOldAssignView, true))
                        orderAssignIntent.putExtra(
                            this@MapActivity.getString(R.string.key_id),
                            (mapViewModel.selOrderItem.value as Order).orderId
                        )
                        orderAssignIntent.putExtra(
                            this@MapActivity.getString(R.string.key_type),
                            OrderCheck.OrderType.ASSIGN_ORDER.typeName
                        )
                        startActivityWithFadeInOut(orderAssignIntent)
                    }
                    finish()
                }
                // A non-empty message body is shown as a toast. ORDER_LIST is then queued as the
                // next main screen mode before the activity closes.
                1222 -> {
                    displayLoading(false)
                    val orderRunRes = _pk as ProtocolSyncDriverApp.PK_ORDER_RUN_RES
                    if (null != orderRunRes.m_msg_body && 0 < orderRunRes.m_msg_body!!.length)
                        showToast(orderRunRes.m_msg_body)
                    it.appDoc.pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_LIST)
                    finish()
                }
            }
        }
    }
    /**
     * Launches on the owner's lifecycleScope with the given context. The block is rerun each time
     * the lifecycle reaches STARTED and cancelled when it drops below, so collectors stop while
     * the screen is stopped.
     */
    private fun launchOnLifecycle(
        owner: LifecycleOwner,
        context : CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        owner.lifecycleScope.launch(context) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.vm = mapViewModel

        //화면 On 되게 수정
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        
        // Runs before the extras are read, because the choice of map does not depend on the order.
        addMapFragment()
        
        // A missing id gives 0, which means "no order" and hides the order panels below; a missing
        // list type gives -1.
        val orderId = intent.getLongExtra(getString(R.string.key_id),0)
        val listType = intent.getIntExtra(getString(R.string.key_type),-1)
        val isFullMapMode = intent.getBooleanExtra(getString(R.string.key_is_map),false)
        val assignStateCd = intent.getIntExtra(getString(R.string.keyOrderStateCode),0)

        // The assign countdown is started only in full-map mode and when the baecha type is 3.
        if(false != isFullMapMode &&
            null != appCore &&
            null != appCore!!.appDoc &&
            3 == appCore!!.appDoc.baechaType){
            mapViewModel.setTimerStateCheckSec()
        }

        // Must run before the flows below are collected and before handlers read selOrderItem.
        mapViewModel.initData(orderId,listType)

        // The assign button shows only for state codes 2 or 3 and when the AND with
        // USE_ONLY_DIRECT_RUN is zero or below. For example, state 4, or a set direct-run-only
        // bit, hides it.
        if(0L < orderId){
            //상태 코드 2, 3 인 경우에만 배차 버튼 표시
            if(2 <= assignStateCd && 4 > assignStateCd &&
                0 >= (mapViewModel.getDriverAppConfigFlag() and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.USE_ONLY_DIRECT_RUN.value)) {
                binding.orderBaecha.visibility = View.VISIBLE
            } else {
                binding.orderBaecha.visibility = View.GONE
            }

            // Option bit 0x800 hides the map order info. A null appCore is treated as option 0, so
            // the info stays visible.
            if (0  < ((appCore?.appDoc?.mOption ?: 0x00) and 0x800)) {
                binding.mapOrderInfo.visibility = View.GONE
            } else {
                binding.mapOrderInfo.visibility = View.VISIBLE
            }

            binding.orderInfo.visibility = View.VISIBLE
        } else {
            binding.orderBaecha.visibility = View.GONE
            binding.orderInfo.visibility = View.GONE
            binding.mapOrderInfo.visibility = View.GONE
        }

        // The full-map flag becomes the direct-run flag, and each click starts with the
        // attention-shop check enabled.
        binding.btnOrderBaecha.setOnClickListener { onOrderBaechaClick(this@MapActivity, isFullMapMode, it) }

        // Collected on the io context, with the text set on the main context. A value of 7 gives
        // the assign label followed by " 7", and negative values leave the label unchanged.
        launchOnLifecycle(this@MapActivity, mapViewModel.ioContext()) {
            mapViewModel.timerStateCheckSec.collectLatest() {
                launch(mapViewModel.mainContext()) {
                    if (it >= 0) {
                        binding.btnOrderBaecha.text = String.format("%s %d", getString(R.string.assign), it)
                    }
                }
            }
        }

        // Recomputed whenever either flow emits. With bit 0x800 clear and an order present, both
        // switches are shown and isAutoMap decides the arrive-marker switch; otherwise the map
        // order info is hidden and false hides that switch.
        launchOnLifecycle(this@MapActivity, mapViewModel.mainContext()) {
            mapViewModel.isAutoMap.combine(mapViewModel.appOption) { isAutoMap, option ->
                if (0 >= (option and 0x800) && 0L < orderId) {
                    binding.switchRunningOrders.visibility = View.VISIBLE
                    binding.switchMarkerTitleHide.visibility = View.VISIBLE
                    isAutoMap
                } else {
                    binding.mapOrderInfo.visibility = View.GONE
                    false
                }
            }.collectLatest {
                launch(mapViewModel.mainContext()) {
                    binding.switchOrderArriveMarkerView.visibility =
                        if (it) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
    }

    /**
     * Forwards the full-map flag as isDirectRun and always starts with isAcceptCustomLimit false.
     */
    private fun onOrderBaechaClick(
        activity: MapActivity,
        isFullMapMode: Boolean,
        it: View
    ) {
        activity.handleOrderClick(
            isDirectRun = isFullMapMode,
            isAcceptCustomLimit = false
        )
    }

    /**
     * Runs the checks in order: state, running-count limit, click lock time, attention shop. Only
     * then are bundled orders gathered and a request sent; any failed check shows a toast and
     * returns without sending.
     */
    private fun handleOrderClick(
        isDirectRun: Boolean,
        isAcceptCustomLimit: Boolean
    ) {
        val order = mapViewModel.selOrderItem.value!!
        // Any state other than 2 or 3 means the order changed under the driver, so the screen
        // closes.
        if(2 != order.stateCd && 3 != order.stateCd) {
            showToast(getString(R.string.order_state_changed_fail))
            finish()
            return
        }

        if (order.stateCd in 2 until 4) {
            appCore?.let {
                // Applies only when the limit is above 0. It counts pool orders in states 3, 4 and
                // 5; with a limit of 3 and counts 1, 1 and 1, the total reaches 3 and the request
                // is refused.
                val orderRunningCountMax = mapViewModel.getLoginInfo().order_max_running_count

                //배차 최대 개수 처리가 설정된 경우 체크한다.
                if (0 < orderRunningCountMax &&
                    orderRunningCountMax <= (it.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_3.ordinal) +
                            it.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_4.ordinal) +
                            it.appDoc.mRecvOrderPool.getCount(ObjOrder.ORDER_STATE.STATE_5.ordinal))
                ) {
                    showToast(getString(R.string.fail_order_running_count_max))
                    return
                }

                //오더 락시간을 받을때 처리
                if (0 < mapViewModel.getLoginInfo().order_click_lock_sec) {
                    // Remaining seconds equal the lock time minus the seconds since dateTicks2.
                    // For example, a lock of 10 on an order stamped 4 seconds ago leaves 6, and 6
                    // is shown in the toast.
                    val orderClickRemainSec = (mapViewModel.getLoginInfo().order_click_lock_sec - (TsUtil.getCurrentTimeStampSecond() - order.dateTicks2))
                    if (0 < orderClickRemainSec) {
                        showToast(
                            String.format(
                                getString(R.string.fail_order_click_lock),
                                orderClickRemainSec
                            )
                        )
                        return
                    }
                }

                //관심매장 오더 체크
                if (false == isAcceptCustomLimit) {
                    // On OK the method re-enters with isAcceptCustomLimit true, so the state,
                    // limit and lock checks run again but this dialog is skipped; cancel does
                    // nothing.
                    if (0 < (order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_CHECK_ATTENTION_SHOP.value)) {
                        //오더 배차 확인 메시지 화면
                        showMessageBox(getString(R.string.alert), getString(R.string.checkAttentionShopOrder), getString(R.string.cancel), getString(R.string.assign), object : CustomDialogListener {
                            override fun onOkClickListener() {
                                handleOrderClick(isDirectRun, true)
                            }

                            override fun onCancelClickListener() {
                            }

                            override fun onCenterClickListener() {}
                        })

                        return
                    }
                }

                // Refills the pack list before sending, so it holds only this order's bundle when
                // the request goes out.
                val packOrderExist = addPackOrders(order)

                //오더 직접 전송 가능
                if( (0 < (mapViewModel.getLoginInfo().company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DIRECT_RUN_ABLE.value) && 0 < (it.appDoc.mOption and 0x100)) ||
                    (3 == order.stateCd) ) {
                    // Sends a direct run when the company allows direct run and option bit 0x100
                    // is set, or when the order is already in state 3. In full-map mode the screen
                    // then closes with RESULT_CANCELED.
                    sendOrderRunRequest(order, packOrderExist, true)

                    if (isDirectRun) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                } else {
                    // An assign request (isDirect false) is sent when either the company-driver or
                    // the driver config has USE_DRIVER_ORDER_ASSIGN_REQUEST set; otherwise a
                    // direct run request is sent.
                    sendOrderRunRequest(order, packOrderExist, if ( 0 < (mapViewModel.getLoginInfo().company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.value) ||
                        0 < (mapViewModel.getLoginInfo().driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.value)) false else true)
                }
            }
        } else {
            showToast(getString(R.string.order_state_changed_fail))
            finish()
        }
    }

    /**
     * Loading is shown first and hidden here only when the send fails. Otherwise it stays on until
     * a reply packet such as 1204, 1212 or 1222 calls displayLoading(false) in handleSyncPacket.
     */
    private fun sendOrderRunRequest(order: Order, isPack: Boolean, isDirect: Boolean) {
        displayLoading(true, false)

        appCore?.let {
            it.appDoc.setBaechaOrder(null, 0)
            // A bundled order is registered and requested under its bindOrderId (as the route
            // board does), and a single order under its own id.
            val reqOrderId = if (false == isPack) order.orderId else order.bindOrderId
            // The request is registered with code 7 under the same id that goes into the packet.
            it.appDoc.addOrderRunReuqest(reqOrderId, 7)

            // A direct run uses PK_ORDER_RUN_REQ with a last argument of 0; an assign request uses
            // PK_DRIVER_BAECHA_REQ with a last argument of 2.
            val orderRunReq = if(isDirect) ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(reqOrderId, mapViewModel.getLoginInfo().driver_key, 0) else
                ProtocolSyncDriverApp.PK_DRIVER_BAECHA_REQ(reqOrderId,
                    mapViewModel.getLoginInfo().driver_key, 2)

            if(it.syncServer.sendPacketToSocketServer(orderRunReq) == false){
                displayLoading(false)
            }
        }
    }

    /**
     * The pack list is cleared under its lock on every call. For a bundled order, each accepted
     * pool order with the same bind id is pushed. The method returns true for any bind id above 0,
     * even if none were pushed, and false when the order is unbundled or appCore is null.
     */
    private fun addPackOrders(order: Order): Boolean {
        appCore?.let {
            synchronized(it.appDoc.mLockOrderPackList ) {
                it.appDoc.mOrderPackList.clear()
            }

            //번들 오더
            if(0L < order.bindOrderId) {
                for(_order in it.appDoc.mRecvOrderPool.list) {
                    if(order.bindOrderId == _order.bind_order_id && _order.isAcceptOrder)
                        it.appDoc.pushPackOrder(_order)
                }

                return true
            }
        }

        return false
    }

}
