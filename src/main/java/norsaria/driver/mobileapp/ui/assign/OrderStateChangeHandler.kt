/*
 * Applies the result of an order state-change call to AssignViewModel, using the orderState fixed
 * at construction. A positive ret_cd for the selected order records the new state both in the
 * receive pool and through the view model. A failure shows a message box.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

internal class OrderStateChangeHandler(private val model: AssignViewModel, private val orderState: Int) {
    suspend operator fun invoke(api: ResultApi<ProcedureResult>) {
        when (api) {
            is ResultApi.Success -> {
                if (api.data.ret_cd > 0) {
                    // Expects the selected item to be an OrderModel.Order. Keys that don't match
                    // it are ignored.
                    if (api.data.ret_key == (model.selOrderItem.value as OrderModel.Order).orderId) {
                        model.event(AppEvent.Event(1009))
                        model.appCore?.appDoc?.mRecvOrderPool?.changeState(api.data.ret_key, orderState)
                        model.updateOrderState(api.data.ret_key, orderState)
                    }
                } else {
                    // A rejected change with a blank ret_msg shows nothing at all.
                    if (api.data.ret_msg.isNotBlank()) {
                        model.event(AppEvent.createMessageBox(content = api.data.ret_msg))
                    }
                }
            }
            is ResultApi.ApiError -> {
                model.event(AppEvent.createMessageBox(content = api.message))
            }
            else -> {}
        }

        // Loading is reset to NullResult whatever the outcome.
        model._resultApiLoading.emit(ResultApi.NullResult())
    }
}
