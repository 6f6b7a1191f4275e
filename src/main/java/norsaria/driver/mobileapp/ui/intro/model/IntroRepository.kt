/*
 * Handles the startup and login steps. It saves server addresses and the login key to preferences
 * and builds the Retrofit client for the REST base URL. Each remote lookup is wrapped in a cold
 * Flow that runs on Dispatchers.IO, and company lists and order deletions go to Room DAOs.
 * IntroInfo holds the session values, which the delegating properties expose. setRetroBaseUrl must
 * run before any flow that uses retrofitService is collected, while getBrandInfo and getWebAddress
 * use baseApiService and can run before it.
 */
package norsaria.driver.mobileapp.ui.intro.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.ApplicationInfo
import norsaria.driver.mobileapp.model.BrandInfo
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.EmulatorList
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.SafetyInfo
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService
import norsaria.driver.mobileapp.retrofit.ResponseAdapterFactory
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.retrofit.converter.KotlinSerializationConverterFactory
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.ui.area.model.Area
import java.util.UUID

class IntroRepository (
    private val okHttpClient: OkHttpClient,
    private val preferencesService: PreferencesService,
    private val baseApiService: BaseRetrofitService,
    private val apiInfo: WebAddress,
    private val loginInfo: LoginInfo,
    private val orderDao: OrderDao,
    private val orderCompanyDao: OrderCompanyDao,
    private val driverControlDao: DriverControlDao

    ) {

    /**
     * Single holder for the session values; the four properties below only delegate to it and keep
     * no state of their own.
     */
    val info = IntroInfo()

    var companyId: Int
        get() = info.companyId
        set(id) {
            info.companyId = id
        }

    var fcmToken:String
    get() = info.token
    set(value) {
        info.token = value
    }

    var loginFlag: Int
        get() = info.loginFlag
        set(value) {
            info.loginFlag = value
        }

    var mobileNum: String
        get() = info.mobileNum
        set(value) {
            info.mobileNum = value
        }

    /**
     * Assigned only in setRetroBaseUrl; collecting any flow that calls it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retrofitService: RetrofitService

    suspend fun setLoginInfo(info: LoginInfo) {
        // The login key is written to preferences before the shared in-memory LoginInfo is
        // updated.
        preferencesService.putData(PrefDataStore.LOGIN_KEY, info.login_key)
        loginInfo.setInfo(info)
    }

    suspend fun setRetroBaseUrl(url:WebAddress){
        // Each address is stored only when non-blank, so a blank field leaves the previously
        // stored preference untouched; b_rest is nullable, hence orEmpty before the check.
        if(url.b_rest.orEmpty().isBlank().not()) {
            preferencesService.putData(PrefDataStore.BASE_URL_KEY, url.b_rest ?: "")
        }
        if (url.b_files.isBlank().not()) {
            preferencesService.putData(PrefDataStore.FILE_URL, url.b_files)
        }
        if (url.b_third.isBlank().not()) {
            preferencesService.putData(PrefDataStore.THIRD_PARTY_URL, url.b_third)
        }
        // apiInfo receives the whole address whatever the checks above decided.
        apiInfo.setInfo(url)

        // The client is rebuilt on every call, replacing any earlier instance. A null or blank
        // b_rest falls back to the default REST address, as in ServiceModule. A slash is appended
        // because Retrofit needs base URLs ending in "/", so a base ending in "api" becomes
        // "api/". Responses are decoded with kotlinx.serialization and wrapped by
        // ResponseAdapterFactory.
        retrofitService = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url.restBaseUrl())
            .addConverterFactory(
                KotlinSerializationConverterFactory.create(
                    Json{
                        JsonSettings()
                    },
                    "application/json".toMediaType()
                )
            )
            .client(okHttpClient)
            .addCallAdapterFactory(ResponseAdapterFactory())
        .build()
            .create(RetrofitService::class.java)

    }

    suspend fun insertCallCompanyList(list: List<Company.CompanyItem>){
        // Companies are upserted first, then the same ids are passed to updateHideCompanies; an
        // empty list still reaches both calls.
        orderCompanyDao.upsertCompanies(list)
        orderCompanyDao.updateHideCompanies(list.map { it.companyId })
    }

    /**
     * The request runs on each collection, not when this method is called, and the flow emits
     * exactly one response.
     */
    suspend fun getDriverAppConfig(code: String) = flow {
        val config = retrofitService.getDriverAppConfig(__lk = code)
        emit(config)
    }.flowOn(Dispatchers.IO)

    suspend fun getApplicationInfo(url:String,type: Int) = flow {
        val info = retrofitService.getApplicationInfo(appVersion = type)

        emit(info)
    }.flowOn(Dispatchers.IO)

    suspend fun getBrandInfo(domain: String) = flow {

        val brand = baseApiService.getBrandInfo(domain)
        emit(brand)
    }.flowOn(Dispatchers.IO)

    suspend fun getWebAddress(domain: String) = flow {
        val addr = baseApiService.getWebAddress(domain)

        emit(addr)
    }.flowOn(Dispatchers.IO)


    suspend fun getCompanyList(url: String,code: String,searchValue: String) = flow {

        // The encoded phone number is the login key of this request (no driver login yet).
        val companies = retrofitService.getCompanyList(__lk = code)

        emit(companies)
    }.flowOn(Dispatchers.IO)

    suspend fun getCallCompanyList(url: String,code: String) = flow {

        // Uses the same endpoint as getCompanyList, told apart by the procedure (__pr)
        // Call_Company_List.
        val companies = retrofitService.getCompanyList(__pr = "Call_Company_List", __lk = code)

        emit(companies)
    }.flowOn(Dispatchers.IO)


    suspend fun getDriverSafety(url: String,model: String) = flow {
        val safety =  retrofitService.getDriverSafety(__lk = model)

        emit(safety)
    }.flowOn(Dispatchers.IO)

    suspend fun getDriverLocateAriaList(url: String,model: String) = flow{
        val list = retrofitService.getDriverLocateAriaList(__lk = model)
        emit(list)
    }.flowOn(Dispatchers.IO)

    /**
     * Driver_Login4. The arguments follow RetrofitService.driverLogin; the encoded phone number is
     * the login key. userId is kept for the callers and not sent.
     */
    suspend fun driverLogin(url: String,
                            mobileNum: String,
                            userId: String = "0",
                            companyId: Int,
                            deviceName: String,
                            uuid: UUID,
                            checkEmulator: Int,
                            loginFlag: Int,
                            fcmToken: String,
                            hash: String,
                            cert: String
    ) = flow {

        // Inside this block the local loginInfo hides the constructor field of the same name.
        val loginInfo = retrofitService.driverLogin(
            __lk = mobileNum,
            company_id = companyId,
            device_name = deviceName,
            device_unique_id = uuid,
            is_emulator = checkEmulator,
            login_flag = loginFlag,
            fcm_token = fcmToken,
            hash = hash,
            cert = cert
        )

        emit(loginInfo)
    }.flowOn(Dispatchers.IO)

    suspend fun clearOrder(){
        // Removes every stored order row.
        orderDao.deleteAll()
    }
}
