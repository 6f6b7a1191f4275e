/*
 * Wraps two RetrofitService calls, each sending the login key from LoginInfo, as cold flows that
 * emit one ResultApi response on the IO dispatcher.
 */
package norsaria.driver.mobileapp.ui.help

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.HelpInfo
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class HelpRepository(private val loginInfo: LoginInfo, private val retrofitService: RetrofitService) {

    /**
     * Nothing is requested until the flow is collected, and each collection sends a new request;
     * type is passed unchanged as bohumTypeCd.
     */
    suspend fun driverBohumTermsApproval(type : Int): Flow<ResultApi<ProcedureResult>> = flow {
        retrofitService.driverBohumTermsApproval(
            __lk = loginInfo.login_key,
            bohumTypeCd = type,
        ).run {
            emit(this)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Works like the approval call, reading login_key when the flow is collected rather than when
     * it is created.
     */
    suspend fun requestHelpInfo(): Flow<ResultApi<HelpInfo>> = flow {
        retrofitService.requestHelpInfo(
            __lk = loginInfo.login_key,
        ).run {
            emit(this)
        }
    }.flowOn(Dispatchers.IO)
}
