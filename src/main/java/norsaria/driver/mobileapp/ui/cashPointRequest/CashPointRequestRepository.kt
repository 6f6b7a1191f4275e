/*
 * Wraps cash-point calls to the main backend service, plus one bank-name check on a separate
 * third-party service, as cold flows. Each flow makes its call on the IO dispatcher, emits that
 * single result and then completes. Calls to the main service carry the login key from the shared
 * LoginInfo, which is read only when the flow is collected, so nothing runs until a collector
 * subscribes.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import norsaria.driver.mobileapp.model.CashPointRequestList
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.PaymentInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.VaccountResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.retrofit.ThirdPartyVaccountRetrofitService

/**
 * Holds the login info and both services for its whole life and keeps no other state.
 */
class CashPointRequestRepository(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService,
    private val thirdPartyVaccountRetrofitService: ThirdPartyVaccountRetrofitService) {
    fun requestCashPointInfo(): Flow<ResultApi<PaymentInfo>> {
        // Collecting this flow twice repeats the network call, because the block reruns for each
        // collector.
        return flow {
            retrofitService
                .requestCashPointInfo(
                    __lk = loginInfo.login_key
                ).also { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    fun requestCashPointList(): Flow<ResultApi<CashPointRequestList>> {
        return flow {
            retrofitService
                .requestCashPointList(
                    __lk = loginInfo.login_key
                ).also { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * All five values go to the service exactly as given, including the amount as a string, with
     * no checks here.
     */
    fun requestCashPointSave(accountBankName: String,accountNum: String,accountPersonName: String,reqCashPointAmount: String,regMemo: String): Flow<ResultApi<ProcedureResult>> {
        return flow {
            retrofitService
                .requestCashPointSave(
                    __lk = loginInfo.login_key,
                    accountBankName = accountBankName,
                    accountNum = accountNum,
                    accountPersonName = accountPersonName,
                    reqCashPointAmount = reqCashPointAmount,
                    regMemo = regMemo
                ).also { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The bytes go out unchanged as an application/octet-stream body, and no login key is
     * attached.
     */
    fun requestBankUserNameChecked(data: ByteArray): Flow<ResultApi<VaccountResult>> {
        return flow {
            thirdPartyVaccountRetrofitService
                .bankNameChecked(
                    body = data.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                ).also { emit(it) }
        }.flowOn(Dispatchers.IO)
    }
}
