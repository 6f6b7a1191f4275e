package norsaria.driver.mobileapp.ui.message.message_box

import kotlinx.serialization.Serializable

/**
 * The people the driver may write to (MessageTargetUserList2), in a JSON "list" array.
 */
@Serializable
data class MessageTargetUserList(
    val list: List<TargetData> = emptyList()
)
