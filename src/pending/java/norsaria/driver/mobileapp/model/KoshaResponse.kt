package norsaria.driver.mobileapp.model

import androidx.annotation.Keep

/**
 * response has no default, so decoding fails when that field is missing.
 */
@kotlinx.serialization.Serializable
@Keep
data class KoshaResponse(

    val response: Response
)
