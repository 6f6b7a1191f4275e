/*
 * Turns a point value into a money label: the float is cut to an integer and formatted by
 * FormatterUtil with 원.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import com.github.mikephil.charting.formatter.ValueFormatter
import norsaria.driver.mobileapp.tsutility.FormatterUtil

/**
 * Point labels of the cost chart: "12,000원".
 */
class ChartValueFormatter : ValueFormatter() {
    /**
     * toInt truncates, so 12000.9f is labelled as 12000.
     */
    override fun getFormattedValue(value: Float): String = FormatterUtil.convertCommaNumberPlusWon(value.toInt())
}
