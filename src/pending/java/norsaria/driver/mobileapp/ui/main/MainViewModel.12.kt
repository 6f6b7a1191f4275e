package norsaria.driver.mobileapp.ui.main

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel() {
    // 리스트 배차순서와 색상
    val recArvOrderColorFlow = MutableStateFlow(0)
    val recArvOrderDistanceFlow = MutableStateFlow(0)
    // 운행중 리스트 설정
    val runTextSizeFlow = MutableStateFlow(15)
    val shareOrderColorFlow = MutableStateFlow(Color.WHITE)
    private val runTouchHelper = MutableStateFlow<ItemTouchHelper?>(null)
    private var prevMinute: Int = 0
    private var selOrderSearchText = KeyStringValue()
    private var showOrderType: Int = 0
    private var runRefreshTime: Int = 0
    val runSortTypeFlow = MutableStateFlow(0)
    // chat
    val allChatDataCount = MutableStateFlow(0)

    fun setAppExit(isExit: Boolean, message: String) {

    }

    private val ioContext: CoroutineContext = Dispatchers.IO

    fun setReadChatData() {
        viewModelScope.launch(ioContext) {
            // Falls back to 0 while appCore or appDoc is null.
            allChatDataCount.emit(appCore?.appDoc?.sizeChatData() ?: 0)
        }
    }

    fun setShowOrderType(showOrderType: Int) {
        this.showOrderType = showOrderType
    }

    fun setSelOrderSearchText(selOrderSearchText: KeyStringValue) {
        this.selOrderSearchText = selOrderSearchText
    }

    fun standardTextInsertRepository(list: ArrayList<TypeStandardText>) {
        viewModelScope.launch(ioContext) {
            // Inserts one at a time in list order; an exception ends the coroutine and skips the
            // remaining items.
            for (item in list) {
                repository.standardTextInsert(item)
            }
        }
    }

    /**
     * StateFlow does not notify collectors when the value equals the current one.
     */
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
            // Persists the sort before emitting, so collectors only react once it is stored.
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
            repository.setSelCompany(companyList)
        }
    }

    suspend fun updatePassTime(second: Int) {
        // Keeps whole minutes (125 s gives 2), while the repository gets the raw seconds.
        prevMinute = second / 60
        // update Order 경과시간
        repository.updateOrderPassMin(second)
    }

    /**
     * Emits 0 once the summed ticks exceed 10,000 ms and then restarts the count. With 1,000 ms
     * ticks that is every 12 s: 11 silent ticks, then the emitting one. The flow never completes,
     * so collectors must cancel it. An interval of 0 never emits.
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
        viewModelScope.launch(ioContext) {
            repository.orderUpdateState(recordNo, state)
        }
    }
}
