/*
 * Handles a sort choice for done orders by closing the dialog and saving the key to appDoc and the
 * device. It then toasts the chosen label and passes the key to mainViewModel, without rebuilding
 * the order list.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue

class DoneSortSelectListener(private val dialog: CustomDialog?, private val core: AppCore, private val activity: MainActivity) : (KeyStringValue) -> Unit {

    override fun invoke(it: KeyStringValue) {
        dialog?.dismiss()

        core.appDoc.apply {
            mOrderDoneSort = it.key
            core.device.writeOrderDoneSort(mOrderDoneSort)
        }

        activity.showToast(it.value)
        activity.mainViewModel.setDoneOrderSortType(it.key)
    }
}
