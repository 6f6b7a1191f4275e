/*
 * Hosts a Kakao vector map in a Hilt fragment and connects it to the activity-scoped
 * OrderLocateOriginMapViewModel. Camera actions requested before the map exists are queued and
 * flushed once in onMapReady, and after that they run immediately. Once the map is ready, the
 * fragment requests a GPS update, hooks camera gesture listeners and, while started, collects map
 * view events such as my location, zoom and GPS updates. Pan and zoom gestures switch on drag mode
 * when they start and run a map search at the final camera centre.
 */
package norsaria.driver.mobileapp.ui.locate.map.fragment

import android.util.Log
import androidx.fragment.app.activityViewModels

import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraPosition
import com.kakao.vectormap.camera.CameraUpdateFactory

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBinding
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.MapViewEvent
import norsaria.driver.mobileapp.ui.locate.map.OrderLocateOriginMapViewModel

@AndroidEntryPoint
class KakaoMapFragment : Hilt_KakaoMapFragment<FragmentKakaoMapBinding>(R.layout.fragment_kakao_map) {

    /**
     * Becomes true once the camera has been centred on a GPS fix, after which GPS_UPDATE events
     * stop moving the camera; MY_LOCATION ignores this flag.
     */
    var isSetLocate = false
    private var kakaoMap: KakaoMap? = null
    private val mapViewModel: OrderLocateOriginMapViewModel by activityViewModels()
    /**
     * Becomes null after the first onMapReady, so later adds are skipped, but by then kakaoMap is
     * set and actions run directly.
     */
    private var onMapReadyListeners: MutableList<((KakaoMap) -> Unit)>? = mutableListOf()

    /**
     * x is longitude and y is latitude, so LatLng.from receives them swapped into (lat, lng)
     * order. Only strictly positive pairs move the camera, so (0.0, 37.5) does nothing. With no
     * animation the move is instant.
     */
    fun moveCameraTo(x: Double, y: Double, animation: CameraAnimation? = null) {
        if (0.0 < x && 0.0 < y) {
            runWhenMapReady { map ->
                val cameraUpdate = LatLng.from(y, x).let {
                    CameraUpdateFactory.newCenterPosition(it)
                }
                if (animation != null) {
                    map.moveCamera(cameraUpdate, animation)
                } else {
                    map.moveCamera(cameraUpdate)
                }
            }
        }
    }

    // Runs the action right away once the map is ready, otherwise queues it until onMapReady.
    fun runWhenMapReady(action: (KakaoMap) -> Unit) {
        // let returns Unit, which is non-null, so the queue is used only while kakaoMap is null.
        kakaoMap?.let(action) ?: onMapReadyListeners?.add(action)
    }

    companion object {
        @JvmStatic
        fun newInstance(): KakaoMapFragment = KakaoMapFragment()
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.mapView.start(object : MapLifeCycleCallback() {
            override fun onMapDestroy() {
                Log.e("driver_app", "OnMapDestroy ")
            }

            override fun onMapError(p0: Exception?) {
                Log.e("driver_app", "onMapError ${p0?.message}")
            }
        }, object : KakaoMapReadyCallback() {
            override fun onMapReady(map: KakaoMap) {
                // Assigned before flushing the queue, so any runWhenMapReady call made by a queued
                // action runs at once instead of landing in the list being cleared.
                kakaoMap = map
                onMapReadyListeners?.forEach { it.invoke(map) }
                onMapReadyListeners = null
                mapViewModel.gpsUpdate()
                map.setOnCameraMoveStartListener(::onCameraMoveStart)
                map.setOnCameraMoveEndListener(::onCameraMoveEnd)
                // collectLatest cancels the handling of an older event if a newer one arrives
                // before the older one finishes.
                repeatOnStarted(mapViewModel.mainContext()) {
                    mapViewModel.mapViewEvent.collectLatest { mapViewEvent ->
                        runWhenMapReady {
                            when (mapViewEvent) {
                                MapViewEvent.MY_LOCATION -> {
                                    mapViewModel.appCore?.gpsItem?.let {
                                        moveCameraTo(it.longitude, it.latitude)
                                        mapViewModel.onClickMapSearch(it.longitude, it.latitude)
                                        isSetLocate = true
                                    }
                                }

                                MapViewEvent.ZOOM_IN -> {
                                    it.moveCamera(CameraUpdateFactory.zoomIn())
                                }

                                MapViewEvent.ZOOM_OUT -> {
                                    it.moveCamera(CameraUpdateFactory.zoomOut())
                                }

                                // Centres and searches only on the first fix; later GPS updates
                                // leave the user's view alone.
                                MapViewEvent.GPS_UPDATE -> {
                                    if (!isSetLocate) {
                                        mapViewModel.appCore?.gpsItem?.let {
                                            moveCameraTo(it.longitude, it.latitude)
                                            mapViewModel.onClickMapSearch(it.longitude, it.latitude)
                                            isSetLocate = true
                                        }
                                    }
                                }

                                else -> {

                                }
                            }
                        }
                        // Runs after every event, including the ignored ones in the else branch.
                        mapViewModel.clearMapViewEvent()
                    }
                }
            }

        })
    }

    private fun onCameraMoveStart(kakaoMap: KakaoMap, gestureType: GestureType) {

        // Other gesture types leave drag mode unchanged.
        if (gestureType == GestureType.Pan || gestureType == GestureType.Zoom) {
            mapViewModel.setDragMode(true)
        }

    }

    private fun onCameraMoveEnd(
        kakaoMap: KakaoMap,
        cameraPosition: CameraPosition,
        gestureType: GestureType
    ) {
        if (gestureType == GestureType.Pan || gestureType == GestureType.Zoom) {
            // Searches at the camera's resting centre, passing longitude first to match the
            // argument order of the GPS-driven calls above.
            mapViewModel.onClickMapSearch(
                cameraPosition.position.longitude,
                cameraPosition.position.latitude
            )
        }

    }
}
