/*
 * Wraps three remote calls as cold flows whose network work runs on the IO dispatcher. The
 * recommendation call turns an optional device location into a service request, uses
 * RecommendVideoItemCollector to pick the first item of each response, and maps that item to a
 * string. The save and image calls each emit one wrapped result, sending the stored login key
 * along with the caller's values.
 */
package norsaria.driver.mobileapp.ui.recommendation_video.model

import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import norsaria.driver.mobileapp.ProjectDefine
import norsaria.driver.mobileapp.model.DriverSafetyImage
import norsaria.driver.mobileapp.model.Item
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.FileRetrofitService
import norsaria.driver.mobileapp.retrofit.KoshaService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.tsutility.asFlow

/**
 * Every call reads the login key, and the fallback coordinates, from the loginInfo supplied at
 * construction.
 */
class RecommendationVideoRepository(
    private val loginInfo: LoginInfo,
    private val koshaService: KoshaService,
    private val retrofitService: RetrofitService,
    private val fileRetrofitService: FileRetrofitService
) {

    /**
     * Each collection emits the location once into flatMapConcat, which starts one service call.
     * The lambda uses the captured location, not the emitted one. The final map turns a null item
     * into an empty string rather than the text null.
     */
    suspend fun getRecommendVideoUrl(location: Location?): Flow<String> = flow { emit(location) }
        .flatMapConcat {
            // The catch drops any error from the request and ends the inner flow without a value,
            // so the resulting flow then completes with nothing emitted. flowOn runs this request
            // on IO.
            koshaService.getRecommendVideos(
                "YOUR_KOSHA_SERVICE_KEY",
                // Falls back to the stored login position when the device coordinate is missing or not positive
                ((location?.latitude ?: 0.0).takeIf { it > 0.0 } ?: loginInfo.locate_crypt_y),
                ((location?.longitude ?: 0.0).takeIf { it > 0.0 } ?: loginInfo.locate_crypt_x)
            ).asFlow().catch { }
        }.flowOn(Dispatchers.IO)
        .let { upstream -> flow<Item?> { upstream.collect(RecommendVideoItemCollector(this)) } }
        .map { item -> item?.toString().orEmpty() }

    /**
     * receiveType is sent to the service as the licence type code; the five strings follow as
     * licence number, helmet/licence/cert photo hashes and cert date, unchanged.
     */
    suspend fun receiveObjSave(
        receiveType: Int,
        repairOption1: String,
        repairOption2: String,
        repairOption3: String,
        repairOption4: String,
        repairOption5: String
    ): Flow<ResultApi<ProcedureResult>> = flow {
        // Emits one ResultApi per collection, built from the login key and the caller's values as
        // passed.
        emit(
            retrofitService.receiveObjSave(
                __lk = loginInfo.login_key,
                licenseTypeCd = receiveType,
                licenseNum = repairOption1,
                helmetHash = repairOption2,
                licenseHash = repairOption3,
                certHash = repairOption4,
                certDate = repairOption5
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun safetyImageSet(
        imageBytes: ByteArray
    ): Flow<ResultApi<DriverSafetyImage>> = flow {
        // Sends the raw bytes as an application/octet-stream body with the app key and login key,
        // and emits the single wrapped response.
        emit(
            fileRetrofitService.safetyImageSet(
                ProjectDefine.APP_KEY,
                loginInfo.login_key,
                imageBytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
        )
    }.flowOn(Dispatchers.IO)
}
