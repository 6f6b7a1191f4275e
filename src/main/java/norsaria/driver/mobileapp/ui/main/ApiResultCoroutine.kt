/*
 * Reacts to each ResultApi state on MainActivity: Loading shows the loading indicator, and every
 * other state hides it.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

suspend fun apiResultCoroutine(activity: MainActivity, apiResult: ResultApi<ProcedureResult>) = with(activity) {
    when (apiResult) {
        is ResultApi.Loading -> {
            displayLoading(true)
        }
        is ResultApi.Success -> {
            displayLoading(false)

            // Only a non-blank ret_msg opens a message box, so an empty or whitespace-only message
            // passes silently.
            if (apiResult.data.ret_msg.isNotBlank()) {
                showMessageBox( apiResult.data.ret_msg )
            }
            mainViewModel.setApiLoadingClear()
        }
        is ResultApi.ApiError -> {
            displayLoading(false)
            showMessageBox( apiResult.message )
            
            mainViewModel.setApiLoadingClear()
        }
        else -> {
            // Other states skip setApiLoadingClear.
            displayLoading(false)
        }
    }
}
