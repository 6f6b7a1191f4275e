package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventFlow
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.event.asEventFlow
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderDeliveryCost
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.PayStart
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class AssignViewModel @Inject constructor(
    private val repository : AssignRepository
    , private val resourceContextService: ResourceContextService
    , private val loginInfo: LoginInfo
    , @Qualifier.MainDispatcher
    private val mainContext: CoroutineContext
    , @Qualifier.IoDispatcher
    private val ioContext: CoroutineContext
    , @Qualifier.DefaultDispatcher
    private val defaultDispatcher: CoroutineContext
) : ViewModel() {

    /**
     * The pick-up plan time choices are read from the repository once, when the view model is
     * created.
     */
    val selListPickUpPlanTime : List<KeyStringValue> = repository.getSelListPickUpPlanTime()

    /**
     * This starts as an order with id 0L until a real order is selected.
     */
    val selOrderItem : MutableStateFlow<OrderModel.Order> = MutableStateFlow(OrderModel.Order(0L))

    val selOrderDetail : MutableStateFlow<OrderModel.OrderDetail> = MutableStateFlow(OrderModel.OrderDetail())

    val detailView : MutableStateFlow<Int> = MutableStateFlow(0)

    val isRunOrders : MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val isMarkerTitleHideFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val isMapHideFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val isAutoMap : MutableStateFlow<Boolean> = MutableStateFlow(false)

    // 이동중인 오더 맵 표시용...
    val runningOrders : MutableStateFlow<List<OrderModel.MapOrder>> = MutableStateFlow(arrayListOf())

    val mapViewEvent : MutableStateFlow<OrderCheck.MapViewEvent> = MutableStateFlow(OrderCheck.MapViewEvent.NONE)

    val fragmentHeight : MutableStateFlow<Int> = MutableStateFlow(0)

    var addressViewType : Int = 0

    var buttonSize : Float = 0f

    private var appExtendOption : Int = 0

    private var clickMyLocation : Int = 0

    private var isAssignOrderCancelSend : Boolean = false

    private var isFabMenuShow : Boolean = false

    private var timerJob : Job? = null

    val isAssignOrderFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isAutoOrderFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _resultApiLoading : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())
    private val resultApiLoading : StateFlow<ResultApi<ProcedureResult>> = _resultApiLoading.asStateFlow()

    // 지도표시...
    val isTrackingMode : MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val shareCompanyList : MutableStateFlow<List<Company.CompanyItem>> = MutableStateFlow(emptyList())

    private val _startCardPayFlow : MutableStateFlow<PayStart> = MutableStateFlow(PayStart(0L))

    val startCardPayFlow : StateFlow<PayStart> = _startCardPayFlow.asStateFlow()

    private val _orderReceiptListFlow : MutableStateFlow<List<OrderReceipt.OrderReceiptItem>> = MutableStateFlow(emptyList())

    private val orderReceiptListFlow : StateFlow<List<OrderReceipt.OrderReceiptItem>> = _orderReceiptListFlow.asStateFlow()

    private val _orderArrivePickupPlaceResultFlow : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())

    private val orderArrivePickupPlaceResultFlow : StateFlow<ResultApi<ProcedureResult>> = _orderArrivePickupPlaceResultFlow.asStateFlow()

    private val _orderFoodDelayResultFlow : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())

    private val orderFoodDelayResultFlow : StateFlow<ResultApi<ProcedureResult>> = _orderFoodDelayResultFlow.asStateFlow()

    private val _orderPackListFlow : MutableStateFlow<List<ObjOrder>> = MutableStateFlow(emptyList())

    private val orderPackListFlow : StateFlow<List<ObjOrder>> = _orderPackListFlow.asStateFlow()

    private val _orderCopyResultFlow : MutableStateFlow<ResultApi<ProcedureResult>> = MutableStateFlow(ResultApi.NullResult())

    private val orderCopyResultFlow : StateFlow<ResultApi<ProcedureResult>> = _orderCopyResultFlow.asStateFlow()

    private val _fabMenuListFlow : MutableStateFlow<List<OrderCheck.OrderFabMenu>> = MutableStateFlow(emptyList())

    private val fabMenuListFlow : StateFlow<List<OrderCheck.OrderFabMenu>> = _fabMenuListFlow.asStateFlow()

    private var idCheckImpossibleAlert : Boolean = true

    /**
     * This is read once at construction and falls back to 0 when appCore or appDoc is null. It can
     * only be changed from inside this class.
     */
    var appLocalOption : Int = appCore?.appDoc?.mOption ?: 0
        private set

    private val _eventFlow : MutableEventFlow<AppEvent> = MutableEventFlow()
    val eventFlow : EventFlow<AppEvent> = _eventFlow.asEventFlow()

    private val timerStateCheckSec : MutableStateFlow<Int> = MutableStateFlow(-1)

    /**
     * Builds the map markers from the selected order, its pack list and, when isRunningOrder is
     * true, the other orders in the receive pool, then publishes them through runningOrders.
     */
    suspend fun emitMapOrders(selOrder : OrderModel.Order, packList : List<ObjOrder>, isRunningOrder : Boolean, isMarkerTitleHide : Boolean) {

        val mapOrders = arrayListOf<OrderModel.MapOrder>()

        // 선택된 주문 처리...
        with(selOrder) {
            // The selected order always goes first and is the only entry built with isSelected =
            // true. The departure address gets no memo and flag 0, while the arrival address uses
            // the order's memo and extraFlag.
            mapOrders.add(
                OrderModel.MapOrder(
                    this@with.orderId,
                    this@with.stateCd,
                    this@with.shopName,
                    getAddressType(this@with.dptLocateName, this@with.dptLocateAddress, this@with.dptLocateAlternativeAddress, "" , 0),
                    this@with.dptLocateX,
                    this@with.dptLocateY,
                    this@with.arvLocateName,
                    getAddressType(this@with.arvLocateName, this@with.arvLocateAddress, this@with.arvLocateAlternativeAddress, this@with.arvLocateMemo, this@with.extraFlag),
                    this@with.arvLocateX,
                    this@with.arvLocateY,
                    isSelected = true,
                    isMarkerTitleHide = isMarkerTitleHide
                )
            )
        }

        // 합배 리스트 처리...
        if( packList.isNotEmpty() ) {
            for (pl in packList) {
                // 혹시나 현재 별도의 처리된것이 있어서 같이 있는 경우가 있더라...
                if( pl.order_id != selOrder.orderId) {
                    with(pl) {
                        mapOrders.add(
                            OrderModel.MapOrder(
                                order_id,
                                state_cd,
                                shop_name,
                                getAddressType(dpt_locate_name, dpt_locate_address, dpt_locate_alternative_address, "" , 0),
                                dpt_locate_crypt_x,
                                dpt_locate_crypt_y,
                                arv_locate_name,
                                getAddressType(arv_locate_name, arv_locate_address, arv_locate_alternative_address, arv_locate_memo, extra_flag),
                                arv_locate_crypt_x,
                                arv_locate_crypt_y,
                                isSelected = false,
                                isMarkerTitleHide = isMarkerTitleHide
                            )
                        )
                    }
                } // if( pl.order_id != selOrder.orderId) {
            }
        }

        // Order...
        if (isRunningOrder) {
            // If the receive pool is unavailable, the method returns here before emitting, so
            // runningOrders keeps its previous list, including the selected order and the pack
            // markers built above.
            val pool = appCore?.appDoc?.mRecvOrderPool ?: return
            // The pool list is copied before filtering so the filter walks a snapshot. Only orders
            // with state_cd 4 or 5 are kept, and the order currently held in selOrderItem is left
            // out because it was already added as the selected marker.
            val subList = ArrayList(pool.getList()).filter { order ->
                order.state_cd in 4..5 && order.order_id != selOrderItem.value.orderId
            }
            for (order in subList) {
                with(order) {
                    mapOrders.add(
                        OrderModel.MapOrder(
                            order_id,
                            state_cd,
                            shop_name,
                            getAddressType(dpt_locate_name, dpt_locate_address, dpt_locate_alternative_address, "" , 0),
                            dpt_locate_crypt_x,
                            dpt_locate_crypt_y,
                            arv_locate_name,
                            getAddressType(arv_locate_name, arv_locate_address, arv_locate_alternative_address, arv_locate_memo, extra_flag),
                            arv_locate_crypt_x,
                            arv_locate_crypt_y,
                            isSelected = false,
                            isMarkerTitleHide = isMarkerTitleHide
                        )
                    )
                }
            }
        }

        // A new list is emitted on every call. StateFlow drops a value equal to the current one,
        // so an identical marker list does not notify collectors again.
        runningOrders.emit(mapOrders)
    }

    /**
     * Requests a delivery cost for a searched address and always resolves to a single ResultApi.
     */
    private suspend fun fetchDeliveryCost(
        item: LocateSearch.AddressSearchResultItem,
        carType: Int, collect: String, mCarOption: Int
    ): ResultApi<OrderDeliveryCost> {
        // The repository call runs on the IO dispatcher, so callers can invoke this from the main
        // context.
        return withContext( ioContext ) {
            // Only the car type, the car option, collect and the searched item's coordinates, name
            // and addresses vary. Every other numeric argument is passed as a fixed 0 or 0.0.
            val result = repository.getDeliveryCostGet(
                loginKey,
                0,
                carType,
                0.0,
                0.0,
                item.longitude,
                item.latitude,
                0,
                0,
                0,
                0,
                item.name,
                item.address,
                item.roadAddress,
                collect,
                0,
                mCarOption
            ).firstOrNull()
            // If the flow completes without a value, the caller gets ApiError("error") instead of
            // null, so this function always returns a ResultApi.
            result ?: ResultApi.ApiError("error")
        }
    }

}
