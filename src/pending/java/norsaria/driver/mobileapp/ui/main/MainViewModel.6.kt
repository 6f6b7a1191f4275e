package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject internal constructor(
    private val repository: MainRepository
) : BaseViewModel() {

   /**
    * Starts as an empty list, so no locate filter applies until the repository emits.
    */
   private val assignLocateList: StateFlow<List<AssignLocate>> = repository.getAssignLocates()
       .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), arrayListOf())

    /**
     * 기사 오더 배차
     */
    private fun startAutoAssign() {
    viewModelScope.launch(defaultContext()) {
            val shopConfigFlag = repository.shopConfigFlag()
            if((shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.value) <= 0){   /** 자동 배차 미사용*/
                return@launch
            }
            val appCore = getAppCore() ?: return@launch

            val isAutoAssignType2 = (shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_2.value) > 0
            val isAutoAssignType3 = (shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_3.value) > 0
            var myOrder: ObjOrder

            // These settings are read once when the loop starts. Later changes take effect only
            // after a new launch. Second values are converted to milliseconds.
            val maxRunOrderCount = repository.runningMaxCount()
            val baseDelayRun = repository.autoDelayRun() * 1000
            val baseDelayDone = repository.autoDelayDone() * 1000
            val baseDelayDistance = repository.autoDelayDistance()
            val baseDelayMaxTime = repository.autoMaxDelay() * 1000

            while (true){
                // Checked every second. When any condition fails, the cycle only waits.
                if((appOption.value and 0x20) <= 0 && appCore.isSyncConnected && 1 == getLoginInfo().driver_attend){

                    val runOrderCount = allOrderRunningCountState.value
                    // A maximum of 0 means no limit on running orders.
                    if(maxRunOrderCount > 0 && maxRunOrderCount <= runOrderCount){ /* 운행 최대 건 이면 자동배차 받지 않음 */
                        delay(1000)
                        continue
                    }

                    // Example: autoDelayRun 3 s with 2 running orders gives 6000 ms, plus
                    // autoDelayDone × 1000 ms per finished order.
                    var delayTime = baseDelayRun * runOrderCount
                    delayTime += allOrderDoneCountState.value * baseDelayDone

                    // Iterate over a copy because the loop removes orders from
                    // mAutoAssignOrderPool while scanning it.
                    val itr = ArrayList(appCore.appDoc.mAutoAssignOrderPool.list).iterator()

                    val myPosition = appCore.gpsItem

                    val isUseAutoAssignLocate = repository.isAutoAssignLocate() && (shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_CUSTOM_ASSIGN_BLOCK.value) <= 0
                    val autoAssignLocateList = if(isUseAutoAssignLocate){
                        assignLocateList.value.filter { it.isChecked }
                    }else{
                        listOf()
                    }

                    myPosition?.let { currentLocate ->
                        while (itr.hasNext()){
                            myOrder = itr.next()

                            if((myOrder.extra_flag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_SELF_CONTROL_CALL.value) > 0) continue

                            // A step-2 order held longer than autoBaechaUnlockSec moves from the
                            // auto-assign pool to the received pool under this driver's key.
                            if(2 == myOrder.assign_step && TsUtil.getCurrentTimeStampSecond() - myOrder.date_2_ticks_sec > getLoginInfo().autoBaechaUnlockSec){
                                appCore.appDoc.mRecvOrderPool.add(myOrder, getLoginInfo().driver_key)
                                appCore.appDoc.mAutoAssignOrderPool.remove(myOrder.order_id)
                                addOrder(myOrder.order_id)
                                continue
                            }

                            // Orders already requested for auto assign are skipped, so they are
                            // not requested again.
                            val isAutoAssignRequest = appCore.appDoc?.mAutoRequestAssignOrderPool?.contains(myOrder.order_id) ?: false
                            if(isAutoAssignRequest == true){
                                continue
                            }

                            if(autoAssignLocateList.isNotEmpty()){
                                /* 체크된 지역 중 도착지 주소, 대체 주소, 메모 어디에도 없는 지역이 있으면 넘김 */
                                val isBlockLocate = autoAssignLocateList.firstOrNull {
                                    !myOrder.arv_locate_address.contains(it.locateName) &&
                                            !myOrder.arv_locate_alternative_address.contains(it.locateName) &&
                                            !myOrder.arv_locate_memo.contains(it.locateName)
                                }
                                if(isBlockLocate != null) continue
                            }

                            // With any zero coordinate, my_distance is not recomputed and keeps
                            // whatever value the order already holds.
                            if(currentLocate.longitude != 0.0 && currentLocate.latitude != 0.0 && myOrder.dpt_locate_crypt_x != 0.0 && myOrder.dpt_locate_crypt_y != 0.0){
                                myOrder.my_distance = TsUtil.getComparePositionRange(currentLocate.longitude, currentLocate.latitude, myOrder.dpt_locate_crypt_x, myOrder.dpt_locate_crypt_y)
                            }

                            // Only the first in-range order is handled each cycle. return@let
                            // skips the remaining orders and falls through to the one-second wait.
                            if(myOrder.assign_step_data > myOrder.my_distance) {   /** 오더에셋팅 정보 범위 안 */
                                if (appCore.appDoc.autoAssignOrder != null && appCore.appCurrentActivity !is AssignActivity) { /* 화면에 보여줄 자동배차 주문이 있고 배차 화면이 아닐 때 */
                                    if (appCore.appCurrentActivity.isActivityVisible) { /* 현재 화면이 보이면 자동배차 후보 오더를 지움 */
                                        appCore.appDoc.autoAssignOrder = null
                                    } else {
                                        // Only plain type-1 auto assign is notified here. Types 2
                                        // and 3 notify after their delay below.
                                        if(isAutoAssignType2 == false && isAutoAssignType3 == false) {
                                            /* 자동배차 주문이 있음을 알림 */
                                            appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET, myOrder)
                                        }
                                    }
                                }
                                if(appCore.appDoc.autoAssignOrder == null){
                                    if(appCore.appCurrentActivity is AssignActivity){
                                        /* 배차 화면이 떠 있으면 알리지 않음 */
                                    }else{
                                        if(isAutoAssignType2 || isAutoAssignType3){
                                            var totalDelay = delayTime
                                            // Integer division, so partial steps are dropped: a
                                            // distance of 2500 with baseDelayDistance 1000 gives 2
                                            // × 1000 = 2000 ms. Zero or negative baseDelayDistance
                                            // adds nothing.
                                            val distanceDelay =if(baseDelayDistance <= 0) 0 else (myOrder.my_distance.toInt() / baseDelayDistance) * 1000
                                            totalDelay += distanceDelay

                                            // Caps the wait at the configured maximum; a maximum
                                            // of 0 turns every wait into no wait.
                                            if(totalDelay > baseDelayMaxTime)
                                                totalDelay = baseDelayMaxTime

                                            // This suspends inside the scan, so the copied order
                                            // list can be stale by the time the event is sent.
                                            if (totalDelay > 0) delay(totalDelay.toLong())

                                            if (isAutoAssignType3) {
                                                appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_4, myOrder.order_id)
                                            } else {
                                                appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_3, myOrder.order_id)
                                            }
                                        }else{
                                            appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET, myOrder)
                                        }
                                    }
                                }
                                /* 범위 안 오더 하나를 처리하면 이번 주기의 검색을 마침 */
                                return@let
                            }
                        }
                    }
                }

                delay(1000)
            }
        }
    }
}
