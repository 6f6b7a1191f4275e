/*
 * Applies each polyline entry's updateType to the map: 1 attaches and shows, 2 hides, 3 redraws
 * through the fragment and shows; other values are ignored.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap

/**
 * 폴리라인 처리 전담
 * - 업데이트 타입별 폴리라인 처리(지도 연결·표시, 숨김, 재구성)
 */
internal class PolyItemCollector(
    private val fragment: ControlDriverNaverFragment
) {
    suspend operator fun invoke(polyMap: ConcurrentHashMap<Long, ControlDriverNaverFragment.PolyItem>) {
        for(oneItem in polyMap.values) {
            when (oneItem.updateType) {
                1 -> {
                    val polyLine = oneItem.polyLine
                    // The map is reassigned only when it differs, so an already attached polyline
                    // is left as is.
                    if (polyLine?.map != fragment.naverMap) {
                        oneItem.polyLine?.map = fragment.naverMap
                    }
                    oneItem.polyLine?.setVisible(true)
                }
                2 -> {
                    oneItem.polyLine?.setVisible(false)
                }
                3 -> {
                    // The redraw runs only for an existing polyline; when polyLine is null,
                    // nothing happens.
                    oneItem.polyLine?.let { p ->
                        fragment.redrawPolyLine(oneItem.stateCd, oneItem.coords, p, fragment.naverMap)
                    }
                    oneItem.polyLine?.setVisible(true)
                }
            }
        }
    }
}
