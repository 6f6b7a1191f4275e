/*
 * Runs the intro screen's driver login and publishes its outcome through loginFlow. onClickLogin
 * calls prepareLogin, which walks through a chain of steps: web address, FCM token, version check,
 * phone encoding, company selection, driver login, local settings, call-company list, emulator
 * list, locate areas and the safety check. It stops at the first step whose ProcedureResult has
 * ret_cd 0. Some steps raise UI events instead of returning data. Values kept between attempts
 * (repository-backed ids, baseUrl, loginInfo, isUpdate, isCallCompany) let a repeated attempt skip
 * the steps already done. Results are also written into AppCore's appDoc and the preference store.
 */
package norsaria.driver.mobileapp.ui.intro

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.naver.maps.geometry.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.ApplicationInfo
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjAppWebAddress
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjKeyStringPairList
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.setDriverSafety
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.area.model.Area
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository
import java.util.UUID

/**
 * orderSortingList and mapTypeList arrive through injection and are changed in place by
 * applyAppSettings. They are cleared or have entries removed, but are never replaced, so any other
 * holder of the same list instances sees these edits.
 */
@HiltViewModel
class IntroViewModel @Inject constructor(
    private val resourcesService: ResourceContextService,
    private val repository: IntroRepository,
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher  private val defaultContext: CoroutineContext,
    @Qualifier.OrderSort private val orderSortingList : ArrayList<KeyStringValue>,
    @Qualifier.MapType private val mapTypeList: ArrayList<KeyStringValue>
): BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    /**
     * The stored orders are cleared as soon as the view model is created. The coroutine is
     * launched and not awaited, so it may still be running when the first onClickLogin starts.
     */
    init {
        viewModelScope.launch(ioContext) {
            repository.clearOrder()
        }
    }

    /**
     * This holds the displayed build text until setVersionText replaces it.
     */
    val appVersion = MutableStateFlow<String>("BUILD : 1.0.80")
    /**
     * This becomes true only after loadCallCompanyList succeeds, and nothing here resets it. The
     * call-company list is therefore fetched at most once per view model instance.
     */
    private var isCallCompany = false

    /**
     * This stays empty until loadWebAddress succeeds. prepareLogin uses the empty check to decide
     * whether to fetch the address, and most repository calls pass this value as their first
     * argument.
     */
    var baseUrl = ""

    /**
     * phoneNumEncode writes this on every attempt that reaches it. selectCompanyId and driverLogin
     * then send it in place of the raw number.
     */
    private var mobileEncodeNum = ""

    /**
     * This reads and writes the repository's value, so it persists beyond this object.
     * fetchFcmToken updates it from an asynchronous listener, so driverLogin may send the
     * previously stored token if that listener has not fired yet.
     */
    private var fcmToken: String
        get() = repository.fcmToken
        set(value) {repository.fcmToken = value}

    // 콜사 아이디 값
    private var companyId: Int
        get() = repository.companyId
        set(value) {repository.companyId = value}

    // 로그인 방식 사용 구분 플래그 값
    var loginFlag: Int
        get() = repository.loginFlag
        set(value) {  repository.loginFlag = value }

    // 기사 로그인 방식 별 ID 값
    var mobileNum: String
        get() = repository.mobileNum
        set(value) { repository.mobileNum = value }

    val appWhiteList: Array<String> = arrayOf("vroong.norsaria.driver.mobileapp",
        "kr.co.kicc.ecm", "kr.co.nicevan.apppos", "kr.co.kisvan.mobile.konpay", "com.kismobile", "com.bizonepay.koces", "com.bizonepay.kovan",
        "com.dranerio.icpayon", "com.mtouch.ksr03", "com.firstdata.finpay", "com.locnall.KimGiSa",
        "com.skt.tmap.ku", "net.daum.android.map", "com.ixsalin.mobilePay", "com.koces.androidpos",
        "com.smartro.secapps.freepay", "com.NICEPAY",
        "com.mtouch.ksr03")

    private var isFlag    = false
    /**
     * This is set once the user takes the dialog's low-version option. Afterwards prepareLogin
     * skips checkAppVersion and the IS_OPEN_APPLICATION write, leaving appOpen at 0 for
     * selectCompanyId.
     */
    private var isUpdate = false

    /**
     * Each successful checkAppVersion overwrites this, even when that check then asks for an
     * update.
     */
    var nonceKey = ""

    /**
     * The flow starts as NullResult. Each onClickLogin sets it to Loading and then to one final
     * state.
     */
    private val _loginFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val loginFlow: StateFlow<ResultApi<ProcedureResult>> = _loginFlow.asStateFlow()

    /**
     * This stays an empty LoginInfo until driverLogin succeeds. prepareLogin treats company_id <=
     * 0 as "not logged in", so a rejected login resets it to empty and the next attempt logs in
     * again.
     */
    var loginInfo = LoginInfo()

    /**
     * The dialog's cancel label depends on is_allow_low_version: any positive value offers the
     * "next" option, otherwise a plain cancel. The OK handler picks how the download is opened
     * from down_url and down_file_name.
     */
    private fun showAppUpdateDialog(appInfo: ApplicationInfo) {

        val messageBox = AppEvent.createMessageBox(
            resourcesService.getString(R.string.app_update),
            resourcesService.getString(R.string.app_update_msg),
            if ( appInfo.is_allow_low_version > 0 ) resourcesService.getString(R.string.app_update_next) else resourcesService.getString(R.string.cancel),
            "",
            resourcesService.getString(R.string.ok),
            object : CustomDialogListener {
                // The center label passed above is an empty string, so this handler is left empty.
                override fun onCenterClickListener() { }

                // "Next" (low versions allowed) logs in again past the version step; cancel exits.
                override fun onCancelClickListener() {
                    if (appInfo.is_allow_low_version > 0) {
                        isUpdate = true
                        event(AppEvent.Event(1005))
                    } else event(AppEvent.Event(99))
                }

                override fun onOkClickListener() {
                    val downUrl = appInfo.down_url
                    val downFileName  = appInfo.down_file_name

                    if( downUrl.indexOf("market://") == 0 ) {

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appInfo.down_url)
                        event(AppEvent.StartActivity(intent, 0, false))

                    } else if( downUrl.indexOf("http") == 0 && downFileName.isBlank() ) {

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appInfo.down_url)
                        event(AppEvent.StartActivity(intent, 0, false))

                    } else {
                        // 다운로드 링크와 파일명 추가
                        event(AppEvent.Event(1000, 0, 0L, downUrl, downFileName))
                    }
                }

            }, false, false)

        // The dialog is built first and emitted only here, so the listener captures appInfo for
        // all three buttons.
        event(messageBox)

    }

    /**
     * The async block is awaited at once, so the caller suspends until the whole chain ends.
     * ret_cd 1 is returned only when every required step passes or the level-1 safety switch
     * short-circuits the chain.
     */
    private suspend fun prepareLogin(deviceUniqueId: UUID, hash: String, cert: String): ProcedureResult =
        viewModelScope.async(ioContext) {
            var result: ProcedureResult

            // loadWebAddress also returns ret_cd 0 with no message when AppCore has no appKey. The
            // chain then ends here and onClickLogin publishes NullResult, provided ProcedureResult
            // leaves ret_msg empty by default.
            if (baseUrl.isEmpty()) {
                result = loadWebAddress()
                if( result.ret_cd == 0 ) {
                    return@async result
                }
            }

            // The token request is not awaited; see fcmToken.
            fetchFcmToken()

            // Without a number, nothing later can be encoded or sent. The attempt stops after
            // raising event 1010, and the caller can set a number through changeMobileNum.
            if (mobileNum.isBlank() ) {
                event(AppEvent.Event(1010))
                return@async ProcedureResult()
            }

            var appOpen = 0

            // appOpen stays 0 when the version check is skipped. selectCompanyId then raises event
            // 1010 instead of the join message box for an empty company list.
            if(!isUpdate) {
                result = checkAppVersion()
                if( result.ret_cd == 0 ) {
                    return@async result
                }

                // ret_val carries is_open() from checkAppVersion. The number is encoded below on
                // every attempt, so selectCompanyId and driverLogin read mobileEncodeNum as it was
                // set by this call.
                appOpen = result.ret_val.toInt()
                preferenceService.putData( PrefDataStore.IS_OPEN_APPLICATION, appOpen)
            }

            // The return value of phoneNumEncode is discarded. Only its side effect of storing
            // mobileEncodeNum matters here.
            if(mobileNum.isNotBlank()) {
                this@IntroViewModel.phoneNumEncode(mobileNum)
            }

            // selectCompanyId returns a positive id, 0 when it has already raised an event, or -1
            // on failure. For example, a single match with id 17 stores 17 in the repository and
            // the chain continues. Any later attempt skips this block until changeCompanyId sets 0
            // or less.
            if (companyId <= 0) {
                companyId = this@IntroViewModel.selectCompanyId(appOpen)

                if (companyId == 0) return@async ProcedureResult(0) // event로 처리됨
                else if (companyId < 0) {
                    return@async ProcedureResult(0,0,0,0, resourcesService.getString(R.string.fail_get_company))
                }
            }

            // A previous successful login is reused. Only an empty or reset loginInfo triggers
            // driverLogin.
            if (loginInfo.company_id <= 0) {

                result = this@IntroViewModel.driverLogin(deviceUniqueId, hash, cert)

                if( result.ret_cd == 0 ) {
                    return@async result
                }

                if( companyId <= 0 ) {
                    return@async ProcedureResult(0)
                }

            }

            val appCore = AppCore.getInstance()

            // This runs on every attempt that reaches it. It rebuilds the sort list and distance
            // choices and saves loginInfo again.
            this@IntroViewModel.applyAppSettings(appCore)

            if( !isCallCompany ) {

                result = this@IntroViewModel.loadCallCompanyList(appCore)
                if( result.ret_cd == 0 ) {
                    return@async result
                }

            }

            // The emulator list is fetched while appDoc holds none. If appDoc itself is null, the
            // safe call yields null and the fetch repeats on every attempt. The returned result is
            // ignored, so a failure here never stops login.
            if( null == appCore.appDoc?.mEmulatorList ) {
                this@IntroViewModel.loadEmulatorList(appCore)
            }

            // `and` binds tighter than `>` here, so this tests whether the LOCATE_AREA_SETUP bit
            // is set in driver_config_flag.
            if( loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP.value > 0 ) {

                result = this@IntroViewModel.loadLocateAreaList(appCore)
                if( result.ret_cd == 0 ) {
                    return@async result
                }

            }

            /* 업체 관리자 에서 안전교육 설정 On/Off 구현*/
            if( 0L < (loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.DISABLE_COMPANY_LEVEL_1_DRIVER_SAFETY_AND_HEALTH)) {
                return@async ProcedureResult(1, ret_str = "success")
            }

            val driverKey: Int = loginInfo.driver_key

            // checkDriverSafety returns ret_cd 0 both on failure and when it has sent the driver
            // to the safety screen. Only the failure case carries a message.
            result = this@IntroViewModel.checkDriverSafety(appCore, driverKey)

            if( result.ret_cd == 0 ) {
                return@async result
            } else {
                // A fresh success result is returned rather than the "safety" result from
                // checkDriverSafety.
                return@async ProcedureResult(1, ret_str = "success")
            }

        }.await()


    /**
     * 콜사 or 가맹점 목록 가져오기
     */
    private suspend fun loadCallCompanyList(appCore: AppCore) : ProcedureResult = withContext(ioContext) {

        // single() needs the flow to emit exactly one value; it throws for none or several. The
        // same applies in the other loaders that use it.
        val companyList = repository.getCallCompanyList(
            baseUrl,
            loginInfo.login_key).single()

        when(companyList) {
            is ResultApi.Success -> {
                // On success the list is stored in two places: appDoc gets an ObjCompanyList, and
                // the repository gets the raw entries. The repository step relies on data being a
                // Company.CompanyList.
                appCore.appDoc?.mCompanyCallList = ObjCompanyList().setCompanyList(companyList.data)
                repository.insertCallCompanyList((companyList.data as Company.CompanyList).list)
                this@IntroViewModel.isCallCompany = true
            }
            is ResultApi.ApiError -> {
                return@withContext ProcedureResult(0,0,0,0, companyList.message)
            }
            else-> return@withContext ProcedureResult(0, 0,0,0, resourcesService.getString(R.string.fail_get_company_list))
        }

        return@withContext ProcedureResult(1, ret_str = "callCompany")
    }


    private suspend fun selectCompanyId(appOpen: Int): Int = withContext(ioContext) {
        // firstOrNull() turns an empty flow into null, which falls to the else branch and yields
        // -1.
        val company = repository.getCompanyList(
            baseUrl,
            mobileEncodeNum,
            "1").firstOrNull()

        when(company) {
            is ResultApi.Success -> {
                // An empty list means no company is tied to this number. With appOpen 0, event
                // 1010 is raised. Otherwise a finishing message box shows the number in brackets.
                // Both cases return 0 so prepareLogin stops quietly.
                if ( company.data.list.isEmpty() ) {
                    if( 0 == appOpen ) {
                        event(AppEvent.Event(1010))
                    } else {
                        event(AppEvent.createMessageBox (content = resourcesService.getString(R.string.failed_need_member_join) + "[" + this@IntroViewModel.mobileNum + "]", is_copy = false, isFinish = true))
                    }
                    return@withContext 0
                }

                // Exactly one company is used directly. Several companies are sent as event 1004
                // for a choice, and 0 is returned so this attempt stops. A later changeCompanyId
                // then skips this step.
                return@withContext if ( company.data.list.size == 1 ) {
                    company.data.list.first().companyId
                } else {
                    event(AppEvent.EventList(1004, company.data.list, 0L, 0))
                    0
                }

            }
            is ResultApi.ApiError -> {
                // Both the API error and any other non-success result map to -1, which
                // prepareLogin reports with fail_get_company.
                return@withContext -1
            }
            else-> return@withContext -1
        }


    }

    /**
     * Each area's polygon string is parsed into points and becomes one closed LatLng ring in
     * appDoc.mPolyGonList, in the server's order.
     */
    private suspend fun loadLocateAreaList(appCore: AppCore) : ProcedureResult = withContext(ioContext){

        val locateArea = repository.getDriverLocateAriaList(baseUrl, loginInfo.login_key).single()

        when(locateArea) {
            is ResultApi.Success -> {

                val polyList = ArrayList<ArrayList<LatLng>>()

                locateArea.data.list.forEach { area ->

                    val arrayJson = Utility.getJsonStringFromGeographyPolygonString(area.areaPolygonString)
                    // The parsed points are placed in a copy of the area, and the original list
                    // entry is left unchanged.
                    val result = area.copy(areaList = with(Utility) { arrayJson.convertToDataClass<List<Area.AreaPolyGonItem>>() })

                    val areaPoint = ArrayList<LatLng>()

                    if (result.areaList.isNotEmpty()) {

                        result.areaList.forEach { pos ->
                            areaPoint.add(LatLng(pos.lat, pos.lng))
                        }

                        // 폴리곤을 닫기 위해 첫 좌표를 끝에 다시 추가
                        val pos2 = result.areaList.firstOrNull()
                        // For example, points A, B, C become the ring A, B, C, A.
                        if(pos2 != null) {
                            areaPoint.add(LatLng(pos2.lat, pos2.lng))
                        }

                    }

                    // Areas with no points still add an empty ring, so the ring count matches the
                    // area count.
                    polyList.add(areaPoint)

                }

                // The whole list is replaced, not merged, so areas removed on the server disappear
                // here too.
                appCore.appDoc?.mPolyGonList = polyList

            }

            is ResultApi.ApiError -> {
                return@withContext ProcedureResult(0,0,0,0, locateArea.message)
            }
            else-> return@withContext ProcedureResult(0,0,0,0, resourcesService.getString(R.string.fail_get_locate_area))
        }

        return@withContext ProcedureResult(1,0,0,0, ret_str = "area")

    }


    private suspend fun checkDriverSafety(appCore: AppCore, driverKey: Int): ProcedureResult = withContext(ioContext){

        val driverSafety = repository.getDriverSafety(baseUrl, loginInfo.login_key).single()

        when(driverSafety) {
            is ResultApi.Success -> {
                val safetyInfo = driverSafety.data.setDriverSafety()
                appCore.appDoc?.mDriverSafetyInfo = safetyInfo

                // The safety screen is opened with no warning only when both check dates are
                // blank. If just one is blank, the expiry flags decide. Bike expiry is tested
                // before rule expiry, so only one warning is shown.
                if( safetyInfo.bikeCheckedAt.isNullOrBlank() && safetyInfo.ruleCheckedAt.isNullOrBlank() ) {
                    event(AppEvent.GoSafeActivity(driverId = driverKey))
                } else if ( 1 == safetyInfo.bikeCheckedExpired ) {
                    event(AppEvent.GoSafeActivity(resourcesService.getString(R.string.driverSafetyBikeCheckedExpiredWarning), driverKey))
                } else if ( 1 == safetyInfo.ruleCheckedExpired ) {
                    event(AppEvent.GoSafeActivity(resourcesService.getString(R.string.driverSafetyRuleCheckedExpiredWarning), driverKey))
                } else {
                    return@withContext ProcedureResult(1,0,0,0, ret_str = "safety")
                }

            }
            is ResultApi.ApiError -> {
                return@withContext ProcedureResult(0,0,0,0, driverSafety.message)
            }
            else-> return@withContext ProcedureResult(0,0,0,0, resourcesService.getString(R.string.fail_get_safety))
        }
        // This is reached only after a GoSafeActivity event. The chain then stops with ret_cd 0
        // and no message.
        return@withContext ProcedureResult(0,0,0,0, ret_str = "safety")

    }


    private suspend fun loadEmulatorList(appCore: AppCore): ProcedureResult = withContext(ioContext){

        // Only the login key is sent here. Unlike the other loaders, this call takes no baseUrl.
        val emuList = repository.getDriverAppConfig(loginInfo.login_key).single()

        when(emuList) {
            is ResultApi.Success -> {
                appCore.appDoc?.mEmulatorList = emuList.data.list
            }
            is ResultApi.ApiError -> {
                return@withContext ProcedureResult(0,0,0,0, emuList.message)
            }
            else-> return@withContext ProcedureResult(1)
        }

        return@withContext ProcedureResult(1,0,0,0, ret_str = "emulator")

    }


    private suspend fun applyAppSettings(appCore: AppCore) {

        // With no appDoc, every step below is skipped. This includes saving loginInfo into appDoc
        // and the repository.
        val appDoc = appCore.appDoc ?: return
        val flag = loginInfo.company_driver_app_config_flag

        // The list is cleared first, so repeated attempts rebuild it rather than append
        // duplicates.
        this.orderSortingList.clear()

        appDoc.setDriverAppFlag(flag)

        if(loginInfo.limit_new_order <= 0) {
            TsUtil.setDataSortItem(this.orderSortingList, flag)
            var firstIndex = -1
            var isFound = false

            // return@forEach only skips to the next entry and does not break. firstIndex is still
            // taken from the first entry alone. For example, with keys 2, 3, 4 and a stored sort
            // of 7, nothing matches and mOrderSort becomes 2. An empty list leaves it at -1.
            this.orderSortingList.forEach {
                if(firstIndex < 0) firstIndex = it.key
                if(it.key == appDoc.mOrderSort) {
                    isFound = true
                    return@forEach
                }
            }

            if(!isFound) appDoc.mOrderSort = firstIndex
        } else {
            // A positive limit_new_order forces sort key 5 and makes it the only entry in the
            // list.
            appDoc.mOrderSort = 5
            this.orderSortingList.add(KeyStringValue(5, "긴급순"))
        }

        // 자사 주문만 보기(1),  모든 주문 모아보기(0, 1 아닐때)
        if( flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value > 0 ) {
            // The SHOW_ONLY_JASA_ORDER bit wins when both bits are set. With neither bit set, the
            // previous mOrderShowOrderType is kept.
            appDoc.mOrderShowOrderType = 1
        } else if( flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value > 0 ) {
            appDoc.mOrderShowOrderType = 0
        }

        var o_min_distance = loginInfo.o_min_distance
        val o_max_distance = loginInfo.o_max_distance
        val o_diff_distance = loginInfo.o_diff_distance

        // A new list object is assigned on every run, so entries from an earlier login never
        // remain.
        appDoc.mDlgSelListDistance = ObjKeyStringPairList()

        // The fixed list is used when no usable range exists. For example, max 0, or min 3000 with
        // max 2000.
        if( o_max_distance <= 0 || o_min_distance > o_max_distance ) {
            // 콜사 설정에 따른 up/down 가능한 출발지 거리를 설정할 수 없는 경우(거리 설정이 없는 경우) 기본 설정
            appDoc.mDlgSelListDistance?.list?.apply {
                add(ObjKeyStringPair(0, "전체"))
                add(ObjKeyStringPair(500, "0.5km"))
                add(ObjKeyStringPair(1000, "1km"))
                add(ObjKeyStringPair(1500, "1.5km"))
                add(ObjKeyStringPair(2000, "2km"))
                add(ObjKeyStringPair(2500, "2.5km"))
                add(ObjKeyStringPair(3000, "3km"))
                add(ObjKeyStringPair(4000, "4km"))
                add(ObjKeyStringPair(5000, "5km"))
                add(ObjKeyStringPair(10000, "10km"))
            }
        } else {
            // ---------------------------------------------
            // 콜사 설정 데이터를 리스트로 추가함
            // ---------------------------------------------
            if( o_diff_distance <= 0 ) {
                // 콜사에 up/down 차수 설정이 없을 경우 최대 거리만 보이게 추가
                val dfloat  = o_max_distance.toFloat() / 1000.0f
                // For example, a max of 3500 with no step gives one entry with key 3500, labelled
                // from 3.5f through TsUtil.formatFloat plus "km".
                appDoc.mDlgSelListDistance?.list?.add(ObjKeyStringPair(o_max_distance, TsUtil.formatFloat(dfloat) + "km"))
            } else {

                appDoc.mDlgSelListDistance?.list?.add(ObjKeyStringPair(0, "전체"))

                // The loop adds every positive step from min up to max. For example, min 0, max
                // 3000, step 1000 adds 1000, 2000 and 3000, since 0 is skipped. Min 500, max 2000,
                // step 700 adds 500, 1200 and 1900, so max itself appears only when the steps land
                // on it.
                while( o_min_distance <= o_max_distance ) {
                    if( o_min_distance > 0 ) {
                        val dfloat = o_min_distance.toFloat() / 1000.0f
                        appDoc.mDlgSelListDistance?.list?.add(ObjKeyStringPair(o_min_distance, TsUtil.formatFloat(dfloat) + "km"))
                    }
                    o_min_distance += o_diff_distance
                }

            }
        }

        isFlag = true

        // The same loginInfo is copied into appDoc and stored in the repository.
        appDoc.mLoginInfoHttp = ObjLoginInfoHttp().setLoginInfo(loginInfo)
        repository.setLoginInfo(loginInfo)

        // Map type 5 is kept only when both the level-1 flag and the company flag have
        // IS_USE_MOBILE_NAVER_MAP set. Removal changes the injected list, so a later login on this
        // instance cannot bring the entry back.
        if ((
            loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP) <= 0
            || (
            loginInfo.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP) <= 0) {
            mapTypeList().find { it.key == 5 }?.let {
                mapTypeList().remove(it)
            }
        }

        // Map type 3 is removed from the same list when its native key string resource is blank.
        if( resourcesService.getString(R.string.kakao_native_key).isBlank() ) {
            mapTypeList().find { it.key == 3 }?.let {
                mapTypeList().remove(it)
            }
        }

    }


    /**
     * This returns the injected instance itself, not a copy, so removals through it change the
     * shared list.
     */
    private fun mapTypeList(): ArrayList<KeyStringValue> {
        return mapTypeList
    }


    private suspend fun checkAppVersion() : ProcedureResult = withContext(ioContext) {

        // The same constant is sent with the request and compared against the server's app_version
        // below.
        val appInfo = repository.getApplicationInfo(baseUrl, 394).single()

        when(appInfo) {
            is ResultApi.Success -> {

                nonceKey = appInfo.data.nonce_key

                // A newer server version shows the update dialog and returns ret_cd 0 with no
                // message. The dialog's buttons then decide what happens next.
                if (appInfo.data.app_version > 394) {
                    showAppUpdateDialog(appInfo.data)
                    return@withContext ProcedureResult(0)
                }

                // On success, is_open is carried in ret_val for prepareLogin to store and pass on
                // to selectCompanyId.
                return@withContext ProcedureResult(1, appInfo.data.is_open.toLong())

            }
            is ResultApi.ApiError-> {
                ProcedureResult(0, 0,0,0, appInfo.message)

            }
            else-> ProcedureResult(0, 0,0,0, resourcesService.getString(R.string.fail_get_app_info))
        }

    }


    private fun fetchFcmToken() {

        // Only a success listener is attached. If the request fails, the stored token stays as it
        // was.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            fcmToken = it
        }

    }


    private suspend fun driverLogin(deviceUniqueId: UUID, hash: String, cert: String): ProcedureResult = withContext(ioContext) {

        // The request sends the encoded number rather than the raw one. It also sends the device
        // model, a 1/0 emulator flag from TsUtil.isEmulator, the login flag, the current token,
        // and the caller's hash and cert.
        val driver = repository.driverLogin(
            baseUrl,
            mobileEncodeNum,
            "1",
            companyId,
            Build.MODEL,
            deviceUniqueId,
            if(TsUtil.isEmulator()) 1 else 0,
            loginFlag,
            fcmToken,
            hash,
            cert
        ).firstOrNull()

        when(driver) {
            is ResultApi.Success -> {
                // These preferences are written before login_key is checked, so the flags from a
                // rejected login are still stored.
                with(preferenceService) {
                    putData(PrefDataStore.COMPANY_SHOP_CONFIG_FLAG, driver.data.company_shop_config_flag)
                    putData(PrefDataStore.COMPANY_DRIVER_CONFIG_FLAG, driver.data.company_driver_config_flag)
                    putData(PrefDataStore.COMPANY_DRIVER_APP_CONFIG_FLAG, driver.data.company_driver_app_config_flag)
                    putData(PrefDataStore.DRIVER_CONFIG_FLAG, driver.data.driver_config_flag)
                    putData(PrefDataStore.ORDER_MAX_RUNNING_COUNT, driver.data.order_max_running_count)
                    putData(PrefDataStore.AUTO_DELAY_RUN_SEC, driver.data.autoDelayRun)
                    putData(PrefDataStore.AUTO_DELAY_DONE_SEC, driver.data.autoDelayDone)
                    putData(PrefDataStore.AUTO_DELAY_DISTANCE, driver.data.autoDelayDistance)
                    putData(PrefDataStore.AUTO_MAX_DELAY, driver.data.autoMaxDelay)
                }
                loginInfo = driver.data
                // A blank login_key means the server refused the login. The server's result_msg
                // becomes the error text, and loginInfo is reset so the next attempt logs in
                // again.
                if( loginInfo.login_key.isBlank()) {
                    val msg = loginInfo.result_msg
                    loginInfo = LoginInfo()
                    return@withContext ProcedureResult(0, 0,0,0, msg, ret_str = "driverLogin1")
                }
                else {
                    // Login is refused unless the IS_DRIVER_REAL_NAME_CHECK bit is set in
                    // driver_config_flag. loginInfo is reset the same way as above.
                    if ( 0 >= (loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.IS_DRIVER_REAL_NAME_CHECK.value) ) {
                        loginInfo = LoginInfo()
                        return@withContext ProcedureResult(0, 0,0,0, resourcesService.getString(R.string.text_driver_certified), ret_str = "driverLogin2")
                    }
                }
            }
            is ResultApi.ApiError -> return@withContext ProcedureResult(0, 0,0,0, driver.message)
            else -> return@withContext ProcedureResult(0, 0,0,0, resourcesService.getString(R.string.fail_get_login))
        }

        return@withContext ProcedureResult(1)
    }


    private suspend fun loadWebAddress(): ProcedureResult = withContext(ioContext) {
        // With no appKey, ret_cd 0 is returned without a message.
        val appKey = AppCore.getInstance().appKey ?: return@withContext ProcedureResult(0)

        val webAddress = repository.getWebAddress(appKey).single()

        when (webAddress) {
            is ResultApi.Success -> {
                // 성공
                val address = webAddress.data
                val obj = ObjAppWebAddress().apply {
                    this.b_name = address.b_name
                    this.b_rest = address.b_rest
                    this.b_files = address.b_files
                    this.b_third = address.b_third
                    this.b_copy = address.b_copy
                    this.b_notify = address.b_notify
                    this.is_dev_mode = address.is_dev_mode()
                }

                AppCore.getInstance().appDoc?.mAppWebAddress = obj

                // The Retrofit base URL is set from the fetched address before baseUrl is assigned
                // below.
                repository.setRetroBaseUrl(address)

                // A null b_rest leaves baseUrl empty, so the next attempt fetches the address
                // again.
                this@IntroViewModel.baseUrl = address.b_rest ?: ""

                event(AppEvent.Event(1018))

                return@withContext ProcedureResult(1)

            }
            is ResultApi.ApiError -> {
                ProcedureResult(0, 0,0,0, webAddress.message)
            }
            else-> {
                ProcedureResult(0, 0,0,0, resourcesService.getString(R.string.fail_get_address))
            }
        }


    }


    /**
     * The value is written through to the repository. Any value above 0 makes prepareLogin skip
     * selectCompanyId.
     */
    fun changeCompanyId(id: Int) {
        this.companyId = id
    }


    fun changeLoginFlag(flag: Int) {
        this.loginFlag = flag
    }


    fun changeMobileNum(num: String) {
        this.mobileNum = num
    }


    /**
     * Each call launches its own coroutine. The last one to finish sets the final loginFlow state.
     */
    fun onClickLogin(deviceUniqueId: UUID, hash: String, cert: String) {
        viewModelScope.launch(ioContext) {
            _loginFlow.value = ResultApi.Loading()

            val result = this@IntroViewModel.prepareLogin(deviceUniqueId, hash, cert)

            // Steps that ended by raising an event return ret_cd 0 with no message text. Those
            // results reach the screen as NullResult rather than as an error.
            when {
                result.ret_cd == 1 -> {
                    _loginFlow.value = ResultApi.Success(result)
                }
                result.ret_msg.isNotEmpty() -> {
                    _loginFlow.value = ResultApi.ApiError(result.ret_msg)
                }
                else -> {
                    _loginFlow.value = ResultApi.NullResult()
                }
            }
        }
    }

    fun phoneNumEncode(mobileNum: String): String {
        // The returned string swaps each digit 0 to 8 for the letters k to s and leaves 9
        // unchanged. The stored value below is built from the number as given, not from this
        // string.
        val replacedNum = mobileNum.replace("0", "k")
            .replace("1", "l")
            .replace("2", "m")
            .replace("3", "n")
            .replace("4", "o")
            .replace("5", "p")
            .replace("6", "q")
            .replace("7", "r")
            .replace("8", "s")

        // TsUtil.getBase64encode's output has spaces and line breaks stripped before it is stored.
        // The stored value is also handed to appDoc as its login encode key.
        mobileEncodeNum = TsUtil.getBase64encode(mobileNum)
        mobileEncodeNum = mobileEncodeNum.replace(" ", "").replace("\n", "")

        AppCore.getInstance().appDoc?.setLoginEncodeKey(mobileEncodeNum)

        return replacedNum
    }

    /**
     * This replaces the initial build text shown in appVersion.
     */
    fun setVersionText(version: String) {
        appVersion.value = version
    }

}
