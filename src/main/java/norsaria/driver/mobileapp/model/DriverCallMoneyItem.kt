/*
 * Describes one call-money entry that kotlinx.serialization decodes from JSON.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as empty strings or zero, and SerialName maps the snake_case
 * keys.
 */
@Serializable
data class DriverCallMoneyItem(
    @SerialName("type_name") var typeName: String = "",
    var amount: Int = 0,
    var remain: Int = 0,
    var memo: String = "",
    @SerialName("reg_date") var regDate: String = "",
    var departure: String = "",
    var arrive: String = ""
)
