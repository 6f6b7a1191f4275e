/*
 * Holds the state of a past-order screen: a date range, a three-slot pay-type filter, and the
 * fetched order and receipt lists, each exposed as a read-only flow. getPastOrderList reads the
 * current dates, fetches through the repository and emits into a replayed shared flow. That flow
 * is combined with the filter to produce orderPastList. Both fetch methods report Loading and then
 * NullResult through the base class's result flow.
 */
package norsaria.driver.mobileapp.ui.orderPastList

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderPastItem
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class OrderPastListViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: OrderPastListRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    // 날짜
    private val _searchDf = MutableStateFlow(0)
    /**
     * Both dates start at 0 and are read only once, when a fetch starts, so they must be set
     * before calling getPastOrderList.
     */
    val searchDf = _searchDf.asStateFlow()
    private val _searchDt = MutableStateFlow(0)
    val searchDt = _searchDt.asStateFlow()

    // 로그인 정보
    val loginInfo: LoginInfo = repository.loginInfo

    // 오더정보 영수증
    private val _orderReceiptList = MutableSharedFlow<ArrayList<OrderReceipt.OrderReceiptItem>>()
    /**
     * With no replay, receipt lists emitted while no collector is subscribed are lost.
     */
    val orderReceiptList = _orderReceiptList.asSharedFlow()

    // 과거 오더 정보 보관
    private val _orderPastList = MutableSharedFlow<ArrayList<OrderPastItem>>(replay = 1)

    // 결제 타입 필터
    private val _stateType = MutableStateFlow(arrayListOf(true, true, true))
    /**
     * Slot i keeps the items whose customerPayTypeCd equals i, so codes outside 0..2 are always
     * filtered out.
     */
    val stateType = _stateType.asStateFlow()

    // 결제 타입 필터가 적용된 과거 오더 정보
    val orderPastList = combine(_orderPastList, stateType) { pastList, stateList ->
        arrayListOf<OrderPastItem>().apply {
            // Each item's code can match at most one index, so each item is added at most once, in
            // source order; for example, filter [true, false, true] with codes 0, 1, 2 keeps the
            // codes 0 and 2.
            pastList.forEach { item ->
                stateList.forEachIndexed { index, checked ->
                    if (checked && (index == item.customerPayTypeCd)) {
                        add(item)
                    }
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000L), arrayListOf())

    // 초기화
    fun clearOrderPastList() {
        viewModelScope.launch(ioContext) {
            // Emitting an empty list replaces the replayed value, so orderPastList becomes empty
            // too.
            _orderPastList.emit(arrayListOf())
        }
    }

    /**
     * 과거 오더 리스트 가져오기
     */
    var orderPastJob: Job? = null
    fun getPastOrderList() = viewModelScope.launch(ioContext) {
        setApiResultFlow(ResultApi.Loading<ProcedureResult>())
        // Waits one second after Loading is posted, before the request is made.
        delay(1000L)
        // collectLatest cancels the handling of an earlier result if the repository emits again.
        repository.getPastOrderList(searchDf.value, searchDt.value).collectLatest {
            apiResult(it) {
                _orderPastList.emit(it.list)
                setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
            }
        }
    }

    /**
     * 오더 정보 영수증 가져오기
     */
    var orderReceiptJob: Job? = null
    fun getOrderReceiptList(indentNo: Long) = viewModelScope.launch(ioContext) {
        setApiResultFlow(ResultApi.Loading<ProcedureResult>())
        delay(1000L)
        repository.getOrderReceiptListDev(indentNo).collectLatest {
            apiResult(it) {
                _orderReceiptList.emit(it.list)
                setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
            }
        }
    }

    /**
     * 시작 날짜 변경
     */
    fun setSearchDf(searchDf: Int) {
        _searchDf.value = searchDf
    }

    /**
     * 마지막 날짜 변경
     */
    fun setSearchDt(searchDt: Int) {
        _searchDt.value = searchDt
    }

    fun setStateAll() {
        // Only the all-checked state clears every slot; any other mix, including all unchecked,
        // sets every slot to true.
        if (stateType.value[0] && stateType.value[1] && stateType.value[2]) {
            _stateType.value = arrayListOf(false, false, false)
        } else {
            _stateType.value = arrayListOf(true, true, true)
        }
    }

    fun setStateType(index: Int) {
        if (index > 2) return
        _stateType.update {
            // A new list is built because assigning the same mutated instance would compare equal,
            // and StateFlow would not emit it.
            val newList = ArrayList(it)
            newList[index] = !newList[index]
            newList
        }
    }

}
