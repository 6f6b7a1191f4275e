/*
 * Turns the received order pool and the repository tables into the main screen's state: filtered
 * and sorted waiting, running and done order lists, a chat list, counters and option flows that
 * the screen collects. Orders travel from appCore.appDoc.mRecvOrderPool into the repository
 * through syncAcceptOrders, syncRunningOrders, addOrder and addMyOrder. The repository's getOrders
 * flows then return through isOrderVisible and the sort comparators into viewOrderList,
 * viewRunList and viewDoneList. acceptOrderHashMap and acceptBindOrderHashMap keep an in-memory
 * copy of the waiting (state 2) orders and their bound child ids, which addOrder, delOrder,
 * selectedOrder and the location loop read and change. The init block loads the options and starts
 * endless loops for location distances, cash point polling and auto assignment, all in
 * viewModelScope, while server calls go through repository flows whose loading and result values
 * surface in StateFlows such as resultApiLoading.
 */
package norsaria.driver.mobileapp.ui.main

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.naver.maps.geometry.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.comparisons.compareValues
import kotlin.comparisons.then
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.ChatModel.ChatItem
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

/**
 * The four display options the main screen reads together from the repository.
 */
private data class DefOptionData(
	val swipeOption: Int,
	val doubleActOption: Int,
	val swipeCallOption: Int,
	val swipeRunOption: Int,
	val oneOption: Int
)

/**
 * Most work is launched on ioContext, the order sync jobs run on defaultDispatcher, and the
 * combined display options switch to mainContext before they write to appCore.appDoc. The same
 * three contexts are also passed up to BaseViewModel.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
	internal val repository: MainRepository,
	private val resourceContextService: ResourceContextService,
	private val preferenceService: PreferencesService,
	@Qualifier.MainDispatcher private val mainContext: CoroutineContext,
	@Qualifier.IoDispatcher private val ioContext: CoroutineContext,
	@Qualifier.DefaultDispatcher private val defaultDispatcher: CoroutineContext,
): BaseViewModel(preferenceService, mainContext, ioContext, defaultDispatcher) {
	val selListOrderSearchType = repository.selListOrderSearchType	//Search Option
	val selListShowOrderType = repository.selListShowOrderType		//View Type Option
	val selListOrderDoneSorting = repository.selListOrderDoneSorting

	/** The login info shared with the repository (one instance for the whole app). */
	val loginInfo: LoginInfo get() = repository.loginInfo

	/**
	 * Read from the repository on each access, not stored here.
	 */
	val driverAppConfigFlag: Int get() = repository.driverAppConfigFlag

	//각종 옵션들
	val appOption = MutableStateFlow(0)								//콜옵션
	/**
	 * Bit flags: setExtendOption sets or clears single bits, and both it and setOptionAndExtend
	 * emit the new value before the repository stores it.
	 */
	val appExtendOption = MutableStateFlow(0)						//확장 콜옵션

	/**
	 * The combined option collector in init fills these three from swipeCallOption, swipeRunOption
	 * and oneActOption, in that order. setOrderTextSize, setRunTextSize and setDoneTextSize also
	 * set them directly, so the last writer wins.
	 */
	val orderTextSizeFlow = MutableStateFlow(0)						//콜목록 텍스트 Font Size
	val runTextSizeFlow = MutableStateFlow(0)						//운행중 목록 텍스트 Font Size
	val doneTextSizeFlow = MutableStateFlow(0)
	val addressViewTypeFlow = MutableStateFlow(0)
	val mainTabTextColorFlow = MutableStateFlow(0)					//메인화면 상단 탭 선택시 텍스트 색상
	val recArvOrderColorFlow = MutableStateFlow(0)					//상하차 기사 중복배차콜 표시 색상
	val recArvOrderDistanceFlow = MutableStateFlow(0)				//상하차 기사 중복배창콜 표시 반경
	// 0 means "unset": OrderListAdapter then keeps its own background colour.
	val shareOrderColorFlow = MutableStateFlow(0)					//자사배차 중계배차콜 표시 색상

	/**
	 * Starts at 1 and is replaced in init by loginInfo.driver_attend; handleDriverAttendResult
	 * changes it after a successful attend request.
	 */
	val driverAttendType = MutableStateFlow(1)						//근태구분

	/**
	 * Flipped by setOrderLock on each call.
	 */
	val isOrderTouchLock = MutableStateFlow(false)					//Order List Drag & Drop Lock

	/**
	 * Internal, so code anywhere in the module can emit into it; jasaRank reads its current value
	 * each time sortJasa compares two orders.
	 */
	internal val _shareCompanyList = MutableStateFlow<List<Company.CompanyItem>>(emptyList())
	val shareCompanyList = _shareCompanyList.asStateFlow()
	/**
	 * Kept so detachOrderRecyclerView and detachRunRecyclerView can unhook the helpers later; each
	 * set call replaces the held helper.
	 */
	private val orderTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)	//콜목록 및 운행중 목록 드래그 드롭 helper
	private val runTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)

	/**
	 * isOrderVisible reads this: key 0 searches every text field, 1 the shop name, 2 the three
	 * arrival fields, 3 the request memo, and a blank value turns the search off. As a plain var
	 * it emits nothing, so a new search reaches viewOrderList only when the order table or the
	 * company list next emits.
	 */
	var selOrderSearchText = KeyStringValue(0, "")			//Order List Search Option

	/**
	 * showOrderType and orderDistance are plain vars read by isOrderVisible; like
	 * selOrderSearchText, changing them does not by itself refilter viewOrderList.
	 */
	private var showOrderType = 0
	private var orderDistance = 0
	private var prevMinute = 0

	/**
	 * Each job is kept so setOrderListView and setOrderRunList can tell whether a sync is still
	 * running before they start another one.
	 */
	private var orderListJob : Job? = null
	private var orderRunListJob : Job? = null

	/**
	 * Keyed by order id, this map holds the waiting orders that are not bound children: single
	 * orders and the top order of each bind group. It is written from defaultDispatcher in
	 * syncAcceptOrders and from ioContext in addOrder, delOrder and selectedOrder, which can run
	 * on different threads at once.
	 */
	private val acceptOrderHashMap = ConcurrentHashMap<Long, OrderModel.Order>()
	/**
	 * The map is concurrent but the HashSet values are not, so the check-then-insert steps in
	 * syncAcceptOrders and addOrder run inside synchronized(acceptBindOrderHashMap). Example: a
	 * top order 100 with children 101 and 102 is stored as 100 -> {101, 102}.
	 */
	private val acceptBindOrderHashMap = ConcurrentHashMap<Long, HashSet<Long>>() // Key : Top Order Id, List<Bind Order Ids>

	/**
	 * sortTypeFlow uses the 0 to 9 codes described at sortOrders. runSortTypeFlow uses 0 to 6, and
	 * any other code sorts newest receipt first. doneSortTypeFlow uses 0 and 1, and any other code
	 * keeps the repository order.
	 */
	val sortTypeFlow = MutableStateFlow(0)							//Call List Sort Type
	val runSortTypeFlow = MutableStateFlow(0)
	val doneSortTypeFlow = MutableStateFlow(0)

	/**
	 * Set by getOrderLocateOrigin.
	 */
	val orderLocateOriginName = MutableStateFlow("")						//Call List Sort 기준 명
	// 오더 상태 조작 결과
	internal val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
	/**
	 * Request methods emit Loading first and the result afterwards; setApiLoadingClear puts the
	 * value back to NullResult.
	 */
	val resultApiLoading = _resultApiLoading.asStateFlow()

	// 기사 보유금
	internal val _driverCallMoneyFlow = MutableStateFlow<String>("")			//보유마일리지
	/**
	 * requestDriverCallMoney writes the formatted amount here, followed by " 원".
	 */
	val driverCallMoneyFlow = _driverCallMoneyFlow.asStateFlow()

	/**
	 * filterOrderCountState counts the rows left after isOrderVisible and the limit_new_order cut.
	 * allOrderCountState counts all state-2 rows, or is -1 while limit_new_order is positive. All
	 * four order counters are set inside the WhileSubscribed list pipelines, so they change only
	 * while those lists are collected; startAutoAssign reads the running and done counts.
	 */
	val filterOrderCountState = MutableStateFlow(0)
	val allOrderCountState = MutableStateFlow(0)
	val allOrderRunningCountState = MutableStateFlow(0)
	val allOrderDoneCountState = MutableStateFlow(0)
	/**
	 * Set by setReadChatData from the document's chat data count.
	 */
	val allChatDataCount = MutableStateFlow(0)

	// -1 until the first request, so the first requestChatDataList always runs.
	private var chatMinNid = -1L
	/**
	 * Keyed by chatNid, so a message received twice keeps a single entry. addChatData emits a new
	 * HashMap each time, because changing the held map in place would not make the StateFlow emit.
	 */
	internal val _chatDataList = MutableStateFlow(HashMap<Long, ChatModel.ChatItem>())	//chat 대화 목록
	private val _chatUserList = MutableStateFlow<List<DriverControl>>(emptyList())
	val chatUserList = _chatUserList.asStateFlow()
	/**
	 * requestChatDataList emits Loading here before it collects the server result.
	 */
	val chatResultData = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())

	/**
	 * The first value says whether to exit and the second holds the message. setAppExit sets it,
	 * and setting the same pair twice emits only once because StateFlow drops equal values.
	 */
	private val _appExitFlow = MutableStateFlow(Pair(false, ""))
	val appExitFlow = _appExitFlow.asStateFlow()

	/**
	 * Starts at construction time and is replaced with the finish time of each syncRunningOrders.
	 */
	private var runRefreshTime: Int = TsUtil.getCurrentTimeStampSecond()	//운행목록 자동갱신 시간

	// 보험동의 확인
	internal val _bohumDriverInfoFlow = MutableStateFlow("")
	val bohumDriverInfoFlow = _bohumDriverInfoFlow.asStateFlow()

	/**현재 사용자 스와이프 타입 옵션 flag*/
	private val _swipeTypeOption = MutableStateFlow<Int>(0)
	/**
	 * Loaded from the "swipeType" preference by getSwipeTypeOption; swipeFlag maps it to
	 * ItemTouchHelper directions.
	 */
	val swipeTypeOption = _swipeTypeOption.asStateFlow()

	/**
	 * A collector in init keeps this in step with repository.standardTextList, and
	 * updateStandardTextEmpty can also set it.
	 */
	internal val _isStandardTextEmpty= MutableStateFlow<Boolean>(false)
	val isStandardTextEmpty = _isStandardTextEmpty.asStateFlow()

	internal val _noticeList = MutableStateFlow<List<SimpleNoticeItem>>(emptyList())
	val noticeList = _noticeList.asStateFlow()

	/**
	 * Shared eagerly so startAutoAssign can read .value at any time, even with no subscriber.
	 */
	private val assignLocateList: StateFlow<List<AssignLocate>>
	/**
	 * A pair of (appOption, appExtendOption) that starts as 0 to 0 and stops combining one second
	 * after the last subscriber leaves.
	 */
	val options: StateFlow<Pair<Int, Int>>

	/**
	 * 필터링된 오더 리스트
	 */
	val viewOrderList: StateFlow<List<OrderModel.Order>>
	/**
	 * Built in init from repository.getOrders(4) and getOrders(6); both lists keep their last
	 * value for five seconds after the screen stops collecting.
	 */
	val viewRunList: StateFlow<List<OrderModel.Order>>
	val viewDoneList: StateFlow<List<OrderModel.Order>>

	/**채팅 리스트 데이터*/
	val viewChatDataList: StateFlow<List<ChatModel.ChatItem>>

	// 리스트 정렬시 사용하는 공통 비교자 모음
	private val sortJasa : Comparator<OrderModel.Order>
	/**
	 * Descending bindOrderId places orders of the same bind group next to each other, with larger
	 * ids first; orders with bindOrderId 0 come after every positive id.
	 */
	private val sortBindOrderId : Comparator<OrderModel.Order>

	init {
		// Assigned first: the flows built below read them once they are collected.
		// Each order maps to 0 when its companyId or obtainCompanyId is the login company, or when
		// its company is in the share list with ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW set.
		// Otherwise it maps to 1. Orders mapping to 0 sort first, and orders with equal ranks keep
		// their relative order.
		sortJasa = Comparator { first, second ->
			compareValues(jasaRank(first), jasaRank(second))
		}

		sortBindOrderId = compareByDescending<OrderModel.Order> { it.bindOrderId }

		// With collectLatest only the newest list counts, and an empty list sets the flag to true.
		viewModelScope.launch(ioContext) {
			repository.standardTextList.collectLatest {
				_isStandardTextEmpty.value = it.isEmpty()
			}
		}

		// Runs once at start: the emits happen in order, then getOrderLocateOrigin and
		// getSwipeTypeOption each launch their own coroutine and return at once.
		viewModelScope.launch(ioContext) {
			appOption.emit(repository.getAppOption())
			appExtendOption.emit(repository.getAppExtendOption())
			driverAttendType.emit(loginInfo.driver_attend)
			// The waiting-list sort code comes from appCore.appDoc.mOrderSort, or 0 when appCore
			// or its document is missing; the running and done codes come from the repository.
			sortTypeFlow.emit(appCore?.appDoc?.mOrderSort ?: 0)

			runSortTypeFlow.emit(repository.getRunOrderSort())
			doneSortTypeFlow.emit(repository.getDoneOrderSort())


			getOrderLocateOrigin()

			getSwipeTypeOption()

			// combine waits until all five repository flows have emitted once and then emits on
			// any change; the collection runs until viewModelScope is cancelled.
			launch(ioContext) {
				combine(
					repository.swipeOption,
					repository.doubleClickActOption,
					repository.swipeCallOption,
					repository.swipeRunOption,
					repository.oneActOption
				) { swipeOption, doubleActOption, swipeCallOption, swipeRunOption, onActOption ->
					DefOptionData(
						swipeOption=swipeOption,
						doubleActOption = doubleActOption,
						swipeCallOption = swipeCallOption,
						swipeRunOption = swipeRunOption,
						oneOption = onActOption
					)
				}.collect {
					// Written on mainContext: a swipeOption of 0 turns mEnableTabAct on and any
					// other value turns it off, and doubleActOption 0 likewise turns mEnableOneAct
					// on.
					withContext(mainContext) {
						appCore?.appDoc?.mEnableTabAct = (it.swipeOption == 0)
						appCore?.appDoc?.mEnableOneAct = (it.doubleActOption == 0)
						orderTextSizeFlow.emit(it.swipeCallOption)
						runTextSizeFlow.emit(it.swipeRunOption)
						doneTextSizeFlow.emit(it.oneOption)
					}
				}
			}
		}

		// The company list (Room tbOrderCompany) feeds shareCompanyList.
		viewModelScope.launch(ioContext) { CallCompanyListCollector(this@MainViewModel)() }

		startCashPointPolling()
		startMyInfoCollection()

		// Every 5 seconds: when the position moved farther than the allowed distance, or more than
		// 30 seconds passed with a new position, recalculate the distances of the accepted orders.
		viewModelScope.launch(ioContext) {
			// Starting from 0,0 and time 0 makes the first tick with a known position pass the
			// test: the time branch sees more than 30 seconds and both coordinates differ from 0,
			// so the distances are computed right away.
			var lastLatitude = 0.0
			var lastLongitude = 0.0
			var lastLocateTimeSec = 0
			while(true) {
				appCore?.locationService?.currentLocation?.let {
					val nowTimeSec = TsUtil.getCurrentTimeStampSecond()
					val range = TsUtil.getDistance(lastLatitude, lastLongitude, it.latitude, it.longitude)
					// Either branch triggers a refresh. The distance branch needs a non-zero
					// check_diff_distance and a larger move; the time branch needs both latitude
					// and longitude to have changed. Example: check_diff_distance 100 and a range
					// of 150 refresh even 5 seconds after the last refresh.
					if ((loginInfo.check_diff_distance != 0 && loginInfo.check_diff_distance < range)
						|| (30 < nowTimeSec - lastLocateTimeSec && it.latitude != lastLatitude && it.longitude != lastLongitude)) {
							lastLocateTimeSec = nowTimeSec
							lastLongitude = it.longitude
							lastLatitude = it.latitude
							// Each accepted order gets new departure and arrival distances, both
							// on the in-memory object and in its repository row; bound children
							// are not in this map and are not touched.
							acceptOrderHashMap.values.forEach { item ->
								val dptRange = TsUtil.getComparePositionRange(lastLongitude, lastLatitude, item.dptLocateX, item.dptLocateY)
								val arvRange = TsUtil.getComparePositionRange(lastLongitude, lastLatitude, item.arvLocateX, item.arvLocateY)
								item.dptDistance = dptRange
								item.arvDistance = arvRange
								repository.updateOrderDistance(item.orderId, dptRange, arvRange)
							}
					}
				}
				// The loop runs until viewModelScope is cancelled.
				delay(5000)
			}
		}

		assignLocateList = repository.assignLocateList
			.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

		// This call must stay after the assignLocateList assignment above, because the loop it
		// starts reads assignLocateList.value.
		startAutoAssign()

		options = combine(appOption, appExtendOption) {first, second ->
			first to second
		}.stateIn(
			viewModelScope,
			SharingStarted.WhileSubscribed(1000),
			0 to 0
		)

		// The rows come from repository.getOrders(2) and are filtered again whenever that table or
		// the call company list emits.
		viewOrderList = combine(
			repository.getOrders(2),
			repository.callCompanyList
		) { data, callCompanyList ->
			val filterList = filterOrders(data, callCompanyList).toMutableList()
			// Example: limit_new_order 3 with 10 visible orders keeps the 3 with the smallest
			// dptDistance and sets allOrderCountState to -1 and filterOrderCountState to 3. With a
			// limit of 0 every visible order passes, and the sort code decides their order.
			if (loginInfo.limit_new_order > 0) {
				//Order Sort
				val result = filterList.toTypedArray()
				result.sortBy { it.dptDistance }
				//Data Limit
				filterList.clear()
				filterList.addAll(result.take(loginInfo.limit_new_order))
			}
			if (allOrderCountState.value != data.size) {
				allOrderCountState.emit(if (loginInfo.limit_new_order > 0) -1 else data.size)
			}
			if (filterOrderCountState.value != filterList.size) {
				filterOrderCountState.emit(filterList.size)
			}
			filterList.toList()
		}
			.distinctUntilChanged()
			.combine(sortTypeFlow) {
				// The distinctUntilChanged above skips a re-sort when the filtered list equals the
				// last one. While limit_new_order is positive, the distance order from above is
				// kept and changes to sortTypeFlow are ignored.
				data, sort ->
				if (loginInfo.limit_new_order > 0) data
				else sortOrders(data, sort)
			}
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

		// Running orders are the states 3 to 6 that syncRunningOrders stores; done orders (6) are
		// listed on their own tab.
		viewRunList = combine(
			repository.getOrders(4).map { list ->
				allOrderRunningCountState.value = list.size
				// The running count is updated as a side effect of each emission, before sorting.
				list
			},
			runSortTypeFlow
		) { list, sort ->
			// 접수순 = receipt time (dateTicks2), 진행순 = progress (stateCd), 거리순 = departure distance.
			list.sortedWith(when (sort) {
				// sortedWith is stable, so orders with equal keys keep the repository's order; an
				// unknown code sorts newest receipt first, the same as 1.
				0 -> compareBy<OrderModel.Order> { it.dateTicks2 }
				1 -> compareByDescending<OrderModel.Order> { it.dateTicks2 }
				2 -> compareBy<OrderModel.Order> { it.stateCd }
				3 -> compareByDescending<OrderModel.Order> { it.stateCd }
				4 -> compareBy<OrderModel.Order> { it.dptDistance }
				// Modes 5 and 6 keep bound orders together (higher bindOrderId first) and use the
				// receipt time only to break ties.
				5 -> sortBindOrderId.then(compareBy<OrderModel.Order> { it.dateTicks2 })
				6 -> sortBindOrderId.then(compareByDescending<OrderModel.Order> { it.dateTicks2 })
				else -> compareByDescending<OrderModel.Order> { it.dateTicks2 }
			})
		}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

		// The done rows come from getOrders(6), and allOrderDoneCountState is set on each
		// emission.
		viewDoneList = combine(
			repository.getOrders(6).map { list ->
				allOrderDoneCountState.value = list.size
				list
			},
			doneSortTypeFlow
		) { list, sort ->
			// Both choices are 완료순 (completion time, dateTicks6): key 0 ▼ newest first, key 1 ▲.
			when (sort) {
				0 -> {
					list.sortedByDescending { it.dateTicks6 }
				}
				1 -> {
					list.sortedBy { it.dateTicks6 }
				}
				else -> {
					// Any other code returns the rows in repository order.
					list
				}
			}
		}.stateIn(
			viewModelScope,
			SharingStarted.WhileSubscribed(5000),
			emptyList()
		)

		// HashMap values have no order, so messages are sorted by chatNid ascending.
		viewChatDataList = _chatDataList
			.map { it.values.toList().sortedBy { c -> c.chatNid } }
			.stateIn(
			viewModelScope,
			SharingStarted.WhileSubscribed(5000),
			emptyList()
		)
	}

	/**
	 * Searches shareCompanyList.value linearly on each call, so every comparison in a sort scans
	 * the share list, and a change to that list shows only at the next sort.
	 */
	private fun jasaRank(order: OrderModel.Order): Int {
		if ((order.companyId == loginInfo.company_id) || (order.obtainCompanyId == loginInfo.company_id)) return 0
		val comp = shareCompanyList.value.firstOrNull { f -> f.companyId == order.companyId }
		return if (comp != null
			&& (comp.shareConfigFlag and ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0) 0 else 1
	}

	/**
	 * Example: with appExtendOption 0b0101, enabling flag 0b0010 gives 0b0111 and disabling flag
	 * 0b0100 gives 0b0001; the other bits are untouched.
	 */
	fun setExtendOption(enable: Boolean, flag: Int) = viewModelScope.launch(ioContext) {
		val extendOption = if (enable) appExtendOption.value or flag else appExtendOption.value and flag.inv()
		appExtendOption.emit(extendOption)
		repository.setExtendOption(extendOption)
	}

	// Emits the current timestamp in seconds, then waits the given interval, forever.
	fun cashPointPolling(interval: Long): Flow<Int> = flow {
		while (true) {
			emit(TsUtil.getCurrentTimeStampSecond())
			delay(interval)
		}
	}

	/**
	 * Every result, including Loading and errors, goes to resultApiLoading. Only a Success with
	 * ret_cd above 0 applies ret_val as the new attend value, to the document's login info, to
	 * loginInfo and to driverAttendType. isOrderVisible hides every order while driver_attend is
	 * 0, so this also changes which orders show at the next refilter.
	 */
	fun handleDriverAttendResult(result: ResultApi<ProcedureResult>) = viewModelScope.launch(ioContext) {
		_resultApiLoading.emit(result)
		if (result is ResultApi.Success) {
			if (result.data.ret_cd > 0) {
				appCore?.appDoc?.mLoginInfoHttp?.driver_attend =
					result.data.ret_val.toInt()
				loginInfo.driver_attend = result.data.ret_val.toInt()
				driverAttendType.emit(result.data.ret_val.toInt())
			}
		}
	}

	/**
	 * Stores option only when it differs from the flow. It then reads the extend option back from
	 * the repository and emits and stores it only when it differs from appExtendOption.
	 */
	fun setOptionAndExtend(option: Int) = viewModelScope.launch(ioContext) {
		if (option != appOption.value) {
			appOption.emit(option)
			repository.setOption(option)
		}

		val extendOption = repository.getAppExtendOption()
		if (extendOption == appExtendOption.value) return@launch
		appExtendOption.emit(extendOption)
		repository.setExtendOption(extendOption)
	}

	/**
	 * Each item is inserted as its own one-element list, copied into a new TypeStandardText that
	 * carries only nid and standardText.
	 */
	fun insertStandardTexts(list: ArrayList<TypeStandardText>) = viewModelScope.launch(ioContext) {
		list.forEach {
			repository.insertStandardTextList(arrayListOf(TypeStandardText(it.nid, it.standardText)))
		}
	}

	fun updateStandardTextEmpty(list: List<TypeStandardText>) = viewModelScope.launch(ioContext) {
		_isStandardTextEmpty.emit(list.isEmpty())
	}

	/**
	 * Copies the list into a new ArrayList, so the emitted value is not the caller's list.
	 */
	fun updateCompanyList(companies: List<Company.CompanyItem>) = viewModelScope.launch(ioContext) {
		val list = ArrayList<Company.CompanyItem>()
		list.addAll(companies)
		_shareCompanyList.emit(list)
	}

	/**
	 * Keeps only the orders for which isOrderVisible returns true, in their original order.
	 */
	private fun filterOrders(
		orderList: List<OrderModel.Order>,
		callCompanyList: List<Company.CompanyItem>
	): List<OrderModel.Order> = orderList.filter { isOrderVisible(it, callCompanyList) }

	/**
	 * Checks every 10 seconds and sends a request only when bit 0x40000 of appOption is set and
	 * appCore.isRequestCashPoint is true. The flag is reset right after the request is launched,
	 * not after its result, so a request can start up to 10 seconds after the flag is raised.
	 */
	private fun startCashPointPolling() {
		viewModelScope.launch(ioContext) {
			while (true) {
				val currentOption = appOption.value
				if ((currentOption and 0x40000) > 0) {
					if (appCore?.isRequestCashPoint == true) {
						requestDriverCallMoney(0)
						appCore?.isRequestCashPoint = false
					}
				}
				delay(10000)
			}
		}
	}

	/**
	 * Reads the driver's info (Driver_InfoGet2); BohumDriverInfoHandler shows the insurance name
	 * and retries every 5 s until it succeeds.
	 */
	fun startMyInfoCollection() {
		viewModelScope.launch(ioContext) {
			// With collectLatest, a handler call still running is cancelled when getMyInfo emits
			// again.
			repository.getMyInfo(loginInfo.login_key).collectLatest(BohumDriverInfoHandler(this@MainViewModel)::invoke)
		}
	}

	/**
	 * The checks run in this order and the first one that decides wins, so an always-visible rule
	 * skips the distance, type, area and search filters below. Example: an order from the login
	 * company is shown even when it fails the search text, as long as
	 * company_driver_app_config_flag has ORDER_ALWAYS_VISIBLE.
	 */
	private fun isOrderVisible(order: OrderModel.Order, callCompanyList: List<Company.CompanyItem>): Boolean {
		// 출근이 아니면 배차 안함
		if (loginInfo.driver_attend == 0)
			return false

		val from_company_id = repository.loginInfo.company_id
		// company_driver_config_flag holds loginInfo.driver_config_flag and is used only for the
		// area check. company_driver_config below holds loginInfo.company_driver_config_flag and
		// drives the forced-assign, distance-lock and reorder checks.
		val company_driver_config_flag = repository.loginInfo.driver_config_flag
		val company_driver_app_config_flag = repository.loginInfo.company_driver_app_config_flag
		val company_driver_config = repository.loginInfo.company_driver_config_flag
		val option = appOption.value

		if ((order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.value) > 0) //배차대기 오더는 표시 안함
			return false

		// 특정 잡사배차 오더일때는 해당 잡사만
		if ((order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE.value) > 0.toLong() &&
			from_company_id != order.companyId && from_company_id != order.obtainCompanyId)
				return false

		// Elvis binds tighter than >, so a missing document or list counts as 0 and this rule does
		// not apply. With the flag set and at least one company-assigned order, every order is
		// hidden.
		if ((ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.value and
					company_driver_config) > 0 &&
				appCore?.appDoc?.mCompanyBaechaOrders?.size ?: 0 > 0)
			return false

		// Stays null for another company's order whose company is not in callCompanyList, and the
		// isShow check below is then skipped.
		var fromCompany : Company.CompanyItem? = null
		if (from_company_id == order.companyId) {
			fromCompany = callCompanyList.firstOrNull { it.companyId == from_company_id }
			if ((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.ORDER_ALWAYS_VISIBLE.value and
						company_driver_app_config_flag) > 0)
				return true
		}
		else {
			// Another company's order shows at once when its company entry has
			// ORDER_ALWAYS_VISIBLE, and is hidden when isCheckPayTypeOrder rejects it for that
			// company.
			val firstOverlapCompany = callCompanyList.firstOrNull { it.companyId == order.companyId }
			if (firstOverlapCompany != null) {
				if ((firstOverlapCompany.shareConfigFlag and ObjCompanyList.ORDER_ALWAYS_VISIBLE) > 0)
					return true
				else if (!order.isCheckPayTypeOrder(firstOverlapCompany))
					return false
				fromCompany = firstOverlapCompany
			}
		}

		val from_company_level1_id = repository.loginInfo.company_lev1_id
		// 0 means no distance limit. Example: a selected key of 5 hides an order with dptDistance
		// 6.2 and keeps one at 5.0.
		var distanceIndex = appCore?.appDoc?.mDlgSelListDistance?.getObject(orderDistance)?.key ?: 0
		var orderType = showOrderType
		// The company setting overrides the user's showOrderType: SHOW_ONLY_JASA_ORDER forces 1,
		// and otherwise SHOW_ONLY_VIEW_ALL_ORDERS forces 0.
		if ((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value and company_driver_app_config_flag) > 0) {
			orderType = 1
		} else if ((company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_VIEW_ALL_ORDERS.value) > 0)
			orderType = 0

		// DISTANCE_CIRCLE_LOCK turns the distance limit off whatever the selection.
		if ((ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISTANCE_CIRCLE_LOCK.value and company_driver_config) > 0)
			distanceIndex = 0

		// Reorders are hidden when bit 0x40 of appOption is set, unless the company has
		// REORDER_VIEW_FIX; self-control calls are hidden when bit 0x20000000 is set.
		if ((ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.value and company_driver_config) <= 0 &&
			order.isReOrder &&
			(option and 0x40) > 0)
			return false
		if ((order.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_SELF_CONTROL_CALL.value) > 0 &&
			(option and 0x20000000) > 0)
			return false
		// 장거리 목록
		if (distanceIndex > 0 && order.dptDistance > distanceIndex)
			return false

		// 1 keeps own orders, 3 keeps other companies' orders, 4 keeps orders of the same level-1
		// company and 5 keeps the other level-1 companies; 0, 2 and any other value keep all.
		if (orderType == 1) {
			// 자기 콜사 오더만
			if (!order.isMyOrder(from_company_id, callCompanyList))
				return false
		} else if (orderType == 3) {
			// 자신의 오더는 표시 하지 않음
			if (order.isMyOrder(from_company_id, callCompanyList))
				return false
		} else if (orderType == 4)  {
			// 지사 오더만
			if (order.companyLevel1Id != from_company_level1_id)
				return false
		} else if (orderType == 5) {
			// 전체 오더만
			if (order.companyLevel1Id == from_company_level1_id)  //자신이 속한 대리 제외
				return false
		}

		// 가맹사 content hide
		if (fromCompany != null && !fromCompany.isShow) {
			val modifyCallCompanyList = callCompanyList.filter { it.isShow }

			if (modifyCallCompanyList.isNotEmpty())
				return false
		}

		// 지역 設定 항목
		val polygonList = appCore?.appDoc?.mPolyGonList
		if (polygonList != null
				&& (company_driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.LOCATE_AREA_SETUP.value) > 0
				&& polygonList.isNotEmpty()
				&& 0.0 < order.arvLocateX && 0.0 < order.arvLocateY) {
			val pt = LatLng(order.arvLocateY, order.arvLocateX)

			if (!polygonList.any { TsUtil.isPointInPolygon(pt, it) })
				return false
		}

		// A key other than 0 to 3 matches no field, so while the text is not blank every order is
		// hidden.
		if (!selOrderSearchText.value.isBlank()) {
			var searchValue = false
			val textKey = selOrderSearchText.key
			val textValue = selOrderSearchText.value

			if ((0 == textKey || 1 == textKey) && TsUtil.isContainsString(order.shopName, textValue))
				searchValue = true
			if ((0 == textKey || 2 == textKey) && TsUtil.isContainsString(order.arvLocateName, textValue))
				searchValue = true
			if ((0 == textKey || 2 == textKey) && TsUtil.isContainsString(order.arvLocateAddress, textValue))
				searchValue = true
			if ((0 == textKey || 2 == textKey) && TsUtil.isContainsString(order.arvLocateAlternativeAddress, textValue))
				searchValue = true
			if ((0 == textKey || 3 == textKey) && TsUtil.isContainsString(order.shopRequestMemo, textValue))
				searchValue = true

			if (!searchValue)
				return false
		}

		return true
	}

	/**
	 * Rebuilds both maps from the pool: state-2 orders become OrderModel.Order rows, bound
	 * children are only counted under their top order, and the map values are then inserted into
	 * the repository. The passMin, distance and m_is_del values are written onto the pooled
	 * ObjOrder objects themselves.
	 */
	private fun syncAcceptOrders() {
		orderListJob = viewModelScope.launch(defaultDispatcher) {
			acceptOrderHashMap.clear()
			acceptBindOrderHashMap.clear()
			val loginInfo = repository.loginInfo
			val gpsItem = appCore?.gpsItem
			val currentTimeSec = TsUtil.getCurrentTimeStampSecond()
			var dateTo6:Int
			var nDistance:Float

			val objOrders = appCore?.appDoc?.mRecvOrderPool?.list?.map { it as ObjOrder }
			objOrders?.filter { it.state_cd == 2 }?.forEach { objOrder ->

				objOrder.m_is_del = false

				//시간경과(2-접수시각)
				val dateTimeSec = objOrder.date_2_ticks_sec
				// The minutes are truncated: with now at 1000 and the order received at 880,
				// passMin is 2, and 119 seconds would give 1.
				objOrder.passMin = ((currentTimeSec - dateTimeSec) / 60).toInt()

				if (objOrder.state_cd == 6) {
					dateTo6 = objOrder.date_6_ticks_sec
					objOrder.date2to6 = ((dateTo6 - dateTimeSec) / 60).toInt()
				} else {
					objOrder.date2to6 = 0
				}

				// 서비스를 시작하여 GPS가 MY위치가 흐르는 경우에 처리
				if (gpsItem != null) {
					//출발지 MY위치 거리 -> 오더 리스트 와 오더 맵 설정에서 표시에 사용
					nDistance = TsUtil.getComparePositionRange(
						gpsItem.longitude,
						gpsItem.latitude,
						objOrder.dpt_locate_crypt_x,
						objOrder.dpt_locate_crypt_y
					)
					objOrder.dptDistance = nDistance
					//Mylocate 출발지로 설정한다.
					objOrder.my_distance = nDistance
					nDistance = TsUtil.getComparePositionRange(
						gpsItem.longitude,
						gpsItem.latitude,
						objOrder.arv_locate_crypt_x,
						objOrder.arv_locate_crypt_y
					)
					objOrder.arvDistance = nDistance
				} else {
					// Without a GPS fix, my_distance becomes -1 and the departure and arrival
					// distances keep the values already on the pooled order.
					objOrder.my_distance = -1f //MY 위치 미 지정
				}

				//합포가 있는 주문인 경우
				if (0 < objOrder.bind_order_id && objOrder.bind_order_id != objOrder.order_id) {
					//합포 아이디 해석
					synchronized(acceptBindOrderHashMap) {
						if (acceptBindOrderHashMap.containsKey(objOrder.bind_order_id)) {
							val dataSet = acceptBindOrderHashMap[objOrder.bind_order_id]
							dataSet?.add(objOrder.order_id)
						} else {
							val dataSet = HashSet<Long>()
							dataSet.add(objOrder.order_id)
							acceptBindOrderHashMap[objOrder.bind_order_id] = dataSet
						}
					}

					//합포 갯수 증가
					val dataSet = acceptBindOrderHashMap[objOrder.bind_order_id]
					val nPlusOrderCount = dataSet?.size ?:0

					//합포의 주문 오더 데이터 참조 얻기
					val order2: OrderModel.Order? = acceptOrderHashMap[objOrder.bind_order_id]
					// When the top order is not in the map yet nothing changes here, because the
					// top's own branch below counts the children already seen when it arrives.
					// Either arrival order therefore gives the same count.
					if (order2 != null) {
						// The stored top is changed in place, and the repository insert after the
						// loop reads the map afterwards, so the new count is saved. Example: top
						// 100 followed by children 101 and 102 ends with bindOrderCount 3.
						order2.bindOrderCount = nPlusOrderCount+1 //메인주문으로 +1
					}
				}else{

					val order1 = OrderModel.Order()
					order1.setOrder(objOrder)
					//자사 오더 여부
					order1.isJasaOrder = objOrder.isMyOrder(loginInfo.company_id, appCore?.appDoc?.mCompanyCallList)
					//첫주문
					if(0 < objOrder.bind_order_id) {
						val dataSet =acceptBindOrderHashMap[objOrder.bind_order_id]
						val nPlusOrderCount = dataSet?.size ?:0
						acceptOrderHashMap[objOrder.order_id] = order1.copy(bindOrderCount = nPlusOrderCount + 1)
					}else{
						acceptOrderHashMap[objOrder.order_id] = order1
					}
				}
			}
			// Only single and top orders reach the repository; children show up only as a count.
			repository.orderInsert(acceptOrderHashMap.values.toList())
		}
		orderListJob?.start()
	}


	/**
	 * Copies every pooled order in states 3 to 6 into the repository, with the same time and
	 * distance fields as syncAcceptOrders but without an in-memory map. It then records the finish
	 * time in runRefreshTime.
	 */
	private fun syncRunningOrders() {
		orderRunListJob = viewModelScope.launch(defaultDispatcher) {
			val gpsItem = appCore?.gpsItem
			val currentTimeSec = TsUtil.getCurrentTimeStampSecond()
			var dateTo6:Int
			var nDistance:Float

			val objOrders = appCore?.appDoc?.mRecvOrderPool?.list?.map { it as ObjOrder }
			val filteredOrders = objOrders?.filterTo(mutableListOf()) { it.state_cd in 3..6 }

			val runningOrders = mutableListOf<OrderModel.Order>()
			filteredOrders?.forEach { objOrder ->

				objOrder.m_is_del = false

				//시간경과(2-접수시각)
				val dateTimeSec = objOrder.date_2_ticks_sec
				objOrder.passMin = ((currentTimeSec - dateTimeSec) / 60).toInt()

				if(objOrder.state_cd == 6) {
					dateTo6 = objOrder.date_6_ticks_sec
					// Example: an order received at 1000 and done (state 6) at 1900 gets a
					// date2to6 of 15.
					objOrder.date2to6 = ((dateTo6 - dateTimeSec) / 60).toInt()
				}else{
					objOrder.date2to6 = 0
				}


				// 서비스를 시작하여 GPS가 MY위치가 흐르는 경우에 처리
				if (gpsItem != null) {
					//출발지 MY위치 거리 -> 오더 리스트 와 오더 맵 설정에서 표시에 사용
					nDistance = TsUtil.getComparePositionRange(
						gpsItem.longitude,
						gpsItem.latitude,
						objOrder.dpt_locate_crypt_x,
						objOrder.dpt_locate_crypt_y
					)
					objOrder.dptDistance = nDistance
					//Mylocate 출발지로 설정한다.
					objOrder.my_distance  = nDistance
					nDistance = TsUtil.getComparePositionRange(
						gpsItem.longitude,
						gpsItem.latitude,
						objOrder.arv_locate_crypt_x,
						objOrder.arv_locate_crypt_y
					)
					objOrder.arvDistance = nDistance
				} else {
					objOrder.my_distance =-1f //MY 위치 미 지정
				}
				val order1 = OrderModel.Order()
				order1.setOrder(objOrder)
				runningOrders.add(order1)
			}
			repository.orderRunningInsert(runningOrders)
			setRunRefreshTime(TsUtil.getCurrentTimeStampSecond())
		}
		orderRunListJob?.start()
	}

	/**
	 * 기사 오더 배차
	 */
	private fun startAutoAssign() {
		// The settings are read once when the loop starts, so later changes to the shop flag,
		// counts or delays are not seen. The repository delay values are multiplied by 1000 for
		// delay(), while the distance step is used as read. The coroutine returns at once when
		// IS_USE_RIDER_AUTO_ASSIGN_TYPE_1 is clear or appCore is null.
		viewModelScope.launch(defaultContext()) {
			val shopConfigFlag = repository.shopConfigFlag()
			if((shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.value) <= 0){   /** 자동 배차 미사용*/
				return@launch
			}
			val appCore = appCore ?: return@launch

			val isAutoAssignType2 = (shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_2.value) > 0
			val isAutoAssignType3 = (shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_3.value) > 0
			var myOrder: ObjOrder

			val maxRunOrderCount = repository.runningMaxCount()
			val baseDelayRun = repository.autoDelayRun() * 1000
			val baseDelayDone = repository.autoDelayDone() * 1000
			val baseDelayDistance = repository.autoDelayDistance()
			val baseDelayMaxTime = repository.autoMaxDelay() * 1000

			while (true){
				// A tick runs only with bit 0x20 of appOption clear, the sync connection up and
				// driver_attend equal to 1; otherwise it just waits one second.
				if((appOption.value and 0x20) <= 0 && appCore.isSyncConnected && 1 == loginInfo.driver_attend){

					val runOrderCount = allOrderRunningCountState.value
					// Example: with maxRunOrderCount 3 and 3 running orders, no order is offered;
					// a maximum of 0 means no limit.
					if(maxRunOrderCount > 0 && maxRunOrderCount <= runOrderCount){ /* 운행 최대 건 이면 자동배차 받지 않음 */
						delay(1000)
						continue
					}

					// Example: baseDelayRun 2000 with 2 running orders, plus baseDelayDone 1000
					// with 5 done orders, gives a delayTime of 9000 ms before distance is added.
					var delayTime = baseDelayRun * runOrderCount
					delayTime += allOrderDoneCountState.value * baseDelayDone

					// Iterates over a copy, so removing an order from mAutoAssignOrderPool inside
					// the loop does not disturb the iteration.
					val itr = ArrayList(appCore.appDoc.mAutoAssignOrderPool.list).iterator()

					val myPosition = appCore.gpsItem

					val isUseAutoAssignLocate = repository.isAutoAssignLocate() && (shopConfigFlag and ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_CUSTOM_ASSIGN_BLOCK.value) <= 0
					val autoAssignLocateList = if(isUseAutoAssignLocate){
						assignLocateList.value.filter { it.isChecked }
					}else{
						listOf()
					}

					// Without a GPS position nothing is offered this tick.
					myPosition?.let { currentLocate ->
						while (itr.hasNext()){
							myOrder = itr.next()

							if((myOrder.extra_flag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_SELF_CONTROL_CALL.value) > 0) continue

							// An order at assign_step 2 that was received more than
							// autoBaechaUnlockSec seconds ago is moved to the received pool and
							// handed to addOrder instead of being offered.
							if(2 == myOrder.assign_step && TsUtil.getCurrentTimeStampSecond() - myOrder.date_2_ticks_sec > loginInfo.autoBaechaUnlockSec){
								appCore.appDoc.mRecvOrderPool.add(myOrder, loginInfo.driver_key)
								appCore.appDoc.mAutoAssignOrderPool.remove(myOrder.order_id)
								addOrder(myOrder.order_id)
								continue
							}

							// Orders already in mAutoRequestAssignOrderPool are skipped; a missing
							// document counts as not requested.
							val isAutoAssignRequest = appCore.appDoc?.mAutoRequestAssignOrderPool?.contains(myOrder.order_id) ?: false
							if(isAutoAssignRequest == true){
								continue
							}

							// Every checked locate name must appear in the arrival address, the
							// alternative address or the memo, and an order missing any one of
							// them is skipped. Example: with A and B checked, an order that
							// mentions only A is skipped.
							if(autoAssignLocateList.isNotEmpty()){
								/* 체크된 지역 중 도착지 주소, 대체 주소, 메모 어디에도 없는 지역이 있으면 넘김 */
								val isBlockLocate = autoAssignLocateList.firstOrNull {
									!myOrder.arv_locate_address.contains(it.locateName) &&
											!myOrder.arv_locate_alternative_address.contains(it.locateName) &&
											!myOrder.arv_locate_memo.contains(it.locateName)
								}
								if(isBlockLocate != null) continue
							}

							// When either position is zero, my_distance keeps its previous value.
							if(currentLocate.longitude != 0.0 && currentLocate.latitude != 0.0 && myOrder.dpt_locate_crypt_x != 0.0 && myOrder.dpt_locate_crypt_y != 0.0){
								myOrder.my_distance = TsUtil.getComparePositionRange(currentLocate.longitude, currentLocate.latitude, myOrder.dpt_locate_crypt_x, myOrder.dpt_locate_crypt_y)
							}

							// Only the first order with assign_step_data above my_distance is
							// handled; after it, the search ends for this tick whether or not
							// anything was sent.
							if(myOrder.assign_step_data > myOrder.my_distance) {   /** 오더에셋팅 정보 범위 안 */
								// When an earlier candidate is still set and no assign screen is
								// shown, a visible screen clears the candidate. Otherwise, with
								// neither type 2 nor type 3 on, the add packet is sent for this
								// order.
								if (appCore.appDoc.autoAssignOrder != null && appCore.appCurrentActivity !is AssignActivity) { /* 화면에 보여줄 자동배차 주문이 있고 배차 화면이 아닐 때 */
									if (appCore.appCurrentActivity?.isActivityVisible == true) { /* 현재 화면이 보이면 자동배차 후보 오더를 지움 */
										appCore.appDoc.autoAssignOrder = null
									} else {
										if(isAutoAssignType2 == false && isAutoAssignType3 == false) {
											/* 자동배차 주문이 있음을 알림 */
											appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET, myOrder)
										}
									}
								}
								// A candidate cleared just above lets this block send in the same
								// tick. Types 2 and 3 wait the computed delay and then send
								// AUTO_ORDER_ASSIGN_STATE_4 (type 3) or STATE_3 (type 2) with the
								// order id, and plain type 1 sends the add packet with the order.
								if(appCore.appDoc.autoAssignOrder == null){
									if(appCore.appCurrentActivity is AssignActivity){
										/* 배차 화면이 떠 있으면 알리지 않음 */
									}else{
										if(isAutoAssignType2 || isAutoAssignType3){
											var totalDelay = delayTime
											// Example: my_distance 7.8 with baseDelayDistance 3
											// gives 7 / 3 = 2 steps, which is 2000 ms; a step of 0
											// or less adds nothing. The total is then capped at
											// baseDelayMaxTime, so a cap of 0 removes the wait.
											val distanceDelay =if(baseDelayDistance <= 0) 0 else (myOrder.my_distance.toInt() / baseDelayDistance) * 1000
											totalDelay += distanceDelay

											if(totalDelay > baseDelayMaxTime)
												totalDelay = baseDelayMaxTime

											// The wait suspends the whole loop, so no other order
											// is checked meanwhile.
											if (totalDelay > 0) delay(totalDelay.toLong())

											if (isAutoAssignType3) {
												appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_4, myOrder.order_id)
											} else {
												appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.AUTO_ORDER_ASSIGN_STATE_3, myOrder.order_id)
											}
										}else{
											appCore.notifyControllerEvent(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET, myOrder)
										}
									}
								}
								/* 범위 안 오더 하나를 처리하면 이번 주기의 검색을 마침 */
								return@let
							}
						}
					}
				}

				// One second passes between ticks, on top of any wait above.
				delay(1000)
			}
		}
	}

	/**
	 * The keys are the server parameter names: tranSerialNum goes under res_tran_serial_num,
	 * regDate under reg_datetime, and is_division is always 0.
	 */
	private fun payResultToMap(item: OrderCardPayResult): HashMap<String, Any> {
		val hashMap = HashMap<String, Any>()
		hashMap["nid"] = item.nid
		hashMap["order_id"] = item.orderId
		hashMap["pay_type_category"] = item.payTypeCategory
		hashMap["pay_type_cd"] = item.payTypeCd
		hashMap["pay_type_name"] = item.payTypeName
		hashMap["pay_amount"] = item.payAmount
		hashMap["res_tran_num"] = item.resTranNum
		hashMap["res_tran_type"] = item.resTranType
		hashMap["res_card_num"] = item.resCardNum
		hashMap["res_card_name"] = item.resCardName
		hashMap["res_total_amount"] = item.resTotalAmount
		hashMap["res_tax"] = item.resTax
		hashMap["res_tax_free"] = item.resTaxFree
		hashMap["res_tip"] = item.resTip
		hashMap["res_installment"] = item.resInstallment
		hashMap["res_result_cd"] = item.resResultCd
		hashMap["res_result_msg"] = item.resResultMsg
		hashMap["res_approval_num"] = item.resApprovalNum
		hashMap["res_approval_date"] = item.resApprovalDate
		hashMap["res_org_approval_num"] = item.resOrgApprovalNum
		hashMap["res_acquirer_code"] = item.resAcquirerCode
		hashMap["res_acquirer_name"] = item.resAcquirerName
		hashMap["res_order_num"] = item.resOrderNum
		hashMap["res_shop_tid"] = item.resShopTid
		hashMap["res_shop_biz_num"] = item.resShopBizNum
		hashMap["res_shop_name"] = item.resShopName
		hashMap["res_shop_owner"] = item.resShopOwner
		hashMap["res_shop_tel"] = item.resShopTel
		hashMap["res_tran_serial_num"] = item.tranSerialNum
		hashMap["reg_datetime"] = item.regDate
		hashMap["is_division"] = 0
		return hashMap
	}

	/**
	 * Sort codes are the keys of TsUtil.setDataSortItem: 0/1 접수순 (receipt time), 2 거리순,
	 * 3/4 가나다 (shop name), 5 긴급순, and 6-9 the same after 자사 (own company) orders first.
	 */
	private fun sortOrders(
		list: List<OrderModel.Order>,
		sort: Int,
	): List<OrderModel.Order> {
		// 긴급순: orders with a fast (urgent) surcharge first, then the earliest requested time.
		val urgency = compareByDescending<OrderModel.Order> { it.shopCostFastAmount }.then(compareBy { it.shopRequestTime })
		// sortedWith keeps equal keys in their incoming order; an unknown code sorts by receipt
		// time ascending, like 0.
		val sortList: Comparator<OrderModel.Order> =
			when (sort) {
				0 -> compareBy { it.dateTicks2 }

				1 -> compareByDescending { it.dateTicks2 }

				2 -> compareBy { it.dptDistance }

				// Shop names are compared with the repository's collator, and code 4 swaps the
				// arguments to get the reverse order.
				3 -> Comparator { a, b -> repository.collator.compare(a.shopName, b.shopName) }

				4 -> Comparator { a, b -> repository.collator.compare(b.shopName, a.shopName) }

				5 -> urgency

				// The 자사 rank decides first, and the named key only breaks ties within each rank.
				6 -> sortJasa.then(compareBy { it.dateTicks2 })

				7 -> sortJasa.then(compareByDescending { it.dateTicks2 })

				8 -> sortJasa.then(compareBy { it.dptDistance })

				9 -> sortJasa.then(urgency)

				else -> compareBy { it.dateTicks2 }
			}
		return list.sortedWith(sortList)
	}

	/**
	 * Drains mChatDataQueue and turns each item into a ChatItem. The items are merged into a copy
	 * of the current map by chatNid, so a new item replaces an old one with the same nid. The copy
	 * is then emitted, and setReadChatData refreshes the count.
	 */
	fun addChatData() {
		viewModelScope.launch(ioContext) {
			val chatDataList = arrayListOf<ChatItem>()
			while (appCore?.appDoc?.mChatDataQueue?.peek() != null) {
				val objItem = appCore?.appDoc?.popChatData() ?: return@launch
				val chatItem =
					ChatItem().apply {
						setData(objItem)
					}
				chatDataList.add(chatItem)
			}
			HashMap(_chatDataList.value).apply {
				chatDataList.forEach { put(it.chatNid, it) }
			}.let { _chatDataList.emit(it) }
			setReadChatData()
		}
	}

	/**
	 * Keeps the drivers with is_login 1 from the login company. Without a pool an empty list is
	 * emitted, which clears the previous one.
	 */
	fun addChatUserData() {
		viewModelScope.launch(ioContext) {
			val chatUserDataList = arrayListOf<DriverControl>()
			appCore?.appDoc?.mRecvDriverUserPool?.list?.let {
				it.filter { driver ->
					driver.is_login == 1 && loginInfo.company_id == driver.company_id
				}.forEach {
					DriverControl().apply {
						setData(it)
					}.also { model ->
						chatUserDataList.add(model)
					}
				}
			}
			_chatUserList.emit(chatUserDataList)
		}
	}

	/**
	 * Stores only orders in states 3 to 6 and does not touch the in-memory waiting maps. Example:
	 * an order received at 700 with now at 1000 gets a passMin of 5.
	 */
	fun addMyOrder(orderId: Long) {
		viewModelScope.launch(ioContext) {
			val currentPosition = appCore?.gpsItem
			val currentTimeStamp = TsUtil.getCurrentTimeStampSecond()
			// 현재 접수된 오더 중 자신의 접수 오더가 있는지 확인한다.
			val myOrder = appCore?.appDoc?.mRecvOrderPool?.get(orderId)
			myOrder?.let { objOrder ->
				if (objOrder.state_cd in 3 until 7) {
					currentPosition?.let {
						objOrder.dptDistance =
							TsUtil.getComparePositionRange(
								it.longitude,
								it.latitude,
								objOrder.dpt_locate_crypt_x,
								objOrder.dpt_locate_crypt_y,
							)
						objOrder.my_distance = objOrder.dptDistance
						objOrder.arvDistance =
							TsUtil.getComparePositionRange(
								it.longitude,
								it.latitude,
								objOrder.arv_locate_crypt_x,
								objOrder.arv_locate_crypt_y,
							)
					} ?: let {
						objOrder.my_distance = -1.0f
					}
					val date2_6 = objOrder.date_2_ticks_sec
					objOrder.passMin = (currentTimeStamp - date2_6) / 60
					objOrder.date2to6 =
						if (objOrder.state_cd == 6) { // date_2 부터 date_6 까지의 경과 분
							(objOrder.date_6_ticks_sec - date2_6) / 60
						} else {
							0
						}
					val order = OrderModel.Order().apply { setOrder(objOrder) }
					repository.orderInsert(order)
				}
			}
		}
	}

	fun addOrder(orderId: Long) {
		viewModelScope.launch(ioContext) {
			val gpsItem = appCore?.gpsItem
			val currentTse = TsUtil.getCurrentTimeStampSecond()
			// A bound child only updates its top order's count: always in the set, and in the
			// repository as set size plus one when the top is in memory. A single or top order is
			// rebuilt from the pool and stored.
			appCore?.appDoc?.mRecvOrderPool?.get(orderId)?.let { order ->
				if (0 < order.bind_order_id && order.bind_order_id != order.order_id) {
					// 묶음 오더인경우 아래 처리 수행한다.
					synchronized(acceptBindOrderHashMap) {
						if (acceptBindOrderHashMap.containsKey(order.bind_order_id)) {
							acceptBindOrderHashMap[order.bind_order_id]?.add(order.order_id)
						} else {
							acceptBindOrderHashMap[order.bind_order_id] = hashSetOf(order.order_id)
						}
					}

					acceptOrderHashMap[order.bind_order_id]?.let {
						// The set is looked up under the stored top order's own bindOrderId.
						val bindCount = acceptBindOrderHashMap[it.bindOrderId]?.size ?: 0
						repository.updateBindOrderCount(order.bind_order_id, bindCount + 1)
					}
				} else {
					if (gpsItem != null) {
						// 출발지 거리 계산
						order.dptDistance = TsUtil.getComparePositionRange(gpsItem.longitude, gpsItem.latitude, order.dpt_locate_crypt_x, order.dpt_locate_crypt_y)
						order.my_distance = order.dptDistance
						// 도착지 거리 계산
						order.arvDistance = TsUtil.getComparePositionRange(gpsItem.longitude, gpsItem.latitude, order.arv_locate_crypt_x, order.arv_locate_crypt_y)
					} else {
						order.my_distance = -1f
					}

					order.passMin = (currentTse - order.date_2_ticks_sec) / 60
					order.date2to6 = if (order.state_cd != 6)
						0
					else
						(order.date_6_ticks_sec - order.date_2_ticks_sec) / 60

					var newOrder: OrderModel.Order = OrderModel.Order()
					newOrder.setOrder(order)
					val oldOrder = acceptOrderHashMap[order.order_id]
					// When the stored order has the same contents, neither the map nor the
					// repository is written; otherwise the new row replaces it in both.
					if (!(oldOrder != null && newOrder.areContentsTheSame(oldOrder))) {
						newOrder.isJasaOrder = order.isMyOrder(loginInfo.company_id, appCore?.appDoc?.mCompanyCallList)
						if (0 < order.bind_order_id) {
							// Same count rule as in syncAcceptOrders: the children seen so far
							// plus one.
							newOrder = newOrder.copy(bindOrderCount = (acceptBindOrderHashMap[order.bind_order_id]?.size ?: 0) + 1)
						}
						acceptOrderHashMap[order.order_id] = newOrder
						repository.orderInsert(newOrder)
					}
				}
			}
		}
	}

	/**
	 * Only the repository is cleared; the in-memory maps keep their entries until the next
	 * syncAcceptOrders.
	 */
	suspend fun clearOrder() {
		repository.orderDeleteAll()
	}

	/**
	 * The maps are cleaned only when the id belongs to a stored order, which also drops the child
	 * set of a top order with that id; the repository row is deleted in any case.
	 */
	fun delOrder(orderId: Long) {
		viewModelScope.launch(ioContext) {
			if (acceptOrderHashMap.containsKey(orderId)) {
				acceptOrderHashMap.remove(orderId)
				acceptBindOrderHashMap.remove(orderId)
			}
			repository.orderDel(orderId)
		}
	}

	/**
	 * Passing null to attachToRecyclerView detaches each helper from its current RecyclerView;
	 * nothing happens when no helper was set.
	 */
	fun detachOrderRecyclerView() { orderTouchHelper.value?.attachToRecyclerView(null) }
	fun detachRunRecyclerView() { runTouchHelper.value?.attachToRecyclerView(null) }

	suspend fun getIsOpenApp(): Int = repository.isBlockApp()

	/**출발 오더 위치명*/
	fun getOrderLocateOrigin(isInitApp:Boolean = false){
		viewModelScope.launch(ioContext) {
			val originX = loginInfo.locateOrderOriginX
			val originY = loginInfo.locateOrderOriginY
			val findLocateName = repository.getFindLocateByCoordinates(originX, originY)
			if(0.0 < originX && 0.0 < originY) {
				if(findLocateName == null)
					orderLocateOriginName.emit(resourceContextService.getString(R.string.orderLocateOriginUse))
				else {
					orderLocateOriginName.emit(resourceContextService.getString(R.string.orderLocateOriginUse) + "(" + (if(findLocateName.locateName.isBlank()) findLocateName.locateAddress else findLocateName.locateName) + ")")
				}
			}else {
				orderLocateOriginName.emit(resourceContextService.getString(R.string.orderLocateOriginSetUp))
			}
		}
	}

	/**스와이프 타입*/
	fun getSwipeTypeOption() {
		viewModelScope.launch(ioContext) {
			val swipeTypeKey = intPreferencesKey("swipeType")
			_swipeTypeOption.emit(preferenceService.getInt(swipeTypeKey))
		}
	}

	/**스와이프 타입*/
	val swipeFlag
		get() = when(swipeTypeOption.value) {
			// 1 gives LEFT, 2 gives both directions, and 0 or any other value gives RIGHT.
			1 -> ItemTouchHelper.LEFT
			2 -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
			else -> ItemTouchHelper.RIGHT
		}

	/**
	 * Returns false without launching anything when the document's nid equals the last requested
	 * one (nothing older to load); a retry (count > 0) always goes ahead. ChatDataListHandler
	 * takes the result and retries API errors.
	 */
	fun requestChatDataList(count: Int = 0):Boolean{
		// Compares the document's mChatMinNid with the last value used. chatMinNid is then updated
		// inside the coroutine, to 0 when appCore or its document is missing.
		appCore?.appDoc?.apply {
			if(count == 0 && mChatMinNid == chatMinNid) {
				return false
			}
		}
		viewModelScope.launch(ioContext){
			chatMinNid = appCore?.appDoc?.mChatMinNid ?: 0
			// Loading is emitted before collection starts so observers see the pending state
			// first.
			chatResultData.emit(ResultApi.Loading())
			repository.getChatDataList(loginInfo.login_key, chatMinNid)
				.collectLatest(ChatDataListHandler(this@MainViewModel, count)::invoke)
		}
		return true
	}

	/**배차 확인 요청*/
	fun requestDriverBaechaConfim(nid:Long, flag: Int, count: Int = 0){
		// count is handed to BaechaConfirmHandler along with nid and flag, and collectLatest
		// cancels a handler call still running when a newer result arrives.
		viewModelScope.launch(ioContext) {
			repository.setOrderBaechaConfirm(loginInfo.login_key, nid, flag)
				.collectLatest(BaechaConfirmHandler(this@MainViewModel, nid, flag, count)::invoke)
		}
	}

	// 기사 선불금 (Driver_CallMoneyGet): the amount goes to driverCallMoneyFlow.
	fun requestDriverCallMoney(requestType: Int) {
		viewModelScope.launch(ioContext) {
			repository.getDriverCallMoney(loginInfo.login_key).collectLatest {
				apiResult(it) { data ->
					_driverCallMoneyFlow.emit(TsUtil.formatMoney(data.call_money) + " 원")
				}
			}
		}
	} // end fun requestDriverCallMoney(requestType: Int) {

	fun requestNoticeList() {
		// With collectLatest, a newer emission cancels a NoticeListResultHandler call that is
		// still running.
		viewModelScope.launch(ioContext) {
			repository.requestNoticeList().collectLatest(NoticeListResultHandler(this@MainViewModel)::invoke)
		}
	}

	/**
	 * Asks the server to move an order from oldState to newState (Order_StateChange3).
	 * extraData -1 sends the login driver's key.
	 */
	fun requestOrderStateChange(orderKey: Long, oldState: Int, newState: Int, extraData: Int, cancelType: Int = 0) {

		viewModelScope.launch(ioContext) {

			// 작업 처리안내
			_resultApiLoading.emit(ResultApi.Loading())

			// 위치 정보 조회

			var longitude = 0.0
			// When there is no current location, 0,0 is sent.
			var latitude = 0.0

			appCore?.locationService?.currentLocation?.also {
				longitude = it.longitude
				latitude = it.latitude
			}


			// 배차삭제일 경우 우선 삭제 처리 수행
			if( 2 == oldState ) {
				// The local row is deleted before the server answers, whatever the outcome of the
				// change.
				repository.orderDel(orderKey)
			}

			// 오더 상태 변경 수행 (-1 이면 로그인 기사 키 사용)
			repository.setOrderStateChange(
				loginInfo.login_key, orderKey, oldState, newState,
				if (-1 == extraData) loginInfo.driver_key else extraData,
				"", longitude, latitude, cancelType
			).collectLatest {
				// An ApiError is emitted and then setApiLoadingClear queues NullResult; Loading
				// and NullResult results only queue the clear.
				when(it) {
					is ResultApi.Success -> {
						_resultApiLoading.emit(it)
						// 요금 지불 결과 전송
						if(5 == oldState) {
							// After a successful change from state 5, waiting card pay results
							// are sent, with the retry counter starting at 0.
							saveOrderCardPayResult(0)
						}
					}

					is ResultApi.ApiError -> {
						_resultApiLoading.emit(it)
						setApiLoadingClear()
					}

					else -> {
						setApiLoadingClear()
					}
				}

			} // end collectLatest
		}
	} // end fun requestOrderStateChange()

	/**
	 * Sends the oldest waiting card pay result (Order_CardPayResultSet5). A stored result is
	 * deleted once the server accepts it and the next one is sent; failures retry 100 ms later,
	 * at most five times.
	 */
	fun saveOrderCardPayResult(reCount: Int = 0) {
		viewModelScope.launch(ioContext) {
			// Nothing is sent while isCallLogin is true.
			if(loginInfo.isCallLogin) return@launch

			// 지불대기 상태 조회
			val item = repository.cardPayResult.firstOrNull() ?: return@launch
			// A cash receipt row (KICC tran type p_cash/c_cash) shares the table; the cash receipt
			// screen sends it as Order_CashReceiptResultSet and deletes it, so it is left alone here.
			if (item.resTranType.contains("cash")) return@launch
			repository.saveCardPayResult(loginInfo.login_key, payResultToMap(item)).collectLatest {
				when(it) {
					is ResultApi.Success -> {
						// A Success with ret_cd of 0 or less neither deletes the row nor retries,
						// so the row waits for the next call.
						if (it.data.ret_cd > 0) {
							repository.cardPayDelete(item.nid)
							saveOrderCardPayResult(0)
						}
					}
					is ResultApi.Loading, is ResultApi.NullResult -> {}
					else -> {
						if( reCount < 5) {
							delay(100)
							// reCount runs from 1 to 5, so one chain makes at most six attempts.
							saveOrderCardPayResult(reCount+1)
						}
					}
				}
			}
		}
	} // end fun saveOrderCardPayResult() {

	// 오더 선택 : 전체, 회원, 개인
	fun selectAdapter(selectedAdapter: Int, isCheck: Boolean ) {
		viewModelScope.launch(ioContext) {
			// Only persisted; no flow in this class is updated directly.
			repository.updateShowState(selectedAdapter, isCheck)
		}
	}


	fun selectedOrder(orderKey: Long, isChecked: Boolean) {
		viewModelScope.launch(ioContext) {
			// 스위치 인식, 오더 정보에 ON/OFF 관련 업데이트 수행
			if (acceptOrderHashMap.containsKey(orderKey)) {
				// The in-memory copy is updated only when the order is stored there.
				acceptOrderHashMap[orderKey]?.isSelectedOrder = isChecked
			}

			// 선택 관련 정보 저장 필요
			repository.orderSelected(orderKey, isChecked)
		}
	} // end fun selectedOrder(orderKey: Long, isChecked: Boolean) {

	fun setAddressViewType(viewType: Int) {
		viewModelScope.launch(ioContext) {
			addressViewTypeFlow.emit(viewType)
		}
	}

	// 옵션 설정 반영(긴급(1), 어플(2), 우선(4), 합승(8))
	fun setCheckedExtendFlag(isChecked: Boolean, flag: Int) = setExtendOption(isChecked, flag)

	fun setChatMinNid(chatMinNid: Long) {
		this.chatMinNid = chatMinNid
	}

	fun setApiLoadingClear() {
		viewModelScope.launch(ioContext) {
			_resultApiLoading.emit(ResultApi.NullResult())
		}
	}

	// 회원사 정보 적용
	fun setCheckCompany(companyIds: List<Int>) = setSelCompany(companyIds.toMutableList())

	/**
	 * The code is stored first and then emitted, which re-sorts viewDoneList.
	 */
	fun setDoneOrderSortType(sortType: Int) {
		viewModelScope.launch(ioContext) {
			repository.setDoneOrderSort(sortType)
			doneSortTypeFlow.emit(sortType)
		}
	}

	fun setDoneTextSize(size: Int) {
		viewModelScope.launch(ioContext) {
			doneTextSizeFlow.emit(size)
		}
	}

	/**
	 * Emits Loading before collecting the attend result (Driver_Attend); handleDriverAttendResult
	 * applies it.
	 */
	fun setDriverAttend(attend: Int) {
		// Loading is emitted before the request, and each result is handed to
		// handleDriverAttendResult, which launches its own coroutine.
		viewModelScope.launch(ioContext) {
			_resultApiLoading.emit(ResultApi.Loading())
			repository.setDriverAttend(loginInfo.login_key, attend)
				.collectLatest { handleDriverAttendResult(it) }
		}
	}

	fun setMainTabTextColor(color: Int) {
		viewModelScope.launch(ioContext) {
			mainTabTextColorFlow.emit(color)
		}
	}

	fun setOption(option: Int) {
		setOptionAndExtend(option)
	}

	/**
	 * The value is an index into appCore.appDoc.mDlgSelListDistance, and isOrderVisible reads it
	 * at the next refilter.
	 */
	fun setOrderDistance(orderDistance: Int) {
		this.orderDistance = orderDistance
	}

	/**
	 * update replaces any earlier helper without detaching it.
	 */
	fun setOrderItemTouchHelper(value: ItemTouchHelper) {
		orderTouchHelper.update { value }
	}

	/**
	 * With no job, or a cancelled or finished one, a new sync starts. A job that exists but is not
	 * active yet is started. A running sync is left alone, so a call made while it runs does not
	 * start another.
	 */
	fun setOrderListView() {
		orderListJob.let { job ->
			if (job == null) {
				syncAcceptOrders()
			} else {
				if (job.isCancelled || job.isCompleted) {
					syncAcceptOrders()
				} else if (!job.isActive) {
					orderListJob?.start()
				}
			}
		}
	}

	fun setOrderLock() {
		viewModelScope.launch(ioContext) {
			isOrderTouchLock.emit(!isOrderTouchLock.value)
		}
	}

	/**
	 * Same rules as setOrderListView, applied to syncRunningOrders.
	 */
	fun setOrderRunList() {
		orderRunListJob.let { job ->
			if (job == null) {
				syncRunningOrders()
			} else {
				if (job.isCancelled || job.isCompleted) {
					syncRunningOrders()
				} else if (!job.isActive) {
					orderRunListJob?.start()
				}
			}
		}
	}

	/**
	 * Stored in the repository first and then emitted, which re-sorts viewOrderList unless
	 * limit_new_order is positive.
	 */
	fun setOrderSortType(sortType: Int) {
		viewModelScope.launch(ioContext) {
			repository.setOrderSort(sortType)
			sortTypeFlow.emit(sortType)
		}
	}

	fun setOrderTextSize(size: Int) {
		viewModelScope.launch(ioContext) {
			orderTextSizeFlow.emit(size)
		}
	}

	fun setPrevMinute(prevMinute: Int) {
		this.prevMinute = prevMinute
	}

	/** Asks MainActivity (AppExitHandler) to show the message and exit. */
	fun setAppExit(isExit: Boolean, message: String) {
		// Set directly rather than launched, so the value is visible as soon as this returns.
		_appExitFlow.value = Pair(isExit, message)
	}

	fun setReadChatData() {
		viewModelScope.launch(ioContext) {
			allChatDataCount.emit(appCore?.appDoc?.sizeChatData() ?: 0)
		}
	}

	/**
	 * isOrderVisible reads this at the next refilter, and company settings may override it.
	 */
	fun setShowOrderType(showOrderType: Int) {
		this.showOrderType = showOrderType
	}

	fun standardTextInsertRepository(list: ArrayList<TypeStandardText>) {
		// Unlike insertStandardTexts, the items are passed as they are, each in its own
		// one-element list.
		viewModelScope.launch(ioContext) {
			for (item in list) {
				repository.insertStandardTextList(listOf(item))
			}
		}
	}

	fun setRecArvOrderColorFlow(c: Int) {
		viewModelScope.launch(ioContext) {
			recArvOrderColorFlow.emit(c)
		}
	}

	fun setShareOrderColorFlow(c: Int) {
		viewModelScope.launch(ioContext) {
			shareOrderColorFlow.emit(c)
		}
	}

	fun setRunningItemTouchHelper(value: ItemTouchHelper) {
		runTouchHelper.update { value }
	}

	fun setRunRefreshTime(runRefreshTime: Int) {
		this.runRefreshTime = runRefreshTime
	}

	fun setRunOrderSortType(sort: Int) {
		viewModelScope.launch(ioContext) {
			repository.setRunOrderSort(sort)
			runSortTypeFlow.emit(sort)
		}
	}

	fun setRunTextSize(sz: Int) {
		viewModelScope.launch(ioContext) {
			runTextSizeFlow.emit(sz)
		}
	}

	fun setRecArvOrderDistanceFlow(distance: Int) {
		viewModelScope.launch(ioContext) {
			recArvOrderDistanceFlow.emit(distance)
		}
	}

	fun setSelCompany(companyList: MutableList<Int>?) {
		viewModelScope.launch(ioContext) {
			// A null list is passed to the repository as is.
			repository.setSelCompany(companyList)
		}
	}

	/**
	 * Example: 150 seconds sets prevMinute to 2, while the repository receives the full 150.
	 */
	suspend fun updatePassTime(second: Int) {
		prevMinute = second / 60
		// update Order 경과시간
		repository.updateOrderPassMin(second)
	}

	/**
	 * Emits 0 once sum exceeds 10 000 ms. With an interval of 1000, the first 0 comes after 11
	 * delays (about 11 s) and then every 12 delays, because the tick that emits adds nothing to
	 * sum.
	 */
	fun timerFlow(intervalMillis: Long): Flow<Int> = flow {
		var sum: Long = 0
		while (true) {
			if (sum > 10_000) { // 10초에 한번씩 새로고침
				sum = 0
				emit(0)
			} else {
				sum += intervalMillis
			}
			delay(intervalMillis)
		}
	}

	fun updateOrderState(recordNo: Long, state: Int) {
		// The state is written to the repository only; the in-memory maps are not changed.
		viewModelScope.launch(ioContext) {
			repository.orderUpdateState(recordNo, state)
		}
	}
}
