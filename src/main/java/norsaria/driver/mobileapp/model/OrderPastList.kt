package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * The driver's past orders in a date range.
 */
@Serializable
data class OrderPastList(
    val list: ArrayList<OrderPastItem> = ArrayList(),
)
