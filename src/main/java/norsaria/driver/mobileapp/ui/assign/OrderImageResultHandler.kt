/*
 * Applies the result of an order-image request to AssignViewModel's flows. It first clears the
 * loading state. On a successful call with ret_cd 1, it updates the selected order according to
 * ret_val; otherwise it shows the server's message or the API error in a message box.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.retrofit.ResultApi

    internal class OrderImageResultHandler(val viewModel: AssignViewModel, val retStr: String) {

        suspend fun handle(apiResult: ResultApi<ProcedureResult>) {
            // Emitted before the result is examined, so the loading indicator clears on every
            // outcome, including results that match no branch.
            viewModel._resultApiLoading.emit(ResultApi.NullResult())

            when (apiResult) {
                is ResultApi.Success -> {
                    if (1 == apiResult.data.ret_cd) {
                        // ret_val picks the change: 1 stores retStr as the image time, 2 stores
                        // ret_str as the image URL, 3 sets the IS_ORDER_IMAGE bit; any other value
                        // changes nothing.
                        if (1L == apiResult.data.ret_val) {
                            viewModel.selOrderDetail.emit((viewModel.selOrderDetail.value as OrderModel.OrderDetail).copy(orderImageDateTime = retStr))
                        } else if (2L == apiResult.data.ret_val) {
                            viewModel.selOrderDetail.emit((viewModel.selOrderDetail.value as OrderModel.OrderDetail).copy(orderImageUrl = apiResult.data.ret_str))
                        } else if (3L == apiResult.data.ret_val) {
                            // The bitwise or keeps the other flag bits, and the list item and the
                            // detail are both updated so they agree.
                            viewModel.selOrderItem.emit((viewModel.selOrderItem.value as OrderModel.Order).copy(driverOrderFlag = (viewModel.selOrderItem.value as OrderModel.Order).driverOrderFlag or ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_IMAGE.value))
                            viewModel.selOrderDetail.emit((viewModel.selOrderDetail.value as OrderModel.OrderDetail).copy(driverOrderFlag = (viewModel.selOrderDetail.value as OrderModel.OrderDetail).driverOrderFlag or ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_IMAGE.value))
                        }
                    } else {
                        // A failed call with a blank message shows nothing.
                        if (apiResult.data.ret_msg.isNotBlank()) {
                            viewModel.event(AppEvent.createMessageBox(content = apiResult.data.ret_msg))
                        }
                    }
                }
                is ResultApi.ApiError -> {
                    viewModel.event(AppEvent.createMessageBox(content = apiResult.message))
                }
                else -> {}
            }
        }
    }
