/*
 * Backs a driver info screen by fetching the driver profile and completed-order statistics from
 * MyInfoRepository and publishing them as read-only StateFlows. A statistics request turns a
 * StatisticsType into an Int date range, collects the repository flow on the IO context, and
 * routes each result into the flow kept for that type. The selected type is stored separately, so
 * selecting a type and loading its data are two separate calls.
 */
package norsaria.driver.mobileapp.ui.myInfo

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.MyInfo
import norsaria.driver.mobileapp.tsutility.DateUtility
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsType
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class MyInfoViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
    private val repository: MyInfoRepository
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    /**
     * Starts on the seven-day range, and both data flows start from a default-constructed
     * StatisticsInfoList until a load succeeds.
     */
    private val _currentStatisticsType = MutableStateFlow(StatisticsType.RECENT_7DAYS)
    val currentStatisticsType = _currentStatisticsType.asStateFlow()

    private val _trendByDayData = MutableStateFlow(StatisticsInfoList())
    val trendByDayData = _trendByDayData.asStateFlow()

    private val _recentMonthData = MutableStateFlow(StatisticsInfoList())
    val recentMonthData = _recentMonthData.asStateFlow()

    private val _myInfo = MutableStateFlow(MyInfo())
    val myInfo = _myInfo.asStateFlow()

    // Loads completed-order statistics for the range and stores them by statistics type
    private fun loadDriverStatistics(start: Int, end: Int, type: StatisticsType) {
        // Each call launches its own coroutine, so overlapping requests for one type all write the
        // same flow and the last result to arrive wins.
        viewModelScope.launch(ioContext) {
            repository.getDriverStatisticsDoneOrderInfo(
                start,
                end,
                type.returnType.typeCode
            ).collectLatest { result ->
                apiResult(result) {
                    // Only the two recent-range types have a target flow, and a result for any
                    // other type is dropped.
                    when (type) {
                        StatisticsType.RECENT_7DAYS -> {
                            _trendByDayData.value = it
                        }
                        StatisticsType.RECENT_3MONTHS -> {
                            _recentMonthData.value = it
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun buildDateRange(type: StatisticsType): Pair<Int, Int> {
        val start: Int

        when (type) {
            StatisticsType.RECENT_7DAYS -> {
                start = DateUtility.formatInDate(
                    Calendar.DATE,
                    -7
                )
            }

            StatisticsType.RECENT_3MONTHS -> {
                start = DateUtility.formatInDate(
                    Calendar.MONTH,
                    -3
                )
            }
        }
        // The end of the range comes from the no-argument formatInDate call, so the pair is
        // (offset start, end) in the order loadDriverStatistics takes.
        val end: Int = DateUtility.formatInDate()
        return Pair(start, end)
    }

    fun requestMyInfo() {
        viewModelScope.launch(ioContext) {
            repository.requestMyInfo().collectLatest { result ->
                apiResult(result) {
                    _myInfo.value = it
                }
            }
        }
    }

    /**
     * This does not update currentStatisticsType, so callers pair it with setCurrentStaticsType.
     */
    fun requestStatisticsData(type: StatisticsType) {
        val dateRange = buildDateRange(type)
        loadDriverStatistics(dateRange.first, dateRange.second, type)
    }

    fun setCurrentStaticsType(value: StatisticsType) {
        _currentStatisticsType.value = value
    }
}
