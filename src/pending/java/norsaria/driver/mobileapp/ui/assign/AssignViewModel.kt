package norsaria.driver.mobileapp.ui.assign

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.retrofit.ResultApi

class AssignViewModel {
    class SelectOrder(private val order: ObjOrder, private val model: AssignViewModel, private val forceMapRefresh: Boolean) {
        suspend operator fun invoke() {
            val item = OrderModel.Order()
            item.order = order

            val temp = mutableListOf<ObjOrder>().apply {
                for (i in model._orderPackListFlow.value) {
                    // Only the pack item whose order_id matches stays selected; every other item
                    // is cleared, so at most one id is marked.
                    i.m_is_sel_pack_order = i.order_id == order.order_id
                    add(i)
                }
            }
            model._orderPackListFlow.emit(temp)
            // The pack list is emitted before the selection, and the map is drawn from the same
            // rebuilt list.
            model.selOrderItem.emit(item)
            model.emitMapOrders(item, temp, forceMapRefresh, model.isMarkerTitleHideFlow.value)
        }
    }

    class SetMapHide(private val hide: Boolean?, private val model: AssignViewModel) {
        suspend operator fun invoke() {
            // A null argument flips the current value; a non-null one sets it as given. The flow
            // is updated before the value is saved.
            val force = hide ?: !model.isMapHideFlow.value
            model.isMapHideFlow.value = force
            model.repository.setIsMapHide(force)
        }
    }

    class SetMarkerTitleHide(private val hide: Boolean?, private val model: AssignViewModel) {
        suspend operator fun invoke() {
            val force = hide ?: !model.isMarkerTitleHideFlow.value
            model.isMarkerTitleHideFlow.value = force
            model.repository.setIsMarkerTitleHide(force)
            // Throws if isRunOrders has no value yet.
            model.emitMapOrders(model.selOrderItem.value, model.orderPackListFlow.value, model.isRunOrders.value!!, force)
        }
    }

    class OrderDetailHandler(private val model: AssignViewModel, private val retryCount: Int, private val orderId: Long) {
        suspend operator fun invoke(api: ResultApi<OrderModel.OrderDetail>) {
            when(api) {
                is ResultApi.Success -> {
                    val data = api.data
                    val range = model.repository.getAppExtendOption().firstOrNull()
                    // Falls back to 0 when the repository flow ends without a value.
                    model.setAppExtendOption(range ?: 0)

                    // An orderId of zero or below is not treated as an order, and the current
                    // selection is left unchanged.
                    if(data.orderId <= 0) {
                        model.event(AppEvent.Event(1002))
                    }
                    else {
                        model.selOrderDetail.emit(data)

                        val temp = OrderModel.Order()
                        temp.orderDetail = data
                        model.selOrderItem.emit(temp)

                        model.collectOrderReceipt(temp.orderId)
                    }
                }

                else -> {
                    if (api is ResultApi.ApiError) {
                        Log.e("testLog", api.message)
                    }
                    // Give up after three retries, otherwise retry after a short delay
                    if(3 < retryCount) {
                        model.event(AppEvent.Toast(model.resourceContextService.getString(R.string.failed_order_detail)))
                        model.event(AppEvent.Event(1002))
                        return
                    }
                    else {
                        delay(3000L)
                        // Each retry waits three seconds and passes retryCount plus one.
                        model.getOrderDetail(orderId, retryCount + 1)
                    }
                }
            }
            // The give-up branch returns before this line, so the loading state is not reset
            // there.
            model._resultApiLoading.emit(ResultApi.NullResult())
        }
    }
}
