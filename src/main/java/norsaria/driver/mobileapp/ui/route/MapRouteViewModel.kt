/*
 * Keeps the driver's map-and-list screen in sync with the shared order pool in AppCore, splitting
 * it into waiting orders (state 2, filtered by company, distance, type and area rules) and running
 * orders (states 3 to 5). makeOrderList rebuilds both maps on a background dispatcher; it pushes
 * waiting orders into the repository, whose orders flow feeds orderAcceptList, and running orders
 * into orderRunningListFlow, which feeds orderRunningList. Both lists are recombined with a
 * per-minute tick and the latest GPS fix, then sorted by sortType, and mapMarkerOrderList turns
 * them into map markers. Selection for multi-assignment lives in selectedOrders and respects bound
 * order groups and driver limits. Camera commands, dialogs and API results reach the UI through
 * mapViewEvent, eventFlow and resultApiLoading.
 */
package norsaria.driver.mobileapp.ui.route

import android.location.Location
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.naver.maps.geometry.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.event.asEventFlow
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.MapViewEvent
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository

@HiltViewModel
class MapRouteViewModel @Inject constructor(
    private val repository: MapRouteRepository,
    private val resourceContextService: ResourceContextService,
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext:CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultDispatcher:CoroutineContext,
    ): ViewModel() {

    fun requestNaverMapCheck(reCount:Int) {

    }

    /**
     * Handle of the current makeOrderList build; setOrderListView checks it so only one build runs
     * at a time.
     */
    private var orderListJob: Job? = null
    /**
     * Last minute value for which orderRunningList recomputed elapsed times; orderAcceptList keeps
     * its own copy in prevAcceptMinute, so each list refreshes once per new minute.
     */
    private var prevMinute = 0
    private var prevAcceptMinute = 0
    /**
     * Latest non-null GPS fix from the location service. A new value makes both order lists
     * recompute dptDistance and arvDistance and re-sort.
     */
    private val checkLocation = MutableStateFlow<Location?>(null)

    private val _itemTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)
    val itemTouchHelper = _itemTouchHelper.asStateFlow()

    // 맵보기 주문 정보 객체
    private val orderHashMap = ConcurrentHashMap<Long, OrderModel.Order>()
    /**
     * Running orders by order id (states 4 and 5, plus state 3 with the flag bit below), rebuilt
     * by makeOrderList and trimmed by delOrder; orderHashMap holds the waiting orders the same
     * way.
     */
    private val orderRunningHashMap = ConcurrentHashMap<Long, OrderModel.Order>()
    /**
     * Always emitted as a fresh list copied from orderRunningHashMap, so collectors never iterate
     * the concurrent map itself.
     */
    private val orderRunningListFlow = MutableStateFlow<List<OrderModel.Order>>(listOf())
    /**
     * Sort mode for both lists, 0 to 9 as in the when blocks below; init replaces this value with
     * the stored preference, or 0 when none is available.
     */
    private var sortType = 1

    /**
     * When true, makeOrderList keeps only states 3 to 5 and the map shows running orders only. It
     * is read at build time, so a change applies from the next build.
     */
    private val _isStartRunOrderView = MutableStateFlow(false)
    val isStartRunOrderView = _isStartRunOrderView.asStateFlow()

    /**
     * When true, selectOrder is enabled and orderAcceptList shows only the selected orders.
     */
    private val _isStartMultiBaechView = MutableStateFlow(false)
    val isStartMultiBaechView = _isStartMultiBaechView

    /**
     * When true and the running-only view is off, the map shows waiting and running orders
     * together.
     */
    val isRunOrder = MutableStateFlow(false)
    val isLockOrder = MutableStateFlow(false)
    val isViewSelectOrder = MutableStateFlow(false)
    /**
     * Minutes since the epoch, compared against prevMinute and prevAcceptMinute to refresh elapsed
     * times once a minute.
     */
    val localMinuteFlow = MutableStateFlow(TsUtil.getCurrentTimeStampSecond() / 60)
    private val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultApiLoading = _resultApiLoading.asStateFlow()

    /**
     * Holds order ids chosen for multi-assignment. Every change emits a new cloned set, because a
     * StateFlow ignores a value equal to the current one, so mutating and re-emitting the same set
     * would not notify collectors.
     */
    val selectedOrders = MutableStateFlow(hashSetOf<Long>())
    /**
     * Camera command for the map as (event, latitude, longitude). Consumers call clearMapViewEvent
     * afterwards so that an identical later command, such as a second ZOOM_IN, is seen as a new
     * value.
     */
    val mapViewEvent = MutableStateFlow<Triple<MapViewEvent, Double, Double>>(
        Triple(MapViewEvent.NONE, 0.0, 0.0))

    /**
     * Whether the camera follows the GPS. It is loaded from the repository in init and flipped by
     * setAutoMap.
     */
    val isAutoMap = MutableStateFlow(true)
    /**
     * Single order picked on the map; while its orderId is above 0, mapMarkerOrderList shows only
     * that order.
     */
    val selOrder = MutableStateFlow(OrderModel.Order())
    /**
     * Maps each bind parent id to the ids of its child orders seen in the current build. It is
     * used to count group sizes and to select or deselect a whole group.
     */
    private val acceptBindOrderHashMap = ConcurrentHashMap<Long, HashSet<Long>>()

    /**
     * Call companies from the repository. isOrderVisible searches it for the order's company and
     * its share and show settings.
     */
    private val callCompanyList = MutableStateFlow<List<Company.CompanyItem>>(listOf())

    private val _eventFlow = MutableEventFlow<AppEvent>()
    val eventFlow = _eventFlow.asEventFlow()

    /**
     * Swipe direction option read from preferences by getSwipeTypeOption. It stays 0 until that
     * call finishes, and getSwipeFlag maps 0 to RIGHT.
     */
    private val _swipeTypeOption = MutableStateFlow<Int>(0)
    private val swipeTypeOption = _swipeTypeOption.asStateFlow()

    /**
     * Index into the distance choice list and order-type filter, both read once from appDoc when
     * the view model is created.
     */
    private var orderDistance = appCore?.appDoc?.mOrderSelDistance ?: 0
    private var showOrderType = appCore?.appDoc?.mOrderShowOrderType ?: 0

    /**
     * Three coroutines start here: one loads persisted settings, one follows the GPS, and one
     * builds the first order list.
     */
    init {
        sortType = appCore?.appDoc?.mOrderSort ?: 0

        // Takes only the first value of each stored flow, so later changes to these settings are
        // not observed here.
        viewModelScope.launch (ioContext){
            isAutoMap.emit(repository.autoMapCheck.firstOrNull() ?: false)
            isRunOrder.emit(repository.runningOrderCheck.firstOrNull()?: false)
            callCompanyList.emit(repository.callCompanyList.firstOrNull() ?: listOf())
        }

        // collectLatest drops work for an older fix when a newer one arrives; null fixes are
        // skipped and leave the last position in place.
        viewModelScope.launch(ioContext) {
            var locationX = 0.0
            var locationY = 0.0
            // Every new location is handed to the map fragments as GPS_UPDATE (they follow it with
            // the camera only while auto-map is on, and redraw the lines from my position).
            appCore?.locationService?.currentLocationFlow?.collectLatest {
                it ?: return@collectLatest
                locationX = it.longitude
                locationY = it.latitude
                checkLocation.emit(it)
                mapViewEvent.value = Triple(MapViewEvent.GPS_UPDATE, locationY, locationX)
            }
        }

        // Initial build, so the lists have content before any addOrder or delOrder call.
        viewModelScope.launch(defaultContext()) {
            setOrderListView()
        }
    }

    /**
     * Combines running orders with the minute tick and GPS position. The stateIn with
     * WhileSubscribed(1_000) keeps the upstream alive for one second after the last collector
     * leaves, so a short gap such as a rotation does not restart the combine.
     */
    val orderRunningList = orderRunningListFlow
        .combine(localMinuteFlow) { list, minute ->
            if (prevMinute != minute) {
                prevMinute = minute
                list.map {
                    it.passMin = (TsUtil.getCurrentTimeStampSecond() - it.dateTicks2) / 60
                    it.date2to6 = if (it.stateCd != 6) 0
                    else (it.dateTicks6 - it.dateTicks2) / 60
                    it
                }
            } else list
        }
        .combine(checkLocation) { list, location ->
            val resultList = list
            // Before the first GPS fix, the distances set by makeOrderList are kept.
            if(location != null) {
                resultList.forEach {
                    it.dptDistance = TsUtil.getComparePositionRange(
                        location.longitude, location.latitude, it.dptLocateX, it.dptLocateY)
                    it.arvDistance = TsUtil.getComparePositionRange(
                        location.longitude, location.latitude, it.arvLocateX, it.arvLocateY)
                }
            }
            // Each sort is stable, so a sortedBy followed by sortJasa orders own-company orders
            // first and keeps the distance or time order inside each group. The final sortTopPos
            // then lifts selected orders above all others while keeping this order among them.
            when (sortType) {
                0 -> resultList.sortedBy { it.dateTicks2 }
                1 -> resultList.sortedByDescending { it.dateTicks2 }
                2 -> resultList.sortedBy { it.dptDistance }
                3 -> resultList.sortedBy { it.arvDistance }
                4 -> resultList.sortedByDescending { it.arvDistance }
                // Modes 5 and 9 and the else branch use ascending urgency level; mode 9 then
                // groups own-company orders first.
                5 -> resultList.sortedWith(
                    sortUrgency
                ) // 배차중  우선배차 상승 보드
                // Modes 2 and 6 share the same distance key; 6 adds the own-company grouping.
                6 -> resultList.sortedBy { it.dptDistance }
                    .sortedWith(
                    sortJasa
                ) // 배차중  자사우선배차 보드
                7 -> resultList.sortedByDescending { it.arvDistance }
                    .sortedWith(
                    sortJasa
                ) // 배차중 자사우선배차 보드
                8 -> resultList.sortedBy { it.arvDistance }
                    .sortedWith(
                    sortJasa
                )  // 배차중 자사우선배차 보드
                9 -> resultList.sortedWith(
                    sortUrgency // 배차중 우선 상승 보드
                ).sortedWith(
                    sortJasa
                )  // 배차중 자사우선배차 보드
                else -> resultList.sortedWith(
                    sortUrgency
                )
            }.sortedWith(
                sortTopPos
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1_000), listOf())

    /**
     * Waiting orders come from the repository, which makeOrderList fills through orderInsert, and
     * go through the same minute, distance and sort steps as orderRunningList.
     */
    val orderAcceptList = repository.orders
        .map { it.toList() }
        .combine(selectedOrders) { list, selOrder ->
            val resultList = arrayListOf<OrderModel.Order>()
            // isStartMultiBaechView is read only when orders or selection change, so toggling it
            // alone does not refilter until the next emission.
            if(isStartMultiBaechView.value) {
                list.forEach {order ->
                    if(selOrder.contains(order.orderId))
                        resultList.add(order)
                }
                resultList
            } else list
        }
        .combine(localMinuteFlow) { list, minute ->
            if (prevAcceptMinute != minute) {
                prevAcceptMinute = minute
                list.map {
                    it.passMin = (TsUtil.getCurrentTimeStampSecond() - it.dateTicks2) / 60
                    it.date2to6 = if (it.stateCd != 6) 0
                    else (it.dateTicks6 - it.dateTicks2) / 60
                    it
                }
            } else list
        }
        .combine(checkLocation) { list, location ->
            val resultList = list
            if(location != null) {
                resultList.forEach {
                    it.dptDistance = TsUtil.getComparePositionRange(location.longitude, location.latitude,
                        it.dptLocateX, it.dptLocateY)
                    it.arvDistance = TsUtil.getComparePositionRange(location.longitude, location.latitude,
                        it.arvLocateX, it.arvLocateY)
                }
            }
            // Same mode table as orderRunningList. The list was mutated in place above, so sorting
            // list or resultList gives the same result.
            when(sortType) {
                0 -> list.sortedBy { it.dateTicks2 }
                1 -> list.sortedByDescending { it.dateTicks2 }
                2 -> list.sortedBy { it.dptDistance }
                3 -> list.sortedBy { it.arvDistance }
                4 -> list.sortedByDescending { it.arvDistance }
                5 -> list.sortedWith(sortUrgency) // 접수대기  우선 배차 상승
                6 -> list.sortedBy { it.dptDistance }
                    .sortedWith(sortJasa) // 접수대기  자사 우선 보드
                7 -> list.sortedByDescending { it.arvDistance }
                    .sortedWith(sortJasa) // 접수대기  자사 우선 보드
                8 -> list.sortedBy { it.arvDistance }
                    .sortedWith(sortJasa) // 접수대기  자사 우선 보드
                9 -> list.sortedWith(sortUrgency) // 접수대기  우선배차 상승 상승 보드
                    .sortedWith(sortJasa) // 접수대기  자사우선배차 보드
                else -> list.sortedWith(sortUrgency)
            }.sortedWith(sortTopPos)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1_000), listOf())


    /**
     * In the lambda, selOrder is the selectedOrders set and selAcceptOrder is the single selOrder
     * order. Any change to any of the five inputs rebuilds every marker.
     */
    val mapMarkerOrderList = combine(
        repository.orders,
        orderRunningList,
        isRunOrder,
        selectedOrders,
        selOrder)
    { acceptList, runningList, isRunning, selOrder, selAcceptOrder ->
        val mapAcceptList = arrayListOf<OrderModel.MapOrder>()
        // A single picked order replaces the whole marker list, so the map shows just that trip.
        if(0L < selAcceptOrder.orderId) {
            mapAcceptList.add(
                OrderModel.MapOrder(
                    selAcceptOrder.orderId,
                    selAcceptOrder.stateCd,
                    selAcceptOrder.shopName,
                    getAddressText(
                        selAcceptOrder.dptLocateName,
                        selAcceptOrder.dptLocateAddress,
                        selAcceptOrder.dptLocateAlternativeAddress,
                        "",
                        0,
                        selAcceptOrder.stateCd
                    ),
                    selAcceptOrder.dptLocateX,
                    selAcceptOrder.dptLocateY,
                    selAcceptOrder.arvLocateName,
                    getAddressText(
                        selAcceptOrder.arvLocateName,
                        selAcceptOrder.arvLocateAddress,
                        selAcceptOrder.arvLocateAlternativeAddress,
                        selAcceptOrder.arvLocateMemo,
                        selAcceptOrder.extraFlag,
                        selAcceptOrder.stateCd
                    ),
                    selAcceptOrder.arvLocateX,
                    selAcceptOrder.arvLocateY,
                    selOrder.contains(selAcceptOrder.orderId),
                    false
                )
            )
        } else {

            // The running-only view wins over isRunning. Otherwise isRunning adds running orders
            // after the waiting ones, and with both false only waiting orders show.
            val orderList = if (isStartRunOrderView.value) {
                runningList
            } else if (isRunning) {
                acceptList + runningList
            } else {
                acceptList
            }
            orderList.forEach { order ->
                mapAcceptList.add(
                    OrderModel.MapOrder(
                        order.orderId,
                        order.stateCd,
                        order.shopName,
                        getAddressText(
                            order.dptLocateName,
                            order.dptLocateAddress,
                            order.dptLocateAlternativeAddress,
                            "",
                            0,
                            order.stateCd
                        ),
                        order.dptLocateX,
                        order.dptLocateY,
                        order.arvLocateName,
                        getAddressText(
                            order.arvLocateName,
                            order.arvLocateAddress,
                            order.arvLocateAlternativeAddress,
                            order.arvLocateMemo,
                            order.extraFlag,
                            order.stateCd
                        ),
                        order.arvLocateX,
                        order.arvLocateY,
                        selOrder.contains(order.orderId),
                        false
                    )
                )
            }
        }
        // Each marker carries start and end coordinates and formatted addresses, plus whether its
        // id is in selectedOrders; the last argument is always false here.
        mapAcceptList
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1_000), listOf())

    // 우선 배차 상승 정렬
    private val sortUrgency: Comparator<OrderModel.Order> =
        object :
            Comparator<OrderModel.Order> {
            override fun compare(
                o1: OrderModel.Order,
                o2: OrderModel.Order
            ): Int {
                // Ascending: a lower urgency level sorts first.
                return o1.getUrgencyLevel() - o2.getUrgencyLevel()
            }
        }

    // 자사콜 소트
    private val sortJasa: Comparator<OrderModel.Order> =
        Comparator { item1, item2 ->
            val companyCallList = AppCore.getInstance().appDoc.mCompanyCallList
            // Both sides are checked against the current login company and appDoc's company call
            // list on every comparison.
            val isJasa1 = item1.isMyOrder(loginInfo.company_id, companyCallList)
            val isJasa2 = item2.isMyOrder(loginInfo.company_id, companyCallList)
            // Returns -1 when only item1 is own-company and 1 when only item2 is, so own-company
            // orders come first and equal pairs keep their order.
            if (isJasa1 == isJasa2)
                0
            else if (isJasa2)
                1
            else
                -1
        }

    // 선택된 주문을 상단으로 정렬.
    private val sortTopPos: Comparator<OrderModel.Order> =
        object :
            Comparator<OrderModel.Order> {
            override fun compare(
                o1: OrderModel.Order,
                o2: OrderModel.Order
            ): Int {
                // Reversed comparison of booleans puts orders with isSelectedOrder true before the
                // rest.
                return o2.isSelectedOrder.compareTo(o1.isSelectedOrder)
            }
        }

    /**
     * Formats an address with the user's address view type (0 when appDoc is absent) and the login
     * config flags. Start points pass an empty memo and extra flag 0, so only end points can show
     * a memo.
     */
    private fun getAddressText(
        locateName: String,
        locateAddress: String,
        roadAddress: String,
        locateMemo: String,
        extraFlag: Int,
        stateCode:Int
    ): String {

        val addressViewType = appCore?.appDoc?.mAddressViewType ?: 0
        return Utility.getAddressType(
            locateName,
            locateAddress,
            roadAddress,
            locateMemo,
            extraFlag,
            addressViewType,
            loginInfo.company_driver_app_config_flag,
            loginInfo.driver_config_flag,
            stateCode
        )
    }

    /**
     * Decides whether a waiting order may be listed. The checks run in order: hard exclusions,
     * then always-visible rules that return true before any later filter, then the pay type,
     * distance, order type, company show state and area filters. It relies on makeOrderList having
     * set order.my_distance before the call.
     */
    private fun isOrderVisible(order: ObjOrder) : Boolean {
        // A driver whose driver_attend is 0 sees no waiting orders.
        if(loginInfo.driver_attend == 0) return false
        val companyId = repository.loginInfo.company_id
        val driverConfigFlag = repository.loginInfo.driver_config_flag
        val companyDriverAppConfigFlag = repository.loginInfo.company_driver_app_config_flag
        val companyDriverConfigFlag = repository.loginInfo.company_driver_config_flag
        val mOption = appCore?.appDoc?.mOption ?: 0

        // Each flag test masks extra_flag or a config value and treats any set bit as on.
        if (0 < (order.extra_flag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value))
            return false
        // 자사 주문 기사 전용
        if (0 < (order.extra_flag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE.value))
            // Orders flagged for own-company drivers stay visible if the driver's company is
            // either the order's company or its obtaining company.
            if (companyId != order.company_id && companyId != order.obtain_company_id)
                return false
        // 기존 특정 조건시 다른 주문 안뜨게 함.
        if (ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.value and companyDriverConfigFlag > 0){
            // With this company option on, any entry in mCompanyBaechaOrders hides every waiting
            // order.
            if (appCore?.appDoc?.mCompanyBaechaOrders?.size ?: 0 > 0)
                return false
        }
        //내 콜사 배차 주문은 항상 표시  항상 식별 주문 플래그
        var myCompany : Company.CompanyItem? = null
        // myCompany remembers the order's company entry for the show-state check further down; it
        // stays null if the company is not in callCompanyList.
        if (companyId == order.company_id) {
            myCompany = callCompanyList.value.firstOrNull{ it.companyId == companyId }
            // These always-visible returns skip the distance, type, show-state and area filters
            // below.
            if (0 < companyDriverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.ORDER_ALWAYS_VISIBLE.value)
                return true
        } else {
            // For another company's order, a company missing from callCompanyList skips the share
            // flag, the pay type check and myCompany.
            callCompanyList.value.firstOrNull { it.companyId == order.company_id }?.let {
                if (0 < it.shareConfigFlag and ObjCompanyList.ORDER_ALWAYS_VISIBLE)
                    return true
                // A partner order whose pay type fails isCheckPayTypeOrder for that company is
                // hidden.
                if (!order.isCheckPayTypeOrder(it))
                    return false
                myCompany = it
            }
        }

        val companyLev1Id = repository.loginInfo.company_lev1_id;

        // Resolves the chosen distance entry to its key; 0 means no distance limit.
        var selDistance = appCore?.appDoc?.mDlgSelListDistance?.getObject(orderDistance)?.key
            ?: 0
        var selOrderType: Int? = showOrderType
        // Company app flags override the driver's own type choice: only own-company orders wins
        // over all orders when both are set.
        if (ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value and companyDriverAppConfigFlag > 0){
            selOrderType = 1
        } else if (0 < (companyDriverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value)){
            selOrderType = 0
        }
        //기사자동배차 거리 고정 주문선택
        if (ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK.value and companyDriverConfigFlag > 0)
            // The distance-lock company option turns the distance filter off.
            selDistance = 0

        // 차감건 주문보기 체크
        if (ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.value and companyDriverConfigFlag <= 0)
            // Applies only when the REORDER_VIEW_FIX bit is not set; then a reorder is hidden when
            // that bit of mOption is on.
            if (order.isReOrder && 0 < (mOption and 0x40))
                return false

        // 스스로 부름으 경우
        if (0 < (order.extra_flag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_SELF_CONTROL_CALL.value))
            // Self-control orders are hidden when that bit of mOption is set.
            if (0 < (0x20000000 and mOption))
                return false
        // 주문선택 거리
        if (selDistance > 0 && order.my_distance > selDistance)
            // Example: selDistance 3 and my_distance 4.2 hides the order. Without GPS,
            // makeOrderList sets my_distance to -1, which always passes.
            return false

        // Types 0 and 2, and any value not listed, apply no type filter; 4 keeps orders in the
        // driver's level-1 company group and 5 keeps those outside it.
        when (selOrderType) {
            0 ->  // 전체
                Unit
            1 ->  // 자사콜 주문만 표시
                if (!order.isMyOrder2(companyId, callCompanyList.value))
                    return false
            2 ->
                Unit
            3 ->  // 비제휴 콜만 표시
                if (order.isMyOrder2(companyId, callCompanyList.value))
                    return false
            4 ->  // 콜타운 제휴 콜만 표시
                if (order.company_company_level_1_id != companyLev1Id)
                    return false
            5 ->  // 지정 업체 차감 제외만 표시
                if (order.company_company_level_1_id == companyLev1Id)
                    return false
        }

        // 콜사 주문 보드별 업무 시간체크만 함.
        if (myCompany != null && myCompany?.let { !it.isShow } == true){
             // A company outside its show time hides its orders only while at least one other
             // listed company is showing.
             if (callCompanyList.value.firstOrNull { it.isShow } != null)
                 return false
        }

        // 폴리곤 주문 필터링.
        val mPolyGonList = appCore?.appDoc?.mPolyGonList
        // Area filtering runs only with the driver's area option on and at least one polygon
        // loaded.
        if (0 < (driverConfigFlag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP.value) &&
            mPolyGonList != null && !mPolyGonList.isEmpty()) {
            // Orders without positive end coordinates skip the area test and fall through to true.
            if (0.0 < order.arv_locate_crypt_x && 0.0 < order.arv_locate_crypt_y) {
                // LatLng takes latitude first, so the y coordinate is passed before x.
                val point = LatLng(order.arv_locate_crypt_y, order.arv_locate_crypt_x)
                return mPolyGonList.firstOrNull {
                    TsUtil.isPointInPolygon(point, it)
                } != null
            }
        }

        // Reached when no rule excluded the order.
        return true;
    }

    /**
     * Rebuilds waiting and running orders from the order pool, oldest first by date_2_ticks_sec.
     * Afterwards it writes waiting orders to the repository and emits running orders. The shared
     * maps are cleared at the start, so any reader between clear and emit sees a partial set.
     */
    private fun makeOrderList() {
        orderListJob =viewModelScope.launch (defaultDispatcher) {

            orderHashMap.clear()
            orderRunningHashMap.clear()

            acceptBindOrderHashMap.clear()
            // Once set, it stays true for the rest of the loop, so every later state-2 order is
            // skipped while running orders are still collected.
            var isReachLimit = false
            val loginInfo = repository.loginInfo
            var position = 0
            val serviceGpsItem = appCore?.gpsItem
            val currentTimeStampSecond = TsUtil.getCurrentTimeStampSecond()

            // The running-only view drops state 2 here, so orderHashMap stays empty in that mode.
            appCore?.appDoc?.mRecvOrderPool?.list
                ?.filter {
                    if (isStartRunOrderView.value)
                        3 <= it.state_cd && it.state_cd < 6
                    else
                        2 <= it.state_cd && it.state_cd < 6
                }?.sortedBy {
                    // Oldest first means the new-order limit keeps the earliest orders.
                    it.date_2_ticks_sec
                }?.let { filterList ->

                filterList.forEach { order ->
                    if (0 < (loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.value)){
                        if (appCore?.appDoc?.mCompanyBaechaOrders?.size ?: 0 > 0)
                            isReachLimit = true
                    }
                    if (loginInfo.limit_new_order != 0) {
                        // Example: limit 3 and three waiting orders already kept means the fourth
                        // and every later one are cut, and the pool entry gets m_is_sound_play
                        // set.
                        if (orderHashMap.size >= loginInfo.limit_new_order) {
                            isReachLimit = true
                            val order = appCore?.appDoc?.mRecvOrderPool?.get(order.order_id)
                            order?.m_is_sound_play = true
                        }
                    }
                    order.m_is_del = false
                    val orderTime = currentTimeStampSecond - order.date_2_ticks_sec
                    // 후불콜 접수이후 지나간 시간체크.
                    order.passMin = orderTime / 60
                    // 선불콜 픽업소요시간체크
                    order.date2to6 = if (order.state_cd != 6) 0
                    else (order.date_6_ticks_sec - order.date_2_ticks_sec) / 60
                    // my_distance must be set here, before isOrderVisible, which filters on it.
                    if (serviceGpsItem != null) {
                        order.my_distance = TsUtil.getComparePositionRange(serviceGpsItem.longitude, serviceGpsItem.latitude, order.dpt_locate_crypt_x, order.dpt_locate_crypt_y)
                        order.dptDistance = order.my_distance
                        order.arvDistance = TsUtil.getComparePositionRange(serviceGpsItem.longitude, serviceGpsItem.latitude, order.arv_locate_crypt_x, order.arv_locate_crypt_y)
                    } else {
                        order.my_distance = -1.0f
                    }

                    // Running orders bypass the limit and isOrderVisible.
                    if ((order.state_cd in 4..5) ||
                        ((order.state_cd == 3) && (0 < (order.driver_order_flag and 0x00000002))) // 배차취소주문 배차중 보기.
                    ) {
                        val toOrder = OrderModel.Order()
                        toOrder.setOrder(order)
                        orderRunningHashMap[order.order_id] = toOrder
                    } else if (order.state_cd == 2) {
                        // Only waiting orders that pass isOrderVisible count toward the limit.
                        if (!isReachLimit) {
                            val checkAllow = isOrderVisible(order)
                            if (checkAllow) {
                                val toOrder = OrderModel.Order()
                                toOrder.setOrder(order)
                                toOrder.isJasaOrder = order.isMyOrder(loginInfo.company_id,
                                    appCore?.appDoc?.mCompanyCallList)

                                // Bound orders form groups keyed by bind_order_id; the parent's id
                                // equals that key. The parent stores a count of itself plus the
                                // children seen so far, and each later child raises it.
                                if (0L < order.bind_order_id) {
                                    if (order.bind_order_id == order.order_id) {
                                        val childOrderCount =
                                            acceptBindOrderHashMap[order.bind_order_id]?.size ?: 0
                                        // copy makes the stored parent a separate object from
                                        // toOrder. Example: parent first gives count 1, then child
                                        // A gives 2; child A first gives set {A}, then the parent
                                        // gives 1 + 1 = 2.
                                        orderHashMap[order.order_id] = toOrder.copy(bindOrderCount = childOrderCount + 1)
                                    } else {
                                        // Children are tracked even when the parent is absent, so
                                        // selectOrder and delOrder can still find them.
                                        if (!acceptBindOrderHashMap.containsKey(order.bind_order_id)) {
                                            acceptBindOrderHashMap[order.bind_order_id] =
                                                hashSetOf(order.order_id)
                                        } else acceptBindOrderHashMap[order.bind_order_id]?.add(order.order_id)

                                        val bindOrderCount =
                                            acceptBindOrderHashMap[order.bind_order_id]?.size ?: 0
                                        // Has no effect until the parent has been stored; the
                                        // parent then reads the set size on arrival.
                                        orderHashMap[order.bind_order_id]?.bindOrderCount = bindOrderCount + 1

                                        // child 추가
                                        orderHashMap[order.order_id] = toOrder
                                    }
                                } else orderHashMap[order.order_id] = toOrder
                            }
                        }
                    }
                    position++
                }
            }

            // Waiting orders go to the repository first, then a cloned snapshot of running orders
            // is emitted.
            repository.orderInsert(orderHashMap.values.toList())
            orderRunningListFlow.emit(
                clone(orderRunningHashMap).values.toList())
        }.apply { start() }
    }

    /**
     * Sends the last known GPS item as a MY_LOCATION command; nothing happens when no fix exists.
     */
    fun moveMyLocation() {
        val serviceGpsItem = appCore?.gpsItem
        serviceGpsItem?.let {
            mapViewEvent.value = Triple(MapViewEvent.MY_LOCATION, it.latitude, it.longitude)
        }
    }

    /**
     * Resets to NONE so the next command, even one equal to the previous one, is emitted as a
     * change.
     */
    fun clearMapViewEvent() {
        mapViewEvent.value = Triple(MapViewEvent.NONE, 0.0, 0.0)
    }

    /**
     * Returns the repository flow itself, not the isAutoMap state.
     */
    suspend fun getAutoMapCheck(): Flow<Boolean> = repository.autoMapCheck

    /**
     * Toggles an order, or its whole bound group, in the multi-assignment selection. It does
     * nothing outside the multi view. Adding is refused when the running limit or multi-assignment
     * count would be reached, and the refusal is reported through resultApiLoading.
     */
    fun selectOrder(orderId:Long) {
        if(isStartMultiBaechView.value) {
            viewModelScope.launch(ioContext) {
                var bindOrderCount = 0
                var apiOrder = 0L
                // For a bound order, apiOrder becomes the parent id and bindOrderCount the number
                // of extra orders beyond one. Example: parent count 3 gives 2.
                orderHashMap[orderId]?.let { order ->
                    if (0L < order.bindOrderId) {
                        bindOrderCount = orderHashMap[order.bindOrderId]?.bindOrderCount ?: 0
                        if (0 < bindOrderCount) bindOrderCount -= 1
                        apiOrder = order.bindOrderId
                    }
                }

                var curDriverCount: Int

                // Deselecting an already selected order or group is never limited.
                val isDeselect = selectedOrders.value.contains(if (0L < apiOrder) apiOrder else orderId)

                //기사최대 제한.
                if (!isDeselect) loginInfo.let { loginInfo ->
                    if (0 < loginInfo.order_max_running_count) {
                        // Remaining capacity is order_max_running_count minus the pool counts for
                        // the STATE_3, STATE_4 and STATE_5 enum ordinals. Example: max 5 with 2
                        // running leaves 3; with 2 already selected, a group with bindOrderCount 2
                        // gives 4 >= 3 and is refused.
                        curDriverCount =
                            appCore?.appDoc?.mRecvOrderPool?.getCount(ObjOrder.ORDER_STATE.STATE_3.ordinal) ?: 0

                        curDriverCount += appCore?.appDoc?.mRecvOrderPool?.getCount(ObjOrder.ORDER_STATE.STATE_4.ordinal) ?: 0
                        curDriverCount += appCore?.appDoc?.mRecvOrderPool?.getCount(ObjOrder.ORDER_STATE.STATE_5.ordinal) ?: 0
                        curDriverCount =
                            loginInfo.order_max_running_count - curDriverCount
                        // The refusal is a ResultApi.Success carrying -1 and a localized message,
                        // so the UI shows it through the same flow as API replies.
                        if (selectedOrders.value.size + bindOrderCount >= curDriverCount) {
                            _resultApiLoading.emit(ResultApi.Success(
                                ProcedureResult(
                                    -1,
                                    0L,
                                    0L,
                                    0,
                                    resourceContextService.getString(R.string.failed_order_max_baecha_count_exceeded)
                                )
                            ))
                            return@launch
                        }
                    }
                    // Applies even when order_max_running_count is 0, so this count always caps
                    // the selection size.
                    val driverMultiBaechaCount = loginInfo.driverMultiBaechaCount
                    if (selectedOrders.value.size + bindOrderCount >= driverMultiBaechaCount) {
                        _resultApiLoading.emit(ResultApi.Success(
                            ProcedureResult(
                            -1,
                            0L,
                            0L,
                            0,
                            resourceContextService.getString(R.string.failed_multi_baecha_count_exceeded)
                        )))
                        return@launch
                    }
                }
                // Works on a clone so the emitted set is a new object.
                val cloneSelectedSet = clone(selectedOrders.value)
                // 묶음 주문인 경우
                if (0L < apiOrder) {
                    // 기준오더 삭제.
                    if (cloneSelectedSet.contains(apiOrder)) {
                        // A selected parent means the group is removed with all its children;
                        // otherwise the parent and children are all added.
                        acceptBindOrderHashMap[apiOrder]?.forEach { orderId ->
                            cloneSelectedSet.remove(orderId.toLong())
                        }
                        cloneSelectedSet.remove(apiOrder)
                    } else { // 기준오더 포함 추가.
                        acceptBindOrderHashMap[apiOrder]?.forEach {
                            cloneSelectedSet.add(it.toLong())
                        }
                        cloneSelectedSet.add(apiOrder)
                    }
                } else { // 기본 배차창에서 선택 한 오더.
                    // 기본 오더 1건만 주문선택 제외.
                    if (cloneSelectedSet.contains(orderId))
                        cloneSelectedSet.remove(orderId)
                    else cloneSelectedSet.add(orderId)
                }
                // New selection reaches orderAcceptList and mapMarkerOrderList.
                selectedOrders.emit(cloneSelectedSet)
            }
        }
    }

    /**
     * Removes an order from the selection; for a bound order still in orderHashMap, it removes the
     * parent and every tracked child.
     */
    fun unSelectOrder(orderId:Long) {
        viewModelScope.launch(ioContext) {
            val cloneSelectedOrder = clone(selectedOrders.value)
            // If the order is no longer in orderHashMap, only its own id is removed.
            if (orderHashMap.containsKey(orderId)) {
                orderHashMap[orderId]?.let { order ->
                    if (0L < order.bindOrderId) {
                        acceptBindOrderHashMap[order.bindOrderId]?.forEach {
                            cloneSelectedOrder.remove(it.toLong())
                        }
                        cloneSelectedOrder.remove(order.bindOrderId)
                    } else {
                        cloneSelectedOrder.remove(orderId)
                    }
                }
            } else cloneSelectedOrder.remove(orderId)
            selectedOrders.emit(cloneSelectedOrder)
        }
    }

    /**
     * isSelectedOrder drives sortTopPos; the repository copy is updated as well so the sorted
     * lists see it.
     */
    fun selectedOrder(orderId: Long, isSelected:Boolean) {
        viewModelScope.launch(ioContext) {
            if (orderHashMap.containsKey(orderId))
                orderHashMap[orderId]?.let { order ->
                    order.isSelectedOrder = isSelected
                }
            repository.orderSelected(orderId, isSelected)
        }
    }

    /**
     * Both parameters are unused; any added order triggers a full rebuild.
     */
    fun addOrder(orderId: Long, stateCd:Int) {
        viewModelScope.launch(defaultDispatcher) {
            setOrderListView()
        }
    }

    /**
     * An order with orderId above 0 limits the map to that order.
     */
    fun setSelOrder(order:OrderModel.Order) {
        viewModelScope.launch(ioContext) {
            selOrder.emit(order)
        }
    }

    /**
     * Flips the state in memory at once so the UI reacts, then persists it.
     */
    fun setAutoMap() {
        val autoMapState = !isAutoMap.value
        isAutoMap.value = autoMapState
        viewModelScope.launch(ioContext) {
            repository.setAutoMapCheck(autoMapState)
        }
    }

    /**
     * Closing the selection view resets selOrder to an empty order, which restores the full marker
     * list when its orderId is not above 0.
     */
    fun setViewSelectOrder(isViewSelect:Boolean) {
        viewModelScope.launch(ioContext) {
            isViewSelectOrder.emit(isViewSelect)
            if(!isViewSelect)
                setSelOrder(OrderModel.Order())
        }
    }

    /**
     * Feeds the minute tick that makes both lists refresh elapsed times; a typical source is
     * timerFlow.
     */
    suspend fun updatePassTime(minute:Int) {
        localMinuteFlow.emit(minute)
    }

    /**
     * Cold and endless: emits the current epoch minute at once and then after each interval until
     * the collector is cancelled.
     */
    fun timerFlow(intervalMillis: Long): Flow<Int> = flow {
        while (true) {
            emit(TsUtil.getCurrentTimeStampSecond() / 60)
            delay(intervalMillis)
        }
    }

    /**
     * Sets both view modes together; makeOrderList reads the run view at build time.
     */
    fun setStartSetup(isRun: Boolean, isMulti: Boolean) {
        _isStartRunOrderView.update { isRun }
        _isStartMultiBaechView.update { isMulti }
    }

    /**
     * Unlocking also closes the selection view, which clears selOrder.
     */
    fun setOrderLock(isOrderLock:Boolean) {
        viewModelScope.launch(ioContext) {
            isLockOrder.emit(isOrderLock)
            if(!isOrderLock)
                setViewSelectOrder(isOrderLock)
        }
    }
    /**
     * Persists first, then updates isRunOrder, which decides whether mapMarkerOrderList adds
     * running orders.
     */
    fun setRunningChecked(isChecked:Boolean) {
        viewModelScope.launch(ioContext) {
            repository.setRunningOrderCheck(isChecked)
            isRunOrder.emit(isChecked)
        }
    }
    /**
     * Kept so the screen can reattach the same helper after view recreation.
     */
    fun setItemTouchHelper(value: ItemTouchHelper) {
        _itemTouchHelper.value = value
    }

    /**
     * Latitude comes first, matching the other mapViewEvent producers.
     */
    fun moveDpt(lat:Double, lng:Double) {
        mapViewEvent.value = Triple(MapViewEvent.MOVE_DPT, lat, lng)
    }

    fun moveArv(lat:Double, lng:Double) {
        mapViewEvent.value = Triple(MapViewEvent.MOVE_ARV, lat, lng)
    }

    /**
     * Option 1 swipes left, 2 both ways, anything else right.
     */
    fun getSwipeFlag(): Int = when(swipeTypeOption.value) {
        1 -> ItemTouchHelper.LEFT
        2 -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        else -> ItemTouchHelper.RIGHT
    }

    /**
     * Drops an order from the waiting and running sets and from the selection and repository. The
     * running list is re-emitted even when the order was not a waiting one.
     */
    fun delOrder(orderId: Long) {
        viewModelScope.launch(ioContext) {
            if (orderHashMap.containsKey(orderId)) {
                val bindOrderId = orderHashMap[orderId]?.bindOrderId ?: 0L
                val bindChildIds = acceptBindOrderHashMap[bindOrderId]?.toList() ?: listOf()
                // Removed before unSelectOrder runs, so that call takes its single-id path; the
                // group is cleared from the selection explicitly below for that reason.
                orderHashMap.remove(orderId)
                // With a new-order limit, removing one order can let a previously cut order in, so
                // the list is rebuilt.
                if (repository.loginInfo.limit_new_order > 0) {
                    // 접수 제한이 있으면 리스트를 다시 만든다.
                    launch(defaultContext()) {
                        setOrderListView()
                    }
                }
                // 선택 주문 제외.
                if (0L < bindOrderId)
                    // Removes the parent and the children recorded at removal time in one update.
                    selectedOrders.update { (it - bindChildIds - bindOrderId).toHashSet() }
                unSelectOrder(orderId)
                repository.orderDel(orderId)
            }
            // Always runs, so deleting a running order also refreshes orderRunningList.
            orderRunningHashMap.remove(orderId)
            orderRunningListFlow.emit(
                clone(orderRunningHashMap).values.toList())
        }
    }

    /**
     * Starts a build only when none exists or the last one ended; a call made while a build is
     * active does nothing.
     */
    fun setOrderListView() {
        val job = orderListJob
        if (job == null) {
            makeOrderList()
        } else if (job.isCancelled || job.isCompleted) {
            makeOrderList()
        } else if (!job.isActive) {
            orderListJob?.start()
        }
    }

    /**
     * Only the repository copy changes; the lists reflect it through their flows.
     */
    fun updateOrderState(orderId: Long, stateCd: Int) {
        viewModelScope.launch(ioContext) {
            repository.orderUpdateState(orderId, stateCd)
        }
    }

    /**
     * Uses the repository's login when its login_key is non-empty; otherwise builds one from
     * appDoc's mLoginInfoHttp on every read.
     */
    val loginInfo:LoginInfo get(){
        return repository.loginInfo.let {
            if(it.login_key.isNullOrEmpty()) null
            else it
        } ?: LoginInfo().getInfo(appCore?.appDoc?.mLoginInfoHttp)
    }

    val driverAppConfigFlag: Int
        get() {
            return repository.getDriverAppConfigFlag()
        }

    /**
     * Read on each access, so a null AppCore makes the appCore-based defaults above fall back to 0
     * or null.
     */
    val appCore: AppCore?
        get() = AppCore.getInstance()

    fun defaultContext(): CoroutineContext = defaultDispatcher

    fun ioContext(): CoroutineContext = ioContext

    fun mainContext(): CoroutineContext = mainContext

    /**
     * Sends a state change with the current location, or 0.0 for both coordinates when there is no
     * fix. A driverKey of -1 means the logged-in driver; any other value, including the default 0,
     * is sent as given.
     */
    fun requestOrderStateChange(orderId:Long, stateCode:Int, subState:Int, driverKey:Int = 0, reason:Int = 0 )
    {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())
            var curLng = 0.0
            var curLat = 0.0
            appCore?.locationService?.currentLocation?.let { current ->
                curLng = current.longitude
                curLat = current.latitude
            }
            // State 2 removes the local order before the request, so it leaves the list whatever
            // the reply.
            if(2 == stateCode) // 주문내역 사라지기
                repository.orderDel(orderId)
            // Every result from the request flow, loading through success or failure, is forwarded
            // to resultApiLoading.
            repository.setOrderStateChange(
                loginInfo.login_key,
                orderId,
                stateCode,
                subState,
                if (-1 == driverKey) loginInfo.driver_key else driverKey,
                null,
                curLng,
                curLat,
                reason
            ).collectLatest { result ->
                _resultApiLoading.emit(result)
            }
        }
    }

    /**
     * Resets to NullResult so an observer does not handle the same result again.
     */
    fun setApiLoadingClear() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.NullResult())
        }
    }

    /**
     * Sends the selected orders as one multi-assignment request. With isRequest false and
     * attention-flagged orders present, it first asks for confirmation, and OK calls again with
     * true. An empty selection gives a message box instead.
     */
    fun requestMultiBaecha(isRequest:Boolean) {
        viewModelScope.launch(ioContext) {
            val orderArrBegin = JSONArray()
            var curLat = 0.0
            var curLng = 0.0
            // Uses appCore.gpsItem, not the location service used in requestOrderStateChange; it
            // falls back to 0.0 without a fix.
            appCore?.gpsItem?.let {
                curLat = it.latitude
                curLng = it.longitude
            }

            var selectOrderCount = 0
            var attentionShopCount = 0
            // 묶음 주문은 기준 주문만 배차 요청한다.
            selectedOrders.value.forEach { selOrderId ->
                orderHashMap[selOrderId.toLong()]?.let {
                    // Only parents and unbound orders are sent; children go with their parent.
                    // Selected ids missing from orderHashMap are skipped. The JSON is an array of
                    // {"order_id": id} objects.
                    if(0L >= it.bindOrderId || it.bindOrderId == it.orderId) {
                        orderArrBegin.put(
                            JSONObject().apply {
                                put("order_id", selOrderId.toLong())
                            })
                        ++selectOrderCount
                        // 접속처가 주의지점 이면
                        if (0 < (it.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_CHECK_ATTENTION_SHOP.value)) {
                            ++attentionShopCount
                        }
                    }
                }
            }
            // Example: three children of one group plus one single order selected gives two
            // entries.
            if (0 < orderArrBegin.length()) {
                // The confirmation is skipped when no selected order is attention-flagged or when
                // isRequest is true.
                if (!isRequest) {
                    if (0 < attentionShopCount) { // 주의 지점 포함 문구 추가
                        event(AppEvent.createMessageBox(
                            resourceContextService.getString(R.string.alert),
                            String.format(
                                resourceContextService.getString(R.string.multiCheckAttentionShopOrder),
                                attentionShopCount
                            ),
                            resourceContextService.getString(R.string.cancel),
                            "",
                            resourceContextService.getString(R.string.assign),
                            object : CustomDialogListener {
                                override fun onOkClickListener() { requestMultiBaecha(true) }
                                override fun onCancelClickListener() {}
                                override fun onCenterClickListener() {}
                            }
                        ))
                        return@launch
                    }
                }
                // Loading is emitted first so the UI can block input until a result arrives.
                _resultApiLoading.emit(ResultApi.Loading())
                repository.setOrderMultiBaecha(
                    loginInfo.login_key,
                    orderArrBegin.toString(),
                    0, 0,
                    loginInfo.driver_key,
                    null,
                    curLng, curLat, 0).collectLatest { result ->
                    _resultApiLoading.emit(result)
                }
            } else {
                // Also reached when every selected id has left orderHashMap.
                event(AppEvent.createMessageBox(
                    resourceContextService.getString(R.string.alert),
                    resourceContextService.getString(R.string.empty_data))
                )
            }

        }
    }

    /**
     * Emits on the I/O context so callers never suspend; collectors of eventFlow show the message
     * boxes.
     */
    fun event(event:AppEvent) {
        viewModelScope.launch(ioContext) {
            _eventFlow.emit(event)
        }
    }

    /**
     * Sets the zoom command on the I/O context; it repeats only after clearMapViewEvent resets the
     * value.
     */
    fun zoomIn() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = Triple(MapViewEvent.ZOOM_IN, 0.0, 0.0)
        }
    }
    fun zoomOut() {
        viewModelScope.launch(ioContext) {
            mapViewEvent.value = Triple(MapViewEvent.ZOOM_OUT, 0.0, 0.0)
        }
    }

    /**
     * Loads the swipe option from the "swipeType" preference key; getSwipeFlag returns RIGHT until
     * this completes.
     */
    fun getSwipeTypeOption() {
        viewModelScope.launch(ioContext) {
            val swipeTypeKey = intPreferencesKey("swipeType")
            _swipeTypeOption.emit(preferenceService.getInt(swipeTypeKey))
        }
    }
}
