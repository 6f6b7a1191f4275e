/*
 * Polls every 100 ms until cancelled. When the view model reports pending updates and the map is
 * not scrolling, it copies the entries typed 1, 2 or 3 into a fresh map and hands that copy to
 * applyDriverMarkerUpdates on the view model's main context.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverKakaoMapFragment.MarkerItem
import java.util.concurrent.ConcurrentHashMap

internal suspend fun ControlDriverKakaoMapFragment.refreshMarkersPeriodically(scope: CoroutineScope) {
    delay(100)
    while (true) {
        if (getViewModel().isUpdate.value && getViewModel().isScrollingMap.value == false) {
            val activeMarkerList = ConcurrentHashMap<Long, MarkerItem>()
            mapMakerList.forEach { item ->
                if (item.value.updateType == 2 ||
                    item.value.updateType == 1 ||
                    item.value.updateType == 3
                ) {
                    activeMarkerList.put(item.key.toLong(), item.value)
                }
            }
            if (activeMarkerList.isNotEmpty()) {
                scope.launch(getViewModel().mainContext()) {
                    applyDriverMarkerUpdates(activeMarkerList)
                }
                // The flag is cleared only after a launch, so an empty selection is retried on the
                // next tick.
                getViewModel().setIsUpdate(false)
            }
        }
        delay(100)
    }
}
