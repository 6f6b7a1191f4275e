/*
 * Turns the result of a cost-change request into screen feedback: a loading indicator while it is
 * pending, then a dialog or toast once it settles. A positive ret_cd shows ret_msg in a dialog
 * whose OK closes the activity; any other code only toasts the message.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

internal suspend fun AssignActivity.handleChangeCostResult(result: ResultApi<ProcedureResult>) {
    when (result) {
        is ResultApi.Success -> {
            displayLoading(false)
            // A ret_cd above zero is the only case that can end the screen; zero or negative keeps
            // the user here.
            if (result.data.ret_cd > 0) {
                showMessageBox(
                    result.data.ret_msg,
                    object : CustomDialogListener {
                        override fun onOkClickListener() {
                            finish()
                        }

                        override fun onCancelClickListener() {
                        }

                        override fun onCenterClickListener() {
                        }
                    },
                )
            } else {
                CustomToastView.show(this, result.data.ret_msg)
            }
        }
        is ResultApi.ApiError -> {
            // API errors hide the loading indicator before showing the error text, so it does not
            // stay on behind the message box.
            displayLoading(false)
            showMessageBox(result.message)
        }
        is ResultApi.Loading -> displayLoading(true)
        else -> displayLoading(false)
    }
}
