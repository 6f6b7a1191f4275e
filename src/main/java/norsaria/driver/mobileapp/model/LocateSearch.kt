package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Address and place search on the locate host (WebGeoAPIV2_1.aspx): the request type (header __wt),
 * the result rows, and the two format checks that decide between an address and a keyword search.
 */
class LocateSearch {

    enum class AddressSearchType(val typeName: String) {
        ADDRESS("address"),
        KEYWORD("keyword"),
        COORD("coord"),
    }

    @Serializable
    data class AddressSearchResultItem(
        @SerialName("locate_name") var name: String = "",
        @SerialName("address") var address: String = "",
        @SerialName("road_address") var roadAddress: String = "",
        @SerialName("locate_crypt_x") var longitude: Double = 0.0,
        @SerialName("locate_crypt_y") var latitude: Double = 0.0,
    )

    @Serializable
    data class AddressSearchResultList(val list: List<AddressSearchResultItem> = emptyList())

    companion object {
        // A lot-number address names a dong, ri or ga followed by its lot number, e.g. "역삼동 123-4".
        private val OLD_ADDRESS = Regex("""\S+(동|리|가)\s*(산\s*)?\d+(-\d+)?""")

        // A road-name address names a road (ro) or street (gil) followed by the building number,
        // e.g. "테헤란로 101" or "역삼로12길 5".
        private val ROAD_ADDRESS = Regex("""\S+(로|길)\s*\d+(-\d+)?""")

        fun isOldAddress(text: String): Boolean = OLD_ADDRESS.containsMatchIn(text)

        fun isRoadAddress(text: String): Boolean = ROAD_ADDRESS.containsMatchIn(text)
    }
}
