/*
 * Routes each ResultApi state of a procedure call to the chat screen's loading indicator, message
 * box or toast.
 */
package norsaria.driver.mobileapp.ui.message.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

class ResultHandler(
    private val scope: CoroutineScope,
    private val activity: ChatActivity
) {
    suspend operator fun invoke(api: ResultApi<ProcedureResult>) {
        when(api) {
            is ResultApi.Loading -> {
                // Loading, ApiError and all other states launch their UI work in scope with the
                // view model's mainContext(), so invoke returns without waiting for that work.
                scope.launch(activity.chatViewModel.mainContext()) {
                    activity.displayLoading(true)
                }
            }
            is ResultApi.ApiError -> {
                scope.launch(activity.chatViewModel.mainContext()) {
                    // An empty message skips the box but still hides the loading indicator.
                    if (api.message.isNotEmpty()) {
                        activity.showMessageBox(api.message)
                    }
                    activity.displayLoading(false)
                }
            }
            is ResultApi.Success -> {
                // A ret_cd of 0 or below, e.g. -1, toasts ret_msg, and a positive code shows
                // nothing. This branch never changes the loading indicator.
                if (api.data.ret_cd <= 0) {
                    activity.showToast(api.data.ret_msg)
                }
            }
            else -> {
                scope.launch(activity.chatViewModel.mainContext()) {
                    activity.displayLoading(false)
                }
            }
        }
    }
}
