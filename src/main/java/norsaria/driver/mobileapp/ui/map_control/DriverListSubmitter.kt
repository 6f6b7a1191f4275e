/*
 * Pushes each received driver list into the activity's driver list adapter.
 */
package norsaria.driver.mobileapp.ui.map_control

import norsaria.driver.mobileapp.model.DriverControl

class DriverListSubmitter(private val activity: ControlMapActivity) {
    suspend operator fun invoke(it: List<DriverControl>) {
        activity.rvDriverAdapter.submitList(it)
    }
}
