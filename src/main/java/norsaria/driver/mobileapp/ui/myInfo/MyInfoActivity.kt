/*
 * Shows the driver's info rows and two line charts of statistics that switch between a
 * recent-7-days and a recent-3-months tab. onCreate requests the 7-day statistics and the info
 * data, then collects the view model's flows while the screen is started. Info emissions go to
 * bindMyInfo, which fills up to thirteen label/value rows and adds long-press copying. Statistics
 * emissions and tab clicks both end in showStatistics, which draws only when their type equals the
 * view model's currentStatisticsType. selectStatistics must store the new type before requesting
 * or drawing data, or that check would drop the result.
 */
package norsaria.driver.mobileapp.ui.myInfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityMyInfoBinding
import norsaria.driver.mobileapp.model.MyInfo
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.tsutility.setSelectedTabStyle
import norsaria.driver.mobileapp.tsutility.chart.model.ChartAxisFormatter
import norsaria.driver.mobileapp.tsutility.chart.model.ChartLineDataSet
import norsaria.driver.mobileapp.tsutility.chart.model.ChartType
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsType
import norsaria.driver.mobileapp.tsutility.chart.model.TabState

@AndroidEntryPoint
class MyInfoActivity : Hilt_MyInfoActivity<ActivityMyInfoBinding>() {
    /**
     * Supplies the generated binding for the base class; every binding.* view used below comes
     * from this layout.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityMyInfoBinding {
        return ActivityMyInfoBinding.inflate(inflater)
    }

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it outlives
     * configuration changes and keeps currentStatisticsType and the cached lists.
     */
    private val viewModel: MyInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarBtnBack.setOnClickListener {
            finish()
        }

        // 앱 정보 입력
        binding.tvwIntroTitle.text = "${getString(R.string.app_name)} ( ${appCore?.versionString} )"

        // 통계 데이터 요청
        viewModel.requestStatisticsData(StatisticsType.RECENT_7DAYS)

        // myInfo 수집
        repeatOnStarted(this, viewModel.mainContext()) {
            // Each emission rebinds all thirteen rows from the new MyInfo.
            viewModel.myInfo.collectLatest {
                bindMyInfo(it)
            }
        }

        // 일별 서비스 통계 데이터 수집 -> 바인딩
        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.trendByDayData.collectLatest {
                // Daily data is always tagged RECENT_7DAYS here, so showStatistics ignores it
                // while the 3-month tab is current.
                showStatistics(it, StatisticsType.RECENT_7DAYS)
            }
        }

        // 월별 서비스 통계 데이터 수집 -> 바인딩
        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.recentMonthData.collectLatest {
                // Monthly data is tagged RECENT_3MONTHS, so a response that arrives after the user
                // has switched back to the 7-day tab is not drawn.
                showStatistics(it, StatisticsType.RECENT_3MONTHS)
            }
        }

        // api 연결 상태 관찰
        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.apiResultFlow.collectLatest { apiResult ->
                resultApiLoading(apiResult)
            }
        }

        // TAB 버튼 클릭
        with(binding) {
            // TAB 선택에 따라, 데이터 Set
            tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setOnClickListener {
                // Passes whatever list the flow currently holds; if it is still empty,
                // selectStatistics requests it instead of drawing an empty chart.
                selectStatistics(viewModel.trendByDayData.value, StatisticsType.RECENT_7DAYS)
            }
            tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setOnClickListener {
                selectStatistics(viewModel.recentMonthData.value, StatisticsType.RECENT_3MONTHS)
            }

            tvwTerms.setOnClickListener {
                val linkTitle = getString(R.string.terms_2_title)
                val linkUrl = "https://app.service.example/privacy/privacy.html"
                showTermWeb(linkTitle, linkUrl)

            }
        }
        // 초기 정보 요청
        viewModel.requestMyInfo()
    }

    /**
     * The rows are fixed, numbered 0 through 12, and each pairs head_n/body_n with that row's
     * container, divider, header and body views.
     */
    private fun bindMyInfo(myInfo: MyInfo) {
        bindListRow(myInfo.head_0, myInfo.body_0, binding.layListContent0, binding.vwListLine0, binding.tvwListHead0, binding.tvwListBody0)
        bindListRow(myInfo.head_1, myInfo.body_1, binding.layListContent1, binding.vwListLine1, binding.tvwListHead1, binding.tvwListBody1)
        bindListRow(myInfo.head_2, myInfo.body_2, binding.layListContent2, binding.vwListLine2, binding.tvwListHead2, binding.tvwListBody2)
        bindListRow(myInfo.head_3, myInfo.body_3, binding.layListContent3, binding.vwListLine3, binding.tvwListHead3, binding.tvwListBody3)
        bindListRow(myInfo.head_4, myInfo.body_4, binding.layListContent4, binding.vwListLine4, binding.tvwListHead4, binding.tvwListBody4)
        bindListRow(myInfo.head_5, myInfo.body_5, binding.layListContent5, binding.vwListLine5, binding.tvwListHead5, binding.tvwListBody5)
        bindListRow(myInfo.head_6, myInfo.body_6, binding.layListContent6, binding.vwListLine6, binding.tvwListHead6, binding.tvwListBody6)
        bindListRow(myInfo.head_7, myInfo.body_7, binding.layListContent7, binding.vwListLine7, binding.tvwListHead7, binding.tvwListBody7)
        bindListRow(myInfo.head_8, myInfo.body_8, binding.layListContent8, binding.vwListLine8, binding.tvwListHead8, binding.tvwListBody8)
        bindListRow(myInfo.head_9, myInfo.body_9, binding.layListContent9, binding.vwListLine9, binding.tvwListHead9, binding.tvwListBody9)
        bindListRow(myInfo.head_10, myInfo.body_10, binding.layListContent10, binding.vwListLine10, binding.tvwListHead10, binding.tvwListBody10)
        bindListRow(myInfo.head_11, myInfo.body_11, binding.layListContent11, binding.vwListLine11, binding.tvwListHead11, binding.tvwListBody11)
        bindListRow(myInfo.head_12, myInfo.body_12, binding.layListContent12, binding.vwListLine12, binding.tvwListHead12, binding.tvwListBody12)
    }

    /**
     * The copy listener is attached whether or not fillRow made the row visible.
     */
    private fun bindListRow(
        headerData: String,
        bodyData: String,
        groupView: LinearLayout,
        lineView: View,
        headerView: TextView,
        bodyView: TextView
    ) {
        fillRow(headerData, bodyData, groupView, lineView, headerView, bodyView)
        setCopyListener(headerView, bodyView)
    }

    /**
     * Only makes views visible and sets their text. With a blank header the row is left untouched,
     * so it keeps the layout's state or what an earlier emission set.
     */
    private fun fillRow(
        headerData: String,
        bodyData: String,
        groupView: LinearLayout,
        lineView: View,
        headerView: TextView,
        bodyView: TextView
    ) {
        // 헤더가 비어있을경우 표시하지 않는다. 헤더값을 기준으로 표시 유무를 판단하기때문에, body에서 동일판단을 중복하지 않는다.
        if (headerData.isNotBlank()) {
            groupView.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            headerView.text = headerData
            bodyView.text = bodyData
        }
    }

    private fun setCopyListener(head: TextView, body: TextView) {
        // Returning true consumes the long press, so no ordinary click follows it.
        body.setOnLongClickListener {
            copyToClipboard(head, body)
            true
        }
    }

    private fun copyToClipboard(head: TextView, body: TextView) {
        // The safe cast yields null if the service is not a ClipboardManager; then nothing is
        // copied, but the toast below still appears.
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip label is the row's header text and the copied content is its body text.
        val clipData = ClipData.newPlainText(head.text, body.text)
        clipboardManager?.setPrimaryClip(clipData)

        val message = "${head.text} ${getString(R.string.text_copy_success)}"
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Example: with the 7-day tab current, tapping the 3-month tab while recentMonthData is empty
     * stores RECENT_3MONTHS, then requests it. When that flow emits, showStatistics finds a
     * matching type and draws. Tapping the tab that is already current returns at the first check.
     */
    private fun selectStatistics(list: StatisticsInfoList, type: StatisticsType) {
        // 동일 선택은 무시
        viewModel.currentStatisticsType.value.let {
            if (it == type) return
        }
        // 선택된 타입 저장
        viewModel.setCurrentStaticsType(type)
        // An empty list means the data has not been loaded for this type, so a request is sent and
        // drawing waits for the flow's emission.
        if (list.list.isEmpty()) {
            viewModel.requestStatisticsData(type)
        }else{
            showStatistics(list, type)
        }
    }

    /**
     * Returns early unless type is the current one. Otherwise it restyles the tabs and redraws
     * both charts from the same list.
     */
    private fun showStatistics(list: StatisticsInfoList, type: StatisticsType) {
        // 태그 유형에 맞는 데이터가 전달받았는지 체크
        if (type != viewModel.currentStatisticsType.value) return

        updateTabStyles(type)
        // Both charts share one list: the first plots each element's COST value, the second its
        // COUNT value.
        bindChart(binding.ctDriverInfoCompleteOrderStatistics, list, ChartType.COST)
        bindChart(binding.ctDrivingStatisticsRecent7DaysIncomeStatistics, list, ChartType.COUNT)
    }

    /** 테그 UI */
    private fun updateTabStyles(type: StatisticsType) {
        // Any other StatisticsType value leaves both tab styles unchanged.
        when (type) {
            StatisticsType.RECENT_7DAYS -> {
                binding.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setSelectedTabStyle(
                    TabState.SELECTED
                )
                binding.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setSelectedTabStyle(
                    TabState.UNSELECTED
                )
            }

            StatisticsType.RECENT_3MONTHS -> {
                binding.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months.setSelectedTabStyle(
                    TabState.SELECTED
                )
                binding.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay.setSelectedTabStyle(
                    TabState.UNSELECTED
                )
            }

            else -> {}
        }
    }

    /**
     * Replacing data does not redraw by itself; invalidate() forces the chart to render the new
     * entries.
     */
    private fun bindChart(view: LineChart, list: StatisticsInfoList, chartType: ChartType) {
        view.data = buildLineData(list, chartType)
        // The formatter gets the same list and the current type, so x-axis label i can be derived
        // from element i.
        view.xAxis.valueFormatter = ChartAxisFormatter(list.list, viewModel.currentStatisticsType.value)
        view.invalidate()
    }

    /**
     * Each element becomes an Entry whose x is its position in the list and whose y comes from
     * chartType.ySelector. Three elements give x values 0, 1 and 2.
     */
    private fun buildLineData(dataList: StatisticsInfoList, chartType: ChartType): LineData {
        val lineDataSet = ChartLineDataSet.Builder(dataList.list.mapIndexed { index, element ->
            Entry(
                index.toFloat(),
                chartType.ySelector(element).toFloat()
            )
        }).apply {
            // 차트점 기본
            defaultPointDrawable(ContextCompat.getDrawable(this@MyInfoActivity, R.drawable.chart_unselected))
            // 텍스트 기본 안보이게
            defaultValueColor(android.R.color.transparent)
            // 차트점 선택
            highlightedPointDrawable(ContextCompat.getDrawable(this@MyInfoActivity, R.drawable.chart_selected))
            // 텍스트 선택
            highlightedValueColor(ContextCompat.getColor(this@MyInfoActivity, R.color.appThemeColor2))
            // 라인 색상
            lineColor(ContextCompat.getColor(this@MyInfoActivity, R.color.appThemeColor3))
            // 텍스트 사이즈
            valueTextSize(12)
            // 텍스트 포멧
            valueTextFormatter(chartType.valueFormatter)
            // 텍스트 타입
            valueTypeFace(Typeface.DEFAULT_BOLD)
        }.build()
        // The chart holds a single data set per type, which is built from the whole list.
        return LineData(lineDataSet)
    }
}
