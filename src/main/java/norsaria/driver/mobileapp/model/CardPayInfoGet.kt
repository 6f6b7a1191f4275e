package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An order's payment state before a card payment (Order_CardPayInfoGet2): the customer cost, what
 * is still to be paid, and the VAN set for automatic payment.
 */
@Serializable
data class CardPayInfoGet(
    @SerialName("order_id")
    var orderId: Long = 0,
    @SerialName("customer_cost")
    var customerCost: Int = 0,
    @SerialName("remain_amount")
    var remainAmount: Int = 0,
    @SerialName("van_auto_pay_id")
    var vanAutoPayId: Int = 0,
    @SerialName("van_setup_flag")
    var vanSetupFlag: Int = 0,
)
