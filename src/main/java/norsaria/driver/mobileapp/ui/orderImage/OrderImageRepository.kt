/*
 * Wraps two network calls for order images, each as a cold flow that reads the current login key,
 * makes one call on the IO dispatcher and emits its single ResultApi. The report list goes through
 * the regular service and the image upload through the file service. Nothing runs until a caller
 * collects, and each collection repeats the request.
 */
package norsaria.driver.mobileapp.ui.orderImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import norsaria.driver.mobileapp.model.FileResult
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderProcessReportList
import norsaria.driver.mobileapp.retrofit.FileRetrofitService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class OrderImageRepository(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService,
    private val fileRetrofitService: FileRetrofitService
) {

    /**
     * Read once at construction, while each call reads login_key anew.
     */
    val driverKey = loginInfo.driver_key

    suspend fun getOrderProcessReportList(orderKey: Long): Flow<ResultApi<OrderProcessReportList>> = flow {
        val loginKey = loginInfo.login_key
        val result = retrofitService.getOrderProcessReportList(
            __lk = loginKey,
            orderId = orderKey
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    suspend fun setImageSave(body: RequestBody): Flow<ResultApi<FileResult>> = flow {
        val loginKey = loginInfo.login_key
        val result = fileRetrofitService.setImageSave(
            loginKey = loginKey,
            data = body
        )
        emit(result)
    }.flowOn(Dispatchers.IO)
}
