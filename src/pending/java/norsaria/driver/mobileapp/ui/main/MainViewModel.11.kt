package norsaria.driver.mobileapp.ui.main

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

// Sets the order, done and tab display options of the main screen and starts the order list jobs.
// Members used here but declared elsewhere in the class:
//   private fun syncAcceptOrders()
//   private fun syncRunningOrders()
//   val loginInfo: LoginInfo
@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {

    private lateinit var ioContext: CoroutineContext
    lateinit var repository: MainRepository

    private var prevMinute = 0
    private var orderDistance = 0

    private var orderListJob: Job? = null

    private var orderRunListJob: Job? = null

    private lateinit var isOrderTouchLock: MutableStateFlow<Boolean>

    private lateinit var orderTouchHelper: MutableStateFlow<ItemTouchHelper>

    private lateinit var sortTypeFlow: MutableStateFlow<Int>

    private lateinit var doneSortTypeFlow: MutableStateFlow<Int>

    private lateinit var orderTextSizeFlow: MutableStateFlow<Int>

    private lateinit var doneTextSizeFlow: MutableStateFlow<Int>

    private lateinit var mainTabTextColorFlow: MutableStateFlow<Int>

    lateinit var _resultApiLoading: MutableStateFlow<ResultApi<ProcedureResult>>

    /**
     * The repository call finishes before the emit, so observers only see a sort type once it has
     * been handed to the repository.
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
     * Emits Loading before collecting the attend result. collectLatest drops handling of an older
     * emission when a newer one arrives.
     */
    fun setDriverAttend(attend: Int) {
        viewModelScope.launch(ioContext) {
            repository.setDriverAttend(loginInfo.login_key, attend)
                .apply {
                    _resultApiLoading.emit(ResultApi.Loading())
                        .also { collectLatest(HandleDriverAttendResult(this@MainViewModel)) }
                }
        }
    }

    fun setMainTabTextColor(color: Int) {
        viewModelScope.launch(ioContext) {
            mainTabTextColorFlow.emit(color)
        }
    }

    fun setOption(option: Int) {
        viewModelScope.launch(ioContext,
            block = SetOptionAndExtend(option, this@MainViewModel))
    }

    /**
     * Plain field write with no flow emission, so observers are not notified.
     */
    fun setOrderDistance(orderDistance: Int) {
        this.orderDistance = orderDistance
    }

    /**
     * Replaces the helper with a compare-and-set retry loop, so a write racing from another thread
     * is overwritten by this one rather than half-applied.
     */
    fun setOrderItemTouchHelper(value: ItemTouchHelper) {
        orderTouchHelper.apply {
            var prevValue: ItemTouchHelper
            do {
                prevValue = this.value
            } while (!compareAndSet(prevValue, value))
        }
    }

    /**
     * Starts the accepted-order sync only when none is running. A null, cancelled or completed job
     * gets a fresh sync, a created but not yet started job is started, and an active job is left
     * alone so two collectors never run at once.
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

    /**
     * Flips the current lock value, true to false and false to true.
     */
    fun setOrderLock() {
        viewModelScope.launch(ioContext) {
            isOrderTouchLock.emit(!isOrderTouchLock.value)
        }
    }

    /**
     * Same restart rules as setOrderListView, applied to the running-order job.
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
}
