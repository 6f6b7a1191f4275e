/*
 * Applies each polyline item's updateType to its line on iNaviMap: 1 attaches and shows, 2 hides,
 * 3 rebuilds from stateCd and coords and then shows, and other values leave it alone.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment.PolyItem

internal suspend fun ControlDriverInaviFragment.PolyItemUpdater(polylineItemList: ConcurrentHashMap<Long, PolyItem>) {
    polylineItemList.forEach {
        when( it.value.updateType ) {
            1 -> {
                // attach to the map and show
                if( it.value.polyLine?.map != iNaviMap) {
                    it.value.polyLine?.map = iNaviMap
                }
                it.value.polyLine?.isVisible = true
            }
            2 -> {
                // hide
                it.value.polyLine?.isVisible = false
            }
            3 -> {
                // update
                val polyLine = it.value.polyLine
                // Without a line object the rebuild is skipped and the safe call below does
                // nothing.
                if( polyLine != null ) {
                    updatePolyline( it.value.stateCd, it.value.coords, polyLine, iNaviMap )
                }
                it.value.polyLine?.isVisible = true
            }
            else -> {
                // none
            }
        }
    }
}
