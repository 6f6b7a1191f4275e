package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository,
    private val resourceContextService: ResourceContextService,
    private val preferenceService: PreferencesService
) : BaseViewModel() {

    /**
     * Every lateinit property here throws UninitializedPropertyAccessException if it is read
     * before being assigned.
     */
    private lateinit var mainContext: CoroutineContext
    private lateinit var ioContext : CoroutineContext
    private lateinit var defaultDispatcher : CoroutineContext

    private lateinit var selListOrderSearchType : List<KeyStringValue>
    private lateinit var selListShowOrderType    : List<KeyStringValue>
    private lateinit var selListOrderDoneSorting : List<KeyStringValue>

    private lateinit var appOption           : MutableStateFlow<Int>
    private lateinit var appExtendOption     : MutableStateFlow<Int>

    private lateinit var orderTextSizeFlow   : MutableStateFlow<Int>
    private lateinit var runTextSizeFlow     : MutableStateFlow<Int>
    private lateinit var doneTextSizeFlow    : MutableStateFlow<Int>
    private lateinit var addressViewTypeFlow : MutableStateFlow<Int>

    private lateinit var mainTabTextColorFlow : MutableStateFlow<Int>

    private lateinit var recArvOrderColorFlow    : MutableStateFlow<Int>
    private lateinit var recArvOrderDistanceFlow : MutableStateFlow<Int>
    private lateinit var shareOrderColorFlow     : MutableStateFlow<Int>

    private lateinit var driverAttendType : MutableStateFlow<Int>

    private lateinit var isOrderTouchLock : MutableStateFlow<Boolean>

    /**
     * The mutable flow stays private and only the read-only StateFlow view is meant for readers.
     * The other underscore-prefixed pairs follow the same split.
     */
    private lateinit var _shareCompanyList : MutableStateFlow<List<Company.CompanyItem>>
    private lateinit var shareCompanyList  : StateFlow<List<Company.CompanyItem>>

    private lateinit var orderTouchHelper    : MutableStateFlow<ItemTouchHelper>
    private lateinit var runTouchHelper      : MutableStateFlow<ItemTouchHelper>

    private lateinit var selOrderSearchText : KeyStringValue

    /**
     * These maps are ConcurrentHashMap, so single-key reads and writes stay atomic across
     * coroutines.
     */
    private lateinit var acceptOrderHashMap      : ConcurrentHashMap<Long, OrderModel.Order>
    private lateinit var acceptBindOrderHashMap  : ConcurrentHashMap<Long, HashSet<Long>>

    private var showOrderType = 0
    private var orderDistance = 0

    private lateinit var sortTypeFlow        : MutableStateFlow<Int>
    private lateinit var runSortTypeFlow    : MutableStateFlow<Int>
    private lateinit var doneSortTypeFlow    : MutableStateFlow<Int>

    private lateinit var orderLocateOriginName : MutableStateFlow<String>

    // 오더 상태 조작 결과
    private lateinit var _resultApiLoading : MutableStateFlow<ResultApi<ProcedureResult>>

    private lateinit var resultApiLoading : StateFlow<ResultApi<ProcedureResult>>

    // 기사 보유금
    private lateinit var _driverCallMoneyFlow : MutableStateFlow<String>
    private lateinit var driverCallMoneyFlow : StateFlow<String>

    private lateinit var filterOrderCountState2 : MutableStateFlow<Int>
    private lateinit var allOrderCountState2    : MutableStateFlow<Int>
    private lateinit var allOrderRunningCountState : MutableStateFlow<Int>
    private lateinit var allOrderDoneCountState    : MutableStateFlow<Int>

    private lateinit var allChatDataCount: MutableStateFlow<Int>
    private var chatMinNid : Long = 0

    private lateinit var _chatDataList: MutableStateFlow<HashMap<Long, ChatModel.ChatItem>>

    private lateinit var _chatUserList : MutableStateFlow<List<DriverControl>>
    private lateinit var chatUserList  : StateFlow<List<DriverControl>>
    private lateinit var chatResultData : MutableStateFlow<ResultApi<ProcedureResult>>

    private lateinit var _appExitFlow : MutableStateFlow<Pair<Boolean, String>>
    private lateinit var appExitFlow  : StateFlow<Pair<Boolean, String>>

    // 접수 갱신시간
    private var runRefreshTime = 0

    // 보험동의 확인
    private lateinit var _bohumDriverInfoFlow : MutableStateFlow<String>
    private lateinit var bohumDriverInfoFlow  : StateFlow<String>

    private var prevMinute = 0

    private lateinit var _swipeTypeOption : MutableStateFlow<Int>
    private lateinit var swipeTypeOption  : StateFlow<Int>

    private lateinit var _isStandardTextEmpty : MutableStateFlow<Boolean>
    private lateinit var isStandardTextEmpty  : StateFlow<Boolean>

    private lateinit var _noticeList : MutableStateFlow<List<SimpleNoticeItem>>
    private lateinit var noticeList  : StateFlow<List<SimpleNoticeItem>>

    private lateinit var assignLocateList : StateFlow<List<AssignLocate>>

    private var orderListJob : Job? = null
    private var orderRunListJob : Job? = null

    /**
     * SharingStarted.Eagerly starts collection in viewModelScope at construction and keeps it
     * until the ViewModel is cleared. Readers see 0 to 0 until the first pair is sent. The block
     * reads runSortTypeFlow and doneSortTypeFlow, which are lateinit, so they must be assigned
     * before it runs.
     */
    val options : StateFlow<Pair<Int, Int>> = channelFlow {
        // combine sends a new pair whenever either flow changes, with the run sort type first and
        // the done sort type second. For example, run 2 and done 1 gives 2 to 1.
        combine(runSortTypeFlow, doneSortTypeFlow) { runSortType, doneSortType ->
            send (
                runSortType to doneSortType
            )
        }.launchIn(scope = this)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        0 to 0
    )

    /**
     * Callers can only read these flows. Only this class can replace them.
     */
    lateinit var viewOrderList : StateFlow<List<OrderModel.Order>>
        private set
    lateinit var viewRunList   : StateFlow<List<OrderModel.Order>>
        private set
    lateinit var viewDoneList  : StateFlow<List<OrderModel.Order>>
        private set

    /**
     * Each map emitted into _chatDataList replaces the whole list. Only the values are kept, and
     * their order follows HashMap iteration rather than key order. The list is empty until the
     * first map arrives.
     */
    val viewChatDataList : StateFlow<List<ChatModel.ChatItem>> = channelFlow  {
        _chatDataList.onEach {
           send(
               it.map {
                   val value = it.value
                   value
               }
           )
        }.launchIn(this)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private lateinit var sortJasa : Comparator<OrderModel.Order>
    private lateinit var sortTopPos : Comparator<OrderModel.Order>
    private lateinit var sortBindOrderId : Comparator<OrderModel.Order>

}
