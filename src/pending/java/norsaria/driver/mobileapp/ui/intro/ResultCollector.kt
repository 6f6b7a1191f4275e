package norsaria.driver.mobileapp.ui.intro

import kotlinx.coroutines.flow.FlowCollector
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
                // title and button texts keep their defaults
                intro.showDialog(
                    message = value.message,
                    listener = IntroExitDialogListener(intro)
                )
                intro.displayLoading(false)
            }
            is ResultApi.Success -> {
                // Runs on every success, even when ret_cd does not lead to main.
                intro.checkGpsPermissionConfig()

                val result = value.data

                // Only a positive ret_cd opens main; otherwise the loading indicator is left as it
                // was.
                if (result.ret_cd > 0) {
                    // Pools are cleared before main is opened.
                    intro.clearOrderPools()
                    intro.goToMain()
                }
            }
            else -> {
                intro.displayLoading(false)
            }
        }
    }
}
