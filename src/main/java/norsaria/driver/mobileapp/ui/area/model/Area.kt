/*
 * Serializable data shapes for areas: a wrapper list, area entries whose name, polygon string and
 * flag map to arv_ prefixed JSON keys, and polygon points as lng/lat pairs.
 */
package norsaria.driver.mobileapp.ui.area.model

import kotlinx.serialization.SerialName

sealed class Area{
    @kotlinx.serialization.Serializable
    data class AreaList (val list: List<AreaItem> = emptyList())

    @kotlinx.serialization.Serializable
    data class AreaItem(
        val nid:Long = 0,
        @SerialName("arv_area_name")
        val areaName:String = "",
        @SerialName("arv_area_polygon_string")
        val areaPolygonString:String = "",
        val areaList:List<AreaPolyGonItem> = emptyList(),
        @SerialName("arv_area_info_flag")
        val areaInfoFlag: Int = 0,
        val isSelected:Boolean = false,
        val isVisible:Boolean = true
    )

    @kotlinx.serialization.Serializable
    data class AreaPolyGonList(val areaList:List<List<AreaPolyGonItem>>)

    @kotlinx.serialization.Serializable
    data class AreaPolyGonItem(
        val lng: Double = 0.0,
        val lat: Double = 0.0
    )

}
