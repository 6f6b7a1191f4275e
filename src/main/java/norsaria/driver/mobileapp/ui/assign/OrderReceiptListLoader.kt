/*
 * Applies a receipt-list API result to AssignViewModel. On success the list is emitted on its
 * receipt flow, and an API error becomes a toast.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.retrofit.ResultApi

internal class OrderReceiptListLoader(private val model: AssignViewModel) {
    internal suspend operator fun invoke(api: ResultApi<OrderReceipt.OrderReceiptList>) {
        when (api) {
            is ResultApi.Success -> {
                model._orderReceiptListFlow.emit(api.data.list)
            }
            is ResultApi.ApiError -> {
                model.event(AppEvent.Toast(api.message))
            }
            else -> {}
        }

        // The FAB menu is refreshed after either branch, and also for any result kind that matches
        // neither.
        model.updateFabMenuList()
    }
}
