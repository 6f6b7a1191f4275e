/*
 * Callback for choosing a cash receipt type. It puts the chosen key, the selected order detail,
 * the van id and the cancel flag into the given intent. It then starts that activity and closes
 * both the assign screen and the dialog.
 */
package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import android.os.Parcelable

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue

class CashReceiptTypeSelected(
    private val intent: Intent,
    private val activity: AssignActivity,
    private val vanId: Int,
    private val isCancel: Boolean,
    private val dialog: CustomDialog?,
) : (KeyStringValue) -> Unit {
    override fun invoke(item: KeyStringValue) {
        intent.putExtra(activity.getString(R.string.key_cash_receipt_type), item.key)
        intent.putExtra(
            activity.getString(R.string.key_order_detail),
            activity.assignViewModel.selOrderDetail.value as Parcelable,
        )
        intent.putExtra(activity.getString(R.string.key_order_van_id), vanId)
        intent.putExtra(activity.getString(R.string.key_cash_receipt_is_cancel), isCancel)
        activity.startActivity(intent)
        activity.finish()
        dialog?.dismiss()
    }
}
