package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of the file server to an uploaded order-done photo or signature: fileName is the stored
 * name, returnValue echoes the request type.
 */
@Serializable
data class FileResult(
    @SerialName("return_code") var returnCode: Int = 0,
    @SerialName("return_value") var returnValue: Int = 0,
    @SerialName("return_message") var returnMessage: String = "",
    @SerialName("file_name") var fileName: String? = null,
)
