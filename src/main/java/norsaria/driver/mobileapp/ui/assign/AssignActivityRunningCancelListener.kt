/*
 * Dialog listener whose OK asks the view model to send a running-order cancel request; the cancel
 * and center buttons do nothing.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialogListener

class AssignActivityRunningCancelListener(private val activity: AssignActivity) :
    CustomDialogListener {
    override fun onOkClickListener() {
        activity.assignViewModel.requestOrderRunningCancel()
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
