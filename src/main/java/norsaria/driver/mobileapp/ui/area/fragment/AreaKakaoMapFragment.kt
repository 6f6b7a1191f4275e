/*
 * Draws saved areas on a Kakao vector map (PolygonListCollector), traces a new area from map taps
 * (onMapClick) and clears the temporary drawing on event 5000 or a save result (EventFlowCollector,
 * clearTempOverlays), like AreaNaverMapFragment.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.shape.MapPoints
import com.kakao.vectormap.shape.Polygon
import com.kakao.vectormap.shape.PolygonOptions
import com.kakao.vectormap.shape.PolygonStyle
import com.kakao.vectormap.shape.Polyline
import com.kakao.vectormap.shape.PolylineOptions
import com.kakao.vectormap.shape.PolylineStyle
import com.kakao.vectormap.shape.PolylineStyles
import com.kakao.vectormap.shape.PolylineStylesSet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentAreaKakaoMapBinding
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.area.AreaMapViewModel

@AndroidEntryPoint
class AreaKakaoMapFragment : Hilt_AreaKakaoMapFragment<FragmentAreaKakaoMapBinding>(R.layout.fragment_area_kakao_map) {

    // Scoped to the host activity, as activityViewModels() would do.
    val viewModel: AreaMapViewModel by ViewModelLazy(
        AreaMapViewModel::class,
        ActivityViewModelStoreGetter(this),
        ActivityViewModelFactoryGetter(this),
        ActivityCreationExtrasGetter(null, this)
    )

    // Set once MapView.start hands over the map.
    var kakaoMap: KakaoMap? = null

    val polyGonList = ArrayList<Polygon>()
    val polyGonNameList = ArrayList<Label>()

    // Preview of the area being drawn.
    private var tempPolyline: Polyline? = null
    private var tempPolyGon: Polygon? = null

    companion object {
        @JvmStatic
        fun newInstance(): AreaKakaoMapFragment = AreaKakaoMapFragment()
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.fragment = this
        binding.vm = viewModel

        binding.mapPlace.start(object : MapLifeCycleCallback() {
            override fun onMapDestroy() {}
            override fun onMapError(error: Exception?) {}
        }, object : KakaoMapReadyCallback() {
            override fun onMapReady(map: KakaoMap) {
                kakaoMap = map
                repeatOnStarted {
                    PolygonListCollector(this@AreaKakaoMapFragment, map).collect(this)
                }
                repeatOnStarted(viewModel.mainContext()) {
                    EventFlowCollector(this@AreaKakaoMapFragment).collect()
                }
                map.setOnMapClickListener { _, latLng, _, _ -> onMapClick(map, latLng) }
            }
        })

        repeatOnStarted {
            viewModel.resultSaveData.collectLatest {
                if (it is ResultApi.Success || it is ResultApi.ApiError) {
                    launch(mainContext) { handleAppEvent() }
                }
            }
        }
    }

    // While drawing, a tap inside a saved area is refused; otherwise it adds a point, and the
    // preview shows two points as a line and three or more as a polygon.
    private fun onMapClick(map: KakaoMap, latLng: LatLng) {
        if (!viewModel.isNewDrawCheck.value) return
        if (viewModel.polyGonList.value.any { Utility.isPointInPolygon(Utility.KakaoLatLngWrapper(latLng), it) }) {
            Toast.makeText(requireActivity(), getString(R.string.failed_area_dup), Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.addPolyGonList(latLng.longitude, latLng.latitude)
        val layer = map.shapeManager?.layer ?: return
        tempPolyline?.let { layer.remove(it) }
        tempPolyGon?.let { layer.remove(it) }
        val points = MapPoints.fromLatLng(viewModel.tempPolyGonList.map { LatLng.from(it.lat, it.lng) })
        tempPolyline = null
        tempPolyGon = null
        if (2 < viewModel.tempPolyGonSize) {
            tempPolyGon = layer.addPolygon(PolygonOptions.from(points, PolygonStyle.from(Color.parseColor("#1AFF0000"), 5F, Color.RED)))
        } else if (1 < viewModel.tempPolyGonSize) {
            tempPolyline = layer.addPolyline(PolylineOptions.from().setMapPoints(points)
                .setStylesSet(PolylineStylesSet.from(PolylineStyles.from(PolylineStyle.from(5F, Color.RED, 0F, Color.RED)))))
        }
    }

    // Event 5000: removes the preview of the area being drawn and its points.
    fun handleAppEvent() {
        clearTempOverlays()
    }

    private fun clearTempOverlays() {
        val layer = kakaoMap?.shapeManager?.layer
        tempPolyline?.let { layer?.remove(it) }
        tempPolyGon?.let { layer?.remove(it) }
        tempPolyline = null
        tempPolyGon = null
        viewModel.clearPolyGonList()
    }

    // Centres the map on the GPS position; a position at 0,0 leaves the camera where it is.
    fun moveCameraToDefault() {
        val map = kakaoMap ?: return
        val gps = viewModel.appCore?.gpsItem ?: return
        if (0.0 < gps.longitude && 0.0 < gps.latitude) {
            map.moveCamera(CameraUpdateFactory.newCenterPosition(LatLng.from(gps.latitude, gps.longitude)))
        }
    }
}
