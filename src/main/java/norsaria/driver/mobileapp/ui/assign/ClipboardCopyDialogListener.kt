package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialogListener

/**
 * The clipboard dialog copies on a tapped row only; its buttons just close it.
 */
class ClipboardCopyDialogListener : CustomDialogListener {
    override fun onOkClickListener() {
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
