package norsaria.driver.mobileapp.ui.map_control.fragment

import com.naver.maps.map.NaverMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 마커 변경 감지 전담
 * - 100ms마다 마커 변경사항 확인, 변경된 항목만 업데이트
 */
internal class MarkerUpdatePoller(
    private val fragment: ControlDriverNaverFragment,
    private val naverMap: NaverMap
) {
    suspend fun run(scope: CoroutineScope) {
        delay(100)
        while (true) {
            // Updates wait while the map is scrolling. The flag stays set, so they run on a later
            // 100ms tick.
            if (fragment.getViewModel().isUpdate().value && !fragment.getViewModel().isScrollingMap().value) {
                val updateMarkers = ConcurrentHashMap<Long, ControlDriverNaverFragment.MarkerItem>()
                // Collect updated markers
                fragment.mapMakerList.forEach { m ->
                    if (m.value.updateType == 2 || m.value.updateType == 1 || m.value.updateType == 3) {
                        val key = m.key.toInt().toLong()
                        updateMarkers[key] = m.value
                    }
                }
                if (updateMarkers.isNotEmpty()) {
                    scope.launch(fragment.getViewModel().mainContext()) {
                        fragment.applyMarkerUpdates(updateMarkers, naverMap)
                    }
                    // The flag is cleared once the batch is launched, not after it is applied.
                    // With no flagged markers the flag stays set and is checked again.
                    fragment.getViewModel().setIsUpdate(false)
                }
            }
            delay(100)
        }
    }
}
