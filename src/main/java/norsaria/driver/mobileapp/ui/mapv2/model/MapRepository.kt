/*
 * Reads and writes map-screen settings through PreferencesService, exposes the company list from
 * OrderCompanyDao and reports map use through RetrofitService. Each preference flow is cold: on
 * every collection it reads its key once on Dispatchers.IO, emits that one value and completes.
 * The suspend setters write through putData, so a value already collected never changes; a caller
 * must collect again to see a write. One config value comes from the LoginInfo passed in instead
 * of from preferences.
 */
package norsaria.driver.mobileapp.ui.mapv2.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao

/**
 * loginInfo is public and is read on every access of driverAppConfigFlag and on every
 * setNaverMapUseCount request.
 */
class MapRepository constructor(
    private val retrofitService: RetrofitService,
    private val preferencesService: PreferencesService,
    val loginInfo: LoginInfo,
    private val orderCompanyDao: OrderCompanyDao,
){
    /**
     * Emits exactly one value per collection, so a change made by setIsMarkerTitleHide is seen
     * only by a fresh collect.
     */
    val isMarkerTitleHide: Flow<Boolean> = flow {
        emit(preferencesService.getBoolean(PrefDataStore.IS_MARKER_TITLE_HIDE))
    }.flowOn(Dispatchers.IO)

    val runningOrderCheck: Flow<Boolean> = flow {
        emit(preferencesService.getBoolean(PrefDataStore.RUNNING_ORDER_CHECK))
    }.flowOn(Dispatchers.IO)

    val appExtendOption: Flow<Int> = flow {
        emit(preferencesService.getInt(PrefDataStore.APP_EXTEND_OPTION))
    }.flowOn(Dispatchers.IO)

    val appOption: Flow<Int> = flow {
        emit(preferencesService.getInt(PrefDataStore.APP_OPTION))
    }.flowOn(Dispatchers.IO)

    val loginKey: Flow<String> = flow {
        emit(preferencesService.getString(PrefDataStore.LOGIN_KEY))
    }.flowOn(Dispatchers.IO)

    val companyDriverConfigFlag: Flow<Int> = flow {
        emit(preferencesService.getInt(PrefDataStore.COMPANY_DRIVER_CONFIG_FLAG))
    }.flowOn(Dispatchers.IO)

    //나의 설정
    val companyDriverAppConfigFlag: Flow<Int> = flow {
        emit(preferencesService.getInt(PrefDataStore.COMPANY_DRIVER_APP_CONFIG_FLAG))
    }.flowOn(Dispatchers.IO)

    //기사 설정
    val driverConfigFlag: Flow<Int> = flow {
        emit(preferencesService.getInt(PrefDataStore.DRIVER_CONFIG_FLAG))
    }.flowOn(Dispatchers.IO)

    //내 설정
    val driverAppConfigFlag: Int
        get() = loginInfo.company_driver_app_config_flag

    //자동지도 버튼
    val autoMapCheck = flow {
        emit(preferencesService.getBoolean(PrefDataStore.IS_AUTO_MAP))
    }.flowOn(Dispatchers.IO)

    /**
     * Writes the key that autoMapCheck reads, and autoMapCheck returns the new value on its next
     * collection.
     */
    suspend fun setAutoMapCheck(isChecked: Boolean) {
        preferencesService.putData(PrefDataStore.IS_AUTO_MAP, isChecked)
    }

    //트래킹 모드 버튼
    val trackingMode = flow {
        emit(preferencesService.getBoolean(PrefDataStore.IS_TRACKING_MODE))
    }.flowOn(Dispatchers.IO)

    suspend fun setTrackingMode(isChecked: Boolean) {
        preferencesService.putData(PrefDataStore.IS_TRACKING_MODE, isChecked)
    }

    suspend fun setOrderArriveMarkerView(isChecked: Boolean) {
        preferencesService.putData(PrefDataStore.IS_ARRIVE_MARKER_VIEW, isChecked)
    }

    val orderArriveMarkerView: Flow<Boolean> = flow {
        emit(preferencesService.getBoolean(PrefDataStore.IS_ARRIVE_MARKER_VIEW))
    }.flowOn(Dispatchers.IO)

    suspend fun setRunningOrderCheck(isChecked: Boolean) {
        preferencesService.putData(PrefDataStore.RUNNING_ORDER_CHECK, isChecked)
    }

    suspend fun setIsMarkerTitleHide(isChecked: Boolean) {
        preferencesService.putData(PrefDataStore.IS_MARKER_TITLE_HIDE, isChecked)
    }

    /**
     * The request is sent only when the returned flow is collected, once per collection. Calling
     * this function alone sends nothing. mapTodEdt goes out as the map tag.
     */
    suspend fun setNaverMapUseCount(mapTodEdt: String): Flow<ResultApi<ProcedureResult>> = flow {
        // The login key is read from loginInfo, not from the loginKey flow above.
        emit(
         retrofitService.setNaverMapUseCount(
             __lk = loginInfo.login_key,
             tag = mapTodEdt)
        )
    }.flowOn(Dispatchers.IO)

    /**
     * This flow forwards every list the DAO flow emits, and it has no flowOn, so it runs on the
     * collector's dispatcher.
     */
    val callCompanyList: Flow<List<Company.CompanyItem>> = flow {
        // If the DAO flow throws, catch emits one empty list and the flow then completes, so later
        // database changes are no longer delivered.
        orderCompanyDao.getCompanyList().collect { list ->
            emit(list)
        }
    }.catch { emit(emptyList()) }
}
