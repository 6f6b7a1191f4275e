/*
 * Backs the map screen for one selected order. initData reads the stored display options, looks
 * the order up in the received-order pool, formats the departure, arrival and cost text, drains
 * any pending pack orders and publishes the marker list through emitMapOrders. The marker and
 * title toggles later rebuild that list from selOrderItem and the stored pack list. Camera actions
 * are requested by writing values to mapViewEvent, and clearMapViewEvent sets it back to NONE. A
 * lazily started countdown lowers timerStateCheckSec once a second and then sends event 1002
 * through eventFlow.
 */
package norsaria.driver.mobileapp.ui.mapv2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventFlow
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.event.asEventFlow
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository

/**
 * Hilt supplies the repository, the login info and three coroutine contexts chosen by qualifier.
 * Most launches here run on ioContext, and ioContext and mainContext are also handed out to
 * callers through accessor functions.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    private val repository: MapRepository,
    private val resourceContextService: ResourceContextService,
    private val loginInfo: LoginInfo,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultDispatcher: CoroutineContext
) : ViewModel() {
    /**
     * Holds the one countdown job. It is null until startTimer creates it, and cancelJob sets it
     * back to null. A finished job stays stored here, so a new countdown needs cancelJob to be
     * called first.
     */
    private var timerJob: Job? = null

    /**
     * Builds markers in a fixed order and replaces runningOrders with them. The selected order
     * comes first and is flagged true. Then come the pack orders other than the selected one, and
     * last, only when isRunningOrder is set, the pool orders in state 4 or 5. Example: selected id
     * 7, pack ids [7, 9] and pool states {12:4, 13:2} give markers 7, 9, 12. Departure addresses
     * are formatted with an empty memo and flag 0, so only arrival text uses the memo and
     * extraFlag.
     */
    private suspend fun emitMapOrders(
        selOrder: OrderModel.Order,
        packList: List<ObjOrder>,
        isRunningOrder: Boolean,
        isMarkerTitleHide: Boolean
    ) {
        val mapOrders = mutableListOf<OrderModel.MapOrder>()

        mapOrders.add(
            OrderModel.MapOrder(
                selOrder.orderId,
                selOrder.stateCd,
                selOrder.shopName,
                getAddressType(
                    selOrder.dptLocateName,
                    selOrder.dptLocateAddress,
                    selOrder.dptLocateAlternativeAddress, "", 0),
                selOrder.dptLocateX,
                selOrder.dptLocateY,
                selOrder.arvLocateName,
                getAddressType(
                    selOrder.arvLocateName,
                    selOrder.arvLocateAddress,
                    selOrder.arvLocateAlternativeAddress, selOrder.arvLocateMemo, selOrder.extraFlag),
                selOrder.arvLocateX,
                selOrder.arvLocateY,
                true,
                isMarkerTitleHide
            )
        )

        if (packList.isNotEmpty()) {
            for (orderItem in packList) {
                // The pack list that initData fills can include the selected order itself, so that
                // order is skipped here to avoid a second marker.
                if (orderItem.order_id != selOrder.orderId) {
                    mapOrders.add(
                        OrderModel.MapOrder(
                            orderItem.order_id,
                            orderItem.state_cd,
                            orderItem.shop_name,
                            getAddressType(
                                orderItem.dpt_locate_name,
                                orderItem.dpt_locate_address,
                                orderItem.dpt_locate_alternative_address, "", 0),
                            orderItem.dpt_locate_crypt_x,
                            orderItem.dpt_locate_crypt_y,
                            orderItem.arv_locate_name,
                            getAddressType(
                                orderItem.arv_locate_name,
                                orderItem.arv_locate_address,
                                orderItem.arv_locate_alternative_address,
                                orderItem.arv_locate_memo,
                                orderItem.extra_flag
                            ),
                            orderItem.arv_locate_crypt_x,
                            orderItem.arv_locate_crypt_y,
                            false,
                            isMarkerTitleHide
                        )
                    )
                }
            }
        }

        if (isRunningOrder) {
            // If the app core, its document or the pool is null, the method returns without
            // emitting, and runningOrders keeps its earlier list.
            val recvOrderPool = getAppCore()?.getAppDoc()?.mRecvOrderPool ?: return

            val poolItems = mutableListOf<ObjOrder>()
            // Loops over a copy of the pool's list, so changes made to the pool after this point
            // do not affect the loop.
            val list = ArrayList(recvOrderPool.list)
            list.forEach {
                // The selected order is excluded by comparing with selOrderItem's current id. In
                // every call here this is the same order as selOrder.
                if (it.state_cd in 4..5
                    && it.order_id != selOrderItem.value.orderId) {
                    poolItems.add(it)
                }
            }

            for (orderItem in poolItems) {
                mapOrders.add(
                    OrderModel.MapOrder(
                        orderItem.order_id,
                        orderItem.state_cd,
                        orderItem.shop_name,
                        getAddressType(
                            orderItem.dpt_locate_name,
                            orderItem.dpt_locate_address,
                            orderItem.dpt_locate_alternative_address, "", 0),
                        orderItem.dpt_locate_crypt_x,
                        orderItem.dpt_locate_crypt_y,
                        orderItem.arv_locate_name,
                        getAddressType(
                            orderItem.arv_locate_name,
                            orderItem.arv_locate_address,
                            orderItem.arv_locate_alternative_address,
                            orderItem.arv_locate_memo,
                            orderItem.extra_flag
                        ),
                        orderItem.arv_locate_crypt_x,
                        orderItem.arv_locate_crypt_y,
                        false,
                        isMarkerTitleHide
                    )
                )
            }
        }

        runningOrders.emit(mapOrders)
    }

    /**
     * An order id of 0 means nothing is selected. gpsUpdate skips the cost refresh in that case.
     */
    val selOrderItem = MutableStateFlow(OrderModel.Order(0L))
    /**
     * Marker list consumed by the map. Only emitMapOrders writes to it.
     */
    val runningOrders = MutableStateFlow<List<OrderModel.MapOrder>>(mutableListOf())
    val isRunOrders = MutableStateFlow(false)
    val isMarkerTitleHideFlow = MutableStateFlow(false)
    val isAutoMap = MutableStateFlow(true)
    val isOrderArriveMarkerView = MutableStateFlow(false)
    /**
     * One-shot camera request. Because a StateFlow does not re-deliver an equal value, it has to
     * be reset to NONE before the same request can fire again.
     */
    val mapViewEvent = MutableStateFlow(OrderCheck.MapViewEvent.NONE)
    /**
     * Pack orders collected by initData. The toggle handlers read this flow instead of the pack
     * queue, which initData drains while it fills the list.
     */
    private val _orderPackListFlow = MutableStateFlow<List<ObjOrder>>(emptyList())
    private val orderPackListFlow = _orderPackListFlow.asStateFlow()

    private val _locateDptInfo = MutableStateFlow("")
    val locateDptInfo = _locateDptInfo.asStateFlow()

    private val _locateArvInfo = MutableStateFlow("")
    val locateArvInfo = _locateArvInfo.asStateFlow()

    private val _locateCostInfo = MutableStateFlow("")
    val locateCostInfo = _locateCostInfo.asStateFlow()

    /**
     * Second-based timestamp of the last my-location tap, used to detect a double tap.
     */
    var clickMyLocation = 0
    /**
     * Countdown seconds. The value stays at -1 until setTimerStateCheckSec sets it.
     */
    val timerStateCheckSec = MutableStateFlow(-1)
    val appOption = MutableStateFlow(0)
    val isTrackingMode = MutableStateFlow(false)
    private val shareCompanyList = MutableStateFlow<List<Company.CompanyItem>>(emptyList())

    private val _eventFlow = MutableEventFlow<AppEvent>()
    val eventFlow: EventFlow<AppEvent> = _eventFlow.asEventFlow()

    /**
     * Filled from repository.appExtendOption in initData. The 0x800 tests in initData read a local
     * variable of the same name, not this property.
     */
    var appExtendOption = 0

    /**
     * An id of 0 or below, or an id missing from the pool, only loads the options and runs
     * gpsUpdate, so selOrderItem stays at id 0. The pool lookup happens before the coroutine
     * launches.
     */
    fun initData(orderId: Long, orderType: Int) {
        val dptOrder = if(orderId > 0)
            getAppCore()?.getAppDoc()?.mRecvOrderPool?.get(orderId)
        else
            null

        viewModelScope.launch(ioContext) {
            /**
             * 1. App Option 및, 지도 표시 Option 정보를 읽는다.
             */
            val appExtendOption = repository.appOption.firstOrNull() ?: 0
            appOption.emit(appExtendOption)

            val autoMap = repository.autoMapCheck.firstOrNull() ?: false
            isAutoMap.emit(autoMap)

            this@MapViewModel.appExtendOption = repository.appExtendOption.firstOrNull() ?: 0

            if (dptOrder == null) {
                gpsUpdate()
                return@launch
            }

            // The 0x800 test uses the local value read from repository.appOption. When that bit is
            // set, all three display options here are forced to 0 whatever the stored preferences
            // say.
            val isMarkerTitleHide = if ((appExtendOption and 0x800) > 0)
                0
            else
                (if (repository.isMarkerTitleHide.firstOrNull() == true) 1 else 0)

            val isOrderArriveMarkerView = if ((appExtendOption and 0x800) > 0)
                0
            else
                (if (repository.orderArriveMarkerView.firstOrNull() == true) 1 else 0)

            val isRunningOrderCheck = if ((appExtendOption and 0x800) > 0)
                0
            else
                (if (repository.runningOrderCheck.firstOrNull() == true) 1 else 0)

            this@MapViewModel.isOrderArriveMarkerView.emit(isOrderArriveMarkerView != 0)
            isRunOrders.emit(isRunningOrderCheck != 0)
            isMarkerTitleHideFlow.emit(isMarkerTitleHide != 0)

            // Loaded before the cost line because calculateShopCost needs the shared company list.
            shareCompanyList.emit(
                repository.callCompanyList.firstOrNull() ?: emptyList()
            )

            /**
             * 초기 표시되는 오더를 설정한다.
             */
            val order = OrderModel.Order()
            order.setOrder(dptOrder)
            // Emitted before any address formatting below, because getAddressType reads
            // selOrderItem's state.
            selOrderItem.emit(order)

            // Formats the departure line as "[shop] [departure name/pay type name]".
            _locateDptInfo.emit(
                String.format(
                    "[%s] [%s/%s]",
                    order.shopName,
                    order.dptLocateName,
                    ObjOrder.getShopPayTypeName(dptOrder.shop_cost_pay_type_cd)
                )
            )

            _locateArvInfo.emit(
                String.format(
                    "[%s]",
                    getAddressType(
                        order.arvLocateName,
                        order.arvLocateAddress,
                        order.arvLocateAlternativeAddress,
                        order.arvLocateMemo, order.extraFlag)
                )
            )

            val distance = formatDistanceText(order)
            // Each %,d adds locale grouping, so a customer cost of 12000 becomes "[12,000원]". The
            // third field is the distance text, which may be empty.
            _locateCostInfo.emit(
                String.format(
                    "[%,d원] [%,d원] [%s]",
                    order.customerCost,
                    order.calculateShopCost(
                        loginInfo.company_id,
                        shareCompanyList.value
                    ),
                    distance
                )
            )

            /**
             * 2. 묶음 콜 정보를 얻어서 지도에 표시할 주문을 지정한다.
             */
            val orderPackList = mutableListOf<ObjOrder>()
            // Orders in state 2 or 3 take the waiting pack orders. Every other state reads the
            // saved tracking mode instead and leaves the pack list empty.
            if (dptOrder.state_cd in 2..3) {
                while (true) {
                    // The collected list is published to the flow only when the queue reports
                    // empty. If a pop returns null first, the loop breaks without publishing, but
                    // the list still goes to emitMapOrders.
                    if (getAppCore()?.getAppDoc()?.mOrderPackList?.peek() == null) {
                        _orderPackListFlow.emit(orderPackList)
                        break
                    }

                    val poolItem =
                        getAppCore()?.getAppDoc()?.popPackOrder() ?: break

                    // Marks the pack entry that matches the order this screen was opened for.
                    poolItem.m_is_sel_pack_order = dptOrder.order_id == poolItem.order_id
                    orderPackList.add(poolItem)
                }
            } else {
                // 저장된 트래킹모드 설정을 읽어온다.
                val trackingMode = repository.trackingMode.firstOrNull() ?: false
                isTrackingMode.emit(trackingMode)
            }

            emitMapOrders(order, orderPackList, isRunningOrderCheck != 0, isMarkerTitleHide != 0)
            // Runs after the markers are emitted to raise GPS_UPDATE and recompute the cost line
            // with the current position.
            gpsUpdate()
        }
    }

    fun ioContext() = ioContext
    fun mainContext() = mainContext

    /**
     * The job is created lazily, so creating it and starting it are separate steps, and starting
     * an already started job does nothing. With the count at 3, the loop waits 1s and goes 2, 1,
     * 0, playing a sound at each step, then sends event 1002. With a count of 0 or below, the
     * event is sent at once.
     */
    private fun startTimer() {
        if (timerJob == null) {
            timerJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
                if (timerStateCheckSec.value > 0) {
                    delay(1000L)
                    while(true) {
                        timerStateCheckSec.emit(timerStateCheckSec.value - 1)

                        getAppCore()?.playSound(SoundManager.SOUND_TYPE.Counting)

                        if (timerStateCheckSec.value > 0) {
                            delay(1000L)
                            continue
                        }
                        break
                    }
                }

                event(AppEvent.Event(1002))
            }
        }

        timerJob?.start()
    }

    /**
     * Cancels only a job that is still active, then clears the reference in both cases.
     */
    fun cancelJob() {
        if (timerJob != null && timerJob!!.isActive)
            timerJob!!.cancel()

        timerJob = null
    }

    /**
     * Falls back to 10 seconds when the app document or its remaining count is unavailable. The
     * value is set before startTimer so the new job reads it.
     */
    fun setTimerStateCheckSec() {
        timerStateCheckSec.value =
            getAppCore()?.getAppDoc()?.mOrderRemainCount ?: 10
        startTimer()
    }

    /**
     * Each event is emitted from a new coroutine on ioContext, so the caller does not wait.
     */
    fun event(event: AppEvent) {
        viewModelScope.launch(ioContext) {
            _eventFlow.emit(event)
        }
    }

    /**
     * The result depends on the document's address view type (0 without a core), on two login
     * config flags and on selOrderItem's state. Pack and pool addresses are therefore formatted by
     * the selected order's state, not by their own.
     */
    private fun getAddressType(locateName:String, locateAddress:String, locateAlternativeAddress:String, locateMemo:String, extraFlag: Int): String {
        val addressType = this.getAppCore()?.getAppDoc()?.mAddressViewType ?: 0
        return Utility.getAddressType(
            locateName,
            locateAddress,
            locateAlternativeAddress,
            locateMemo,
            extraFlag,
            addressType,
            loginInfo.company_driver_app_config_flag,
            loginInfo.driver_config_flag,
            selOrderItem.value.stateCd
        )
    }

    /**
     * Chooses a source by state. States 2–3 measure from the GPS position to the departure point.
     * State 5 measures from the GPS position to the arrival point when its coordinates are
     * positive. Any other state, 4 included, uses the stored locateDistance, or computes
     * departure-to-arrival when that is 0 or below and all four coordinates are positive. Without
     * GPS or with a range of 0 the result is an empty string. X is passed in the longitude
     * position and Y in the latitude position.
     */
    private fun formatDistanceText(order: OrderModel.Order): String {
        var distance = ""
        if (order.stateCd in 2..3) {
            // 현재 위치와 출발지와의 거리를 표시한다.
            val range = getAppCore()?.gpsItem?.let {
                TsUtil.getComparePositionRange(
                    it.longitude,
                    it.latitude,
                    order.dptLocateX,
                    order.dptLocateY
                )
            } ?: 0f

            if (range > 0f) {
                distance = TsUtil.formatDistance(range)
            }
        } else {
            if (order.stateCd == 5) {
                // 도착지점과의 거리를 표시한다.
                val range = getAppCore()?.gpsItem?.let {
                    if (order.arvLocateX > 0 && order.arvLocateY > 0) {
                        TsUtil.getComparePositionRange(
                            it.longitude,
                            it.latitude,
                            order.arvLocateX,
                            order.arvLocateY
                        )
                    } else {
                        0f
                    }
                } ?: 0f

                if (range > 0f) {
                    distance = TsUtil.formatDistance(range)
                }
            } else {
                // 기본 : 출발<->도착지 거리를 표시한다.
                if (order.locateDistance <= 0) {
                    if (order.dptLocateX > 0 && order.dptLocateY > 0 && order.arvLocateX > 0 && order.arvLocateY > 0) {
                        val range = TsUtil.getComparePositionRange(
                            order.dptLocateX,
                            order.dptLocateY,
                            order.arvLocateX,
                            order.arvLocateY
                        )

                        if (range > 0f) {
                            distance = TsUtil.formatDistance(range)
                        }
                    }
                } else {
                    distance = TsUtil.formatDistance(order.locateDistance)
                }
            }
        }

        return distance
    }

    /**
     * A null argument flips the current setting. The flow is updated before the value is persisted
     * and the markers are rebuilt with the new value.
     */
    fun setIsMarkerTitleHide(isChecked: Boolean? = null) {
        viewModelScope.launch(ioContext) {
            val isMarkerTitleHide = isChecked ?: !isMarkerTitleHideFlow.value

            isMarkerTitleHideFlow.value = isMarkerTitleHide

            repository.setIsMarkerTitleHide(isMarkerTitleHide)

            emitMapOrders(
                selOrderItem.value,
                orderPackListFlow.value,
                isRunOrders.value,
                isMarkerTitleHide
            )
        }
    }

    /**
     * Persists the choice first, then rebuilds the markers so running-pool orders are added or
     * dropped.
     */
    fun setRunningChecked(isRunningOrder: Boolean) {
        viewModelScope.launch(ioContext) {
            repository.setRunningOrderCheck(isRunningOrder)
            isRunOrders.value = isRunningOrder

            emitMapOrders(
                selOrderItem.value,
                orderPackListFlow.value,
                isRunningOrder,
                isMarkerTitleHideFlow.value
            )
        }
    }

    /**
     * The flow changes right away for the UI, and the value is persisted in the background.
     */
    fun setOrderArriveMarkerView(flag: Boolean) {
        isOrderArriveMarkerView.value = flag

        viewModelScope.launch(ioContext) {
            repository.setOrderArriveMarkerView(flag)
        }
    }

    fun requestNaverMapCheck(reCount: Int) {

    }

    /**
     * Raises GPS_UPDATE right away, then refreshes only the cost line, recomputing the distance
     * from the latest GPS position.
     */
    fun gpsUpdate() {
        mapViewEvent.value = OrderCheck.MapViewEvent.GPS_UPDATE
        viewModelScope.launch(ioContext) {
            // 주문금액을 갱신한다.
            if (selOrderItem.value.orderId > 0) {
                val distance = formatDistanceText(selOrderItem.value)
                _locateCostInfo.emit(
                    String.format(
                        "[%,d원] [%,d원] [%s]",
                        selOrderItem.value.customerCost,
                        selOrderItem.value.calculateShopCost(
                            loginInfo.company_id,
                            shareCompanyList.value
                        ),
                        distance
                    )
                )
            }
        }
    }

    /**
     * Returns the repository's login info, not the one injected into this class.
     */
    fun getLoginInfo():LoginInfo {
        return repository.loginInfo
    }

    fun getDriverAppConfigFlag():Int {
        return repository.loginInfo.company_driver_app_config_flag
    }

    fun moveArv() {
        mapViewEvent.value = OrderCheck.MapViewEvent.MOVE_ARV
    }

    fun moveDpt() {
        mapViewEvent.value = OrderCheck.MapViewEvent.MOVE_DPT
    }

    /**
     * Tracking can only be toggled in states 4–6, and MY_LOCATION is raised in every state. While
     * tracking, a tap turns it off. Otherwise taps at 1000 and then 1002 give 2 ≥ 2, which turns
     * tracking on. setTrackingMode zeroes clickMyLocation, but the next line then stores unixNow.
     */
    fun moveMyLocation() {
        if (selOrderItem.value.stateCd in 4..6) {
            if (isTrackingMode.value) {
                setTrackingMode(false)
            } else {
                val unixNow = TsUtil.getCurrentTimeStampSecond()
                // 2초 이내에 다시 누르면 트래킹모드로 전환한다.
                if (2 >= unixNow - clickMyLocation) {
                    setTrackingMode(true)
                }

                clickMyLocation = unixNow
            }
        }
        mapViewEvent.value = OrderCheck.MapViewEvent.MY_LOCATION
    }

    /**
     * Clearing the tap time when tracking turns on keeps the next tap from counting as part of the
     * double tap.
     */
    fun setTrackingMode(isTracking: Boolean) {
        if (isTracking)
            clickMyLocation = 0

        viewModelScope.launch(ioContext) {
            isTrackingMode.emit(isTracking)
            repository.setTrackingMode(isTracking)
        }
    }

    /**
     * Flips the flow at once and persists the new value in the background.
     */
    fun setAutoMap() {
        val autoMap = isAutoMap.value

        isAutoMap.value = !autoMap

        viewModelScope.launch(ioContext) {
            repository.setAutoMapCheck(!autoMap)
        }
    }

    /**
     * Assigning a StateFlow value is thread-safe, so setting it from the IO coroutine is allowed.
     */
    fun zoomIn() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_IN
        }
    }

    fun zoomOut() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = OrderCheck.MapViewEvent.ZOOM_OUT
        }
    }

    /**
     * Sets the request back to NONE so that repeating the same camera action, such as two
     * zoom-ins, is delivered again.
     */
    fun clearMapViewEvent() {
        mapViewEvent.value = OrderCheck.MapViewEvent.NONE
    }

    /**
     * Every use in this class goes through a safe call, and most null cases fall back to defaults
     * or to an empty result.
     */
    fun getAppCore(): AppCore? {
        return AppCore.getInstance()
    }
}
