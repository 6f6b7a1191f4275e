/*
 * Returns a suspend lambda on the fragment that syncs each item of a concurrent poly map onto tMap
 * by its update code.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

// Applies the pending poly line changes to the map: 1 adds, 2 removes, 3 redraws the line.
internal fun ControlDriverTMApFragment.polyLineUpdater(): suspend (ConcurrentHashMap<Long, ControlDriverTMApFragment.PolyItem>) -> Unit = { polyMap ->
    polyMap.values.forEach { poly ->
        when (poly.updateType) {
            // Any other code matches no branch, so that item is left unchanged.
            1 -> {
                tMap.addTMapPolyLine(poly.polyLine?.id, poly.polyLine)
            }
            2 -> {
                tMap.removeTMapPolyLine(poly.polyLine?.id)
            }
            3 -> {
                // Drops the old line by id, then adds a rebuilt one.
                tMap.removeTMapPolyLine(poly.polyLine?.id)
                tMap.addTMapPolyLine(poly.polyLine?.id, createPolyLine(poly.stateCd, poly.dptPoint, poly.arvPoint))
            }
        }
    }
}
