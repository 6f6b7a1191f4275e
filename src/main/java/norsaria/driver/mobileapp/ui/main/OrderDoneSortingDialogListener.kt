package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.custom.CustomDialogListener

/**
 * The buttons of this selection dialog do nothing: a pick in its list applies and closes it.
 */
internal class OrderDoneSortingDialogListener : CustomDialogListener {
    override fun onOkClickListener() {}
    override fun onCancelClickListener() {}
    override fun onCenterClickListener() {}
}
