package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.OrderModel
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
    private val repository: AssignRepository,
    private val resourceContextService: ResourceContextService
) : ViewModel() {
    /**
     * Every coroutine in this ViewModel runs on IO, including the flow emissions.
     */
    private val ioContext: CoroutineContext = Dispatchers.IO

    private var appExtendOption = 0
    fun setAppExtendOption(appExtendOption: Int) {
        this.appExtendOption = appExtendOption
    }

    private var isAssignOrderCancelSend = false
    fun setAssignOrderCancelSend(isAssignOrderCancelSend: Boolean) {
        this.isAssignOrderCancelSend = isAssignOrderCancelSend
    }

    private var clickMyLocation = 0
    fun setClickMyLocation(clickMyLocation: Int) {
        this.clickMyLocation = clickMyLocation
    }

    val selOrderItem: MutableStateFlow<OrderModel.Order> = MutableStateFlow(OrderModel.Order())
    val selOrderDetail: MutableStateFlow<OrderModel.OrderDetail> = MutableStateFlow(OrderModel.OrderDetail())

    fun requestShopContact() {
        viewModelScope.launch(ioContext) {
            // Loading is emitted first; every branch below replaces it with NullResult or
            // ApiError.
            _resultApiLoading.emit(ResultApi.Loading())

            val orderDetail = selOrderDetail.value
            // The shopId comes from selOrderDetail, so it is only meaningful after setBindOrderSel
            // has loaded a detail; before that, the default OrderDetail is used.
            var apiResult = repository.requestShopContactList(loginKey, orderDetail.shopId).firstOrNull()
            // firstOrNull gives null when the flow completes without emitting, which is reported
            // as a network error.
            if (null == apiResult)
                apiResult = ResultApi.ApiError(
                    resourceContextService.getString(R.string.failed_network_error)
                )

            when (apiResult) {
                is ResultApi.Success -> {
                    val contactList = apiResult.data.list
                    if (contactList.isEmpty()) {
                        // no shop contact registered: fall back to the order's call number
                        event(AppEvent.Event(2001, 0, 0L, null, orderDetail.callNum))
                    } else if (1 == contactList.size) {
                        // A single contact is sent as a plain number under event code 2001, the
                        // same code as the empty case.
                        event(AppEvent.Event(2001, 0, 0L, null, contactList.first().managerContactNum))
                    } else {
                        // Two or more contacts become a picker. Each entry is labelled "name
                        // (number)" and carries the number as its value, still under code 2001.
                        val list = ArrayList<DialogItem>()
                        for (item in contactList) {
                            list.add(
                                DialogItem(
                                    0L,
                                    0,
                                    item.managerName + " (" + item.managerContactNum + ")",
                                    item.managerContactNum
                                )
                            )
                        }
                        event(AppEvent.EventList(2001, list))
                    }
                    // Clears the Loading state only after the event is sent.
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
                is ResultApi.ApiError -> {
                    _resultApiLoading.emit(
                        ResultApi.ApiError(
                            apiResult.message
                        )
                    )
                }
                else -> {
                    _resultApiLoading.emit(ResultApi.NullResult())
                }
            }
        }
    }

    fun setBindOrderSel(order: ObjOrder, isCheckRunningOrder: Boolean) {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            selOrderItem.value = OrderModel.Order(
                orderNum = order.orderNum,
                orderTid = order.orderTid,
                orderStatus = order.orderStatus,
                orderStatusTimeStartText = order.orderStatusTimeStartText,
                orderStatusTimeEnd = order.orderStatusTimeEnd,
                orderStatusTimeEndText = order.orderStatusTimeEndText,
                fee = order.fee,
                driverFee = order.driverFee,
                orderPayType = order.orderPayType,
                orderPayTypeText = order.orderPayTypeText,
                from_poiLat = order.from_poiLat,
                from_poiLng = order.from_poiLng,
                from_addressRoad = order.from_addressRoad,
                from_addressDetail = order.from_addressDetail,
                from_addressRegionCode = order.from_addressRegionCode,
                from_addressRegion = order.from_addressRegion,
                from_posCode = order.from_posCode,
                from_posCode2 = order.from_posCode2,
                from_trafficCode = order.from_trafficCode,
                from_trafficCenter = order.from_trafficCenter,
                from_parkingFee = order.from_parkingFee,
                from_parkingFlag = order.from_parkingFlag,
                from_noParkingFee = order.from_noParkingFee,
                from_poiName = order.from_poiName,
                from_call = order.from_call,
                to_poiLat = order.to_poiLat,
                to_poiLng = order.to_poiLng,
                to_addressRoad = order.to_addressRoad,
                to_addressDetail = order.to_addressDetail,
                to_addressRegionCode = order.to_addressRegionCode,
                to_addressRegion = order.to_addressRegion,
                to_posCode = order.to_posCode,
                to_posCode2 = order.to_posCode2,
                to_trafficCode = order.to_trafficCode,
                to_trafficCenter = order.to_trafficCenter,
                to_parkingFee = order.to_parkingFee,
                to_parkingFlag = order.to_parkingFlag,
                to_noParkingFee = order.to_noParkingFee,
                to_poiName = order.to_poiName,
                to_call = order.to_call,
                waypoint_poiLat = order.waypoint_poiLat,
                waypoint_poiLng = order.waypoint_poiLng,
                waypoint_addressRoad = order.waypoint_addressRoad,
                waypoint_addressDetail = order.waypoint_addressDetail,
                waypoint_addressRegionCode = order.waypoint_addressRegionCode,
                waypoint_addressRegion = order.waypoint_addressRegion,
                waypoint_posCode = order.waypoint_posCode,
                waypoint_posCode2 = order.waypoint_posCode2,
                waypoint_trafficCode = order.waypoint_trafficCode,
                waypoint_trafficCenter = order.waypoint_trafficCenter,
                waypoint_parkingFee = order.waypoint_parkingFee,
                waypoint_parkingFlag = order.waypoint_parkingFlag,
                waypoint_noParkingFee = order.waypoint_noParkingFee,
                waypoint_poiName = order.waypoint_poiName,
                waypoint_call = order.waypoint_call,
                item = order.item,
                carType = order.carType,
                carNum = order.carNum,
                carNumAdd = order.carNumAdd,
                driverTid = order.driverTid,
                instruction = order.instruction,
                mngMemo = order.mngMemo,
                vanSetupFlag = order.vanSetupFlag,
                kiccCancelFlag = order.kiccCancelFlag,
                kiccCancelAmount = order.kiccCancelAmount,
                driverOrderFlag = order.driverOrderFlag,
                packCnt = order.packCnt,
                totalDistanceM = order.totalDistanceM
            )

            // This snapshot is taken before the detail request, so the position checks and the map
            // emission below use the ObjOrder values, not the fields later copied from the detail.
            val selOrder = selOrderItem.value

            val orderDetail = repository.selOrderDetail(selOrder.orderTid)
            var apiResult = orderDetail.firstOrNull()
            if (null == apiResult)
                apiResult = ResultApi.ApiError(
                    resourceContextService.getString(R.string.failed_network_error)
                )

            // On NullResult or any other result, selOrderDetail keeps whatever it held before,
            // which may belong to the previously selected order.
            when (apiResult) {
                is ResultApi.NullResult -> {}
                is ResultApi.ApiError -> {
                    _resultApiLoading.emit(
                        ResultApi.ApiError(
                            apiResult.message
                        )
                    )
                }
                is ResultApi.Success -> {
                    // The cast throws if the repository's Success carries a different type.
                    selOrderDetail.value = apiResult.data as OrderModel.OrderDetail

                    // Only coordinates, van and KICC fields, item and instruction come from the
                    // detail; every other field keeps the ObjOrder value set above.
                    selOrderItem.value = selOrderItem.value.copy(
                        from_poiLng = selOrderDetail.value.from_poiLng,
                        from_poiLat = selOrderDetail.value.from_poiLat,
                        to_poiLng = selOrderDetail.value.to_poiLng,
                        to_poiLat = selOrderDetail.value.to_poiLat,
                        vanSetupFlag = selOrderDetail.value.vanSetupFlag,
                        kiccCancelFlag = selOrderDetail.value.kiccCancelFlag,
                        kiccCancelAmount = selOrderDetail.value.kiccCancelAmount,
                        item = selOrderDetail.value.item,
                        instruction = selOrderDetail.value.instruction
                    )
                }
                else -> {}
            }

            // map fragment 에서 경로 표시 불필요 한 경우 position -1 로 요청
            val abnormalOrderFlag = checkAbnormalOrderFlag(selOrder.orderStatus)
            // For abnormal orders, no position is emitted at all unless the pickup has no name or
            // sits at 0.0/0.0.
            if (abnormalOrderFlag) {
                if (selOrder.from_poiName.isEmpty()
                    || (selOrder.from_poiLat == 0.0 && selOrder.from_poiLng == 0.0)) {
                    _positionIndex.emit(-1)
                }
            } else {
                // Non-abnormal orders get their list position only when dispatch-type; every other
                // type gets -2.
                if (selOrder.type == ITEM_TYPE.DISPATCH) {
                    _positionIndex.emit(order.position)
                } else {
                    _positionIndex.emit(-2)
                }
            }

            // isCheckRunningOrder comes from the caller here, while setIsMarkerTitleHide reads the
            // stored repository value instead.
            emitMapOrders(
                selOrder = selOrder,
                packList = orderPackListFlow.value,
                isRunningOrder = isCheckRunningOrder,
                isMarkerTitleHide = isMarkerTitleHideFlow.value
            )

            // This clears Loading even after an ApiError was emitted above, because the flow keeps
            // only the latest value.
            _resultApiLoading.emit(ResultApi.NullResult())
        }
    }

    fun setIsMapHide(isChecked: Boolean?) {
        viewModelScope.launch(ioContext) {
            // A null isChecked is treated as false, as in setIsMarkerTitleHide.
            repository.setIsMapHide(isChecked == true)
        }
    }

    fun setIsMarkerTitleHide(isChecked: Boolean?) {
        viewModelScope.launch(ioContext) {
            val isHide = isChecked == true
            // The flow is updated before emitting, so later emissions from other setters pick up
            // the new value.
            isMarkerTitleHideFlow.value = isHide

            val order = selOrderItem.value
            val packList = orderPackListFlow.value

            emitMapOrders(
                selOrder = order,
                packList = packList,
                isRunningOrder = repository.getRunningOrderCheck,
                isMarkerTitleHide = isHide
            )
        }
    }

    val isMarkerTitleHideFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isTrackingMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isAutoMap: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val fragmentHeight: MutableStateFlow<Int> = MutableStateFlow(0)
    fun setFragmentViewHeight(height: Int) {
        fragmentHeight.value = height
    }

    private var isFabMenuShow = false
    fun setFabMenuShow(isFabMenuShow: Boolean) {
        this.isFabMenuShow = isFabMenuShow
    }

    /**
     * This writes the same field as setFabMenuShow.
     */
    fun setFloatChange(isOpen: Boolean) {
        isFabMenuShow = isOpen
    }

    // returns the first KICC van type whose bit is set in the setup flag, 0 if none
    fun vanKiccCheck(vanSetupFlag: Int): Int {
        // The first match in kiccList's iteration order wins, so the order of that map decides the
        // result when several bits are set.
        for (pair in OrderCheck.kiccList) {
            val key = pair.key
            // Infix `and` binds tighter than `>`, so this tests `(mask and flag) > 0`. For key 2
            // the mask is 4, and a flag of 6 gives 4, so 2 is returned.
            if ((1 shl key) and vanSetupFlag > 0) {
                return key
            }
        }
        return 0
    }

    fun setAutoMap() {
        // The toggle is applied synchronously, so a rapid second call sees the new value. Only
        // persistence runs on IO.
        val value = !isAutoMap.value
        isAutoMap.value = value
        viewModelScope.launch(ioContext) {
            repository.setAutoMapCheck(value)
        }
    }

    /**
     * NullResult is the idle state, before any request and after one finishes successfully.
     */
    private val _resultApiLoading: MutableStateFlow<ResultApi<ProcedureResult>> =
        MutableStateFlow(ResultApi.NullResult())
    fun setRunningChecked(isChecked: Boolean) {
        viewModelScope.launch(ioContext) {
            // The flag is persisted before re-emitting, and the emission uses isChecked directly
            // so it does not depend on the write.
            repository.setRunningOrderCheck(isChecked)
            val order = selOrderItem.value
            val packList = orderPackListFlow.value
            val isMarkerTitleHide = isMarkerTitleHideFlow.value
            emitMapOrders(
                selOrder = order,
                packList = packList,
                isRunningOrder = isChecked,
                isMarkerTitleHide = isMarkerTitleHide
            )
        }
    }

    private var idCheckImpossibleAlert = false
    fun setIdCheckImpossibleAlert(idCheckImpossibleAlert: Boolean) {
        this.idCheckImpossibleAlert = idCheckImpossibleAlert
    }

    fun setTrackingMode(isMode: Boolean) {
        // Turning tracking on resets clickMyLocation; turning it off leaves the count unchanged.
        if (isMode) clickMyLocation = 0
        viewModelScope.launch(ioContext) {
            isTrackingMode.emit(isMode)
            repository.setTrackingMode(isMode)
        }
    }

    fun zoomIn() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_IN
        }
    }

    fun zoomOut() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_OUT
        }
    }

    fun setSignComplete() {
        // OR-ing keeps the other flag bits and makes repeated calls harmless.
        var driverOrderFlag = selOrderItem.value.driverOrderFlag or
                ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value

        selOrderItem.value = selOrderItem.value.copy(
            driverOrderFlag = driverOrderFlag
        )
        // The detail holds its own driverOrderFlag, so the sign bit is set there separately;
        // nothing here persists it.
        driverOrderFlag = selOrderDetail.value.driverOrderFlag or
                ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value

        selOrderDetail.value = selOrderDetail.value.copy(
            driverOrderFlag = driverOrderFlag
        )
    }
}
