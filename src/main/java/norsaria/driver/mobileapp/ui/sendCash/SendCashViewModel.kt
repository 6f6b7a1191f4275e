/*
 * Backs a screen where the driver finds another driver and sends them cash. requestDriverFind
 * loads the driver list from the repository on the IO context, and searchDriverList filters it
 * against the current search text. setSelItem records the chosen driver, and sendCash sends money
 * to that driver and publishes the ProcedureResult on sendCashResultFlow. Both requests pass each
 * API result through the base class's apiResult and then set the shared API result back to
 * NullResult.
 */
package norsaria.driver.mobileapp.ui.sendCash

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class SendCashViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: SendCashRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    var sendCashJob: Job? = null

    /**
     * Read once, when the view model is created.
     */
    val loginInfo: LoginInfo = repository.info

    /**
     * Has no replay, so a collector only receives lists emitted after it starts collecting.
     */
    private val _driverList = MutableSharedFlow<ArrayList<DriverFind.DriverItem>>()

    private val _sendCashResultFlow = MutableSharedFlow<ProcedureResult>()

    /**
     * Starts as an empty DriverItem, so selItem has a value before anything is selected.
     */
    private val _selItem = MutableStateFlow<DriverFind.DriverItem>(DriverFind.DriverItem())
    val selItem = _selItem.asStateFlow()

    val sendCashResultFlow = _sendCashResultFlow.asSharedFlow()

    private val _searchText = MutableStateFlow("")

    // Drivers whose name, contact number or driver number contains the search text
    val searchDriverList = combine(_driverList, _searchText) { list, keyword ->
        list.filter {
            // contains is case-sensitive, and an empty keyword matches every driver.
            it.driverName.contains(keyword) ||
            it.driverContactNum.contains(keyword) ||
            it.driverNum.contains(keyword)
        }
    }

    fun requestDriverFind(requestFlag: Boolean) {
        viewModelScope.launch(ioContext) {
            // The flag is sent as a number: true becomes 1 and false becomes 0.
            val flow = repository.requestDriverList(if (requestFlag) 1 else 0)

            // If a new result arrives while the previous one is still being handled, collectLatest
            // cancels the earlier handling.
            flow.collectLatest { resultApi ->
                apiResult(resultApi) { result ->
                    _driverList.emit(result.list)
                    setApiResultFlow(ResultApi.NullResult())
                }
            }
        }
    }

    fun sendCash(money: Int) = viewModelScope.launch(ioContext) {
        // selItem is read before this one-second wait, so the driver selected when sending was
        // requested receives the cash, even if the selection changes during the wait.
        val driverId = selItem.value.driverId
        delay(1000)
        val flow = repository.sendCashToDriver(driverId, money)

        flow.collectLatest { resultApi ->
            apiResult(resultApi) { result ->
                _sendCashResultFlow.emit(result)
                setApiResultFlow(ResultApi.NullResult())
            }
        }
    }

    /**
     * Each new value makes searchDriverList filter the latest list again.
     */
    fun setSearchText(value: String) {
        _searchText.value = value
    }

    fun setSelItem(value: DriverFind.DriverItem) {
        _selItem.value = value
    }
}
