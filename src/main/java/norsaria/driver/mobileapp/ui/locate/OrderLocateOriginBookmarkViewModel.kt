/*
 * Backs a screen where a driver picks, saves, deletes or clears a bookmarked order origin, and
 * searches for addresses. Bookmarks come from the repository as a StateFlow. Selecting, inserting
 * or clearing first sends an origin packet through appCore's syncServer. Only when that send
 * succeeds does the code write the coordinates onto both login info objects and emit
 * activityFinish. Search builds a JSON body, queries the repository and publishes the results
 * through resultMapSearch, retrying once in the other search mode when an automatic search comes
 * back empty.
 */
package norsaria.driver.mobileapp.ui.locate

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.locate.model.LocateBookmark
import norsaria.driver.mobileapp.ui.locate.model.OrderLocateOriginBookmarkRepository

@HiltViewModel
class OrderLocateOriginBookmarkViewModel @Inject constructor(
    private val resourcesService: ResourceContextService,
    private val repository: OrderLocateOriginBookmarkRepository,
    private val preferenceService: PreferencesService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {
    /**
     * Holds 0 until init replaces it with the repository's first value, or with 0 when that flow
     * ends without emitting.
     */
    val addressViewType = MutableStateFlow<Int>(0)

    /**
     * Starts as NullResult, moves to Loading when a search begins, then takes whatever the
     * repository emits.
     */
    private val _resultMapSearch =
        MutableStateFlow<ResultApi<LocateSearch.AddressSearchResultList>>(ResultApi.NullResult())
    val resultMapSearch = _resultMapSearch.asStateFlow()
    /**
     * This class only ever sets it to true, after a successful send and the local coordinate
     * update; it never resets it.
     */
    val activityFinish = MutableStateFlow<Boolean>(false)

    init {
        viewModelScope.launch(ioContext) {
            addressViewType.emit(repository.getAddressViewType().firstOrNull() ?: 0)
        }
    }

    /**
     * Shows an empty list until the repository emits, and keeps collecting upstream for 1000 ms
     * after the last subscriber leaves.
     */
    val bookmarkListFlow: StateFlow<List<LocateBookmark>> = repository.getLocateBookmarkList().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1000),
        emptyList()
    )

    // Falls back to login info built from the app document when the stored one has no login key
    fun getLoginInfo(): LoginInfo {
        val info = repository.loginInfo
        if (info.login_key.isNotEmpty()) return info
        return LoginInfo().getInfo(appCore?.appDoc?.mLoginInfoHttp)
    }

    fun selectedLocateBookmark(item: LocateBookmark) {
        viewModelScope.launch(ioContext) {
            // Arguments are the driver key, two zeros, then the bookmark's locateX and locateY as
            // the X and Y coordinates.
            val pk = ProtocolSyncDriverApp.PK_LOCATE_ORDER_ORIGIN(
                loginInfo.driver_key,
                0,
                0,
                item.locateX,
                item.locateY
            )
            // Comparing with true also catches a null appCore or syncServer, so a missing
            // connection shows the same network error toast and leaves the stored coordinates
            // untouched.
            if (appCore?.syncServer?.sendPacketToSocketServer(pk) != true) {
                event(AppEvent.Toast(resourcesService.getString(R.string.failed_network_error)))
                return@launch
            }

            // Updating both the injected instance and the one getLoginInfo returns keeps the two
            // in step when they are different objects.
            loginInfo.locateOrderOriginX = item.locateX
            loginInfo.locateOrderOriginY = item.locateY
            getLoginInfo().locateOrderOriginX = item.locateX
            getLoginInfo().locateOrderOriginY = item.locateY

            activityFinish.emit(true)
        }
    }

    fun deleteLocateBookmark(id: Int) {
        viewModelScope.launch(ioContext) {
            // Deletion is local only; no packet is sent and activityFinish is not emitted.
            repository.deleteLocateBookmark(id)
        }
    }

    fun insertLocateBookmark(item: LocateSearch.AddressSearchResultItem) {
        viewModelScope.launch(ioContext) {
            // Longitude goes in the X slot and latitude in the Y slot, matching the
            // locateX/locateY order used when selecting.
            val pk = ProtocolSyncDriverApp.PK_LOCATE_ORDER_ORIGIN(
                loginInfo.driver_key,
                0,
                0,
                item.longitude,
                item.latitude
            )
            if (appCore?.syncServer?.sendPacketToSocketServer(pk) != true) {
                event(AppEvent.Toast(resourcesService.getString(R.string.failed_network_error)))
                return@launch
            }

            // The bookmark is saved only after the server send succeeds, so a failed send adds
            // nothing.
            repository.insertLocateBookmark(item)

            loginInfo.locateOrderOriginX = item.longitude
            loginInfo.locateOrderOriginY = item.latitude
            getLoginInfo().locateOrderOriginX = item.longitude
            getLoginInfo().locateOrderOriginY = item.latitude
            activityFinish.emit(true)
        }
    }

    fun clearLocateBookmark() {
        viewModelScope.launch(ioContext) {
            // The origin is cleared by sending 0.0 for both coordinates; the same zeros are then
            // stored locally.
            val pk = ProtocolSyncDriverApp.PK_LOCATE_ORDER_ORIGIN(
                loginInfo.driver_key,
                0,
                0,
                0.0,
                0.0
            )
            if (appCore?.syncServer?.sendPacketToSocketServer(pk) != true) {
                event(AppEvent.Toast(resourcesService.getString(R.string.failed_network_error)))
                return@launch
            }

            loginInfo.locateOrderOriginX = 0.0
            loginInfo.locateOrderOriginY = 0.0
            getLoginInfo().locateOrderOriginX = 0.0
            getLoginInfo().locateOrderOriginY = 0.0

            activityFinish.emit(true)
        }
    }

    /**
     * A locateType of 0 detects the search mode from the text. A value of 1 forces keyword search
     * and any other value forces address search. Retry marks the second attempt so the fallback
     * runs at most once.
     */
    fun onClickMapSearch(search: String, locateType: Int = 0, retry: Boolean = false) {
        viewModelScope.launch(ioContext) {
            // Returns before the Loading state is set, so the previous result stays visible.
            if (search.isBlank()) {
                event(AppEvent.Toast(resourcesService.getString(R.string.empty_string)))
                return@launch
            }

            _resultMapSearch.value = ResultApi.Loading()

            val companyId = loginInfo.company_id

            val isOldAddress = LocateSearch.isOldAddress(search)
            val isRoadAddress = LocateSearch.isRoadAddress(search)
            // Text recognized as a road address fills RoadAddress; any other text, old-style or
            // not, fills Address.
            val address = if (isRoadAddress) "" else search
            val roadAddress = if (isRoadAddress) search else ""
            // For example, locateType 0 with text that is neither old nor road gives keyword mode,
            // while locateType 2 gives address mode.
            val isKeyword = if (locateType == 0) !isOldAddress && !isRoadAddress else locateType == 1

            // In keyword mode only Keyword is filled; in address mode only Address or RoadAddress.
            val param = "{\"Address\":\"${escapeJson(if (isKeyword) "" else address)}\"," +
                "\"RoadAddress\":\"${escapeJson(if (isKeyword) "" else roadAddress)}\"," +
                "\"AddressDetail\":\"\"," +
                "\"Keyword\":\"${escapeJson(if (isKeyword) search else "")}\"," +
                "\"InCoord\":\"WGS84\",\"OutCoord\":\"WGS84\",\"Longitude\":\"0\",\"Latitude\":\"0\",\"Radius\":0}"

            val paramByte = param.toByteArray(Charsets.UTF_8)
            // The JSON travels as raw UTF-8 bytes under an octet-stream media type, not as a JSON
            // content type.
            val paramRequestBody = paramByte.toRequestBody("application/octet-stream".toMediaTypeOrNull())

            val typeName = if (isKeyword) LocateSearch.AddressSearchType.KEYWORD.typeName else LocateSearch.AddressSearchType.ADDRESS.typeName

            val locateSearch = repository.getLocateSearch(companyId, 0, paramRequestBody, typeName, "Kakao")
            // collectLatest cancels handling of an earlier emission when a newer one arrives.
            locateSearch.collectLatest {
                // Example: an automatic keyword search that returns an empty list reruns with
                // locateType 2 and retry true. That rerun sets Loading again and publishes its
                // result even if it is also empty. Failures and non-empty results are published
                // directly.
                if (it is ResultApi.Success && it.data.list.isEmpty() && !retry && locateType == 0) {
                    // 검색 결과가 없으면 키워드/주소 검색 방식을 바꿔서 다시 검색
                    val reSearchType = if (isKeyword) 2 else 1
                    onClickMapSearch(search = search, locateType = reSearchType, retry = true)
                } else {
                    _resultMapSearch.value = it
                }
            }
        }
    }

    // Escapes backslashes and quotes so the value stays inside its JSON string
    private fun escapeJson(value: String): String = value.replace("\\", "\\\\").replace("\"", "\\\"")
}
