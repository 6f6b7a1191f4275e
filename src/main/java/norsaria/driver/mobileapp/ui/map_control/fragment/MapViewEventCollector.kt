/*
 * Collects map view events from the fragment's view model and hands each to MapViewEventHandler;
 * collectLatest cancels a still-running handler when a newer event arrives.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.talrevia.mapsdk.maps.InaviMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MapViewEventCollector(private val fragment: ControlDriverInaviFragment, private val map: InaviMap) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mapViewModel().mapViewEvent.collectLatest(MapViewEventHandler(fragment, map))
    }
}
