/*
 * Draws saved areas on a Naver map as faint red polygons, each with a text-only name marker, and
 * lets the user trace a new area by tapping points. Once getMapAsync delivers the map, a collector
 * on the view model's polygon list removes every overlay and redraws them, then fits the camera or
 * falls back to the GPS position. Taps go through onMapClickListener, which rejects points inside
 * existing areas, stores the point in the view model and redraws a temporary line or polygon. Save
 * results and event 5000 wipe that temporary drawing through clearTempOverlays.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolygonOverlay
import com.naver.maps.map.overlay.PolylineOverlay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel

@AndroidEntryPoint
class AreaNaverMapFragment : Hilt_AreaNaverMapFragment<FragmentNaverMapViewBinding>(R.layout.fragment_naver_map_view),
    Overlay.OnClickListener {
    /**
     * Set only inside the getMapAsync callback, so until then moveCameraTo and moveCameraToGps do
     * nothing.
     */
    private var naverMap: NaverMap? = null
    /**
     * Scoped to the host activity, so polygon list, drawing mode and temporary points are shared
     * with anything else using the same activity's view model.
     */
    private val areaViewModel by activityViewModels<AreaMapViewModel>()

    /**
     * Holds the overlays now on the map; emptied and refilled on every emission of the view
     * model's polygon list.
     */
    val polyGonList = ArrayList<PolygonOverlay>()
    /**
     * One marker per visible area that has at least one point, so it can be shorter than
     * polyGonList.
     */
    val polyGonNameList = ArrayList<Marker>()

    /**
     * Replaced with a fresh overlay instead of cleared, so a stale preview never keeps its old
     * coords.
     */
    private var tempPolylineOverlay: PolylineOverlay = PolylineOverlay()
    private var tempPolyGonOverlay: PolygonOverlay = PolygonOverlay()

    companion object {
        @JvmStatic
        fun newInstance(): AreaNaverMapFragment {
            val fragment = AreaNaverMapFragment()
            // newInstance는 Fragment 객체만 반환합니다.
            return fragment
        }
    }

    /**
     * Detaches both previews and resets the view model's pending points, leaving the committed
     * area overlays untouched.
     */
    internal fun clearTempOverlays() {
        tempPolylineOverlay.map = null
        tempPolylineOverlay = PolylineOverlay()
        tempPolyGonOverlay.map = null
        tempPolyGonOverlay = PolygonOverlay()

        areaViewModel.clearPolyGonList()
    }

    /**
     * A coordinate of zero or below on either axis counts as missing, so a GPS item still at 0,0
     * leaves the camera where it is.
     */
    private fun moveCameraTo(lng: Double, lat: Double) {
        if (0.0 < lng && 0.0 < lat) {
            naverMap?.let { map ->
                val cameraUpdate = CameraUpdate.scrollTo(
                    LatLng(
                        lat,
                        lng
                    )
                )
                map.moveCamera(cameraUpdate)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        val fm: FragmentManager = this.childFragmentManager
        // Requires the layout to hold a MapFragment under map_place; the cast throws otherwise.
        val mapFragment = fm.findFragmentById(R.id.map_place) as MapFragment

        mapFragment.getMapAsync { naverMap ->
            naverMap.uiSettings.apply {
                isZoomGesturesEnabled = true
                isZoomControlEnabled = false // ✅ -/+ 버튼 제거
                isScrollGesturesEnabled = true
            }

            this@AreaNaverMapFragment.naverMap = naverMap

            // Started inside the callback so overlays are built only once a map exists to attach
            // them to.
            repeatOnStarted {
                areaViewModel.polyGonList.collectLatest { list ->
                    launch(areaViewModel.mainContext()) {
                        // Removing every old overlay first makes each emission a full redraw;
                        // without it hidden or deleted areas would stay on screen.
                        for (polygon in polyGonList) {
                            polygon.map = null
                        }
                        for (marker in polyGonNameList) {
                            marker.map = null
                        }
                        polyGonList.clear()
                        polyGonNameList.clear()

                        // isSelect turns true if any visible area is selected; mBoundsLatLng keeps
                        // the bounds of the first visible area only.
                        var isSelect = false
                        var mBoundsLatLng: LatLngBounds? = null

                        for (areaItem in list) {
                            if (areaItem.isVisible) {
                                val latLngList = ArrayList<LatLng>()
                                var centerLatLng: LatLng? = null

                                if (areaItem.isSelected) isSelect = true

                                for (area in areaItem.areaList) {
                                    // The marker sits on the area's first point, not on a computed
                                    // center.
                                    if (null == centerLatLng) {
                                        centerLatLng = LatLng(area.lat, area.lng)
                                    }

                                    latLngList.add(LatLng(area.lat, area.lng))
                                }

                                if (2 < latLngList.size) PolygonOverlay().apply {
                                    coords = latLngList
                                    // Alpha 12 out of 255 keeps the fill nearly transparent so the
                                    // map stays readable under the solid red outline.
                                    color = ColorUtils.setAlphaComponent(Color.parseColor("#FF0000"), 12)
                                    outlineColor = Color.RED
                                    outlineWidth = 5
                                    map = naverMap
                                }.run {
                                    polyGonList.add(this)
                                }

                                centerLatLng?.let { refMarker ->
                                    val markerLayout = LayoutInflater.from(requireActivity()).inflate(
                                        R.layout.layout_marker_new, null
                                    )

                                    val ivwMarker = markerLayout.findViewById<ImageView>(R.id.ivw_marker)!!
                                    markerLayout.findViewById<TextView>(R.id.tvw_marker)!!.run {
                                        text = areaItem.areaName
                                    }
                                    // Only the name text is shown; the image is hidden before the
                                    // layout is turned into a bitmap.
                                    ivwMarker.visibility = View.GONE

                                    Marker().apply {
                                        position = refMarker
                                        captionText = areaItem.areaName
                                        icon = OverlayImage.fromBitmap(
                                            BitmapUtils.createBitmapFromView(markerLayout)
                                        )
                                        tag = 1
                                        map = naverMap
                                    }.run {
                                        polyGonNameList.add(this)
                                    }
                                }
                                // Later visible areas never widen these bounds.
                                if (null == mBoundsLatLng) {
                                    mBoundsLatLng = LatLngBounds.from(latLngList)
                                }
                            }
                        }

                        // 카메라 업데이트: 선택된 영역이 있거나 영역이 하나뿐이면 첫 영역에 맞추고, 아니면 현재 위치로 이동
                        if ((isSelect || 1 == list.size) && null != mBoundsLatLng) {
                                // list.size counts hidden areas too, so a lone hidden area leaves
                                // mBoundsLatLng null and falls to the GPS branch.
                                val width = resources.displayMetrics.widthPixels // 화면 폭
                                val height = resources.displayMetrics.heightPixels // 화면 높이
                                // Padding is 30% of screen width; on a 1080 px wide screen that is
                                // 324 px around the fitted bounds.
                                val left = (width * 0.3).toInt()
                                naverMap.moveCamera(
                                    CameraUpdate.fitBounds(mBoundsLatLng!!,left)
                                )
                        } else {
                            // Reached when several areas exist and none is selected, or none is
                            // visible.
                            moveCameraToGps()
                        }
                    }
                }
            }

            // Runs on the main context because clearTempOverlays detaches map overlays.
            repeatOnStarted(areaViewModel.mainContext()) {
                areaViewModel.eventFlow.collectLatest { event ->
                    when (event) {
                        is AppEvent.Event -> {
                            when (event.num) {
                                // Event 5000 resets the drawing in progress; every other event is
                                // ignored here.
                                5000 -> {
                                    clearTempOverlays()
                                }

                                else -> {
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            // Tap handling is attached only after the map is ready, so no point can be added
            // before then.
            naverMap.setOnMapClickListener { point, latLng ->
                onMapClickListener(naverMap, point, latLng)
            }
        }

        // Started outside the map callback, so it can fire before the map exists;
        // clearTempOverlays works then too since it touches only the overlay objects and view
        // model.
        repeatOnStarted {
            areaViewModel.resultSaveData.collectLatest {
                when(it) {
                    is ResultApi.Success -> {
                        launch(mainContext) {
                            clearTempOverlays()
                        }
                    }
                    is ResultApi.ApiError -> {
                        launch(mainContext) {
                            clearTempOverlays()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returning false leaves the click unconsumed.
     */
    override fun onClick(p0: Overlay): Boolean {
        return false
    }

    private fun onMapClickListener(naverMap: NaverMap, point: PointF, latLng: LatLng) {
        // Taps add points only while new-draw mode is on; otherwise they are ignored.
        if (areaViewModel.isNewDrawCheck.value) {
            // A tap inside any committed area shows the duplicate message and drops the point
            // without storing it.
            for (polygon in areaViewModel.polyGonList.value) {
                if (Utility.isPointInPolygon(Utility.NaverLatLngWrapper(latLng), polygon)) {
                    Toast.makeText(requireActivity(), getString(R.string.failed_area_dup),Toast.LENGTH_SHORT)
                        .show()
                    return
                }
            }

            // Longitude comes first here, the reverse of LatLng's order.
            areaViewModel.addPolyGonList(latLng.longitude, latLng.latitude)

            // Detaches the previous preview before drawing the updated one, so only one preview
            // shows at a time.
            tempPolylineOverlay.run {
                map = null
            }
            tempPolyGonOverlay.run {
                map = null
            }
            val latLngList = ArrayList<LatLng>()
            // Three or more points draw a filled polygon, exactly two draw a line, one draws
            // nothing; for example the second tap shows a line and the third turns it into a
            // polygon.
            if (2 < areaViewModel.tempPolyGonSize) {
                for(temp in areaViewModel.tempPolyGonList) {
                    latLngList.add(LatLng(temp.lat, temp.lng))
                }
                tempPolyGonOverlay = PolygonOverlay().apply {
                    coords = latLngList
                    color = ColorUtils.setAlphaComponent(Color.parseColor("#FF0000"), 12)
                    outlineColor = Color.RED
                    outlineWidth = 5
                    map = naverMap
                }
            }else if(1 <areaViewModel.tempPolyGonSize) {
                for(temp in areaViewModel.tempPolyGonList) {
                    latLngList.add(LatLng(temp.lat, temp.lng))
                }
                tempPolylineOverlay = PolylineOverlay().apply {
                    coords = latLngList
                    width = 5
                    color = Color.RED
                    map = naverMap
                }
            }
        }
    }

    /**
     * Moves only when the map, appCore and its gpsItem all exist; otherwise the camera stays put.
     */
    private fun moveCameraToGps() {
        naverMap?.let { naverMap ->
            areaViewModel.appCore?.let { appCore ->
                run {
                    appCore.gpsItem?.run {
                        moveCameraTo(longitude, latitude)
                    }
                }
            }
        }
    }
}
