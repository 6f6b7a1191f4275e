/*
 * Pushes a procedure result into the view model's _resultApiLoading flow, suspending while that
 * emit does.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

    internal class ResultLoadingEmitter(val viewModel: AssignViewModel) {
        suspend fun emit(apiResult: ResultApi<ProcedureResult>) {
            viewModel._resultApiLoading.emit(apiResult)
        }
    }
