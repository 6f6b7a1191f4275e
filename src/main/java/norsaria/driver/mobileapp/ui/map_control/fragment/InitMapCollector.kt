/*
 * Turns map button events from the fragment's marker layout into camera moves on the NaverMap,
 * then clears each event once handled.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

class InitMapCollector(
    private val fragment: ControlDriverNaverFragment,
    private val map: NaverMap
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest suspends for as long as the flow runs, and cancels an unfinished block
        // when a newer event arrives.
        fragment.getViewModel().mapViewEvent.collectLatest { event ->
            when (event) {
                MarkerLayout.MapViewEvent.MY_LOCATION -> fragment.moveToMyLocation()
                // Each zoom event shifts the current zoom by exactly one level, so 14.0 becomes
                // 13.0 here.
                MarkerLayout.MapViewEvent.ZOOM_OUT    -> map.moveCamera(CameraUpdate.zoomTo(map.cameraPosition.zoom - 1.0))
                MarkerLayout.MapViewEvent.ZOOM_IN     -> map.moveCamera(CameraUpdate.zoomTo(map.cameraPosition.zoom + 1.0))
                else -> Unit
            }
            // Runs after every event, handled or not.
            fragment.getViewModel().clearMapViewEvent()
        }
    }
}
