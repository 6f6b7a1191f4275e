/*
 * Groups the area data classes: a wrapper whose list may be null, area entries Gson reads from the
 * arv_ keys, and lng/lat points.
 */
package norsaria.driver.mobileapp.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

sealed class AreaModel {

    data class AreaList(
        @SerializedName("list")
        val list: List<AreaItem>?
    )


    data class AreaItem(
        val nid: Long = 0,
        @SerializedName("arv_area_name")
        val areaName: String = "",
        @SerializedName("arv_area_polygon_string")
        val areaPolygonString: String = "",
        val areaList: List<AreaPolyGonItem> = emptyList()
    )


    /**
     * Unlike the Gson-mapped classes above, these points are marked for kotlinx.serialization.
     */
    @Serializable
    data class AreaPolyGonItem(
        val lng: Double = 0.0,
        val lat: Double = 0.0
    )

}
