/*
 * Pairs each chart kind with an axis value formatter and a selector that gives a StatisticsInfo's
 * y value.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import com.github.mikephil.charting.formatter.ValueFormatter

enum class ChartType(val valueFormatter: ValueFormatter, val ySelector:(StatisticsInfo)->Float) {
    COUNT(ChartCountFormatter(), { it.count.toFloat() }),
    COST(ChartValueFormatter(), { it.totalOrderCost.toFloat() });
}
