package norsaria.driver.mobileapp.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import norsaria.driver.mobileapp.model.KoshaResponse

/**
 * The KOSHA safety-video service: videos recommended for a position. A plain Call, read through
 * Call.asFlow() (tsutility/Extension.kt).
 */
interface KoshaService {
    @GET("video/recommend")
    fun getRecommendVideos(
        @Query("serviceKey") serviceKey: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("type") type: String = "json"
    ): Call<KoshaResponse>
}
