/*
 * Serializable payload holding one notice id, which is 0 when the field is absent.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class NoticeReadItem(
    var nid: Long = 0L,
)
