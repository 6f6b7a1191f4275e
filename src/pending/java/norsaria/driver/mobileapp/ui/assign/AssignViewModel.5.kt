package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import kotlin.coroutines.CoroutineContext

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.event.EventFlow
import norsaria.driver.mobileapp.event.MutableEventFlow
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.PayStart
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

import timber.log.Timber

@HiltViewModel
class AssignViewModel @Inject constructor(
    internal val repository : AssignRepository
)
    : ViewModel() {

    var appExtendOption : Int = 0
        private set

    internal var buttonSize : Float = 0f

    var clickMyLocation : Int = -1
        private set

    private var timerJob : Job? = null

    /**
     * Exceptions from IO launches are logged here instead of reaching the default handler.
     */
    private val ioContext : CoroutineContext =
        CoroutineExceptionHandler { context, e ->
            Timber.e(e.fillInStackTrace())
        } + Dispatchers.IO

    private val selOrderItem : MutableStateFlow<OrderModel.Order> = MutableStateFlow(OrderModel.Order())
    val detailView : MutableStateFlow<Int> = MutableStateFlow(0)
    val mapViewEvent : MutableStateFlow<OrderCheck.MapViewEvent> = MutableStateFlow(OrderCheck.MapViewEvent.NONE)
    val fragmentHeight : MutableStateFlow<Int> = MutableStateFlow(0)
    private val isAssignOrderFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _startCardPayFlow : MutableStateFlow<PayStart> = MutableStateFlow(
        PayStart(0, 0, false)
    )

    private val _baseFabMenuList = persistentListOf(
        OrderCheck.OrderFabMenu.EndAndNext)
    /**
     * EndAndNext is always listed; Next is added only when more than one baecha is issued.
     */
    val fabMenuListFlow : StateFlow<List<OrderCheck.OrderFabMenu>>
            = repository.issuedBaechaCount.map { count ->
        _baseFabMenuList.toMutableList().also { list ->
            if (count > 1)
                list.add(OrderCheck.OrderFabMenu.Next)
        }
    }.filterNotNull().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = persistentListOf()
    )

    var idCheckImpossibleAlert : Boolean = false
        private set

    internal var appLocalOption : Int = 0

    val loginInfo : LoginInfo = LoginInfo()

    private val _eventFlow : MutableEventFlow<AppEvent> = MutableEventFlow()
    val eventFlow : EventFlow<AppEvent> = _eventFlow

    val timerStateCheckSec : MutableStateFlow<Int> = MutableStateFlow(0)

    val appCore : AppCore?
        get() = AppCore.getInstance()

    // Counts timerStateCheckSec down once per second, then sends the timeout event.
    private fun startTimer() {
        if (timerJob == null) {
            // Created lazily and started below. Calling this again while the job runs makes
            // start() a no-op, so setTimerStateCheckSec only resets the count and never launches a
            // second loop.
            timerJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
                // A start value of 0 or less skips the countdown and sends the timeout event at
                // once.
                while (timerStateCheckSec.value > 0) {
                    delay(1000L)
                    timerStateCheckSec.emit(timerStateCheckSec.value - 1)
                    appCore?.playSound(SoundManager.SOUND_TYPE.Counting)
                }
                // Reached only when the count hits 0; cancelJob() stops the loop before this send.
                event(AppEvent.Event(1002))
            }
        }
        timerJob?.start()
    }

    internal fun setTimerStateCheckSec() {
        // Defaults to 10 seconds when the sync socket login info is absent.
        timerStateCheckSec.value = appCore?.appDoc?.mLoginInfoSyncSocket?.driver_baecha_hold_sec ?: 10
        startTimer()
    }

    internal fun updateOrderState(orderId : Long, stateCd : Int) {
        viewModelScope.launch(ioContext) {
            repository.orderUpdateState(orderId, stateCd)
        }
    }

    fun cancelJob() {
        if (timerJob != null && timerJob?.isActive == true) {
            timerJob?.cancel()
        }
        // Cleared even when the job has already finished, so the next startTimer() builds a new
        // countdown instead of reusing a completed job.
        timerJob = null
    }

    // Toggles between VISIBLE (0) and GONE (8).
    fun changeDetailView() {
        if (detailView.value == 0) {
            detailView.value = 8
        } else {
            detailView.value = 0
        }
    }

    fun clearCardItem() {
        appCore?.appDoc?.mOrderCardPayCancelInfo = null
        appCore?.appDoc?.mOrderCardPayRequestInfo = null
        appCore?.appDoc?.mOrderCardPayInfo = null
        viewModelScope.launch(ioContext) {
            _startCardPayFlow.emit(PayStart(0L))
        }
    }

    fun clearMapViewEvent() {
        mapViewEvent.value = OrderCheck.MapViewEvent.NONE
    }

    fun event(event : AppEvent) {
        viewModelScope.launch(ioContext) {
            _eventFlow.emit(event)
        }
    }

    fun finishAssign() {
        // The pool and baecha cleanup runs only while an assign order is active; the detail
        // selection below is cleared in every case.
        if (isAssignOrderFlow.value) {
            cancelJob()
            appCore?.appDoc?.let { appDoc ->
                if (0L < selOrderItem.value.orderId) {
                    appDoc.mAutoAssignOrderPool?.remove(selOrderItem.value.orderId)
                }
                appDoc.setAutoAssignOrder(null)
                // Only baecha type 3 records the finished order in the mAssignOrders ring.
                if (3 == appDoc.baechaType) {
                    val startIndex = appDoc.mAssignOrderStartIndex
                    val assignOrders = appDoc.mAssignOrders
                    val length = assignOrders.size
                    assignOrders[startIndex] = selOrderItem.value.orderId
                    // Moves the start index one slot forward and wraps to zero; with 5 slots,
                    // index 4 becomes (4 + 5 + 1) % 5 = 0. An empty mAssignOrders fails on the
                    // store above, before this line.
                    appDoc.mAssignOrderStartIndex = (startIndex + length + 1) % length
                }
                appDoc.setBaechaOrder(null, 0)
            }
        }
        appCore?.appDoc?.setSelDetailOrder(null)
    }

    fun getAddressType(
        locateName : String,
        locateAddress : String,
        roadAddress : String,
        locateMemo : String,
        extraFlag : Int
    ) : String {
        return Utility.getAddressType(
            locateName,
            locateAddress,
            roadAddress,
            locateMemo,
            extraFlag,
            appCore?.appDoc?.mAddressViewType ?: 0,
            loginInfo.company_driver_app_config_flag,
            loginInfo.driver_config_flag,
            selOrderItem.value.stateCd
        )
    }

    fun getAppOption() : Int = appLocalOption

    fun getButtonSize() : Float {
        return if (0f >= buttonSize) {
            // Blocks the calling thread until the repository emits. buttonSize is not updated
            // here, so this read repeats on each call while it stays at 0 or below.
            runBlocking(ioContext) {
                repository.buttonSize.firstOrNull() ?: 120f.takeIf { it > 0f } ?: 120f
            }
        } else {
            buttonSize
        }
    }

    fun getLoginKey() : String {
        // A blank login key falls back to the appDoc key, then to an empty string.
        return loginInfo.login_key.takeIf { !it.isBlank() }
            ?: appCore?.appDoc?.loginKey
            ?: ""
    }
}
