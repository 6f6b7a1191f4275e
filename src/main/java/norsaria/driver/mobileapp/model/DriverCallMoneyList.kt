/*
 * Wraps call-money entries under a JSON "list" key, empty by default.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class DriverCallMoneyList(var list: ArrayList<DriverCallMoneyItem> = ArrayList())
