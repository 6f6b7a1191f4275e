/*
 * Holds the delivery-area map screen's state in StateFlows: the area list, the selected area, a
 * drawing flag and the last save result. init loads the list, and save, delete and copy go through
 * requestResult, which publishes Loading, then the outcome, and reloads the list on success. Each
 * reload re-applies the current selection by nid, so a selection that is no longer in the list is
 * cleared and every area shown. Points of a new area live in a plain ArrayList outside any flow,
 * filled by addPolyGonList and read by setLocateAreaAdd.
 */
package norsaria.driver.mobileapp.ui.area

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventFlow
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.event.asEventFlow
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.area.model.Area
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository

/**
 * Delivery areas of the driver: the list from DriverDeliveryLocateArea_List (each polygon string
 * parsed into points), the selected area, and the points of a new area being drawn. Saving sends
 * `POLYGON((lng lat, ..., first))`; delete and copy reload the list.
 */
@HiltViewModel
class AreaMapViewModel @Inject constructor(
    private val repository: AreaMapRepository,
    private val resourcesService: ResourceContextService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : ViewModel() {

    val appCore: AppCore? = AppCore.getInstance()
    val loginInfo: LoginInfo get() = repository.loginInfo

    private val _eventFlow = MutableEventFlow<AppEvent>()
    val eventFlow: EventFlow<AppEvent> = _eventFlow.asEventFlow()

    // Messages for the screen; eventFlow is the fragments' (each event reaches one collector).
    private val _toastFlow = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val toastFlow: SharedFlow<String> = _toastFlow.asSharedFlow()

    /**
     * NullResult is the idle value; setResultNull puts it back.
     */
    private val _resultSaveData = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultSaveData: StateFlow<ResultApi<ProcedureResult>> = _resultSaveData.asStateFlow()

    /**
     * The default AreaItem() stands for no selection, and the code tests for a selection with nid
     * > 0.
     */
    private val _selAreaItem = MutableStateFlow(Area.AreaItem())
    val selAreaItem: StateFlow<Area.AreaItem> = _selAreaItem.asStateFlow()

    private val _isNewDrawCheck = MutableStateFlow(false)
    val isNewDrawCheck: StateFlow<Boolean> = _isNewDrawCheck.asStateFlow()

    /**
     * With a selection only the selected area is visible; without one every area is visible and
     * none selected.
     */
    private val _polyGonList = MutableStateFlow<List<Area.AreaItem>>(emptyList())
    val polyGonList: StateFlow<List<Area.AreaItem>> = _polyGonList.asStateFlow()

    // Points of the area being drawn, in tap order.
    val tempPolyGonList = ArrayList<Area.AreaPolyGonItem>()
    val tempPolyGonSize: Int get() = tempPolyGonList.size

    /**
     * Loads the list as soon as the ViewModel is built.
     */
    init {
        requestPolyGonList()
    }

    fun ioContext(): CoroutineContext = ioContext
    fun mainContext(): CoroutineContext = mainContext
    fun defaultContext(): CoroutineContext = defaultContext

    /**
     * Runs the emit in a coroutine on the IO context so the caller does not wait for it.
     */
    fun event(event: AppEvent) {
        viewModelScope.launch(ioContext) { _eventFlow.emit(event) }
    }

    fun setResultNull() {
        _resultSaveData.value = ResultApi.NullResult()
    }

    /**
     * List failures, NetworkError included, are reported through resultSaveData as ApiError, the
     * same way as save failures; Loading and any other result kinds are ignored.
     */
    fun requestPolyGonList() {
        viewModelScope.launch(ioContext) {
            repository.getPolyGonList().collect { result ->
                when (result) {
                    is ResultApi.Success -> withContext(mainContext) {
                        // Example: with selNid 12, area 12 comes out selected and visible and all
                        // others hidden; with selNid 0 every area is visible and none selected.
                        val selNid = _selAreaItem.value.nid
                        _polyGonList.value = result.data.list.map { area ->
                            val json = Utility.getJsonStringFromGeographyPolygonString(area.areaPolygonString)
                            // Utility turns each polygon string into JSON, which is then parsed
                            // into that area's point list.
                            val points = with(Utility) { json.convertToDataClass<List<Area.AreaPolyGonItem>>() }
                            area.copy(areaList = points, isSelected = selNid > 0 && area.nid == selNid,
                                isVisible = selNid <= 0 || area.nid == selNid)
                        }
                        // Happens when the selected area has disappeared, for example after it was
                        // deleted: the selection is reset and every area shown again.
                        if (selNid > 0 && _polyGonList.value.none { it.nid == selNid }) {
                            _selAreaItem.value = Area.AreaItem()
                            _polyGonList.value = _polyGonList.value.map { it.copy(isSelected = false, isVisible = true) }
                        }
                    }
                    is ResultApi.ApiError -> _resultSaveData.value = ResultApi.ApiError(result.message)
                    is ResultApi.NetworkError -> _resultSaveData.value = ResultApi.ApiError(result.message)
                    else -> {}
                }
            }
        }
    }

    // A tap on a list row selects that area (only it is shown and the camera fits it); a tap on
    // the selected row shows every area again.
    fun onClickLocateAreaClick(item: Area.AreaItem) {
        // A different nid selects the tapped area, the same nid clears the selection. Example:
        // with nid 3 selected, tapping 5 selects 5, and tapping 5 again resets to AreaItem().
        val isSelect = _selAreaItem.value.nid != item.nid
        _selAreaItem.value = if (isSelect) item.copy(isSelected = true) else Area.AreaItem()
        _polyGonList.value = _polyGonList.value.map {
            it.copy(isSelected = isSelect && it.nid == item.nid, isVisible = !isSelect || it.nid == item.nid)
        }
    }

    // Starts drawing a new area, or ends the drawing when one is in progress.
    fun onClickNewDraw() {
        if (_isNewDrawCheck.value) {
            onClickDrawCancel()
            return
        }
        tempPolyGonList.clear()
        // An active selection is toggled off first, so every area is visible while the new one is
        // drawn.
        if (_selAreaItem.value.nid > 0) {
            onClickLocateAreaClick(_selAreaItem.value)
        }
        _isNewDrawCheck.value = true
    }

    /**
     * The drawn points stay in tempPolyGonList; onClickNewDraw clears them when drawing starts
     * again.
     */
    fun onClickDrawCancel() {
        _isNewDrawCheck.value = false
        event(AppEvent.Event(5000))
    }

    fun addPolyGonList(lng: Double, lat: Double) {
        tempPolyGonList.add(Area.AreaPolyGonItem(lng, lat))
    }

    fun clearPolyGonList() {
        tempPolyGonList.clear()
    }

    /**
     * Needs a name and at least three points, since fewer cannot enclose an area. Failures go to
     * toastFlow through tryEmit, which does not suspend; with no collector the message is simply
     * lost.
     */
    fun setLocateAreaAdd(name: String) {
        if (name.isEmpty()) {
            _toastFlow.tryEmit(resourcesService.getString(R.string.please_input_area_text))
            return
        }
        if (tempPolyGonList.size < 3) {
            // format with an empty argument fills any placeholder with nothing, and trim drops the
            // spaces left at the ends.
            _toastFlow.tryEmit(resourcesService.getString(R.string.failed_point_empty).format("").trim())
            return
        }
        // The ring is closed by repeating the first point. Example: taps (127.0, 37.5), (127.1,
        // 37.5), (127.1, 37.6) give POLYGON((127.0 37.5, 127.1 37.5, 127.1 37.6, 127.0 37.5)),
        // longitude before latitude.
        val points = tempPolyGonList + tempPolyGonList.first()
        val polyGonString = points.joinToString(", ", "POLYGON((", "))") { "${it.lng} ${it.lat}" }
        // Drawing ends before the request, so it stays ended even when saving fails; the points
        // are kept in tempPolyGonList.
        _isNewDrawCheck.value = false
        requestResult { repository.setPolyGonSave(name, polyGonString) }
    }

    fun onClickAreaDelete() {
        val item = _selAreaItem.value
        // Without a selection there is nothing to delete.
        if (item.nid <= 0) return
        requestResult { repository.setPolyGonDel(item.nid) }
    }

    fun onClickCompanyCopy() {
        requestResult { repository.setPolyGonCopy() }
    }

    /**
     * The repository call is passed as a lambda so it is made inside the IO coroutine. A success
     * reloads the list, and any result kind not matched below becomes the generic network-error
     * message.
     */
    private fun requestResult(call: () -> kotlinx.coroutines.flow.Flow<ResultApi<ProcedureResult>>) {
        viewModelScope.launch(ioContext) {
            _resultSaveData.value = ResultApi.Loading()
            call().collect { result ->
                when (result) {
                    is ResultApi.Success -> {
                        _resultSaveData.value = result
                        // The reload runs in its own coroutine, so resultSaveData already holds
                        // the success before the new list arrives.
                        requestPolyGonList()
                    }
                    is ResultApi.ApiError -> _resultSaveData.value = result
                    is ResultApi.NetworkError -> _resultSaveData.value = ResultApi.ApiError(result.message)
                    else -> _resultSaveData.value = ResultApi.ApiError(resourcesService.getString(R.string.failed_network_error))
                }
            }
        }
    }
}
