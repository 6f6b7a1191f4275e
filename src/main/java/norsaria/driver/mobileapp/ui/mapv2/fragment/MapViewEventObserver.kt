/*
 * Collects the view model's map events as long as the caller's coroutine runs, passing each to a
 * new MapViewEventCollector.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import kotlinx.coroutines.flow.collectLatest

internal class MapViewEventObserver(
    private val fragment: KakaoMapFragment,
) {
    suspend fun observe() {
        fragment.mapViewModel.mapViewEvent.collectLatest { event ->
            MapViewEventCollector(fragment).collect(event)
        }
    }
}
