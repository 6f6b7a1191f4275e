package norsaria.driver.mobileapp.ui.map_control.fragment

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.event.AppEvent

/**
 * 앱 이벤트 처리 전담
 */
internal class AppEventCollector(
    private val fragment: ControlDriverNaverFragment
) : FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        // Each event goes to fragment.onAppEvent in the order it arrives.
        fragment.onAppEvent(value)
    }
}
