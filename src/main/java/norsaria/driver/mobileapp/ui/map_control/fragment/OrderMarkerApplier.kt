package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

internal class OrderMarkerApplier(
    private val fragment: ControlDriverTMApFragment
) {
    /**
     * Passes a complete marker map to the fragment's applyOrderMarkers.
     */
    suspend operator fun invoke(mapValue: ConcurrentHashMap<Long, ControlDriverTMApFragment.MarkerItem>) {
        fragment.applyOrderMarkers(mapValue)
    }
}
