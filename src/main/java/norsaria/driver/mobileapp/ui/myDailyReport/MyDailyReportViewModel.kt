/*
 * Holds the search range and the loaded daily report list as StateFlows for the screen. Callers
 * set the start and end values, then call requestDailyReportList. That cancels any pending search,
 * waits one second, queries the repository with the current range and publishes the returned list.
 */
package norsaria.driver.mobileapp.ui.myDailyReport

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DriverDailyReport
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class MyDailyReportViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: MyDailyReportRepository,

    @Qualifier.MainDispatcher private val mainContext      : CoroutineContext,
    @Qualifier.IoDispatcher   private val ioContext        : CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService = preferenceService, mainContext = mainContext, ioContext = ioContext, defaultContext = defaultContext)
{
    /**
     * The latest search coroutine, kept so a new request can cancel one still waiting or running.
     */
    private var searchJob: Job? = null

    //검색 setting
    private val _searchDf = MutableStateFlow<Int>(0)       //시작 날짜
    val searchDf = _searchDf.asStateFlow()

    private val _searchDt = MutableStateFlow<Int>(0)       //종료 날짜
    val searchDt = _searchDt.asStateFlow()

    /*** 리스트 */
    private val _reportList: MutableStateFlow<List<DriverDailyReport>> = MutableStateFlow(emptyList())

    val reportList = this._reportList.asStateFlow()

    //일일 리포트 새로고침 시간지연 로직 및 api 호출
    private fun launchSearch() = viewModelScope.launch(ioContext) {

        //1초 지연
        delay(1000)

        // The range is read after the delay, so values set during the wait are the ones sent. On
        // success the whole list is replaced and AppEvent.Event(6000) is raised.
        repository.driverDailyReport(searchDf.value, searchDt.value).collectLatest {
            apiResult(it, success = { items ->
                _reportList.emit(items.list)
                event(AppEvent.Event(6000))
            })
        }
    }


    //전 리스트 클리어
    fun clearReportList() {
        // Retries compareAndSet until whatever list is current has been swapped for an empty one.
        do {
            val currentNotices = _reportList.value
            val newNotices = emptyList<DriverDailyReport>()
        } while (!_reportList.compareAndSet(currentNotices, newNotices))
    }


    fun requestDailyReportList() {
        // Cancelling first means repeated calls within the one-second delay collapse into a single
        // API request.
        searchJob?.cancel()
        searchJob = launchSearch()
    }


    /**
     * Uses the same compare-and-set loop as clearReportList; the new value is stored whatever the
     * old one was.
     */
    fun setSearchDf(value :Int) {
        do {
            val old = _searchDf.value
        } while (!_searchDf.compareAndSet(old, value))
    }

    fun setSearchDt(value :Int) {
        do {
            val old = _searchDt.value
        } while (!_searchDt.compareAndSet(old, value))
    }

}
