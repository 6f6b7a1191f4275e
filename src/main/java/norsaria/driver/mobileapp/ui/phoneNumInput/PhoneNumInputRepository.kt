/*
 * Wraps two Retrofit service calls in cold flows that each emit one ResultApi, running the call on
 * the IO dispatcher; nothing is sent until a caller collects the flow.
 */
package norsaria.driver.mobileapp.ui.phoneNumInput

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class PhoneNumInputRepository(private val retrofitService: RetrofitService) {
    fun confirmAuthorityNum(loginKey: String,authorityNum : String): Flow<ResultApi<ProcedureResult>> {
        return flow {
            // Each new collection repeats this request, and an exception thrown by the service
            // call reaches the collector.
            emit(retrofitService.confirmAuthorityNum(__lk = loginKey, authorityNum = authorityNum))
        }.flowOn(Dispatchers.IO)
    }

    fun requestAuthorityNum(loginKey: String): Flow<ResultApi<ProcedureResult>> {
        return flow {
            // Only the login key is passed here, unlike confirmAuthorityNum.
            emit(retrofitService.requestAuthorityNum(__lk = loginKey))
        }.flowOn(Dispatchers.IO)
    }
}
