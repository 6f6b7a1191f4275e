package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A brand as the bootstrap "brand" call describes it.
 */
@Serializable
data class BrandInfo(
    @SerialName("b_code")
    var brandCode: String = "",
    @SerialName("b_name")
    var brandName: String = "",
)
