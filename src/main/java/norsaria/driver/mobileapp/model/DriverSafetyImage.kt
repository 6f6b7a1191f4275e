package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of the file server to an uploaded safety photo (helmet, licence, training
 * certificate): fileName is the stored hash, returnValue echoes the picture type.
 */
@Serializable
data class DriverSafetyImage(
    @SerialName("return_code") var returnCode: Int = 0,
    @SerialName("return_value") var returnValue: Int = 0,
    @SerialName("return_message") var returnMessage: String = "",
    @SerialName("file_name") var fileName: String? = null,
)
