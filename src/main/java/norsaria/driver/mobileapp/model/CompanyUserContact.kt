package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Phone contacts of the company's (or a shop's) managers that the driver can call.
 */
class CompanyUserContact {
    @Serializable
    data class CompanyUserContactItem(
        @SerialName("manager_name") var managerName: String = "",
        @SerialName("manager_contact_num") var managerContactNum: String = "",
    )

    @Serializable
    data class CompanyUserContactList(val list: List<CompanyUserContactItem> = emptyList())
}
