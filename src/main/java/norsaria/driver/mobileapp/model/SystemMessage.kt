package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A system message for this app (SystemMessageToClient_ObjLoad); option_flag carries the
 * shutdown/restart/reload bits of ObjSystemMessageToClient.OPTION_FLAG.
 */
@Serializable
data class SystemMessage(
    var nid: Long = 0L,
    @SerialName("option_flag") var optionFlag: Int = 0,
    @SerialName("message_body") var messageBody: String = "",
)
