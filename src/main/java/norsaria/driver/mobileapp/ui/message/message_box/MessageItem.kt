package norsaria.driver.mobileapp.ui.message.message_box

import kotlinx.serialization.Serializable

/**
 * One message of a conversation (RecvMessageList3). company_id/user_id/user_type/user_name name
 * the other party (user_type 0 company, 1 shop), msg_type 1 marks a message the driver sent and
 * 0 one received. dateVisible and regDateTimeTicks are filled in by the chat screen.
 */
@Serializable
data class MessageItem(
    val nid: Long = 0,
    val id: Long = 0,
    val company_id: Int = 0,
    val user_id: Int = 0,
    val user_type: Int = 0,
    val user_name: String = "",
    val body: String = "",
    val reg_date: String = "",
    val msg_type: Int = 0,
    var dateVisible: Boolean = false,
    var regDateTimeTicks: Long = 0
)
