/*
 * Handles a tap on a driver entry. It first sends a camera-move event to the driver's coordinates,
 * then reports the tapped driver to the view model.
 */
package norsaria.driver.mobileapp.ui.map_control

import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DriverControl

class DriverClickHandler(private val activity: ControlMapActivity) : (DriverControl) -> Unit {
    override fun invoke(driverInfo: DriverControl) {
        val event = AppEvent.MoveCamera(driverInfo.locateX, driverInfo.locateY)
        activity.viewModel.fragmentEvent(event)
        activity.viewModel.clickDriver(driverInfo)
    }
}
