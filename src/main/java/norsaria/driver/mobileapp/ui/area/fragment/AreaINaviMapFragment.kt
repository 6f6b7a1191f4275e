/*
 * Draws the view model's areas as red polygons with name markers, and lets the user tap out a new
 * area one point at a time. The map arrives asynchronously. onMapReady then stores it, redraws
 * every visible area on each emission of the view model's polygon list, and sends map taps to
 * onMapClick. Each tap adds a vertex in the view model and redraws a temporary line or polygon.
 * The temporary overlays are removed when a save result arrives or an event numbered 5000 comes
 * in.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import android.graphics.Color
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.activityViewModels
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.maps.CameraPosition
import com.talrevia.mapsdk.maps.CameraUpdate
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvPolygon
import com.talrevia.mapsdk.style.shapes.InvPolyline
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentAreaINaviMapBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel

/**
 * Map screen for area editing; all map work waits for getMapAsync, because iNaviMap stays null
 * until then.
 */
@AndroidEntryPoint
class AreaINaviMapFragment : Hilt_AreaINaviMapFragment<FragmentAreaINaviMapBinding>(R.layout.fragment_area_i_navi_map) {
    /**
     * Scoped to the activity, so this fragment shares the view model's flows and state with the
     * activity and its other fragments.
     */
    private val areaViewModel: AreaMapViewModel by activityViewModels()

    private var iNaviMap: InaviMap? = null
    /**
     * Area overlays currently on the map; each list emission detaches and clears them before
     * drawing new ones, so stale areas never remain.
     */
    private val polyGonList = ArrayList<InvPolygon>()
    private val polyGonNameList = ArrayList<InvMarker>()
    /**
     * The in-progress overlays start as unattached empty instances, so setting map = null on them
     * needs no null check; a redraw replaces them rather than editing them.
     */
    private var tempPolylineOverlay = InvPolyline()
    private var tempPolyGonOverlay = InvPolygon()

    override fun onViewReady() {
        super.onViewReady()

        // The cast throws if the fragment at map_place is not an InvMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment
        mapFragment.getMapAsync { naviMap: InaviMap ->
            onMapReady(this, naviMap)
        }

        // Both a successful save and an API error drop the temporary drawing; other results are
        // ignored.
        this.repeatOnStarted {
            areaViewModel.resultSaveData.collectLatest { result ->
                when (result) {
                    is ResultApi.Success -> {
                        // Overlay changes are made under mainContext.
                        launch(mainContext) {
                            clearTempOverlays()
                        }
                    }

                    is ResultApi.ApiError -> {
                        launch(mainContext) {
                            clearTempOverlays()
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The self parameter is this same fragment.
     */
    private fun onMapReady(self: AreaINaviMapFragment, iNaviMap: InaviMap) {
        iNaviMap.uiSettings.isZoomGesturesEnabled = true
        iNaviMap.uiSettings.isScrollGesturesEnabled = true
        self.iNaviMap = iNaviMap

        self.repeatOnStarted {
            // collectLatest cancels a redraw still running when a newer list arrives.
            self.areaViewModel.polyGonList.collectLatest { list ->
                launch(areaViewModel.mainContext()) {

                    self.polyGonList.forEach { linePoly ->
                        linePoly.map = null
                    }

                    self.polyGonNameList.forEach { markerView ->
                        markerView.map = null
                    }

                    self.polyGonList.clear()
                    self.polyGonNameList.clear()

                    // isSelect records whether any visible area is selected; boundS holds the
                    // bounds of the first visible area only.
                    var isSelect = false
                    var boundS: LatLngBounds? = null
                    list.forEach {
                        if (it.isVisible) {
                            val coordList = arrayListOf<LatLng>()

                            if (it.isSelected) isSelect = true

                            // first vertex of the area, used as the name marker position
                            var latlng: LatLng? = null
                            // The first vertex becomes the name marker position; an area with no
                            // vertices gets a polygon but no marker.
                            it.areaList.forEach { item ->
                                if (latlng == null) latlng = LatLng(item.lat, item.lng)
                                coordList.add(LatLng(item.lat, item.lng))
                            }

                            val newPolygon = InvPolygon()
                            newPolygon.coords = coordList
                            // Alpha 12 of 255 leaves the red fill almost transparent behind the
                            // full red outline.
                            newPolygon.fillColor = ColorUtils.setAlphaComponent(Color.parseColor("#FF0000"), 12)
                            newPolygon.strokeColor = Color.RED
                            newPolygon.strokeWidth = 5f

                            newPolygon.map = iNaviMap

                            self.polyGonList.add(newPolygon)

                            latlng?.also { pos ->
                                val marker = LayoutInflater.from(requireActivity())
                                    .inflate(R.layout.layout_marker_new, null)

                                val icon = marker.findViewById<ImageView>(R.id.ivw_marker)!!
                                val textView = marker.findViewById<TextView>(R.id.tvw_marker)!!

                                textView.text = it.areaName
                                icon.visibility = View.GONE

                                val makerView :InvMarker = InvMarker()
                                makerView.position = pos
                                makerView.title = it.areaName
                                makerView.iconImage = InvImage(BitmapUtils.createBitmapFromView(marker))
                                makerView.tag = 1
                                makerView.map = iNaviMap
                                self.polyGonNameList.add(makerView)
                            }

                            // Only the first visible area sets the bounds. With areas A and B both
                            // visible and only B selected, the camera still fits A.
                            if (boundS == null) {
                                boundS = LatLngBounds.fromLatLngs(coordList)
                            }
                        }
                    }

                    // The camera fits bounds when a visible area is selected or the list has
                    // exactly one entry. A single invisible entry leaves boundS null, so the GPS
                    // fallback runs. The padding is 30% of the screen width in pixels, so 1080 px
                    // gives 324.
                    if ((isSelect || list.size == 1) && boundS != null) {
                        val mapWidthDp = resources.displayMetrics.widthPixels
                        val mapHeightDp = resources.displayMetrics.heightPixels

                        iNaviMap.moveCamera(CameraUpdate.fitBounds(boundS!!, (mapWidthDp * 0.3).toInt()))
                    } else {
                        moveToGps()
                    }
                }
            }
        }

        // An event numbered 5000 also clears the in-progress drawing.
        self.repeatOnStarted(areaViewModel.mainContext()) {
            areaViewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is AppEvent.Event -> {
                        if (event.num == 5000) {
                            clearTempOverlays()
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        iNaviMap.setOnMapClickListener { pointF, latLng ->
            onMapClick(self, iNaviMap, pointF, latLng)
        }
    }

    /**
     * Acts only while isNewDrawCheck is true. A tap inside any area in the list, visible or not,
     * shows the duplicate-area toast and adds nothing.
     */
    private fun onMapClick(self: AreaINaviMapFragment, iNaviMap: InaviMap, pointF: PointF, latLng: LatLng) {
        if (self.areaViewModel.isNewDrawCheck.value) {
            self.areaViewModel.polyGonList.value.forEach {
                if (Utility.isPointInPolygon(Utility.INaviLatLngWrapper(latLng), it)) {
                    Toast.makeText(requireActivity(), getString(R.string.failed_area_dup), Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // Longitude is passed before latitude.
            areaViewModel.addPolyGonList(latLng.longitude, latLng.latitude)

            // The previous temporary overlay is detached first, so only the latest shape shows.
            tempPolylineOverlay.map = null
            tempPolyGonOverlay.map = null

            val coordList = arrayListOf<LatLng>()

            // Three or more stored points draw a closed polygon and two draw a line. With one
            // point nothing is drawn, since the old overlay is already removed.
            if (2 < areaViewModel.tempPolyGonSize) {
                areaViewModel.tempPolyGonList.forEach {
                    coordList.add(LatLng(it.lat, it.lng))
                }

                val polygon = InvPolygon()
                polygon.coords = coordList
                polygon.fillColor = ColorUtils.setAlphaComponent(Color.parseColor("#FF0000"), 12)
                polygon.strokeColor = Color.RED
                polygon.strokeWidth = 5f

                polygon.map = iNaviMap

                tempPolyGonOverlay = polygon
            } else if (1 < areaViewModel.tempPolyGonSize) {
                areaViewModel.tempPolyGonList.forEach {
                    coordList.add(LatLng(it.lat, it.lng))
                }

                val polyLine = InvPolyline()
                polyLine.coords = coordList
                polyLine.color = Color.RED
                polyLine.setWidth(5)

                polyLine.map = iNaviMap

                tempPolylineOverlay = polyLine
            }
        }
    }

    /**
     * Detaches both temporary overlays, resets them to fresh unattached instances, then calls
     * clearPolyGonList on the view model.
     */
    private fun clearTempOverlays() {
        tempPolylineOverlay.map = null
        tempPolylineOverlay = InvPolyline()
        tempPolyGonOverlay.map = null
        tempPolyGonOverlay = InvPolygon()

        areaViewModel.clearPolyGonList()
    }
    /**
     * x is longitude and y latitude. The camera moves only when both are above zero and a camera
     * position exists, keeping the current zoom.
     */
    private fun moveCameraTo(x: Double, y: Double) {
        if (0.0 < x && 0.0 < y) {
            iNaviMap?.apply {
                val position = LatLng(y, x)
                iNaviMap?.cameraPosition?.let { camera ->
                    moveCamera(CameraUpdate.newCameraPosition(CameraPosition(position, camera.zoom)))
                }
            }
        }
    }

    /**
     * Does nothing before the map is ready or when appCore or its gpsItem is null.
     */
    private fun moveToGps() {
        if (null == iNaviMap) {
            return
        }

        areaViewModel.appCore?.gpsItem?.also {
            moveCameraTo(it.longitude, it.latitude)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AreaINaviMapFragment().apply {

        }
    }
}
