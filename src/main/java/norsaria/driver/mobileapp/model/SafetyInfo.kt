package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driver's safety and health record (DriverSafety_ObjLoad3): licence, training certificate,
 * the photo hashes, and when the bike and rule checks were last done. An expired flag of 1 sends
 * the driver to the safety screen; blank check dates mean the checks were never done.
 */
@Serializable
data class SafetyInfo(
    @SerialName("driver_name")
    var driverName: String = "",
    @SerialName("license_type_cd")
    var licenseTypeCd: Int = 0,
    @SerialName("license_num")
    var licenseNumber: String? = null,
    @SerialName("cert_date")
    var certDate: String? = null,
    @SerialName("helmet_hash")
    var helmetHash: String? = null,
    @SerialName("license_hash")
    var licenseHash: String? = null,
    @SerialName("cert_hash")
    var certHash: String? = null,
    @SerialName("bike_checked_at")
    var bikeCheckedAt: String? = null,
    @SerialName("rule_checked_at")
    var ruleCheckedAt: String? = null,
    @SerialName("bike_checked_expired")
    var bikeCheckedExpired: Int = 0,
    @SerialName("rule_checked_expired")
    var ruleCheckedExpired: Int = 0,
)
