/*
 * Wraps the driver-list and send-cash API calls as cold flows that each emit one result, signing
 * every request with the stored login key.
 */
package norsaria.driver.mobileapp.ui.sendCash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class SendCashRepository(private val loginInfo: LoginInfo, private val retrofitService: RetrofitService) {
    /**
     * Exposes the same LoginInfo object that was passed to the constructor.
     */
    val info: LoginInfo = loginInfo

    /**
     * Nothing runs until the flow is collected, and flowOn moves the network call off the
     * collector's thread.
     */
    suspend fun requestDriverList(companyId: Int): Flow<ResultApi<DriverFind.DriverList>> = flow {
        emit(retrofitService.getDriverList(__lk = loginInfo.login_key,isOnline = companyId))
    }.flowOn(Dispatchers.IO)

    /**
     * Each new collection of this flow issues the send request again.
     */
    suspend fun sendCashToDriver(driverId: Int, amount:Int): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.sendCashToDriver(__lk = loginInfo.login_key, targetId = driverId, sendCash = amount))
    }.flowOn(Dispatchers.IO)
    
}
