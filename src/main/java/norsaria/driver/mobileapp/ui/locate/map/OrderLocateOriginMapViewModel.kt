/*
 * Backs a map screen where the driver picks an origin point. Tapping the map looks up the address
 * for that coordinate, and saving sends the chosen point over the sync socket and stores it as a
 * bookmark. onClickMapSearch puts the first lookup result into tempResultItemFlow and republishes
 * each response through resultMapSearch, while isDragFlow tracks whether the map is in drag mode.
 * insertLocateBookmark later reads that same selected item. Map commands such as zoom, GPS and
 * my-location go out as mapViewEvent values, which the view resets with clearMapViewEvent.
 */
package norsaria.driver.mobileapp.ui.locate.map

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.LocateSearch.AddressSearchResultItem
import norsaria.driver.mobileapp.model.LocateSearch.AddressSearchResultList
import norsaria.driver.mobileapp.model.LocateSearch.AddressSearchType
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.ResultApi.Loading
import norsaria.driver.mobileapp.retrofit.ResultApi.NullResult
import norsaria.driver.mobileapp.retrofit.ResultApi.Success
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.MapViewEvent
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.locate.model.OrderLocateOriginBookmarkRepository

@HiltViewModel
class OrderLocateOriginMapViewModel @Inject constructor(
    private val resourcesService: ResourceContextService, private val repository: OrderLocateOriginBookmarkRepository,
    private val preferenceService: PreferencesService, private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) :
    BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    /**
     * Loaded once in init on the IO context; stays 0 until that read finishes, or if the flow
     * yields nothing.
     */
    var addressViewType = 0
    private val _resultMapSearch: MutableStateFlow<ResultApi<AddressSearchResultList>> = MutableStateFlow(
        NullResult()
    )
    val resultMapSearch: StateFlow<ResultApi<AddressSearchResultList>> =
        _resultMapSearch.asStateFlow()
    /**
     * Becomes true only after the packet is sent and the bookmark is stored, so the view can close
     * the screen.
     */
    val activityFinish: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isDragFlow = MutableStateFlow(true)
    /**
     * Holds the currently selected point; the distance check in onClickMapSearch and
     * insertLocateBookmark both read it.
     */
    var tempResultItemFlow: MutableStateFlow<AddressSearchResultItem> =
        MutableStateFlow(AddressSearchResultItem())
    val mapViewEvent = MutableStateFlow(MapViewEvent.NONE)
    /**
     * Only the latest map search runs, because each new tap cancels the previous job.
     */
    private var mapSearchJob: Job? = null

    init {
        viewModelScope.launch(ioContext) {
            addressViewType = repository.getAddressViewType().firstOrNull() ?: 0
        }
    }

    /**
     * Resets the value to NONE so the same command can be emitted again, since a StateFlow ignores
     * a value equal to the current one.
     */
    fun clearMapViewEvent() {
        mapViewEvent.value = MapViewEvent.NONE
    }

    fun requestNaverMapCheck(reCount: Int) {
    }

    /**
     * Prefers the repository's login info when its login_key is non-empty; otherwise it builds one
     * from the app core's stored HTTP login data.
     */
    fun getLoginInfo(): LoginInfo {
        return repository.loginInfo
            .takeIf { it.login_key.isNotEmpty() } ?: LoginInfo().getInfo(this.appCore?.appDoc?.mLoginInfoHttp)
    }

    fun gpsUpdate() {
        mapViewEvent.value = MapViewEvent.GPS_UPDATE
    }

    fun insertLocateBookmark() {
        viewModelScope.launch(ioContext) {
            val item = tempResultItemFlow.value
            // Zero or negative coordinates mean no valid point was picked, so nothing is sent or
            // saved.
            if (0.0 >= item.latitude || 0.0 >= item.longitude) {
                return@launch
            }

            val locateOriginPacket =
                ProtocolSyncDriverApp.PK_LOCATE_ORDER_ORIGIN(
                    loginInfo.driver_key,
                    0,
                    0,
                    item.longitude,
                    item.latitude
                )
            // A missing core or sync server counts as a failed send
            val sendPacketToSocketServer =
                appCore?.syncServer?.sendPacketToSocketServer(locateOriginPacket) ?: false
            // If the send fails, the bookmark is not stored and the screen stays open with a
            // network error toast.
            if (!sendPacketToSocketServer) {
                event(AppEvent.Toast(resourcesService.getString(R.string.failed_network_error)))
                return@launch
            }

            repository.insertLocateBookmark(item)
            // The new origin is written to the injected login info and to whatever getLoginInfo
            // returns, which may be a different instance. X holds longitude and Y holds latitude.
            loginInfo.locateOrderOriginX = item.longitude
            loginInfo.locateOrderOriginY = item.latitude
            getLoginInfo().locateOrderOriginX = item.longitude
            getLoginInfo().locateOrderOriginY = item.latitude
            activityFinish.emit(true)
        }
    }

    fun moveMyLocation() {
        mapViewEvent.value = MapViewEvent.MY_LOCATION
    }

    fun onClickMapSearch(longitude: Double, latitude: Double) {
        // Read before the cancel, so a tap that interrupts a running search is always served, even
        // near the current point.
        val isSearching = mapSearchJob?.isActive == true
        mapSearchJob?.cancel()
        mapSearchJob = viewModelScope.launch(ioContext) {
            val centerLatitude = tempResultItemFlow.value.latitude
            val centerLongitude = tempResultItemFlow.value.longitude
            val distance = TsUtil.getDistance(latitude, longitude, centerLatitude, centerLongitude)
            // Skips taps closer than 1, in TsUtil.getDistance's units, to the selected point. For
            // example, tapping exactly on it gives distance 0 and sends no request, unless a
            // search was interrupted.
            if (!isSearching && 1 > distance) {
                return@launch
            }
            if (0.0 >= longitude || 0.0 >= latitude) {
                event(AppEvent.Toast(resourcesService.getString(R.string.failed_sel_locate_error)))
                return@launch
            }

            isDragFlow.value = true
            _resultMapSearch.value = Loading()
            val paramCompanyId: Int = loginInfo.company_id
            val type = AddressSearchType.COORD.typeName
            // The body for a coordinate lookup leaves the address fields empty and uses WGS84 for
            // both input and output, so results come back in the same system as the tap.
            val dataString = "{\"Address\":\"\",\"RoadAddress\":\"\",\"AddressDetail\":\"\",\"Keyword\":\"\"," +
                        "\"InCoord\":\"WGS84\",\"OutCoord\":\"WGS84\"," +
                        "\"Longitude\":\"$longitude\",\"Latitude\":\"$latitude\",\"Radius\":0}"
            val body = dataString.toByteArray().toRequestBody("application/octet-stream".toMediaTypeOrNull())

            repository.getLocateSearch(paramCompanyId,0, body, type, "Kakao")
                .collectLatest { response ->
                    when (response) {
                        is Success -> {
                            // An empty list keeps the previous selection but still ends drag mode.
                            if (response.data.list.isNotEmpty()) {
                                val addressSearchResultItem = response.data.list[0]
                                tempResultItemFlow.value = addressSearchResultItem
                            }

                            isDragFlow.value = false
                        }

                        else -> {
                            // Loading and error responses keep drag mode on.
                            isDragFlow.value = true
                        }
                    }
                    // Every response, Loading included, is republished for the view to render.
                    _resultMapSearch.value = response
                }
        }
    }

    fun setDragMode(isDrag: Boolean) {
        isDragFlow.value = isDrag
    }

    /**
     * Sets the event from an IO coroutine, which works because MutableStateFlow accepts value
     * writes from any thread.
     */
    fun zoomIn() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = MapViewEvent.ZOOM_IN
        }
    }

    fun zoomOut() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = MapViewEvent.ZOOM_OUT
        }
    }

}
