/*
 * Turns a single list request into a cold flow that sends the stored login key and runs off the
 * main thread.
 */
package norsaria.driver.mobileapp.ui.cashMisuList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.CashMisuList
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class CashMisuListRepository constructor(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService
) {
    /**
     * Each collection makes a new request and emits exactly one result; flowOn moves that call to
     * the IO dispatcher while the collector keeps its own context.
     */
    suspend fun getCashMisuList(): Flow<ResultApi<CashMisuList>> = flow {
        emit(retrofitService.getCashMisuList(
            __lk = loginInfo.login_key
        ))
    }.flowOn(Dispatchers.IO)
}
