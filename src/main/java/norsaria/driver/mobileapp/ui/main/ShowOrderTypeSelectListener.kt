/*
 * Handles a choice of which order types to show by closing the dialog and saving the key to appDoc
 * and the device. It then passes the key to mainViewModel, rebuilds the order list and writes the
 * label into tvwShowOrderType.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue

class ShowOrderTypeSelectListener(private val dialog: CustomDialog?, private val core: AppCore, private val activity: MainActivity) : (KeyStringValue) -> Unit {

    override fun invoke(it: KeyStringValue) {
        dialog?.dismiss()

        core.appDoc.apply {
            mOrderShowOrderType = it.key
            core.device.writeOrderShowType(mOrderShowOrderType)
        }

        activity.mainViewModel.setShowOrderType(it.key)
        activity.mainViewModel.setOrderListView()

        activity.binding.tvwShowOrderType.text = it.value
    }
}
