/*
 * Holds the state of the driver-control map screen as StateFlows: the loaded driver list, the
 * selected driver, the search text, that driver's orders and map commands. Driver data reaches the
 * list in two ways: realtime socket packets rebuild it from the app core's driver pool, and a web
 * request merges its response into that pool before the same rebuild. Selecting a driver sets
 * selDriver, and a collector started in init reacts to each selection by loading that driver's
 * orders or clearing them. currentViewMarker derives the markers to draw from the list, the
 * selection and the search text, and keeps computing for one second after its last subscriber
 * leaves.
 */
package norsaria.driver.mobileapp.ui.map_control

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjDriverControl
import norsaria.driver.mobileapp.protocol_real.PK_BASE_REAL
import norsaria.driver.mobileapp.protocol_real.ProtocolRealDriverApp
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.migrateList
import norsaria.driver.mobileapp.tsutility.setPreData
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout.MapViewEvent

@HiltViewModel
class ControlMapViewModel @Inject constructor (
    private val preferenceService: PreferencesService,
    private val repository: ControlMapRepository,
    @Qualifier.MainDispatcher
    private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher
    private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher
    private val defaultContext: CoroutineContext
): BaseViewModel(
    preferenceService,
    mainContext,
    ioContext,
    defaultContext
){
    /**
     * Set to true as soon as either path in requestDriverControlList starts; nothing in this class
     * sets it back to false.
     */
    private val _isRequestDriverControlList: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRequestDriverControlList: StateFlow<Boolean> = _isRequestDriverControlList.asStateFlow()
    private val _isUpdate: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isUpdate: StateFlow<Boolean> = _isUpdate.asStateFlow()
    private val _isScrollingMap: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isScrollingMap: StateFlow<Boolean> = _isScrollingMap.asStateFlow()

    fun setIsRequestDriverControlList(value : Boolean){
        _isRequestDriverControlList.value = value
    }

    fun setIsUpdate(value: Boolean){
        _isUpdate.value = value
    }
    fun setIsScrollingMap(value : Boolean){
        _isScrollingMap.value = value
    }

    /**
     * cancelDriver clears the selection by putting back a default DriverControl, and every test
     * here treats driverId <= 0 as no selection.
     */
    private val _selDriver: MutableStateFlow<DriverControl> = MutableStateFlow(DriverControl())
    val selDriver: StateFlow<DriverControl> = _selDriver.asStateFlow()
    private fun setSelDriver(value : DriverControl){
        _selDriver.value = value
    }
    private val _driverSearch: MutableStateFlow<String> = MutableStateFlow("")
    val driverSearch: StateFlow<String> = _driverSearch.asStateFlow()
    fun setDriverSearch(value: String){
        _driverSearch.value = value
    }

    /**
     * Holds the orders of the selected driver only; it is emptied whenever the selection changes
     * or is cleared.
     */
    private val _orderList: MutableStateFlow<ArrayList<OrderModel.Order>> = MutableStateFlow(arrayListOf())
    val orderList: StateFlow<ArrayList<OrderModel.Order>> = _orderList.asStateFlow()
    internal fun setOrderList(value: ArrayList<OrderModel.Order>){
        _orderList.value = value
    }
    private val _driverList: MutableStateFlow<ArrayList<DriverControl>> = MutableStateFlow(arrayListOf())
    val driverList: StateFlow<ArrayList<DriverControl>> = _driverList.asStateFlow()

    internal fun setDriverList(value : ArrayList<DriverControl>){
        _driverList.value = value
    }

    // Without a selected driver, drivers whose locate flag has bit 2 set are hidden;
    // with one, only the selected driver is shown. The search text filters the result further.
    val currentViewMarker: StateFlow<List<DriverControl>> = combine(
        driverList,
        selDriver
    ) { vDriverList, selDriver ->
        if(selDriver.driverId <= 0) {
            // For example, locateFlag 3 gives 3 and 2 = 2, so that driver is hidden; locateFlag 1
            // gives 0, so that driver is shown.
            vDriverList.filter { item ->
                return@filter (item.locateFlag.and(2) <= 0)
            }
        }else{
            vDriverList.filter { item ->
                return@filter (item.driverId == selDriver.driverId)
            }
        }
    }.combine(
        driverSearch
    ) { driver, search ->
        if (search.isBlank()) {
            // Text made only of spaces counts as blank and leaves the list unfiltered.
            driver
        }else{
            // Matching is a case-sensitive substring test on four fields, and any one match keeps
            // the row; for example, search "12" keeps a driver whose driverNum is "3120".
            val list = driver.filter { row ->
                run {
                    if(row.driverName.contains(search) ||
                        row.driverNum.contains(search) ||
                        row.driverContactNum.contains(search) ||
                        row.driverDeviceNum.contains(search)
                    ) {
                        return@run true
                    }
                    false
                }
            }
            list
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1000),
        emptyList()
    )

    /**
     * A command stays as the value until clearMapViewEvent resets it to NONE; because a StateFlow
     * skips equal values, the same command cannot fire twice in a row unless it is cleared
     * between.
     */
    private val _mapViewEvent: MutableStateFlow<MapViewEvent> = MutableStateFlow(MapViewEvent.NONE)
    val mapViewEvent: StateFlow<MapViewEvent> = _mapViewEvent.asStateFlow()

    fun zoomInEvent(){
        _mapViewEvent.value = MapViewEvent.ZOOM_IN
    }

    fun zoomOutEvent() {
        _mapViewEvent.value = MapViewEvent.ZOOM_OUT
    }

    fun clearMapViewEvent(){
        _mapViewEvent.value = MapViewEvent.NONE
    }

    /**
     * Resetting the selection makes the init collector empty the order list a second time; event
     * 4001 is sent after both resets.
     */
    fun cancelDriver(){
        setSelDriver(DriverControl())
        setOrderList(arrayListOf())
        event(AppEvent.Event(4001))
    }
    init{
        // collectLatest cancels the handling of an earlier selection when a new one arrives.
        // requestDriverOrderList only launches another coroutine, though, so an earlier request
        // can still finish, which is why it checks the selection again.
        viewModelScope.launch(ioContext) {
            selDriver.collectLatest {
                if(it.driverId > 0){
                    requestDriverOrderList(it.driverId)
                }else{
                    setOrderList(arrayListOf())
                }
            }
        }
    }
    /**
     * Clicking the driver that is already selected toggles it off through cancelDriver; any other
     * driver replaces the selection.
     */
    fun clickDriver(item: DriverControl){
        viewModelScope.launch(ioContext) {
            when{
                (selDriver.value.driverId == item.driverId)->{
                    cancelDriver()
                }
                else->{
                    // The previous driver's orders go first; the picked driver's load on the selection.
                    setOrderList(arrayListOf())
                    setSelDriver(item)
                    // The selected-driver panel (name, call and cancel) follows, as it does on a cancel.
                    event(AppEvent.Event(AppEvent.SELECT_DRIVER))
                    // For example, 0 pickups and 2 baecha give 2 > 0, so the running list is
                    // shown.
                    val isVisibleDriverRunningList = item.pickupCount + item.baechaCount > 0
                    event(AppEvent.VisibleDriverRunningList(isVisibleDriverRunningList, true))
                }
            }
        }
    }

    /**
     * Used as the mapper passed to migrateList for each pool entry.
     */
    internal fun toDriverControl(it: ObjDriverControl): DriverControl {
        return DriverControl().apply {
            setData(it)
        }
    }

    fun getDriverList(){
        // If the core, document or pool is null, the current driver list is left unchanged. Rows
        // with company_id <= 0 are dropped.
        appCore?.appDoc?.mRecvDriverUserPool?.list?.let { migrateList(it, { row -> row.company_id <= 0 }, ::toDriverControl) }?.run {
            setDriverList(
                this
            )
        }
    }
    /**
     * Uses the repository's login info when its login_key is not empty. Otherwise it builds a new
     * LoginInfo from the core's mLoginInfoHttp, which is null when appCore or appDoc is null.
     */
    val loginInfo: LoginInfo get() {
        return repository.loginInfo.run {
            if(login_key.isNotEmpty()) this
            else null
        }
            ?: LoginInfo()
                .getInfo(appCore?.appDoc?.mLoginInfoHttp)
    }


    fun myLocate(){
        _mapViewEvent.value = MapViewEvent.MY_LOCATION
    }


    /**
     * Input that is not a PK_BASE_REAL is ignored. Commands 1233 and 1234 rebuild the list from
     * the pool only when the packet has the matching type. Command 1212 asks the fragment to
     * remove the logged-out driver's marker. Command 1203 requests the whole list again, with no
     * type check.
     */
    fun onNotifyParsingRealSocketRecvPacket(received: Any?) {
        val obj = received as? PK_BASE_REAL ?: return
        when (obj.headCmd.toInt()){
            1233->{
                if(obj is ProtocolRealDriverApp.PK_DRIVER_LOCATE_LIST_TO_CLIENT){
                    getDriverList()
                }
            }
            1234->{
                if(obj is ProtocolRealDriverApp.PK_DRIVER_LOCATE_TO_CLIENT_SIMPLE){
                    getDriverList()
                }
            }
            1212->{
                if(obj is ProtocolRealDriverApp.PK_DRIVER_LOGOUT_TO_CLIENT){
                    fragmentEvent(
                        AppEvent.RemoveMarker(obj.m_driver_id)
                    )
                }
            }
            1203->{
                requestDriverControlList()
            }
        }
    }

    /**
     * Returns without doing anything when there is no document. An is_web_req_map of 0 only starts
     * the realtime location stream, and only if the socket is connected; any other value fetches
     * the list over the web first.
     */
    fun requestDriverControlList(){
        appCore?.appDoc ?: return
        val loginInfo = loginInfo
        when (loginInfo.is_web_req_map){
            0 -> {
                setIsRequestDriverControlList(true)
                if(appCore?.isRealConnected == true){
                    (appCore?.realServer)?.sendSocketLocateBegin()
                }
            }
            else -> {
                viewModelScope.launch(ioContext) {
                    repository.requestDriverControlList().collectLatest {
                        when(it){
                            is ResultApi.Success -> {
                                val list = it.data.list
                                // Drivers already in the pool are updated in place by id through
                                // set(..., false), and new ones are added; setPreData runs on
                                // both.
                                requireNotNull(appCore).appDoc!!.mRecvDriverUserPool.run {
                                    list.forEach { remoteData ->
                                        if (containsKey(remoteData.driverId)) {
                                            set(remoteData.setPreData(), false)
                                        } else {
                                            add(remoteData.setPreData())
                                        }
                                    }
                                    // The visible list is rebuilt from the whole merged pool, not
                                    // just from the response, again dropping rows with
                                    // company_id <= 0.
                                    migrateList(this.list, { row -> row.company_id <= 0 }, ::toDriverControl).run {
                                        setDriverList(this)
                                    }
                                }
                                // The realtime location stream starts only after a successful
                                // merge; failed results leave the pool and list as they were.
                                if(appCore?.isRealConnected == true){
                                    appCore?.realServer?.sendSocketLocateBegin()
                                }
                            }
                            else -> Unit
                        }
                    }
                }
                // Runs right after the launch, so the flag is true before the response arrives and
                // even if the request fails.
                setIsRequestDriverControlList(true)
            }
        }
    }

    /**
     * Returns without a request when there is no document, and otherwise fetches the orders for
     * driver_id.
     */
    fun requestDriverOrderList(driver_id: Int){
        appCore?.appDoc ?: return
        viewModelScope.launch(ioContext) {
            repository.requestDriverOrderList(driver_id).collectLatest {
                when(it){
                    is ResultApi.Success -> {
                        // Drops a response for a driver who is no longer selected; for example, a
                        // request for driver 7 that finishes after driver 9 was picked is
                        // discarded, so stale orders never replace the current ones.
                        if (selDriver.value.driverId != driver_id) return@collectLatest
                        it.data.list.run {
                            setOrderList(
                                this.toCollection(ArrayList())
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
