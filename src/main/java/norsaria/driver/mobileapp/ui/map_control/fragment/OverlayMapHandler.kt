/*
 * Hands a received marker map directly to the fragment's updateMarkers; no filtering or copying
 * happens here.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

/**
 * 마커 맵 수신 처리
 */
internal class OverlayMapHandler(
    private val fragment: ControlDriverNaverFragment
) {
    suspend operator fun invoke(markerMap: ConcurrentHashMap<Long, ControlDriverNaverFragment.MarkerItem>) {
        fragment.updateMarkers(markerMap)
    }
}
