/*
 * Passes an order-copy procedure result to the view model's _orderCopyResultFlow through its
 * suspending emit.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

    internal class OrderCopyResultEmitter(val viewModel: AssignViewModel) {
        suspend fun emit(apiResult: ResultApi<ProcedureResult>) {
            viewModel._orderCopyResultFlow.emit(apiResult)
        }
    }
