/*
 * Hands a marker map keyed by Long id to the fragment's applyOrderMarkers and suspends until that
 * call returns.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

internal class ArrivalMarkerApplier(
    private val fragment: ControlDriverTMApFragment
) {
    suspend operator fun invoke(mapValue: ConcurrentHashMap<Long, ControlDriverTMApFragment.MarkerItem>) {
        fragment.applyOrderMarkers(mapValue)
    }
}
