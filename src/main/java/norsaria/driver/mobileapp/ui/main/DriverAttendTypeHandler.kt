/*
 * Passes the attend type value straight to the activity's attend-button update.
 */
package norsaria.driver.mobileapp.ui.main

internal class DriverAttendTypeHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(count: Int) {
        activity.updateAttendButtons(count)
    }
}
