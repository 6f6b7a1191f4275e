/*
 * Serializable wrapper holding a mutable, ordered list of notice items, empty by default.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class SimpleNoticeList (
    var list : ArrayList<SimpleNoticeItem> = arrayListOf(),
)
