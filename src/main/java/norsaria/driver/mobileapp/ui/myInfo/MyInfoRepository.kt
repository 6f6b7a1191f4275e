/*
 * Wraps two RetrofitService calls in single-value flows that run on Dispatchers.IO. Each call is
 * keyed by the login key from the LoginInfo given at construction.
 */
package norsaria.driver.mobileapp.ui.myInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.MyInfo
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList

class MyInfoRepository(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService
) {
    suspend fun getDriverStatisticsDoneOrderInfo(
        baseYear: Int,
        baseMonth: Int,
        baseDay: Int
    ): Flow<ResultApi<StatisticsInfoList>> {
        // The flow is cold, so the request runs again each time the flow is collected and emits
        // one ResultApi. flowOn moves the call off the collector's dispatcher, and any exception
        // the call throws reaches the collector.
        return flow {
            // baseYear, baseMonth and baseDay are passed as searchDf, searchDt and returnType
            // respectively.
            val pOp = retrofitService.getDriverStatisticsDoneOrderInfo(
                __lk = loginInfo.login_key,
                searchDf = baseYear,
                searchDt = baseMonth,
                returnType = baseDay
            )
            emit(pOp)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun requestMyInfo(): Flow<ResultApi<MyInfo>> {
        // Like the statistics call, this repeats the request on every collection and needs only
        // the stored login key.
        return flow {
            val pOp = retrofitService.getMyInfo(__lk = loginInfo.login_key)
            emit(pOp)
        }.flowOn(Dispatchers.IO)
    }
}
