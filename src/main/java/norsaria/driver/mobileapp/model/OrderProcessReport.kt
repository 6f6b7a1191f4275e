/*
 * Holds one order process report as read from JSON, with each snake_case key mapped onto a
 * property.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three fields accept JSON null, and regDateTime is read from the reg_date key.
 */
@Serializable
data class OrderProcessReport(
    @SerialName("order_id")
    val orderId: Long,
    @SerialName("report_flag")
    val reportFlag: Int,
    @SerialName("report_data_nid")
    val reportDataNid: Long,
    @SerialName("report_text")
    val reportText: String?,
    @SerialName("reg_person_name")
    val regPersonName: String?,
    @SerialName("reg_date")
    val regDateTime: String?,
)
