/*
 * Polls every 100 ms. When the update flag is set and the map is not scrolling, it copies entries
 * with updateType 1, 2 or 3 into a new map and draws them on the main context. The loop never
 * exits and ends only when its coroutine is cancelled.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.talrevia.mapsdk.maps.InaviMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment.MarkerItem

internal suspend fun ControlDriverInaviFragment.MarkerUpdatePoller(scope: CoroutineScope, map: InaviMap?) {

    delay( 100 ) // wait a moment

    while( true ) {
        // map이 update 되면 실행한다.
        if( getViewModel().isUpdate.value && !getViewModel().isScrollingMap.value ) {
            // marker update
            val list = ConcurrentHashMap<Long, MarkerItem>()
            mapMakerList.forEach {
                if( it.value.updateType == 2 ||
                    it.value.updateType == 1 ||
                    it.value.updateType == 3
                ) {
                    list[it.key.toInt().toLong()] = it.value
                }
            }

            // The flag is cleared right after launching, not after drawing ends. With nothing to
            // draw it stays set for the next tick.
            if( list.isNotEmpty() ) {
                scope.launch(getViewModel().mainContext()) {
                    // marker update
                    drawMarkers(list, map!!)
                }

                // map marker initial
                getViewModel().setIsUpdate( false )
            }
        }

        delay( 100 ) // wait a moment
    }
}
