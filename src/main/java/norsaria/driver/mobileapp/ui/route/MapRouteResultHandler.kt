/*
 * Turns each API result state from the route screen into UI actions on the activity: it shows or
 * hides the loading indicator, shows dialogs or toasts, and may close the screen. For every result
 * except Loading and NullResult, it then asks the activity's view model to clear its loading
 * state, so that a result is handled once.
 */
package norsaria.driver.mobileapp.ui.route

import norsaria.driver.mobileapp.custom.CustomDialogListener

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

/**
 * 루트표시 화면의 처리결과 핸들러
 */
class MapRouteResultHandler(private val activity: MapRouteActivity) {

    /**
     * The branch taken depends on the type of result. For a Success, it also depends on the sign
     * of ret_cd.
     */
    fun handle(apiResult: ResultApi<ProcedureResult>) {
        when (apiResult) {
            is ResultApi.Loading -> {
                activity.displayLoading(true)
            }
            is ResultApi.Success -> {
                activity.displayLoading(false)
                // A positive ret_cd closes the screen. If there is a message, the close waits
                // until the user presses OK in the dialog, and the dialog's other buttons do
                // nothing.
                if (apiResult.data.ret_cd > 0) {
                    if (apiResult.data.ret_msg.isNotBlank()) {
                        activity.showMessageBox(apiResult.data.ret_msg, object : CustomDialogListener {
                            override fun onOkClickListener() { activity.finish() }
                            override fun onCancelClickListener() {}
                            override fun onCenterClickListener() {}
                        })
                    } else {
                        activity.finish()
                    }

                } else if (apiResult.data.ret_cd == 0) {
                    // A ret_cd of zero keeps the screen open and shows only the message, if there
                    // is one.
                    if (apiResult.data.ret_msg.isNotBlank()) {
                        activity.showMessageBox(apiResult.data.ret_msg)
                    }

                } else {
                    // A negative ret_cd also keeps the screen open, but shows the message as a
                    // toast instead of a dialog.
                    if (apiResult.data.ret_msg.isNotBlank()) {
                        activity.showToast(apiResult.data.ret_msg)
                    }
                }
            }
            is ResultApi.ApiError -> {
                activity.displayLoading(false)
                activity.showMessageBox(apiResult.message)
            }
            else -> {
                activity.displayLoading(false)
            }
        }

        // This runs after every branch except Loading, so the view model's loading state is
        // cleared for each result; the cleared state itself is not cleared again, which would
        // loop.
        if (apiResult !is ResultApi.NullResult && apiResult !is ResultApi.Loading) activity.mapRouteViewModel.setApiLoadingClear()
    }
}
