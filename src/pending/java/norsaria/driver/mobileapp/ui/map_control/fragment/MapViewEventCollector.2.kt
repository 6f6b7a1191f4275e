/*
 * Feeds the view model's map-view event flow into a handler, suspending while it collects;
 * collectLatest cancels handling still in progress when a newer event arrives.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.kakao.vectormap.KakaoMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MapViewEventCollector(
    private val fragment: ControlDriverKakaoMapFragment,
    private val map: KakaoMap,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Built once per call and reused for every collected event.
        val handler = MapViewEventHandler(fragment, map)
        fragment.viewModel.mapViewEvent.collectLatest { event ->
            handler(event)
        }
    }
}
