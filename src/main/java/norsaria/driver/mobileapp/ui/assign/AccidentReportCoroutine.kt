/*
 * Looks up the device's current address through the app core's location service and submits it in
 * an order process report.
 */
package norsaria.driver.mobileapp.ui.assign

internal class AccidentReportCoroutine(
    private val activity: AssignActivity
) {
    suspend fun report() {
        // When appCore is null nothing is looked up or reported.
        activity.appCore?.let { appCore ->
            appCore.locationService.let { locationService ->
                val address = locationService.getCurrentAddress(activity)
                activity.assignViewModel.requestOrderProcessReportObjSave(2, 0, address)
            }
        }
    }
}
