/*
 * Turns each ProcedureResult API state from a flow into Intro UI actions. Loading shows the
 * loading indicator. An API error shows an alert whose OK ends the intro, then hides the
 * indicator. Success checks the GPS permission setup and moves to the main screen when ret_cd is
 * positive.
 */
package norsaria.driver.mobileapp.ui.intro

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

class ResultCollector(private val intro: Intro) :
    FlowCollector<ResultApi<ProcedureResult>> {
    override suspend fun emit(value: ResultApi<ProcedureResult>) {
        when (value) {
            is ResultApi.Loading -> {
                intro.displayLoading(true)
            }
            is ResultApi.ApiError -> {
                // The error closes the app once confirmed.
                intro.showMessageDialog(
                    intro.getString(R.string.alert),
                    value.message,
                    null,
                    intro.getString(R.string.ok),
                    IntroExitDialogListener(intro)
                )
                intro.displayLoading(false)
            }
            is ResultApi.Success -> {
                intro.checkGpsPermissionConfig()

                val result = value.data

                // For example, a ret_cd of 1 clears the order pools and opens main, while 0 or
                // below stays here with the loading flag left as it was.
                if (result.ret_cd > 0) {
                    intro.clearOrderPools()
                    intro.goToMain()
                }
            }
            else -> {
                // Any other ResultApi state only hides the loading indicator.
                intro.displayLoading(false)
            }
        }
    }
}
