/*
 * Holds a message list; a missing "list" key decodes as empty.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import kotlinx.serialization.Serializable

@Serializable
data class MessageList(
    val list: List<MessageItem> = emptyList()
)
