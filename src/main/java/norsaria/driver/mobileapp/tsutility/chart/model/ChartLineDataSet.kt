/*
 * Holds a line chart's points and keeps at most one of them marked. highlight walks every entry,
 * swapping its icon and building one value colour per point, so the marking lives in the entries'
 * icons and the set's colour list. The Builder gathers the styling, creates the set, draws icons
 * instead of circles and then marks the last entry. initChart's tap listener calls highlight again
 * with the tapped entry and redraws the chart.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * A line whose points are drawn as icons. One point at a time is highlighted: it gets the
 * highlighted icon and value colour, every other point the default ones (a transparent default
 * colour shows the value of the highlighted point only). The last point starts highlighted.
 */
class ChartLineDataSet(entries: List<Entry>) : LineDataSet(entries, "") {
    var defaultPointDrawable: Drawable? = null
    var highlightedPointDrawable: Drawable? = null
    var defaultValueColor: Int = Color.TRANSPARENT
    var highlightedValueColor: Int = Color.BLACK

    /**
     * Entries are matched by identity (===), not equality, so an equal copy of an entry is not
     * marked; a null entry or one from another set leaves every point in the default look. The
     * colour list has one colour per entry in index order, which MPAndroidChart reads per value.
     */
    fun highlight(entry: Entry?) {
        val count = entryCount
        val colors = ArrayList<Int>(count)
        for (i in 0 until count) {
            val item = getEntryForIndex(i)
            val selected = item === entry
            item.icon = if (selected) highlightedPointDrawable else defaultPointDrawable
            colors.add(if (selected) highlightedValueColor else defaultValueColor)
        }
        setValueTextColors(colors)
    }

    /**
     * Each setter returns the builder itself through apply, so the calls can be chained before
     * build.
     */
    class Builder(private val entries: List<Entry>) {
        private var defaultPointDrawable: Drawable? = null
        private var highlightedPointDrawable: Drawable? = null
        private var defaultValueColor: Int = Color.TRANSPARENT
        private var highlightedValueColor: Int = Color.BLACK
        private var lineColor: Int = Color.BLACK
        private var valueTextSize: Int = 12
        private var valueTextFormatter: ValueFormatter? = null
        private var valueTypeFace: Typeface? = null

        fun defaultPointDrawable(drawable: Drawable?) = apply { defaultPointDrawable = drawable }
        fun highlightedPointDrawable(drawable: Drawable?) = apply { highlightedPointDrawable = drawable }
        fun defaultValueColor(color: Int) = apply { defaultValueColor = color }
        fun highlightedValueColor(color: Int) = apply { highlightedValueColor = color }
        fun lineColor(color: Int) = apply { lineColor = color }
        fun valueTextSize(size: Int) = apply { valueTextSize = size }
        fun valueTextFormatter(formatter: ValueFormatter) = apply { valueTextFormatter = formatter }
        fun valueTypeFace(typeface: Typeface) = apply { valueTypeFace = typeface }

        fun build(): ChartLineDataSet = ChartLineDataSet(entries).also { set ->
            set.defaultPointDrawable = defaultPointDrawable
            set.highlightedPointDrawable = highlightedPointDrawable
            set.defaultValueColor = defaultValueColor
            set.highlightedValueColor = highlightedValueColor
            set.color = lineColor
            // With circles off and icons on, the per-entry icon set by highlight is the only point
            // marker drawn.
            set.setDrawCircles(false)
            set.setDrawIcons(true)
            set.valueTextSize = valueTextSize.toFloat()
            // When no formatter or typeface is given, the set keeps LineDataSet's own.
            valueTextFormatter?.let { set.valueFormatter = it }
            valueTypeFace?.let { set.valueTypeface = it }
            // An empty entry list gives null here, so no point is marked.
            set.highlight(entries.lastOrNull())
        }
    }
}
