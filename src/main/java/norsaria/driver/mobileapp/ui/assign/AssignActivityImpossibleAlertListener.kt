/*
 * Dialog listener for the impossible-alert prompt: OK records the setting through the view model
 * only when the checkbox is ticked, while cancel and center do nothing.
 */
package norsaria.driver.mobileapp.ui.assign

import android.widget.CheckBox
import norsaria.driver.mobileapp.custom.CustomDialogListener

class AssignActivityImpossibleAlertListener(private val checkBox: CheckBox, private val activity: AssignActivity) :
    CustomDialogListener {
    override fun onOkClickListener() {
        if (checkBox.isChecked) {
            activity.assignViewModel.setIdCheckImpossibleAlert()
        }
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
