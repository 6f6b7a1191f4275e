/*
 * Declares one Retrofit address search call whose query goes in the POST body and whose options
 * travel as headers.
 */
package norsaria.driver.mobileapp.retrofit

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import norsaria.driver.mobileapp.ProjectDefine
import norsaria.driver.mobileapp.model.LocateSearch

interface LocateRetrofitService {
    /**
     * The leading slash resolves this path from the base URL's host root, dropping any path the
     * base URL has.
     */
    @POST("/rest/map/WebGeoAPIV2_1.aspx")
    suspend fun requestAddressSearch(
        @Header("__ak") __ak : String = ProjectDefine.APP_KEY,
        @Header("__wt") searchType : String,
        @Header("__mt") mapType : String,
        @Header("__co") companyId : Int,
        @Header("__sh") shopId : Int,
        @Header("__db") includeRegisteredAddress : Boolean,
        @Body data : RequestBody
    ): ResultApi<LocateSearch.AddressSearchResultList>
}
