/*
 * ChatModel has no state and only groups the serializable chat line and list types. A line from
 * either source ends up as the same ChatItem, so one type serves both.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjChatList

/**
 * The drivers' group chat: lines loaded over REST (ChatList) and lines pushed by the real server
 * (ObjChatList.Item, copied in with setData).
 */
class ChatModel {
    @Serializable
    data class ChatItem(
        @SerialName("chat_nid") var chatNid: Long = 0L,
        @SerialName("company_id") var companyId: Int = 0,
        @SerialName("chat_user_id") var chatUserId: Int = 0,
        @SerialName("chat_user_type_cd") var chatUserTypeCd: Int = 0,
        @SerialName("chat_user_name") var chatUserName: String = "",
        @SerialName("chat_user_num") var chatUserNum: String = "",
        @SerialName("chat_user_contact_num") var chatUserContactNum: String = "",
        @SerialName("chat_data") var chatData: String = "",
        @SerialName("chat_flag") var chatFlag: Int = 0,
        @SerialName("reg_date") var regDate: String = "",
        @SerialName("reg_date_time_tick") var regDateTimeTick: Long = 0L,
    ) {
        /**
         * Copies the pushed fields into this item in place. regDate is not touched here, so it
         * keeps its earlier value (empty for a new item) while regDateTimeTick takes the pushed
         * tick.
         */
        fun setData(item: ObjChatList.Item) {
            chatNid = item.chat_nid
            companyId = item.company_id
            chatUserId = item.chat_user_id
            chatUserTypeCd = item.chat_user_type_cd
            chatUserName = item.chat_user_name
            chatUserNum = item.chat_user_num
            chatUserContactNum = item.chat_user_contact_num
            chatData = item.chat_data
            chatFlag = item.chat_flag
            regDateTimeTick = item.reg_date_time_tick
        }
    }

    /**
     * Decodes from the key "list"; a response without it gives an empty list.
     */
    @Serializable
    data class ChatList(val list: List<ChatItem> = emptyList())
}
