/*
 * On OK of a dialog, reads a new shop cost from the field, checks it against the order's
 * bonus-adjusted limit, and requests the change through the view model, showing a toast on bad
 * input.
 */
package norsaria.driver.mobileapp.ui.assign

import android.widget.EditText
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.OrderModel

class ShopCostDiscountListener(
    private val text: EditText,
    private val detail: OrderModel.OrderDetail,
    private val activity: AssignActivity
) : CustomDialogListener {
    override fun onOkClickListener() {
        try {
            val changedShopCost = text.text.toString().toInt()
            // The bonus is the part of shopCost beyond calculateShopCost; e.g. shopCost 5000 with
            // 4000 calculated gives 1000.
            val oldBonusCost = detail.shopCost - detail.calculateShopCost(
                activity.assignViewModel.loginInfo.company_id,
                activity.assignViewModel.shareCompanyList.value
            )
            // With those numbers input from 0 to 6000 passes, while -1 or 7000 shows the failure
            // toast.
            if (changedShopCost < 0 || changedShopCost > (detail.shopCost + oldBonusCost)) {
                activity.showToast(activity.getString(R.string.failed_input))
            } else {
                // The bonus is added back, so input 3000 requests 4000.
                activity.assignViewModel
                    .requestChangeShopCost(detail.orderId, changedShopCost + oldBonusCost)
            }
        } catch (e: NumberFormatException) {
            // Empty, non-numeric or out-of-Int-range text lands here with the same toast.
            activity.showToast(activity.getString(R.string.failed_input))
        }
    }

    override fun onCancelClickListener() {
        // no-op
    }

    override fun onCenterClickListener() {
        // no-op
    }
}
