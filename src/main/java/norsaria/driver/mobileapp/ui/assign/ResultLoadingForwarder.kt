/*
 * Emits a procedure result into the view model's _resultApiLoading flow, the same flow
 * ResultLoadingEmitter writes to.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

    internal class ResultLoadingForwarder(val viewModel: AssignViewModel) {
        suspend fun emit(apiResult: ResultApi<ProcedureResult>) {
            viewModel._resultApiLoading.emit(apiResult)
        }
    }
