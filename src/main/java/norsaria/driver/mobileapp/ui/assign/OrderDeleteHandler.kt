/*
 * Applies the result of an order-delete call to AssignViewModel. A positive ret_cd for the
 * selected order removes that order from the app document's collections and from the repository. A
 * non-positive code or an API error shows a message box instead.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

internal class OrderDeleteHandler(private val model: AssignViewModel) {
    suspend operator fun invoke(api: ResultApi<ProcedureResult>) {
        when (api) {
            is ResultApi.Success -> {
                if (api.data.ret_cd > 0) {
                    // Expects the selected item to be an OrderModel.Order. A result whose key
                    // belongs to another order changes nothing.
                    if (api.data.ret_key == (model.selOrderItem.value as OrderModel.Order).orderId) {
                        model.appCore?.appDoc?.mCompanyBaechaOrders?.remove(api.data.ret_key)
                        model.event(AppEvent.Event(1009))
                        model.appCore?.appDoc?.mRecvOrderPool?.remove(api.data.ret_key)
                        model.repository.orderDel(api.data.ret_key)
                    }
                } else {
                    model.event(AppEvent.createMessageBox(content = api.data.ret_msg))
                }
            }
            is ResultApi.ApiError -> {
                model.event(AppEvent.createMessageBox(content = api.message))
            }
            else -> {}
        }

        // Runs after every outcome, so the loading state is cleared even on errors.
        model._resultApiLoading.emit(ResultApi.NullResult())
    }
}
