/*
 * Queues a pending map event as a dispatcher to run once the map is ready, then clears it in the
 * view model.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

internal class MapViewEventCollector(
    private val fragment: KakaoMapFragment,
) {
    fun collect(pendingEvent: OrderCheck.MapViewEvent) {
        fragment.runOnMapReady(MapViewEventDispatcher(pendingEvent, fragment))
        fragment.mapViewModel.clearMapViewEvent()
    }
}
