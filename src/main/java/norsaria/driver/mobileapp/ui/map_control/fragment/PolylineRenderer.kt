/*
 * Keeps a polyline map given at construction and, on each invoke, hands it as Long-keyed PolyItem
 * entries to the fragment's renderPolyLines.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

internal class PolylineRenderer(
    private val fragment: ControlDriverTMApFragment,
    private val map: ConcurrentHashMap<*, *>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.renderPolyLines(map as ConcurrentHashMap<Long, ControlDriverTMApFragment.PolyItem>)
    }
}
