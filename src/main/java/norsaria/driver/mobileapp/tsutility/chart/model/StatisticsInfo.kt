/*
 * Serializable statistics record for one date; the JSON key total_order_cost maps to
 * totalOrderCost.
 */
package norsaria.driver.mobileapp.tsutility.chart.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatisticsInfo(
    val date: String,
    @SerialName("total_order_cost")
    val totalOrderCost: Long,
    val count: Int
)
