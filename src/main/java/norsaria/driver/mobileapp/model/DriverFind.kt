/*
 * Serializable models for a driver list: DriverList wraps DriverItem entries, whose snake_case
 * JSON keys map to properties.
 */
package norsaria.driver.mobileapp.model

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class DriverFind {
    @Serializable
    data class DriverList(
        val list: ArrayList<DriverItem> = arrayListOf()
    )

    /**
     * Defaults let decoding succeed when a key is missing.
     */
    @Serializable
    data class DriverItem(
        @SerialName("driver_id") var driverId: Int = 0,
        @SerialName("driver_name") var driverName: String = "",
        @SerialName("driver_num") var driverNum: String = "",
        @SerialName("driver_contact_num") var driverContactNum: String = "" // 연락처
    )
}
