package norsaria.driver.mobileapp.ui.map_control.fragment

import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

// Handles a map button event and then clears it.
internal fun ControlDriverTMApFragment.mapViewEventHandler(): suspend (MarkerLayout.MapViewEvent) -> Unit = { event ->
    when (event) {
        // Events other than these three do nothing here, but are still cleared below.
        MarkerLayout.MapViewEvent.MY_LOCATION -> moveToMyLocation()
        MarkerLayout.MapViewEvent.ZOOM_OUT -> tMap.MapZoomOut()
        MarkerLayout.MapViewEvent.ZOOM_IN -> tMap.MapZoomIn()
        else -> {}
    }
    getViewModel().clearMapViewEvent()
}
