/*
 * Redraws the fragment's area polygons and name labels on the map each time the view model's
 * polygon list emits. Each emission launches a job on the view model's main context that removes
 * and clears everything tracked in the fragment's polyGonList and polyGonNameList, then draws each
 * visible area as a closed red polygon with a name label at its first point. Afterwards the camera
 * either fits the first visible area or returns to the fragment's default position.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.shape.MapPoints
import com.kakao.vectormap.shape.PolygonOptions
import com.kakao.vectormap.shape.PolygonStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

class PolygonListCollector(
    private val fragment: AreaKakaoMapFragment,
    private val map: KakaoMap
) {
    suspend fun collect(scope:CoroutineScope){
        fragment.viewModel.polyGonList.collectLatest {
            // collectLatest cancels only this launching block, not a job already started here, so
            // each emission gets its own redraw job on the caller's scope.
            scope.launch(fragment.viewModel.mainContext()) {
                fragment.polyGonList.forEach {
                    // Previous shapes must leave the map before the lists are cleared; once
                    // cleared, they could no longer be found for removal.
                    map.shapeManager?.layer?.remove(it)
                }
                fragment.polyGonNameList.forEach {
                    map.labelManager?.layer?.remove(it)
                }
                fragment.polyGonList.clear()
                fragment.polyGonNameList.clear()
                // Set when any visible area is selected; together with the list size it decides
                // the camera move below.
                var isSelect = false
                // Points of the first visible area, used to fit the camera
                var firstPolygonPoints: Array<LatLng>? = null
                for (index in it.indices) {
                    if (!it[index].isVisible) {
                        continue
                    }
                    val polygonLatLngs = mutableListOf<LatLng>()
                    if (it[index].isSelected){
                        isSelect = true
                    }
                    // First vertex of the area, used as the label position; it stays null for an
                    // area with no points, so that area gets no label.
                    var startLanLng:LatLng? = null
                    for (x in it[index].areaList){
                        if (startLanLng == null){
                            startLanLng = LatLng.from(x.lat,x.lng)
                        }
                        polygonLatLngs.add(LatLng.from(x.lat,x.lng))
                    }
                    // Close the polygon by repeating the first point
                    it[index].areaList.firstOrNull()?.let { startData ->
                        polygonLatLngs.add(LatLng.from(startData.lat,startData.lng))
                    }
                    // Translucent red fill, stroke width 5 and a red outline.
                    val polygonStyle = PolygonStyle.from(Color.parseColor("#1AFF0000"), 5F, Color.RED)
                    val options = PolygonOptions.from(MapPoints.fromLatLng(polygonLatLngs), polygonStyle)
                    // If the map, manager or layer is null, nothing is drawn or tracked for this
                    // area.
                    fragment.kakaoMap?.shapeManager?.layer?.addPolygon(options)?.let { poolGon ->
                        fragment.polyGonList.add(poolGon)
                    }
                   startLanLng?.let { moveLatLon ->
                        val convertView =
                            LayoutInflater.from(fragment.requireActivity()).inflate(
                                R.layout.layout_marker_new,
                                null
                            )
                        val markerImage = convertView.findViewById<ImageView>(R.id.ivw_marker)!!
                        val markerTextView = convertView.findViewById<TextView>(R.id.tvw_marker)!!
                        markerTextView.text = it[index].areaName
                        // Hides the icon so the rendered bitmap shows only the area name.
                        markerImage.visibility = View.GONE
                        // The inflated view is rendered to a bitmap that becomes the label's
                        // style.
                        val labelOptions = LabelOptions.from(it[index].areaName, moveLatLon).setStyles(
                            LabelStyle.from(
                                MarkerLayout.createBitmapFromView(
                                    convertView
                                )
                            )
                        )
                        fragment.kakaoMap?.labelManager?.layer?.addLabel(labelOptions)?.let { label ->
                            fragment.polyGonNameList.add(label)
                        }
                    }
                    // Only the first visible area is kept; an area with no points still sets an
                    // empty array here, not null.
                    if (firstPolygonPoints == null) {
                        firstPolygonPoints = polygonLatLngs.toTypedArray()
                    }

                }
                val points = firstPolygonPoints
                // The size check counts hidden entries too. Example: a list with one hidden area
                // leaves points null and goes to the default camera; three visible areas with none
                // selected also go to the default camera.
                if ((isSelect || 1 == it.size) && points != null) {
                    // Thirty percent of the screen width goes to fitMapPoints as padding, for
                    // example 324 px on a 1080 px wide display.
                    val w = (fragment.resources.displayMetrics.widthPixels * 0.3).toInt()
                    val cameraUpdate = CameraUpdateFactory.fitMapPoints(
                        points, w
                    )
                    map.moveCamera(cameraUpdate)
                } else {
                    fragment.moveCameraToDefault()
                }
            }
        }
    }
}
