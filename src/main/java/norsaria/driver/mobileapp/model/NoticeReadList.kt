package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * The notices the driver has already read.
 */
@Serializable
data class NoticeReadList(
    var list: List<NoticeReadItem> = emptyList(),
)
