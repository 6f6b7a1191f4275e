/*
 * Fetches the call-money list for one date as a cold Flow, which makes the call only when it is
 * collected. The stored login key is sent with each request, and flowOn runs the call on the IO
 * dispatcher.
 */
package norsaria.driver.mobileapp.ui.cashPointList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.DriverCallMoneyList
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class CashPointListRepository(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService
) {
    fun requestCallMoneyList(searchDate: Int): Flow<ResultApi<DriverCallMoneyList>> {
        return flow {
            // The remaining request parameters keep their default values
            val result = retrofitService.requestCallMoneyList(
                __lk = loginInfo.login_key, searchDf = searchDate
            )
            // Each collection makes one request and emits its single result.
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
