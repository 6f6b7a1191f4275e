package norsaria.driver.mobileapp.ui.assign

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder

/**
 * OK on the order-copy dialog copies the order to the searched arrival (or the same one when
 * nothing was picked), with the memo, cost and pay type the dialog shows at that moment.
 */
class OrderCopyHandler(
    private val memo: AppCompatEditText,
    private val cost: AppCompatEditText,
    private val detail: OrderModel.OrderDetail,
    private val rbCard: AppCompatRadioButton,
    private val rbCash: AppCompatRadioButton,
    private val activity: AssignActivity,
    private val selected: Ref.ObjectRef<LocateSearch.AddressSearchResultItem?>
) : CustomDialogListener {
    override fun onOkClickListener() {
        val customerCost = "${cost.text}".replace(",", "").toIntOrNull()
        if (customerCost == null || customerCost < 0) {
            activity.showToast(activity.getString(R.string.failed_input))
            return
        }
        // A blank memo keeps the order's arrival memo.
        val arvLocateMemo = if ("${memo.text}".isBlank()) detail.arvLocateMemo else "${memo.text}"
        val payType = when {
            rbCash.isChecked -> ObjOrder.CUSTOMER_PAY_TYPE.CASH.value
            rbCard.isChecked -> ObjOrder.CUSTOMER_PAY_TYPE.CARD.value
            else -> ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value
        }
        activity.assignViewModel.requestOrderCopy(selected.element, arvLocateMemo, customerCost, payType)
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
