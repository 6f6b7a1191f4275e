/*
 * Serializable result carrying a list of notice items, empty by default.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class NoticeList (
    var list: List<NoticeItem> = emptyList(),
):BaseResult()
