package norsaria.driver.mobileapp.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor (internal  val repository : MainRepository, application : Application) : BaseViewModel() {

    private var orderListJob:Job? = null
    private var orderRunListJob:Job? = null
    private val defaultDispatcher: CoroutineContext = Dispatchers.Default
    //접수된 오더 목록
    private val acceptOrderHashMap: ConcurrentHashMap<Long, OrderModel.Order> = ConcurrentHashMap()
    //합포에 대한 오더아이디
    private val acceptBindOrderHashMap : ConcurrentHashMap<Long, HashSet<Long>> = ConcurrentHashMap()

    /**
     * Rebuilds the accepted-order cache from scratch on each call. Only orders with state 2 are
     * used. Combined (bind) sub-orders are folded into their main order's count and are never
     * inserted on their own.
     */
    private fun syncAcceptOrders() {
        orderListJob = viewModelScope.launch(defaultDispatcher) {
            // Both maps are cleared first so orders gone from the pool do not stay cached. If
            // appCore or the pool is null, an empty list is still passed to orderInsert.
            acceptOrderHashMap.clear()
            acceptBindOrderHashMap.clear()
            val loginInfo = repository.loginInfo
            val gpsItem = appCore?.gpsItem
            val currentTimeSec = TsUtil.getCurrentTimeStampSecond()
            var dateTo6:Int
            var nDistance:Float

            // The cast throws ClassCastException if the pool holds anything other than ObjOrder.
            val objOrders = appCore?.appDoc?.mRecvOrderPool?.list?.map { it as ObjOrder }
            objOrders?.filter { it.state_cd == 2 }?.forEach { objOrder ->

                objOrder.m_is_del = false

                //시간경과(2-접수시각)
                val dateTimeSec = objOrder.date_2_ticks_sec
                // Whole minutes since acceptance, truncated. For example, 150 s elapsed gives 2.
                objOrder.passMin = ((currentTimeSec - dateTimeSec) / 60).toInt()

                if (objOrder.state_cd == 6) {
                    dateTo6 = objOrder.date_6_ticks_sec
                    objOrder.date2to6 = ((dateTo6 - dateTimeSec) / 60).toInt()
                } else {
                    objOrder.date2to6 = 0
                }

                // 서비스를 시작하여 GPS가 MY위치가 흐르는 경우에 처리
                if (gpsItem != null) {
                    //출발지 MY위치 거리 -> 오더 리스트 와 오더 맵 설정에서 표시에 사용
                    nDistance = TsUtil.getComparePositionRange(
                        gpsItem.longitude,
                        gpsItem.latitude,
                        objOrder.dpt_locate_crypt_x,
                        objOrder.dpt_locate_crypt_y
                    )
                    objOrder.dptDistance = nDistance
                    //Mylocate 출발지로 설정한다.
                    objOrder.my_distance = nDistance
                    nDistance = TsUtil.getComparePositionRange(
                        gpsItem.longitude,
                        gpsItem.latitude,
                        objOrder.arv_locate_crypt_x,
                        objOrder.arv_locate_crypt_y
                    )
                    objOrder.arvDistance = nDistance
                } else {
                    // -1 marks that no GPS position is known, so no distance is shown.
                    objOrder.my_distance = -1f //MY 위치 미 지정
                }

                //합포가 있는 주문인 경우
                if (0 < objOrder.bind_order_id && objOrder.bind_order_id != objOrder.order_id) {
                    //합포 아이디 해석
                    if (acceptBindOrderHashMap.containsKey(objOrder.bind_order_id)) {
                        val dataSet = acceptBindOrderHashMap[objOrder.bind_order_id]
                        dataSet?.add(objOrder.order_id)
                    } else {
                        val dataSet = HashSet<Long>()
                        dataSet.add(objOrder.order_id)
                        acceptBindOrderHashMap[objOrder.bind_order_id] = dataSet
                    }

                    //합포 갯수 증가
                    val dataSet = acceptBindOrderHashMap[objOrder.bind_order_id]
                    // The count includes every sub-order seen so far for this main order.
                    val nPlusOrderCount = dataSet?.size ?:0

                    //합포의 주문 오더 데이터 참조 얻기
                    val order2: OrderModel.Order? = acceptOrderHashMap[objOrder.bind_order_id]
                    // Used when the main order was processed before this sub-order. The stored
                    // entry is updated in place with the sub-order count plus 1 for the main order
                    // itself, so 2 sub-orders give 3.
                    if (order2 != null) {
                        order2.bindOrderCount = nPlusOrderCount+1 //메인주문으로 +1
                    }
                }else{

                    val order1 = OrderModel.Order()
                    order1.order = objOrder
                    //자사 오더 여부
                    order1.jasaOrder = objOrder.isMyOrder(loginInfo.company_id, appCore?.appDoc?.mCompanyCallList)
                    //첫주문
                    if(0 < objOrder.bind_order_id) {
                        val dataSet =acceptBindOrderHashMap[objOrder.bind_order_id]
                        val nPlusOrderCount = dataSet?.size ?:0
                        acceptOrderHashMap[objOrder.order_id] = order1.copy(bindOrderCount = nPlusOrderCount + 1)
                    }else{
                        acceptOrderHashMap[objOrder.order_id] = order1
                    }
                }
            }
            repository.orderInsert(acceptOrderHashMap.values.toList())
        }
        orderListJob?.start()
    }


    /**
     * Builds the list of orders in states 3 through 6 inclusive. Each order is stored singly, with
     * no bind grouping.
     */
    private fun syncRunningOrders() {
        orderRunListJob = viewModelScope.launch(defaultDispatcher) {
            val gpsItem = appCore?.gpsItem
            val currentTimeSec = TsUtil.getCurrentTimeStampSecond()
            var dateTo6:Int
            var nDistance:Float

            val objOrders = appCore?.appDoc?.mRecvOrderPool?.list?.map { it as ObjOrder }
            val filteredOrders = objOrders?.filterTo(mutableListOf()) { it.state_cd in 3..6 }

            val runningOrders = mutableListOf<OrderModel.Order>()
            filteredOrders?.forEach { objOrder ->

                objOrder.m_is_del = false

                //시간경과(2-접수시각)
                val dateTimeSec = objOrder.date_2_ticks_sec
                objOrder.passMin = ((currentTimeSec - dateTimeSec) / 60).toInt()

                if(objOrder.state_cd == 6) {
                    dateTo6 = objOrder.date_6_ticks_sec
                    objOrder.date2to6 = ((dateTo6 - dateTimeSec) / 60).toInt()
                }else{
                    objOrder.date2to6 = 0
                }


                // 서비스를 시작하여 GPS가 MY위치가 흐르는 경우에 처리
                if (gpsItem != null) {
                    //출발지 MY위치 거리 -> 오더 리스트 와 오더 맵 설정에서 표시에 사용
                    nDistance = TsUtil.getComparePositionRange(
                        gpsItem.longitude,
                        gpsItem.latitude,
                        objOrder.dpt_locate_crypt_x,
                        objOrder.dpt_locate_crypt_y
                    )
                    objOrder.dptDistance = nDistance
                    //Mylocate 출발지로 설정한다.
                    objOrder.my_distance  = nDistance
                    nDistance = TsUtil.getComparePositionRange(
                        gpsItem.longitude,
                        gpsItem.latitude,
                        objOrder.arv_locate_crypt_x,
                        objOrder.arv_locate_crypt_y
                    )
                    objOrder.arvDistance = nDistance
                } else {
                    objOrder.my_distance =-1f //MY 위치 미 지정
                }
                val order1 = OrderModel.Order()
                order1.order = objOrder
                runningOrders.add(order1)
            }
            repository.orderRunningInsert(runningOrders)
            // The refresh time is recorded only after the running list has been handed to the
            // repository.
            setRunRefreshTime(TsUtil.getCurrentTimeStampSecond())
        }
        orderRunListJob?.start()
    }

}
