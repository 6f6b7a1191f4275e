package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialogListener

/**
 * The plan-time dialog acts on the tapped item only; its buttons just close it.
 */
class PlanDateDialogListener : CustomDialogListener {
    override fun onOkClickListener() {
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
