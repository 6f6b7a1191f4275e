package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.comparisons.compareValues
import kotlin.comparisons.then
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(
	private val repository: MainRepository,
	private val resourceContextService: ResourceContextService,
	private val preferenceService: PreferencesService,
	@Qualifier.MainDispatcher private val mainContext: CoroutineContext,
	@Qualifier.IoDispatcher private val ioContext: CoroutineContext,
	@Qualifier.DefaultDispatcher private val defaultDispatcher: CoroutineContext,
): BaseViewModel(preferenceService, mainContext, ioContext, defaultDispatcher) {
	val selListOrderSearchType = repository.selListOrderSearchType	//Search Option
	val selListShowOrderType = repository.selListShowOrderType		//View Type Option
	val selListOrderDoneSorting = repository.selListOrderDoneSorting

	//각종 옵션들
	private val appOption = MutableStateFlow(0)								//콜옵션
	private val appExtendOption = MutableStateFlow(0)						//확장 콜옵션

	private val orderTextSizeFlow = MutableStateFlow(0)						//콜목록 텍스트 Font Size
	private val runTextSizeFlow = MutableStateFlow(0)						//운행중 목록 텍스트 Font Size
	private val doneTextSizeFlow = MutableStateFlow(0)
	private val addressViewTypeFlow = MutableStateFlow(0)
	private val mainTabTextColorFlow = MutableStateFlow(0)					//메인화면 상단 탭 선택시 텍스트 색상
	private val recArvOrderColorFlow = MutableStateFlow(0)					//상하차 기사 중복배차콜 표시 색상
	private val recArvOrderDistanceFlow = MutableStateFlow(0)				//상하차 기사 중복배창콜 표시 반경
	private val shareOrderColorFlow = MutableStateFlow(0)					//자사배차 중계배차콜 표시 색상

	private val driverAttendType = MutableStateFlow(1)						//근태구분

	private val isOrderTouchLock = MutableStateFlow(false)					//Order List Drag & Drop Lock

	internal val _shareCompanyList = MutableStateFlow<List<Company.CompanyItem>>(emptyList())
	private val shareCompanyList = _shareCompanyList.asStateFlow()
	private val orderTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)	//콜목록 및 운행중 목록 드래그 드롭 helper
	private val runTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)

	private var selOrderSearchText = KeyStringValue(0, "")			//Order List Search Option

	private val acceptOrderHashMap = ConcurrentHashMap<Long, OrderModel.Order>()
	/**
	 * Each value holds the ids of orders bound under the key's top order.
	 */
	private val acceptBindOrderHashMap = ConcurrentHashMap<Long, HashSet<Long>>() // Key : Top Order Id, List<Bind Order Ids>

	private val sortTypeFlow = MutableStateFlow(0)							//Call List Sort Type
	private val runSortTypeFlow = MutableStateFlow(0)
	private val doneSortTypeFlow = MutableStateFlow(0)

	private val orderLocateOriginName = MutableStateFlow("")						//Call List Sort 기준 명
	internal val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
	private val resultApiLoading = _resultApiLoading.asStateFlow()

	internal val _driverCallMoneyFlow = MutableStateFlow<String>("")			//보유마일리지
	private val driverCallMoneyFlow = _driverCallMoneyFlow.asStateFlow()

	private val filterOrderCountState2 = MutableStateFlow(0)
	private val allOrderCountState2 = MutableStateFlow(0)
	private val allOrderRunningCountState = MutableStateFlow(0)
	private val allOrderDoneCountState = MutableStateFlow(0)
	private val allChatDataCount = MutableStateFlow(0)

	private var chatMinNid = -1L
	internal val _chatDataList = MutableStateFlow(HashMap<Long, ChatModel.ChatItem>())	//chat 대화 목록
	private val _chatUserList = MutableStateFlow<List<DriverControl>>(emptyList())
	private val chatUserList = _chatUserList.asStateFlow()
	private val chatResultData = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())

	private val _appExitFlow = MutableStateFlow(Pair(false, ""))
	private val appExitFlow = _appExitFlow.asStateFlow()

	private var runRefreshTime: Int = TsUtil.getCurrentTimeStampSecond()	//운행목록 자동갱신 시간

	private val _bohumDriverInfoFlow = MutableStateFlow("")
	private val bohumDriverInfoFlow = _bohumDriverInfoFlow.asStateFlow()

	private val _swipeTypeOption = MutableStateFlow<Int>(0)
	private val swipeTypeOption = _swipeTypeOption.asStateFlow()

	internal val _isStandardTextEmpty= MutableStateFlow<Boolean>(false)
	private val isStandardTextEmpty = _isStandardTextEmpty.asStateFlow()

	internal val _noticeList = MutableStateFlow<List<SimpleNoticeItem>>(emptyList())
	private val noticeList = _noticeList.asStateFlow()

	private val assignLocateList: StateFlow<List<AssignLocate>>
	private val options: StateFlow<Pair<Int, Int>>

	init {
		// collectLatest drops work for a superseded list, and only the empty state is kept.
		viewModelScope.launch(ioContext) {
			repository.standardTextList.collectLatest {
				_isStandardTextEmpty.value = it.isEmpty()
			}
		}

		// These reads run one after another, so sort and attendance values are set before the
		// location origin and swipe option are loaded.
		viewModelScope.launch(ioContext) {
			appOption.emit(repository.getAppOption())
			appExtendOption.emit(repository.getAppExtendOption())
			driverAttendType.emit(loginInfo.driver_attend)
			sortTypeFlow.emit(appCore?.appDoc?.mOrderSort ?: 0)

			runSortTypeFlow.emit(repository.getRunOrderSort())
			doneSortTypeFlow.emit(repository.getDoneOrderSort())


			getOrderLocateOrigin()

			getSwipeTypeOption()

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
					// appDoc flags and the text size flows are written on the main context, not
					// from the IO collector.
					withContext(mainContext) {
						// An option value of 0 enables the action, and any other value disables
						// it.
						appCore?.appDoc?.mEnableTabAct = (it.swipeOption == 0)
						appCore?.appDoc?.mEnableOneAct = (it.doubleActOption == 0)
						orderTextSizeFlow.emit(it.swipeCallOption)
						runTextSizeFlow.emit(it.swipeRunOption)
						doneTextSizeFlow.emit(it.oneOption)
					}
				}
			}
		}

		startCashPointPolling()
		startMyInfoCollection()

		// Every 5 seconds: when the position moved farther than the allowed distance, or more than
		// 30 seconds passed with a new position, recalculate the distances of the accepted orders.
		viewModelScope.launch(ioContext) {
			var lastLatitude = 0.0
			var lastLongitude = 0.0
			var lastLocateTimeSec = 0
			while(true) {
				appCore?.locationService?.getCurrentLocation()?.let {
					val nowTimeSec = TsUtil.getCurrentTimeStampSecond()
					val range = TsUtil.getDistance(lastLatitude, lastLongitude, it.latitude, it.longitude)
					// The first pass compares against 0,0, so any real fix exceeds a nonzero
					// check_diff_distance and triggers an update. The 30-second branch needs both
					// latitude and longitude to differ, so movement along one axis alone waits for
					// the distance branch.
					if ((loginInfo.check_diff_distance != 0 && loginInfo.check_diff_distance < range)
						|| (30 < nowTimeSec - lastLocateTimeSec && it.latitude != lastLatitude && it.longitude != lastLongitude)) {
							lastLocateTimeSec = nowTimeSec
							lastLongitude = it.longitude
							lastLatitude = it.latitude
							// Orders are changed in place and also saved through the repository,
							// so in-memory and stored distances stay equal.
							acceptOrderHashMap.values.forEach { item ->
								val dptRange = TsUtil.getComparePositionRange(lastLongitude, lastLatitude, item.dptLocateX, item.dptLocateY)
								val arvRange = TsUtil.getComparePositionRange(lastLongitude, lastLatitude, item.arvLocateX, item.arvLocateY)
								item.dptDistance = dptRange
								item.arvDistance = arvRange
								repository.updateOrderDistance(item.orderId, dptRange, arvRange)
							}
					}
				}
				// Location is checked every 5 seconds for as long as the view model scope lives.
				delay(5000)
			}
		}

		startAutoAssign()

		// Eager sharing keeps the list current before any screen subscribes.
		assignLocateList = repository.assignLocateList
			.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

		// Until both options have been read, subscribers see 0 to 0. The upstream stops 1 second
		// after the last subscriber leaves.
		options = combine(appOption, appExtendOption) {first, second ->
			first to second
		}.stateIn(
			viewModelScope,
			SharingStarted.WhileSubscribed(1000),
			0 to 0
		)

		viewOrderList = combine(
			repository.getOrders(2),
			repository.callCompanyList
		) { data, callCompanyList ->
			val filterList = filterOrders(data, callCompanyList).toMutableList()
			// With a positive limit_new_order, the list is cut to the nearest orders by departure
			// distance. Example: limit 3 and 10 filtered orders keeps the 3 smallest dptDistance
			// values.
			if (loginInfo.limit_new_order > 0) {
				//Order Sort
				val result = filterList.toTypedArray()
				result.sortBy { it.dptDistance }
				//Data Limit
				filterList.clear()
				filterList.addAll(result.take(loginInfo.limit_new_order))
			}
			if (allOrderCountState2.value != data.size) {
				// A limited list reports -1 instead of the real total, so the UI can tell the
				// count is capped.
				allOrderCountState2.emit(if (loginInfo.limit_new_order > 0) -1 else data.size)
			}
			if (filterOrderCountState2.value != filterList.size) {
				filterOrderCountState2.emit(filterList.size)
			}
			filterList
		}
			.distinctUntilChanged()
			.combine(sortTypeFlow) {
				// A limited list keeps its distance order, and the chosen sort type is ignored.
				data, sort ->
				if (loginInfo.limit_new_order > 0) data
				else sortOrders(data, sort)
			}
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

		viewRunList = combine(
			repository.getOrders(4).map { list ->
				allOrderRunningCountState.value = list.size
				list
			},
			runSortTypeFlow
		) { list, sort ->
			list.sortedWith(when (sort) {
				0 -> compareBy<OrderModel.Order> { it.rptTime }
				1 -> compareByDescending<OrderModel.Order> { it.rptTime }
				2 -> compareBy<OrderModel.Order> { it.rFare }
				3 -> compareByDescending<OrderModel.Order> { it.rFare }
				4 -> compareBy<OrderModel.Order> { it.dptDistance }
				// Modes 5 and 6 put higher orderId first and use rptTime only to break ties.
				// sortBindOrderId is assigned at the end of init, but this lambda reads it only
				// once the flow is collected.
				5 -> sortBindOrderId.then(compareBy<OrderModel.Order> { it.rptTime })
				6 -> sortBindOrderId.then(compareByDescending<OrderModel.Order> { it.rptTime })
				else -> compareByDescending<OrderModel.Order> { it.rptTime }
			})
		}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

		viewDoneList = combine(
			repository.getOrders(6).map { list ->
				allOrderDoneCountState.value = list.size
				list
			},
			doneSortTypeFlow
		) { list, sort ->
			when (sort) {
				0 -> {
					list.sortedByDescending { it.rptTime }
				}
				1 -> {
					list.sortedBy { it.rptTime }
				}
				2 -> {
					list.sortedByDescending { it.startTime }
				}
				3 -> {
					list.sortedBy { it.startTime }
				}
				else -> {
					list
				}
			}
		}.stateIn(
			viewModelScope,
			SharingStarted.WhileSubscribed(5000),
			emptyList()
		)

		// HashMap values have no order, so messages are sorted by nid ascending.
		viewChatDataList = _chatDataList
			.map { it.values.toList().sortedBy { c -> c.nid } }
			.stateIn(
			viewModelScope,
			SharingStarted.WhileSubscribed(5000),
			emptyList()
		)

		// Each order maps to 0 when its companyId or obtainCompanyId is the login company, or when
		// its company is in the share list with ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW set.
		// Otherwise it maps to 1. Orders mapping to 0 sort first, and orders with equal ranks keep
		// their relative order.
		sortJasa = Comparator { first, second ->
			compareValues(if (
				(first.companyId == loginInfo.company_id)
				|| (first.obtainCompanyId == loginInfo.company_id)
			)0 else if ((shareCompanyList.value.
			firstOrNull { f -> f.companyId == first.companyId }
		?: false) is Company.CompanyItem
		) {
			val comp = shareCompanyList.value.firstOrNull { f -> f.companyId == first.companyId }
			if (comp != null
				&& (comp.shareConfigFlag and ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0
			) {
				0
			} else 1
		} else 1, if (
			(second.companyId == loginInfo.company_id)
			|| (second.obtainCompanyId == loginInfo.company_id)
		)0 else if ((shareCompanyList.value.
		firstOrNull { f -> f.companyId == second.companyId }
			?: false) is Company.CompanyItem
		) {
			val comp = shareCompanyList.value.firstOrNull { f -> f.companyId == second.companyId }
			if (comp != null
				&& (comp.shareConfigFlag and ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW) > 0
			) {
				0
			} else 1
		} else 1)
		}

		// Orders with isTop true come before the others.
		sortTopPos = compareByDescending<OrderModel.Order> { it.isTop }

		sortBindOrderId = compareByDescending<OrderModel.Order> { it.orderId }
	}
}
