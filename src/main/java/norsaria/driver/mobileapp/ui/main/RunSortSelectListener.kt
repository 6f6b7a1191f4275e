/*
 * Handles a running-order sort choice by closing the dialog and passing the item's type to
 * mainViewModel, without storing it in appDoc or on the device.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.DialogItem

class RunSortSelectListener(private val dialog: CustomDialog?, private val activity: MainActivity) : (DialogItem) -> Unit {

    override fun invoke(it: DialogItem) {
        dialog?.dismiss()

        activity.mainViewModel.setRunOrderSortType(it.type)
    }
}
