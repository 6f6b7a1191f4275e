/*
 * Loads a selected order's display state into AssignViewModel. It reads each repository flag once
 * with firstOrNull, wraps the order in an OrderModel.Order and emits everything to the model's
 * flows. For state_cd 2 or 3 it drains the queued pack orders from appDoc; for other states it
 * emits the tracking-mode flag instead. It then starts the state timer or fetches details, and
 * finally emits the map orders.
 */
package norsaria.driver.mobileapp.ui.assign

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder

class OrderStateLoader(
    private val selectedOrderRef: Ref.ObjectRef<ObjOrder?>,
    private val model: AssignViewModel,
    private val isAssignOrderRef: Ref.BooleanRef,
    private val isAutoOrderRef: Ref.BooleanRef,
    private val loadDetailRef: Ref.BooleanRef
) {
    suspend fun load() {
        // Without a selected order nothing is emitted.
        val selectedOrder = selectedOrderRef.element ?: return
        val selectedOrderModel = OrderModel.Order()
        val getRunOrders = model.repository.runningOrderCheck.firstOrNull() == true
        val getMarkerTitleHide = model.repository.getIsMarkerTitleHide().firstOrNull() == true
        val isMapHide = model.repository.getIsMapHide().firstOrNull() == true
        val getIsAutoMap = model.repository.autoMapCheck.firstOrNull() == true
        // A missing value defaults to true here, while the other flags above treat a missing value
        // as false.
        val getIdCheckImpossibleAlert = model.repository.idCheckImpossibleAlert.firstOrNull() ?: true
        model.setIdCheckImpossibleAlert(getIdCheckImpossibleAlert)
        selectedOrderModel.setOrder(selectedOrder)
        model.addressViewType = model.appCore?.appDoc?.mAddressViewType ?: 0
        model.selOrderItem.emit(selectedOrderModel)
        model.isRunOrders.emit(getRunOrders)
        model.isMarkerTitleHideFlow.emit(getMarkerTitleHide)
        model.isMapHideFlow.emit(isMapHide)
        model.isAutoMap.emit(getIsAutoMap)
        model.isAssignOrderFlow.emit(isAssignOrderRef.element)
        model.isAutoOrderFlow.emit(isAutoOrderRef.element)
        // Missing values fall back to 120f, an empty list, or the current option.
        model.buttonSize = model.repository.buttonSize.firstOrNull() ?: 120f
        model.shareCompanyList.emit(model.repository.callCompanyList.firstOrNull() ?: listOf())
        model.appLocalOption = model.repository.appOption.firstOrNull() ?: model.appLocalOption
        val tempPackOrders = ArrayList<ObjOrder>()

        when (selectedOrder.state_cd) {
            in 2..3 -> {
                // Drain the pack queue; the list is published only once the queue runs empty.
                while (true) {
                    // Peeking first means an empty queue still publishes the list, even if it is
                    // empty; a null pop breaks without emitting.
                    if (model.appCore?.appDoc?.mOrderPackList?.peek() == null) {
                        model._orderPackListFlow.emit(tempPackOrders)
                        break
                    }
                    val packOrder = model.appCore?.appDoc?.popPackOrder() ?: break
                    // Only the pack order whose order_id matches the selected order is marked as
                    // selected.
                    packOrder.m_is_sel_pack_order = selectedOrder.order_id == packOrder.order_id
                    tempPackOrders.add(packOrder)
                }
            }
            else -> {
                val trackingMode = model.repository.trackingMode.firstOrNull() == true
                model.isTrackingMode.emit(trackingMode)
            }
        }
        when {
            // The assign and auto flags take precedence, so details are fetched only when neither
            // is set.
            isAssignOrderRef.element || isAutoOrderRef.element -> model.setTimerStateCheckSec()
            loadDetailRef.element -> model.getOrderDetail(selectedOrder.order_id)
        }
        // tempPackOrders stays empty unless state_cd was 2 or 3.
        model.emitMapOrders(selectedOrderModel, tempPackOrders, getRunOrders, getMarkerTitleHide)
    }
}
