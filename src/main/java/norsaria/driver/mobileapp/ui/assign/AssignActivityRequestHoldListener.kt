/*
 * Dialog listener whose OK asks the activity to request an order hold; the cancel and center
 * buttons do nothing.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialogListener

class AssignActivityRequestHoldListener(private val activity: AssignActivity) :
    CustomDialogListener {
    override fun onOkClickListener() {
        activity.requestOrderHold()
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
