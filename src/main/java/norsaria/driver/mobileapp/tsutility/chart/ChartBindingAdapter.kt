package norsaria.driver.mobileapp.tsutility.chart

import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import norsaria.driver.mobileapp.tsutility.chart.model.ChartLineDataSet

/**
 * Sets up a statistics line chart once (activity_my_info): no description, legend or right axis,
 * one x label per point at the bottom, no zoom. Tapping a point highlights it in its
 * ChartLineDataSet.
 */
@BindingAdapter("initChart")
fun initChart(chart: LineChart, value: Any?) {
    chart.description.isEnabled = false
    chart.legend.isEnabled = false
    chart.axisRight.isEnabled = false
    chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
    chart.xAxis.granularity = 1f
    chart.xAxis.setDrawGridLines(false)
    chart.setScaleEnabled(false)
    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            val set = chart.data?.getDataSetByIndex(h?.dataSetIndex ?: 0) as? ChartLineDataSet ?: return
            set.highlight(e)
            chart.invalidate()
        }

        override fun onNothingSelected() {}
    })
}
