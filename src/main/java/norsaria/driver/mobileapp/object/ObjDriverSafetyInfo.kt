/*
 * Turns a serialized safety record into the mutable holder AppDoc keeps. The setDriverSafety
 * extension builds a new holder on each call and copies all eleven fields one for one, so later
 * changes to the record's fields do not reach the holder, and fields the record left null stay
 * null.
 */
package norsaria.driver.mobileapp.`object`

import norsaria.driver.mobileapp.model.SafetyInfo

/**
 * The driver's safety record as AppDoc keeps it for the safety screen (twin of model.SafetyInfo).
 */
class ObjDriverSafetyInfo {
    var driverName: String = ""
    var licenseTypeCd: Int = 0
    var licenseNumber: String? = null
    var certDate: String? = null
    var helmetHash: String? = null
    var licenseHash: String? = null
    var certHash: String? = null
    var bikeCheckedAt: String? = null
    var ruleCheckedAt: String? = null
    var bikeCheckedExpired: Int = 0
    var ruleCheckedExpired: Int = 0
}

fun SafetyInfo.setDriverSafety(): ObjDriverSafetyInfo = ObjDriverSafetyInfo().also {
    it.driverName = driverName
    it.licenseTypeCd = licenseTypeCd
    it.licenseNumber = licenseNumber
    it.certDate = certDate
    it.helmetHash = helmetHash
    it.licenseHash = licenseHash
    it.certHash = certHash
    it.bikeCheckedAt = bikeCheckedAt
    it.ruleCheckedAt = ruleCheckedAt
    it.bikeCheckedExpired = bikeCheckedExpired
    it.ruleCheckedExpired = ruleCheckedExpired
}
