/*
 * Flow collector that hands every emitted AppEvent straight to the fragment's handleAppEvent, with
 * no filtering.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.event.AppEvent

class AppEventCollector(private val fragment: ControlDriverInaviFragment) : FlowCollector<AppEvent> {
    override suspend fun emit(event: AppEvent) {
        fragment.handleAppEvent(event)
    }
}
