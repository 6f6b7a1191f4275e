/*
 * Holds key/string pairs and scans them for the largest key or a match.
 */
package norsaria.driver.mobileapp.`object`

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ObjKeyStringPairList(
    @SerializedName("list")
    val list:MutableList<ObjKeyStringPair> = mutableListOf(),
){
    fun getMaxKey():Int {
        // Starts at 0, so an empty list or all-negative keys return 0.
        var _key = 0
        list.forEach {
            if (it.key > _key) _key = it.key
        }
        return _key
    }

    fun getObject(_key:Int):ObjKeyStringPair? {
        list.forEach {
            // The first match wins when keys repeat.
            if (it.key == _key) {
                return it
            }
        }
        return null
    }
}
