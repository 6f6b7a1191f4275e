package norsaria.driver.mobileapp.retrofit

import retrofit2.http.GET
import retrofit2.http.Query
import norsaria.driver.mobileapp.model.BrandInfo
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * The bootstrap host: the same `where`/`brand` calls as RetrofitService, made through the Retrofit
 * instance whose base URL is the bootstrap address, before any brand server is known.
 */
interface BaseRetrofitService {
    @GET("where")
    suspend fun getWebAddress(
        @Query("uak") uak: String,
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond(),
        @Query("idm") idm: Int = 0
    ): ResultApi<WebAddress>

    @GET("brand")
    suspend fun getBrandInfo(
        @Query("ubc") ubc: String,
        @Query("atc") atc: String = "drv-app",
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond()
    ): ResultApi<BrandInfo>
}
