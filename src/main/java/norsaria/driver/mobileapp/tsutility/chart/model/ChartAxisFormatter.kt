/*
 * Turns x-axis positions into day labels read from the dates in a StatisticsInfo list, adding a
 * suffix that depends on the statistics type.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartAxisFormatter(val data: List<StatisticsInfo>, private val statisticsType: StatisticsType) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when (statisticsType) {
            StatisticsType.RECENT_7DAYS -> formatDayLabel(value, "일")
            StatisticsType.RECENT_3MONTHS -> formatDayLabel(value, "월")
        }
    }

    private fun formatDayLabel(value: Float, suffix: String): String {
        // Positions past the end of the list or below zero get an empty label.
        if (value >= data.size) return ""
        if (value < 0f) return ""
        val date = data[value.toInt()].date
        // Keeps the last two characters of the date and drops a leading zero, so a date ending in
        // "05" gives "5" plus the suffix.
        return date.substring(date.length - 2)
            .let { dd -> if (dd.startsWith("0")) dd.substring(1) else dd } + suffix
    }
}
