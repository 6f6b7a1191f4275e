/*
 * Maps a procedure call result onto the screen. Loading shows the spinner, and every other state
 * hides it. A success shows any non-blank message and may reload the order detail, and an ApiError
 * shows its message.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

class ProcedureResultHandler(
    private val activity: AssignActivity,
) {
    suspend operator fun invoke(result: ResultApi<ProcedureResult>) {
        when (result) {
            is ResultApi.Loading -> activity.displayLoading(true)
            is ResultApi.Success -> {
                activity.displayLoading(false)
                if (result.data.ret_msg.isNotBlank()) {
                    activity.showMessageBox(result.data.ret_msg)
                }
                // A positive ret_cd, such as 1, reloads the selected order's detail, while zero or
                // a negative value leaves the screen unchanged. The cast throws if no order is
                // selected.
                if (result.data.ret_cd > 0) {
                    val selItem = activity.assignViewModel.selOrderItem.value as OrderModel.Order
                    activity.assignViewModel.getOrderDetail(selItem.orderId)
                }
            }
            is ResultApi.ApiError -> {
                activity.displayLoading(false)
                activity.showMessageBox(result.message)
            }
            else -> activity.displayLoading(false)
        }
    }
}
