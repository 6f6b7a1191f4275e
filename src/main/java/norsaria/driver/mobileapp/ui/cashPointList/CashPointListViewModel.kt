/*
 * Holds a search date and a call-money item list as read-only StateFlows for a cash point list
 * screen. requestCallMoneyList signals loading, waits one second, then passes each repository
 * result to apiResult, whose block replaces the list and sets a NullResult status. The date is
 * read once when the request starts, so setSearchDate must come first.
 */
package norsaria.driver.mobileapp.ui.cashPointList

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.DriverCallMoneyItem
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class CashPointListViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: CashPointListRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {
    var requestCallMoneyJob: Job? = null
    /**
     * Starts at 0 until setSearchDate is called.
     */
    private val _searchDate = MutableStateFlow(0)
    val searchDate: StateFlow<Int> = _searchDate.asStateFlow()

    private val _callMoneyList = MutableStateFlow<ArrayList<DriverCallMoneyItem>>(arrayListOf())
    val callMoneyList: StateFlow<ArrayList<DriverCallMoneyItem>> = _callMoneyList.asStateFlow()

    fun requestCallMoneyList(): Job = viewModelScope.launch(ioContext) {
        setApiResultFlow(ResultApi.Loading())
        // Keeps the Loading state showing for at least 1000 ms before the repository is queried.
        delay(1000)
        // collectLatest cancels handling of an earlier emission if a newer one arrives before it
        // finishes.
        repository.requestCallMoneyList(searchDate.value).collectLatest {
            apiResult(it) { result ->
                _callMoneyList.emit(result.list)
                setApiResultFlow(ResultApi.NullResult())
            }
        }
    }

    fun setSearchDate(value: Int) {
        // Setting the same value again emits nothing, since StateFlow skips equal values.
        _searchDate.update { value }
    }
}
