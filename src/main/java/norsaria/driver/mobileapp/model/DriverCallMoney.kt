package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * The driver's current call money balance (Driver_CallMoneyGet).
 */
@Serializable
data class DriverCallMoney(
    var call_money: Int = 0,
)
