package norsaria.driver.mobileapp.ui.message.message_box

import kotlinx.serialization.Serializable

/**
 * One message target: a company ("COM") or a shop, with its company and user id.
 */
@Serializable
data class TargetData(
    val target_company_id: Int = 0,
    val target_user_id: Int = 0,
    val target_user_type: String = "",
    val target_user_name: String = ""
)
