/*
 * Turns a map button event into an action, either moving to my location or changing the zoom by
 * one level from the current one, then clears the event in the view model.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.talrevia.mapsdk.maps.InaviMap
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

class MapViewEventHandler(private val fragment: ControlDriverInaviFragment, private val map: InaviMap) : suspend (MarkerLayout.MapViewEvent) -> Unit {
    override suspend fun invoke(event: MarkerLayout.MapViewEvent) {
        // Any other event value does nothing but is still cleared below.
        when (event) {
            MarkerLayout.MapViewEvent.MY_LOCATION -> fragment.moveToMyLocation()
            MarkerLayout.MapViewEvent.ZOOM_OUT -> map.setZoomLevel((map.zoomLevel - 1), true)
            MarkerLayout.MapViewEvent.ZOOM_IN -> map.setZoomLevel((map.zoomLevel + 1), true)
            else -> { }
        }
        // Reset the event so the same button press can be handled again
        fragment.mapViewModel().clearMapViewEvent()
    }
}
