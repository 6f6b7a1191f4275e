/*
 * A dialog listener that closes the activity on OK and does nothing on cancel or center.
 */
package norsaria.driver.mobileapp.ui.route

import norsaria.driver.mobileapp.custom.CustomDialogListener

class FinishOnOkListener(
    private val activity: MapRouteActivity,
) : CustomDialogListener {
    override fun onOkClickListener() = activity.finish()
    override fun onCancelClickListener() = Unit
    override fun onCenterClickListener() = Unit
}
