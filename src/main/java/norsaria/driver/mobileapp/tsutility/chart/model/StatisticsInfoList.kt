/*
 * Serializable wrapper for a StatisticsInfo list, which is empty when the field is absent.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import kotlinx.serialization.Serializable

@Serializable
data class StatisticsInfoList(
    var list: List<StatisticsInfo> = emptyList()
)
