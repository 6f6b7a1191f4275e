/*
 * Styles a TextView as a selected tab using a TabState's typeface and background resource.
 */
package norsaria.driver.mobileapp.tsutility

import android.widget.TextView
import norsaria.driver.mobileapp.tsutility.chart.model.TabState

fun TextView.setSelectedTabStyle(tabState: TabState) {
    typeface = tabState.typeface
    setBackgroundResource(tabState.background)
}
