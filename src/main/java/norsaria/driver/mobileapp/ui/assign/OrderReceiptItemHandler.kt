/*
 * Click callback for a receipt item that dismisses the dialog, then opens the receipt screen for
 * that item.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.OrderReceipt

internal class OrderReceiptItemHandler(
    private val dialog: CustomDialog?,
    private val activity: AssignActivity
) : Function1<OrderReceipt.OrderReceiptItem, Unit> {
    override fun invoke(item: OrderReceipt.OrderReceiptItem) {
        // A null dialog is skipped, but the receipt screen still opens.
        dialog?.dismiss()
        activity.openReceiptActivity(item)
    }
}
