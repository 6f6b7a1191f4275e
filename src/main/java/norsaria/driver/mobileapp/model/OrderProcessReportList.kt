/*
 * Wraps process reports, and a missing list key decodes as empty.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderProcessReportList(
    var list: List<OrderProcessReport> = emptyList(),
)
