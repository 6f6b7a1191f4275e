/*
 * Applies each polyline item's updateType: 1 shows the line, 2 hides it, and 3 redraws it from the
 * stored coordinates and state code, then shows it.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

internal class PolylineVisibilityUpdater(
    private val fragment: ControlDriverKakaoMapFragment
) : suspend (ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.PolyItem>) -> Unit {
    override suspend fun invoke(it: ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.PolyItem>) {
        it.values.forEach { polyItem ->
            when (polyItem.updateType) {
                1 -> polyItem.polyLine?.show()
                2 -> polyItem.polyLine?.hide()
                // Items without a line are skipped by the null checks, and other updateType values
                // are ignored.
                3 -> {
                    polyItem.polyLine?.let { line ->
                        fragment.updatePolyline(
                            polyItem.stateCd,
                            polyItem.coords,
                            line
                        )
                    }
                    polyItem.polyLine?.show()
                }
            }
        }
    }
}
