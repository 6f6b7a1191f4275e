package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.PayStart
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

@HiltViewModel
class AssignViewModel @Inject constructor(
    private val resourceContextService: ResourceContextService,
    private val repository: AssignRepository
) : ViewModel() {

    private val mainContext: CoroutineContext
    private val ioContext: CoroutineContext
    val selListPickUpPlanTime: List<KeyStringValue>
    val selOrderItem: MutableStateFlow<OrderModel.Order>
    val selOrderDetail: MutableStateFlow<OrderModel.OrderDetail>
    val isRunOrders: MutableStateFlow<Boolean>
    val isMarkerTitleHideFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isMapHideFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isAutoMap: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val runningOrders: MutableStateFlow<List<OrderModel.MapOrder>> = MutableStateFlow(listOf())
    private val mapViewEvent: MutableStateFlow<OrderCheck.MapViewEvent>
    val isAssignOrderFlow: MutableStateFlow<Boolean>
    val isAutoOrderFlow: MutableStateFlow<Boolean>
    private var isAssignOrderCancelSend = false

    private val _resultApiLoading: MutableStateFlow<ResultApi<ProcedureResult>>
    val resultApiLoading: StateFlow<ResultApi<ProcedureResult>>

    val isTrackingMode: MutableStateFlow<Boolean>

    val shareCompanyList: MutableStateFlow<List<Company.CompanyItem>>
    val startCardPayFlow: StateFlow<PayStart>
    val orderReceiptListFlow: StateFlow<List<OrderReceipt.OrderReceiptItem>>
    val orderArrivePickupPlaceResultFlow: StateFlow<ResultApi<ProcedureResult>>
    val orderFoodDelayResultFlow: StateFlow<ResultApi<ProcedureResult>>

    private var isFabMenuShow: Boolean = false
    private var clickMyLocation: Int = 0

    val orderPackListFlow: StateFlow<List<ObjOrder>>
    val orderCopyResultFlow: StateFlow<ResultApi<ProcedureResult>>

    val timerStateCheckSec: MutableStateFlow<Int>

    fun getOrderDetail(orderId: Long, code: Int) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            // collectLatest cancels handling of an earlier emission when a newer one arrives, so
            // only the latest result drives initData.
            repository.getOrderDetail(loginKey,orderId).collectLatest {
                when (it) {
                    is ResultApi.Success -> {
                        when(code) {
                            OrderCheck.OrderDetailCode.ORDER_DETAIL -> {
                                appCore?.appDoc?.detailOrderId = orderId
                                initData(orderId, OrderCheck.OrderType.ORDER_DETAIL.typeName)
                            }
                            OrderCheck.OrderDetailCode.AUTO_ORDER -> {
                                //혼합형 주문알림 화면
                                appCore?.appDoc?.mAutoAssignOrderId = orderId
                                initData(orderId, OrderCheck.OrderType.AUTO_ASSIGN.typeName)
                            }
                        }
                    }
                    is ResultApi.ApiError,
                    is ResultApi.NetworkError -> {
                        // If the detail fetch fails for an auto order and no auto-assign order is
                        // held, initData finds no order, so it adds 0 to the request pool and
                        // raises event 1002.
                        if (code == OrderCheck.OrderDetailCode.AUTO_ORDER) {
                            if (appCore?.appDoc?.mAutoAssignOrder == null) {
                                initData(orderId, OrderCheck.OrderType.AUTO_ASSIGN.typeName)
                            }
                        }

                        _resultApiLoading.emit(it)
                    }
                    else -> { }
                }
            }
        }
    }

    fun getShopRequestTime(shopRequestTime: Int): String {
        // Zero means immediate; any other value gives minutes, e.g. 15 becomes "요청15분".
        return if (shopRequestTime == 0) "즉시" else "요청${shopRequestTime}분"
    }

    fun gpsUpdate() {
        mapViewEvent.value = OrderCheck.MapViewEvent.GPS_UPDATE
    }

    fun initData(orderId: Long, orderType: String = "") {
        var order : ObjOrder? = null
        var isAssignOrder = false
        var isAutoOrder = false
        var isSelOrder = false

        if (orderType == OrderCheck.OrderType.AUTO_ORDER.typeName || orderType == OrderCheck.OrderType.AUTO_ASSIGN.typeName) {
            appCore?.appDoc?.mAutoAssignOrder?.let {
                if (it.isAssignOrder()) isAssignOrder = true
                order = it
                isAutoOrder = true
                // The requested id is recorded in the pool only when an auto-assign order is
                // present.
                appCore?.appDoc?.mAutoRequestAssignOrderPool?.add(orderId)
            }
        } else if (orderType == OrderCheck.OrderType.ASSIGN_ORDER.typeName) {
            appCore?.appDoc?.baechaOrder?.let {
                val baechaType = appCore?.appDoc?.baechaType ?: 0
                // baechaType 3 treats the order as assigned, and 2 sets the cancel-send flag; any
                // other value, including a missing one read as 0, sets neither.
                if (baechaType == 3) {
                    isAssignOrder = true
                } else if (baechaType == 2) {
                    isAssignOrderCancelSend = true
                }
                order = it
            }
        } else if (orderType == OrderCheck.OrderType.ORDER_DETAIL.typeName) {
            appCore?.appDoc?.selDetailOrder?.let {
                order = it
                isSelOrder = true
            }
        }

        val selOrder = order
        // An order counts only with a positive order_id; a missing order or an id of 0 or less
        // takes the fallback branch below.
        if (selOrder != null && 0L < selOrder.order_id) {
            viewModelScope.launch(ioContext) {
                // 맵 셋팅
                delay(100)
                if (isAssignOrder || isSelOrder) {
                    mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_BAECHA_ORDER_MARKER
                    setTrackingMode(false)
                } else {
                    mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_DRIVER_MARKER
                    setTrackingMode(true)
                    delay(500)
                    mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_DRIVER_MARKER
                }
                if (isAutoOrder) {
                    // For auto orders, an assigned order or a completed drive limits bounds to the
                    // driver marker; otherwise all markers are shown.
                    mapViewEvent.value = if (appCore?.appDoc?.mDrivingOrderComplete == true || selOrder.isAssignOrder() ) OrderCheck.MapViewEvent.SHOW_DRIVER_MARKER_BOUNDS else OrderCheck.MapViewEvent.SHOW_ALL_BOUNDS
                } else {
                    // State codes 1 to 6 bound the driver marker only.
                    if (1 <= selOrder.order_state_cd && selOrder.order_state_cd < 7) {
                        mapViewEvent.value = OrderCheck.MapViewEvent.SHOW_DRIVER_MARKER_BOUNDS
                    } else if (selOrder.is2LocateStateEnabled()) {
                        // In the second-locate state, a completed drive or an enabled third or
                        // fourth locate state narrows bounds to the driver marker.
                        mapViewEvent.value = if (appCore?.appDoc?.mDrivingOrderComplete == true || selOrder.is3LocateStateEnabled() || selOrder.is4LocateStateEnabled()) OrderCheck.MapViewEvent.SHOW_DRIVER_MARKER_BOUNDS else OrderCheck.MapViewEvent.SHOW_ALL_BOUNDS
                    } else {
                        mapViewEvent.value = OrderCheck.MapViewEvent.SHOW_ALL_BOUNDS
                    }
                }
            }
        } else {
            // 0 goes into the pool in place of a real order id, alongside event 1002.
            appCore?.appDoc?.mAutoRequestAssignOrderPool?.add(0)
            event(AppEvent.Event(1002))
        }
    }

    fun ioContext(): CoroutineContext {
        return ioContext
    }

    fun isAssignOrderCancelSend(): Boolean {
        return isAssignOrderCancelSend
    }

    fun isFabMenuShow(): Boolean {
        return isFabMenuShow
    }

    fun mainContext(): CoroutineContext {
        return mainContext
    }

    fun moveMyLocation() {
        // The tracking toggle applies only to state codes 4 to 6. A single tap turns tracking off;
        // turning it on needs two taps within 2 seconds, e.g. taps at 1000 and 1002 seconds.
        if (4 <= selOrderItem.value.stateCd && selOrderItem.value.stateCd < 7) {
            if (isTrackingMode.value) {
                setTrackingMode(false)
            } else {
                // 현재 시간 스탬프
                val nowSecond = TsUtil.getCurrentTimeStampSecond()
                // 2 초 안에
                if ((2 >= nowSecond - clickMyLocation)) {
                    setTrackingMode(true)
                }
                // click 시간 갱신
                clickMyLocation = nowSecond
            }
        }
        // MY_LOCATION is emitted on every call, whatever the order state or tracking result.
        mapViewEvent.value = OrderCheck.MapViewEvent.MY_LOCATION
    }

    fun requestCardPayInfoGet(reCount: Int, failMessage: String, isOnlyPayTypeChange: Boolean, isPrePayOrder : Boolean){
        viewModelScope.launch(ioContext) {

        }
    }

    fun requestChangeArvLocate(arvOrderId : Long, addressItem : LocateSearch.AddressSearchResultItem?, arvLocateMemo : String) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            // With no address item, only the memo is sent.
            val flow = addressItem?.let {
                repository.requestArvLocateAddressChange(
                    loginKey, arvOrderId, it.name, it.address, it.roadAddress, it.latitude, it.longitude, arvLocateMemo)
            } ?: kotlin.run {
                repository.requestArvLocateMemoChange(loginKey,arvOrderId,arvLocateMemo)
            }

            // A flow that ends without emitting is reported as an ApiError with the network-error
            // string.
            _resultApiLoading.emit(flow.firstOrNull() ?: ResultApi.ApiError(resourceContextService.getString(R.string.failed_network_error)))
        }
    }
}
