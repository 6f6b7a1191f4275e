package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One notice board entry (NoticeBoard_ObjLoad, and the items of NoticeList).
 */
@Serializable
data class NoticeItem(
    var nid: Long = 0L,
    var head: String = "",
    var body: String = "",
    var link: String = "",
    @SerialName("reg_person") var regPerson: String = "",
    @SerialName("reg_date") var regDate: String = "",
    @SerialName("target_id") var targetId: Int = 0,
)
