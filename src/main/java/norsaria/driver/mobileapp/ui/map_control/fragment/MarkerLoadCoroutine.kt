/*
 * Suspend callable that passes a map of marker items, keyed by Long, straight to the fragment's
 * driver-marker update.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

class MarkerLoadCoroutine(
    private val fragment: ControlDriverKakaoMapFragment,
) {
    suspend operator fun invoke(
        markerItems: ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.MarkerItem>,
    ) {
        fragment.applyDriverMarkerUpdates(markerItems)
    }
}
