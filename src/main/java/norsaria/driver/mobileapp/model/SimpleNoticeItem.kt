/*
 * Holds one notice record for kotlinx.serialization, where the SerialName annotations map
 * snake_case JSON keys onto camelCase properties.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so JSON lacking a key still decodes, giving 0 or an empty string.
 */
@Serializable
data class SimpleNoticeItem(
    var nid: Long = 0L,
    var head: String = "",
    var body: String = "",
    @SerialName("reg_person") var regPerson: String = "",
    @SerialName("img_url") var imgUrl: String = "",
    @SerialName("reg_date") var regDate: String = "",
    @SerialName("notice_last_nid") var noticeLastNid: Long = 0L,
    @SerialName("reg_user_id") var regUserId: Int = 0,
    @SerialName("target_id") var targetId: Int = 0
)
