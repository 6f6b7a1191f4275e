/*
 * Requests the order list for whichever driver the view model currently holds as selected.
 */
package norsaria.driver.mobileapp.ui.map_control

import kotlinx.coroutines.CoroutineScope

class DriverOrderRequester(private val activity: ControlMapActivity) {
    operator fun invoke(scope: CoroutineScope) {
        val selectedAgent = activity.viewModel.selDriver.value.driverId
        activity.viewModel.requestDriverOrderList(selectedAgent)
    }
}
