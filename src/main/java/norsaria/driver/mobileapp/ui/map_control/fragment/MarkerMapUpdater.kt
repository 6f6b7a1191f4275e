/*
 * Adapts the fragment's marker update to a suspend function type, so each emitted marker map goes
 * to applyOrderMarkerUpdates.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

internal class MarkerMapUpdater(
    private val fragment: ControlDriverKakaoMapFragment
) : suspend (ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.MarkerItem>) -> Unit {
    override suspend fun invoke(it: ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.MarkerItem>) {
        fragment.applyOrderMarkerUpdates(it)
    }
}
