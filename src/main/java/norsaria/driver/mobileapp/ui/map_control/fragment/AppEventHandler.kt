/*
 * Forwards each AppEvent collected from a flow to the fragment's onAppEvent, one at a time, as a
 * suspending collector.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.event.AppEvent

internal class AppEventHandler(
    private val fragment: ControlDriverTMApFragment
) : FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        fragment.onAppEvent(value)
    }
}
