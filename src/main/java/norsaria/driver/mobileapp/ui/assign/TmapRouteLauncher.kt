/*
 * Starts a route in the installed TMap app from the current location to a named destination, or
 * shows an install dialog with TMap's download URL when it is missing.
 */
package norsaria.driver.mobileapp.ui.assign

import com.skt.Tmap.TMapTapi

internal class TmapRouteLauncher(
    private val tapi: TMapTapi,
    private val activity: AssignActivity,
    private val destName: String,
    private val destX: Double,
    private val destY: Double
) {
    fun navigate() {
        if (tapi.isTmapApplicationInstalled()) {
            val tMapParam = HashMap<String, String?>()
            val locationService = activity.appCore?.locationService
            // Start keys are set only when a current location is known; otherwise the route has no
            // start entries.
            locationService?.currentLocation?.let { currentLocation ->
                tMapParam["rStName"] = locationService.getAddressFromLocation(currentLocation, activity)
                tMapParam["rStY"] = currentLocation.latitude.toString() + ""
                tMapParam["rStX"] = currentLocation.longitude.toString() + ""
            }
            tMapParam["rGoName"] = destName
            // Destination X and Y take destX and destY, while the start uses longitude for X and
            // latitude for Y.
            tMapParam["rGoX"] = destX.toString()
            tMapParam["rGoY"] = destY.toString()
            // The route search option comes from the app's stored mTNaviRpOption setting.
            tMapParam["rSOpt"] = activity.appCore?.appDoc?.mTNaviRpOption.toString()
            tapi.invokeRoute(tMapParam)
        } else {
            activity.showTmapInstallDialog(tapi.getTMapDownUrl())
        }
    }
}
