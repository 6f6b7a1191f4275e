/*
 * Pairs an integer key with an optional string value, serializable by Gson and
 * kotlinx.serialization.
 */
package norsaria.driver.mobileapp.`object`

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ObjKeyStringPair(
    @SerializedName("key")
    var key:Int = 0,

    @SerializedName("value")
    var value:String? = null
)
