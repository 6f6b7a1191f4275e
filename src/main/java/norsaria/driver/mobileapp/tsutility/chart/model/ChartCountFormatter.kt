/*
 * Turns a point value into a count label: the float is cut to an integer, grouped by FormatterUtil
 * and followed by 건.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import com.github.mikephil.charting.formatter.ValueFormatter
import norsaria.driver.mobileapp.tsutility.FormatterUtil

/**
 * Point labels of the count chart: "12건".
 */
class ChartCountFormatter : ValueFormatter() {
    /**
     * toInt truncates, so 12.9f is labelled as 12.
     */
    override fun getFormattedValue(value: Float): String = "${FormatterUtil.convertCommaNumber(value.toInt())}건"
}
