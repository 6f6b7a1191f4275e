/*
 * Shows the order-receipt view only when there are receipt items, hiding it for an empty list.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View
import norsaria.driver.mobileapp.model.OrderReceipt

internal suspend fun AssignActivity.handleReceiptItems(receiptItems: List<OrderReceipt.OrderReceiptItem>) {
    binding.tvwOrderReceipt.visibility =
        if (receiptItems.isEmpty()) View.GONE else View.VISIBLE
}
