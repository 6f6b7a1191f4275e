/*
 * Handles a general order sort choice by closing the dialog and saving the key to appDoc and the
 * device. It then toasts the label, hands the key to mainViewModel and passes it to
 * updateMainNotify.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue

class OrderSortSelectListener(private val dialog: CustomDialog?, private val core: AppCore, private val activity: MainActivity) : (KeyStringValue) -> Unit {

    override fun invoke(it: KeyStringValue) {
        dialog?.dismiss()

        core.appDoc.apply {
            mOrderSort = it.key
            core.device.writeOrderSort(mOrderSort)
        }

        activity.showToast(it.value)
        activity.mainViewModel.setOrderSortType(it.key)
        activity.updateMainNotify(it.key)
    }
}
