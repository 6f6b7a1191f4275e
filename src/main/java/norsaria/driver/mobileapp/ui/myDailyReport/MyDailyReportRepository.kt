/*
 * Fetches the driver's daily reports for a given range as a cold Flow, using the stored login key.
 * Each collection makes one RetrofitService call on Dispatchers.IO.
 */
package norsaria.driver.mobileapp.ui.myDailyReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.model.DriverDailyReportList
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class MyDailyReportRepository constructor(
    private val loginInfo: LoginInfo,
    private val retrofitService: RetrofitService
)
{
    /*** 일일 리포트 조회 */
    fun driverDailyReport(fd: Int, td: Int): Flow<ResultApi<DriverDailyReportList>> = flow {
        // Nothing is requested until a collector subscribes; the flow emits exactly one ResultApi
        // and then completes.
        emit(
            retrofitService.driverDailyReport(
                __lk = loginInfo.login_key,
                searchDf =fd,
                searchDt =td
            )
        )
    }.flowOn(Dispatchers.IO)
}
