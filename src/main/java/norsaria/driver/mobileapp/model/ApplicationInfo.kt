/*
 * A serializable record of version, download and contact fields; each has a default, so decoding
 * fills any absent key with zero or an empty string.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names exactly as written, so renaming a property changes the
 * key it reads and writes.
 */
@Serializable
data class ApplicationInfo(
    var app_version : Int = 0,
    var is_allow_low_version : Int = 0,
    var down_url : String ="",
    var down_file_name : String ="",
    var update_msg : String ="",
    var company_tel_num : String = "",
    var center_tel_num : String = "",
    var company_homepage : String = "",
    var company_name : String = "",
    var is_open : Int = 0,
    val nonce_key:String = "",
)
