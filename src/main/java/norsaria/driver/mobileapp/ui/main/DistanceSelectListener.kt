/*
 * Handles a distance choice from a dialog by closing the dialog and saving the key in appDoc and
 * on the device. It then passes the key to mainViewModel, rebuilds the order list and shows the
 * chosen label.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue

class DistanceSelectListener(private val dialog: CustomDialog?, private val core: AppCore, private val activity: MainActivity) : (KeyStringValue) -> Unit {

    override fun invoke(it: KeyStringValue) {
        dialog?.dismiss()

        core.appDoc.apply {
            mOrderSelDistance = it.key
            core.device.writeOrderDistance(mOrderSelDistance)
        }

        activity.mainViewModel.setOrderDistance(it.key)
        activity.mainViewModel.setOrderListView()

        activity.binding.tvwDistance.text = it.value
    }
}
