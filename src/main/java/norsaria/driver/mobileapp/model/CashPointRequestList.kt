/*
 * Wraps cash point requests under key list, empty when absent.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class CashPointRequestList(
    var list: ArrayList<CashPointRequestItem> = arrayListOf()
)
