/*
 * Maps one map-view event to an action: my-location recenters through the fragment, the zoom
 * events step the map camera out or in, and any other event does nothing.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.camera.CameraUpdateFactory
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

class MapViewEventHandler(
    private val fragment: ControlDriverKakaoMapFragment,
    private val map: KakaoMap,
) {
    suspend operator fun invoke(event: MarkerLayout.MapViewEvent) {
        when (event) {
            MarkerLayout.MapViewEvent.MY_LOCATION -> {
                fragment.moveToGpsLocation()
            }
            MarkerLayout.MapViewEvent.ZOOM_OUT -> {
                map.moveCamera(CameraUpdateFactory.zoomOut())
            }

            MarkerLayout.MapViewEvent.ZOOM_IN -> {
                map.moveCamera(CameraUpdateFactory.zoomIn())
            }

            else -> {}
        }
        // Runs for every event, handled or not, so the view model's pending event is cleared once
        // it has been acted on.
        fragment.viewModel.clearMapViewEvent()
    }
}
