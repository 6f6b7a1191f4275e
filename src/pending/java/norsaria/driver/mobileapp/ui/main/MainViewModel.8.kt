package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(mainRepository: MainRepository) : BaseViewModel() {
    val repository = mainRepository
    private val ioContext = Dispatchers.IO

    var orderDistance = 0
        private set

    val appOption = MutableStateFlow(0)
    val appExtendOption = MutableStateFlow(0)
    val doneTextSizeFlow = MutableStateFlow(0)
    val addressViewTypeFlow = MutableStateFlow(0)
    val mainTabTextColorFlow = MutableStateFlow(0)
    val driverAttendType = MutableStateFlow(0)

    private val orderTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)
    private val runTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)

    private val acceptOrderHashMap = ConcurrentHashMap<Long, OrderModel.Order>()
    private val acceptBindOrderHashMap = ConcurrentHashMap<Long, HashSet<Long>>()

    val doneSortTypeFlow = MutableStateFlow<Int>(0)

    // 기사콜비 보여주기
    val driverCallMoneyFlow = repository.driverCallMoneyFlow

    // 선택한 오더 카운트 2
    val filterOrderCountState2 = MutableStateFlow(0)

    // 내 오더의 전체 갯수 2
    val allOrderCountState2 = MutableStateFlow(0)

    // 내 운행건 갯수
    val allOrderRunningCountState = MutableStateFlow(0)

    // 내 완료건 갯수
    val allOrderDoneCountState = MutableStateFlow(0)

    // 전체 채팅 갯수
    val allChatDataCount = MutableStateFlow(0)

    // 채팅 화면에서 로딩할 인덱스 번호
    var chatMinNid = 0L
        private set

    // 채팅 유저 리스트
    val chatUserList = repository.getChatUserList()

    // 채팅 수신한 데이터 보무
    val chatResultData = MutableStateFlow<ResultApi<ProcedureResult>?>(null)

    // 앱 종료후 처리용
    val appExitFlow = repository.appExitFlow

    // 보험번호 입력용
    val bohumDriverInfoFlow = repository.bohumServiceInfo

    // 공지사항 한건 추출
    val noticeList = repository.noticeDataFlow

    val options = repository.options

    fun addOrder(orderId: Long) {
        viewModelScope.launch(ioContext) {
            val gpsItem = appCore?.gpsItem
            val currentTse = TsUtil.getCurrentTimeStampSecond()
            // If the id is not in the received pool, nothing is stored or inserted.
            appCore?.appDoc?.mRecvOrderPool?.get(orderId)?.let { order ->
                if (0 < order.bind_order_id && order.bind_order_id != order.order_id) {
                    // 묶음 오더인경우 아래 처리 수행한다.
                    if (acceptBindOrderHashMap.containsKey(order.bind_order_id)) {
                        // A child of a bind group is only recorded under its parent's id; it is
                        // never inserted as its own row.
                        acceptBindOrderHashMap[order.bind_order_id]?.add(order.order_id)
                    } else {
                        acceptBindOrderHashMap[order.bind_order_id] = hashSetOf(order.order_id)
                        if (order.bind_order_id != order.order_id) {
                            acceptBindOrderHashMap[order.bind_order_id]?.add(order.order_id)
                        }
                    }

                    // The parent row is updated only if the parent was already accepted. Otherwise
                    // the parent picks up the count when it arrives.
                    acceptOrderHashMap[order.bind_order_id]?.let {
                        // The count includes the parent itself, so two recorded children give a
                        // count of 3.
                        val bindCount = acceptBindOrderHashMap[it.bindOrderId]?.size ?: 0
                        repository.updateBindOrderCount(order.bind_order_id, bindCount + 1)
                    }
                } else {
                    // Without a GPS fix, my_distance is set to -1 to mark it unknown, and
                    // dptDistance and arvDistance are left unchanged.
                    if (gpsItem != null) {
                        // 출발지 거리 계산
                        order.dptDistance = TsUtil.getComparePositionRange(gpsItem.longitude, gpsItem.latitude, order.dpt_locate_crypt_x, order.dpt_locate_crypt_y)
                        order.my_distance = order.dptDistance
                        // 도착지 거리 계산
                        order.arvDistance = TsUtil.getComparePositionRange(gpsItem.longitude, gpsItem.latitude, order.arv_locate_crypt_x, order.arv_locate_crypt_y)
                    } else {
                        order!!.my_distance = -1f
                    }

                    // This is the number of minutes since date_2. For example, 600 seconds gives
                    // 10.
                    order!!.passMin = (currentTse - order.date_2_ticks_sec) / 60
                    // The 2-to-6 duration is only meaningful once state_cd is 6; for any other
                    // state it stays 0.
                    order!!.date2to6 = if (order.state_cd != 6)
                        0
                    else
                        (order.date_6_ticks_sec - order.date_2_ticks_sec) / 60

                    var newOrder: OrderModel.Order = OrderModel.Order()
                    newOrder.setOrder(order)
                    val oldOrder = acceptOrderHashMap[order.order_id]
                    // An unchanged order is not written again, which keeps repeated pushes from
                    // re-emitting the same row.
                    if (!(oldOrder != null && newOrder.areContentsTheSame(oldOrder))) {
                        newOrder.jasaOrder = order.isMyOrder(loginInfo.company_id, appCore!!.appDoc?.mCompanyCallList)
                        if (0 < order.bind_order_id) {
                            // A parent order takes the number of children recorded before it, plus
                            // one for itself.
                            newOrder = newOrder.copy(bindOrderCount = (acceptBindOrderHashMap[order.bind_order_id]?.size ?: 0) + 1)
                            acceptOrderHashMap[order.order_id] = newOrder
                            repository.orderInsert(newOrder)
                        } else {
                            acceptOrderHashMap[order.order_id] = newOrder
                            repository.orderInsert(newOrder)
                        }
                    }
                }
            }
        }
    }

    suspend fun clearOrder() {
        repository.orderDeleteAll()
    }

    fun delOrder(orderId: Long) {
        viewModelScope.launch(ioContext) {
            // Removing an order also drops the bind set keyed by its id. The repository delete
            // still runs when the id was never accepted.
            if (acceptOrderHashMap.containsKey(orderId)) {
                acceptOrderHashMap.remove(orderId)
                acceptBindOrderHashMap.remove(orderId)
            }
            repository.orderDel(orderId)
        }
    }

    /**
     * Attaching to null detaches the helper from its current RecyclerView.
     */
    fun detachOrderRecyclerView() { orderTouchHelper.value?.attachToRecyclerView(null) }
    fun detachRunRecyclerView() { runTouchHelper.value?.attachToRecyclerView(null) }

    fun getDriverAppConfigFlag() = repository.getDriverAppConfigFlag()

    fun getLoginInfo(): LoginInfo = repository.getLoginInfo()

    suspend fun getIsOpenApp(): Int = repository.isBlockApp()

}
