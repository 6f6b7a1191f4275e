/*
 * Wraps two RetrofitService requests as cold flows, each emitting one ResultApi when collected.
 * flowOn moves the request onto Dispatchers.IO, and both requests send the login_key from the
 * LoginInfo given at construction.
 */
package norsaria.driver.mobileapp.ui.orderPastList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderPastList
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class OrderPastListRepository(
    val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService
) {
    /**
     * The page argument is sent as searchDf and size as searchDt. Nothing runs until the flow is
     * collected, and each collection issues a new request.
     */
    suspend fun getPastOrderList(page: Int, size: Int): Flow<ResultApi<OrderPastList>> = flow {
        emit(retrofitService.getPastOrderList(__lk = loginInfo.login_key, searchDf = page, searchDt = size))
    }.flowOn(Dispatchers.IO)

    suspend fun getOrderReceiptListDev(orderId:Long): Flow<ResultApi<OrderReceipt.OrderReceiptList>> = flow {
        emit(retrofitService.getOrderReceiptListDev(__lk = loginInfo.login_key, orderId = orderId))
    }.flowOn(Dispatchers.IO)
}
