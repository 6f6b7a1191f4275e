/*
 * Turns each ResultApi state of a ProcedureResult call into AssignActivity screen changes. Only
 * Loading shows the loading indicator and every other state hides it, while ApiError opens a
 * message box.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

class ApiResultCollector(
    private val activity: AssignActivity
) {
    suspend fun invoke(it: ResultApi<ProcedureResult>) {
        if (it is ResultApi.Success) {
            activity.displayLoading(false)

            // A ret_cd of 1 or more hides the pickup-arrival button. A ret_cd of 0 or below leaves
            // the button as it is.
            if(0 < it.data.ret_cd) {
                activity.binding.btnDriverArrivePickupPlace.visibility = View.GONE
            }

            if(it.data.ret_msg.isNotBlank())
                CustomToastView.show(activity, it.data.ret_msg)
        }
        else if (it is ResultApi.ApiError) {
            activity.displayLoading(false)
            activity.showMessageBox(it.message)
        }
        else if (it is ResultApi.Loading) {
            activity.displayLoading(true)
        }
        else {
            activity.displayLoading(false)
        }
    }
}
