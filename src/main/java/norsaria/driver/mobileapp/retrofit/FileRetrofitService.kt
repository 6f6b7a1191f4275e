/*
 * Declares Retrofit POST endpoints that upload a request body with two key headers and return
 * wrapped results; setImageSave fills the app key from ProjectDefine by default, while
 * safetyImageSet needs every header passed in.
 */
package norsaria.driver.mobileapp.retrofit

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import norsaria.driver.mobileapp.ProjectDefine
import norsaria.driver.mobileapp.model.DriverSafetyImage
import norsaria.driver.mobileapp.model.FileResult

interface FileRetrofitService {
    @POST("order_done/order_done.aspx")
    suspend fun setImageSave(
        @Header("__ak") __ak : String = ProjectDefine.APP_KEY,
        @Header("__lk") loginKey : String,
        @Body data: RequestBody) :
            ResultApi<FileResult>

    @POST("driver_safety_health/driver_safety_health.aspx")
    suspend fun safetyImageSet(
        @Header("__ak") __ak : String,
        @Header("__lk") __lk : String,
        @Body data: RequestBody
    ):ResultApi<DriverSafetyImage>
}
