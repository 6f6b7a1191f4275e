/*
 * Starts a new coroutine for each app event in the view model's main context, and the activity
 * handles the event there.
 */
package norsaria.driver.mobileapp.ui.map_control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.event.AppEvent

class AppEventCollector(private val scope: CoroutineScope, private val activity: ControlMapActivity) {
    /**
     * Returns as soon as the coroutine is launched, so handling can finish after invoke returns.
     */
    suspend operator fun invoke(event: AppEvent) {
        scope.launch(activity.viewModel.mainContext()) {
            activity.handleEvent(event)
        }
    }
}
