/*
 * Handles map view events from the view model. MY_LOCATION, MOVE_DPT and MOVE_ARV recenter the
 * camera, zoom events step the zoom, and GPS updates may recenter before redrawing the order
 * routes and the own-location marker. Each event is cleared after it is handed to runWhenMapReady.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import androidx.lifecycle.lifecycleScope
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraUpdateFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.MapViewEvent

internal class MapViewEventObserver(
    private val fragment: KakaoMapRouteFragment
) {
    suspend fun observe() {
        fragment.viewModel.mapViewEvent.collectLatest { event ->
            fragment.runWhenMapReady { map ->
                when (event.first) {
                    MapViewEvent.MY_LOCATION,
                    MapViewEvent.MOVE_DPT,
                    MapViewEvent.MOVE_ARV,
                        -> {
                        // Passes third before second, the reverse of the LatLng.from order used
                        // below, so keep this argument order.
                        fragment.moveCameraTo(event.third, event.second)
                    }

                    MapViewEvent.ZOOM_IN -> {
                        map.moveCamera(CameraUpdateFactory.zoomIn())
                    }

                    MapViewEvent.ZOOM_OUT -> {
                        map.moveCamera(CameraUpdateFactory.zoomOut())
                    }

                    MapViewEvent.GPS_UPDATE -> {
                        // Runs on the view model's main context inside the fragment's
                        // lifecycleScope, so the redraw is cancelled along with that lifecycle.
                        fragment.lifecycleScope.launch(fragment.viewModel.mainContext()) {
                            // The camera recenters only while isAutoMap is set, but routes and the
                            // marker are redrawn either way.
                            if (fragment.viewModel.isAutoMap.value && fragment.viewModel.isAutoMap.value) {
                                fragment.moveCameraTo(event.third, event.second)
                            }
                            val latLng = LatLng.from(event.second, event.third)
                            fragment.redrawOrderRoutes(latLng, fragment.viewModel.mapMarkerOrderList.value)
                            fragment.addMyLocationMarker()
                        }
                    }
                    else -> Unit
                }
            }
            // Runs for every event, including ones that fall through to else.
            fragment.viewModel.clearMapViewEvent()
        }
    }
}
