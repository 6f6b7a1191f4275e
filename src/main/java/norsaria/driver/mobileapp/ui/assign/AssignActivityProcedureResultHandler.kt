/*
 * Reacts to a procedure result: a loading indicator while pending, then on success hides the
 * food-delay button when ret_cd is positive and toasts any non-blank ret_msg.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

internal suspend fun AssignActivity.handleProcedureResult(result: ResultApi<ProcedureResult>) {
    when (result) {
        is ResultApi.Success -> {
            displayLoading(false)
            if (result.data.ret_cd > 0) {
                binding.btnDriverFoodDelay.visibility = View.GONE
            }
            // The two checks are independent, so a zero or negative ret_cd with a message still
            // shows a toast without hiding the button.
            if (result.data.ret_msg.isNotBlank()) {
                CustomToastView.show(this, result.data.ret_msg)
            }
        }
        is ResultApi.ApiError -> {
            displayLoading(false)
            showMessageBox(result.message)
        }
        is ResultApi.Loading -> displayLoading(true)
        else -> displayLoading(false)
    }
}
