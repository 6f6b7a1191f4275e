package norsaria.driver.mobileapp.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.comparisons.then
import kotlin.coroutines.CoroutineContext
import norsaria.driver.mobileapp.model.ChatModel.ChatItem
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val repository: MainRepository,
) : BaseViewModel(application) {

    /**
     * Launches use the IO dispatcher with the base class exception handler attached.
     */
    private val ioContext: CoroutineContext = Dispatchers.IO + getExceptionHandler
    // 앱 내부에서 사용되는 변수들
    private val _chatDataList = MutableStateFlow<HashMap<Long, ChatItem>>(hashMapOf())
    private val _chatUserList = MutableStateFlow<List<DriverControl>>(listOf())
    // 리스트 정렬시 사용하는 공통 비교자 모음
    private val sortJasa =
        Comparator<OrderModel.Order> { order, order2 ->
            val callType = order.call_type.compareTo(order2.call_type)
            if (callType != 0) {
                callType
            } else {
                order2.top_order_pos.compareTo(order.top_order_pos)
            }
        }

    /**
     * Higher top_order_pos sorts first.
     */
    private val sortTopPos =
        Comparator<OrderModel.Order> { order, order2 ->
            order2.top_order_pos.compareTo(order.top_order_pos)
        }

    /**
     * The keys are the field names the map's receiver reads. tranSerialNum is stored under
     * res_tran_serial_num and regDate under reg_datetime.
     */
    private fun payResultToMap(item: OrderCardPayResult): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["nid"] = item.nid
        hashMap["order_id"] = item.orderId
        hashMap["pay_type_category"] = item.payTypeCategory
        hashMap["pay_type_cd"] = item.payTypeCd
        hashMap["pay_type_name"] = item.payTypeName
        hashMap["pay_amount"] = item.payAmount
        hashMap["res_tran_num"] = item.resTranNum
        hashMap["res_tran_type"] = item.resTranType
        hashMap["res_card_num"] = item.resCardNum
        hashMap["res_card_name"] = item.resCardName
        hashMap["res_total_amount"] = item.resTotalAmount
        hashMap["res_tax"] = item.resTax
        hashMap["res_tax_free"] = item.resTaxFree
        hashMap["res_tip"] = item.resTip
        hashMap["res_installment"] = item.resInstallment
        hashMap["res_result_cd"] = item.resResultCd
        hashMap["res_result_msg"] = item.resResultMsg
        hashMap["res_approval_num"] = item.resApprovalNum
        hashMap["res_approval_date"] = item.resApprovalDate
        hashMap["res_org_approval_num"] = item.resOrgApprovalNum
        hashMap["res_acquirer_code"] = item.resAcquirerCode
        hashMap["res_acquirer_name"] = item.resAcquirerName
        hashMap["res_order_num"] = item.resOrderNum
        hashMap["res_shop_tid"] = item.resShopTid
        hashMap["res_shop_biz_num"] = item.resShopBizNum
        hashMap["res_shop_name"] = item.resShopName
        hashMap["res_shop_owner"] = item.resShopOwner
        hashMap["res_shop_tel"] = item.resShopTel
        hashMap["res_tran_serial_num"] = item.tranSerialNum
        hashMap["reg_datetime"] = item.regDate
        // Results built here are always marked as not divided.
        hashMap["is_division"] = 0
        return hashMap
    }

    private fun sortOrders(
        list: List<OrderModel.Order>,
        sort: Int,
    ): List<OrderModel.Order> {
        // Sort codes 0-9 choose the secondary order; any other code falls back to oldest cre_date
        // first. Codes 6-9 first group orders by ascending call_type.
        val sortList: Comparator<OrderModel.Order> =
            when (sort) {
                0 -> compareBy { it.cre_date }

                1 -> compareByDescending { it.cre_date }

                2 -> compareBy { it.dptDistance }

                3 -> compareBy { it.passMin }

                4 -> compareByDescending { it.driver_out_car_fee }

                5 -> compareBy { it.driver_out_car_fee }

                6 -> sortJasa.then(compareBy { it.cre_date })

                7 -> sortJasa.then(compareByDescending { it.cre_date })

                8 -> sortJasa.then(compareBy { it.dptDistance })

                9 -> sortJasa.then(compareBy { it.passMin })

                else -> compareBy { it.cre_date }
            }
        // top_order_pos 기준 정렬이 항상 우선한다.
        return list.sortedWith(sortTopPos.then(sortList))
    }

    fun addChatData() {
        viewModelScope.launch(ioContext) {
            val chatDataList = arrayListOf<ChatItem>()
            // Drains the whole chat queue, so each queued item is added once.
            while (appCore?.appDoc?.mChatDataQueue?.peek() != null) {
                val objItem = appCore?.appDoc?.popChatData() ?: return@launch
                val chatItem =
                    ChatItem().apply {
                        setData(objItem)
                    }
                chatDataList.add(chatItem)
            }
            // Items with a chatNid already in the map replace the earlier entry, so the emitted
            // map holds one item per chatNid.
            _chatDataList.value.clone().apply {
                chatDataList.forEach { put(it.chatNid, it) }
            }.let { _chatDataList.emit(it) }
            // Runs only after the new chat map has been emitted.
            setReadChatData()
        }
    }

    fun addChatUserData() {
        viewModelScope.launch(ioContext) {
            val chatUserDataList = arrayListOf<DriverControl>()
            // Only drivers who are logged in and belong to the login's company are listed. If the
            // pool or its list is null, an empty list is emitted and the previous one is cleared.
            appCore?.appDoc?.mRecvDriverUserPool?.list?.let {
                it.filter { driver ->
                    driver.is_login == 1 && loginInfo.company_id == driver.company_id
                }.forEach {
                    DriverControl().apply {
                        setData(it)
                    }.also { model ->
                        chatUserDataList.add(model)
                    }
                }
            }
            _chatUserList.emit(chatUserDataList)
        }
    }

    fun addMyOrder(orderId: Long) {
        viewModelScope.launch(ioContext) {
            val currentPosition = appCore?.gpsItem
            val currentTimeStamp = TsUtil.getCurrentTimeStampSecond()
            // 현재 접수된 오더 중 자신의 접수 오더가 있는지 확인한다.
            val myOrder = appCore?.appDoc?.mRecvOrderPool?.get(orderId)
            myOrder?.let { objOrder ->
                if (objOrder.state_cd in 3 until 7) {
                    currentPosition?.let {
                        objOrder.dptDistance =
                            TsUtil.getComparePositionRange(
                                it.longitude,
                                it.latitude,
                                objOrder.dpt_locate_crypt_x,
                                objOrder.dpt_locate_crypt_y,
                            )
                        objOrder.my_distance = objOrder.dptDistance
                        objOrder.arvDistance =
                            TsUtil.getComparePositionRange(
                                it.longitude,
                                it.latitude,
                                objOrder.arv_locate_crypt_x,
                                objOrder.arv_locate_crypt_y,
                            )
                    } ?: let {
                        // Without a GPS fix, my_distance is -1 and dptDistance and arvDistance
                        // keep whatever values the order already had.
                        objOrder.my_distance = -1.0f
                    }
                    val date2_6 = objOrder.date_2_ticks_sec
                    // Minutes since date_2, e.g. 900 seconds elapsed gives 15.
                    objOrder.passMin = (currentTimeStamp - date2_6) / 60
                    objOrder.date2to6 =
                        if (objOrder.state_cd == 6) { // date_2 부터 date_6 까지의 경과 분
                            (objOrder.date_6_ticks_sec - date2_6) / 60
                        } else {
                            0
                        }
                    val order = OrderModel.Order().apply { setOrder(objOrder) }
                    repository.orderInsert(order)
                }
            }
        }
    }
}
