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

@kotlinx.serialization.Serializable
@Keep
data class Response(
    val body: Body? = null
)

@kotlinx.serialization.Serializable
@Keep
data class Body(
    val items: Items? = null
)

@kotlinx.serialization.Serializable
@Keep
data class Items(
    val item: List<Item>? = null
)

/**
 * One recommended safety video; its text form is the video's address, which the player opens.
 */
@kotlinx.serialization.Serializable
@Keep
data class Item(
    val title: String = "",
    val url: String = "",
) {
    override fun toString(): String = url
}
