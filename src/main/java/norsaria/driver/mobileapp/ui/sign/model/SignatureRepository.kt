/*
 * Sends a driver's order process report and uploads an image, attaching the login key from the
 * supplied LoginInfo to each call. Each method returns a cold Flow that makes its network call
 * only when collected, runs it on the IO dispatcher, and emits one ResultApi result. The methods
 * share nothing but the injected services and login info, so they can be called in any order.
 */
package norsaria.driver.mobileapp.ui.sign.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.FileResult
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.FileRetrofitService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService

class SignatureRepository(
    private val retrofitService: RetrofitService,
    private val fileService: FileRetrofitService,
    private val preferencesService: PreferencesService,
    val loginInfo: LoginInfo,
) {
    /**
     * Longitude is sent as the report's X coordinate and latitude as Y; fl_id becomes
     * reportDataNid and is sent as 0 when the caller gives none.
     */
    suspend fun requestOrderProcessReportObjSave(
        order_id: Long,
        type: Int,
        status: Int,
        longitude: Double,
        latitude: Double,
        memo: String,
        fl_id: Long = 0
    ): Flow<ResultApi<ProcedureResult>> {
        return flow {
            val api = retrofitService.setOrderProcessReportObjSave(
                __lk = loginInfo.login_key,
                orderId = order_id,
                reportTypeCode = type,
                reportFlag = status,
                reportLocateX = longitude,
                reportLocateY = latitude,
                reportText = memo,
                reportDataNid = fl_id
            )
            emit(api)
        }.flowOn(Dispatchers.IO)

    }

    suspend fun setImageSave(
        requestBody: RequestBody
    ): Flow<ResultApi<FileResult>> {
        return flow {
            // The request body is passed through unchanged, so the caller builds the upload
            // payload.
            val api = fileService.setImageSave(
                loginKey = loginInfo.login_key,
                data = requestBody
            )
            emit(api)
        }.flowOn(Dispatchers.IO)

    }

}
