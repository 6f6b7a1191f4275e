package norsaria.driver.mobileapp.retrofit

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import norsaria.driver.mobileapp.model.VaccountResult

/**
 * The third-party host (b_third): account-holder name check. The body is the form text built by
 * Utility.checkBankUserNameFromKpn; no procedure headers are sent.
 */
interface ThirdPartyVaccountRetrofitService {
    @POST("vaccount/bank_name_check.aspx")
    suspend fun bankNameChecked(
        @Body body: RequestBody
    ): ResultApi<VaccountResult>
}
