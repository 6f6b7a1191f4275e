package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The brand's server addresses from the bootstrap "where" call: the REST API (b_rest), the file
 * server (b_files), the third-party API (b_third) and two more links. One shared instance is held
 * by the Hilt graph; setInfo overwrites it in place when the brand is (re)loaded, so every
 * service built afterwards uses the new addresses.
 */
@Serializable
class WebAddress(
    var b_name: String = "",
    var b_rest: String? = null,
    var b_files: String = "",
    var b_third: String = "",
    var b_copy: String = "",
    var b_notify: String = "",
    @SerialName("is_dev_mode")
    var dev_mode: Int = 0,
) {
    fun is_dev_mode(): Int = dev_mode

    /** The REST base for Retrofit: b_rest, or the default REST address when it is null or blank, ending in "/". */
    fun restBaseUrl(): String = "${b_rest?.ifBlank { null } ?: "https://rest.driverapp.example/rest"}/"

    fun setInfo(info: WebAddress) {
        b_name = info.b_name
        b_rest = info.b_rest
        b_files = info.b_files
        b_third = info.b_third
        b_copy = info.b_copy
        b_notify = info.b_notify
        dev_mode = info.dev_mode
    }
}
