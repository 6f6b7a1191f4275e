/*
 * Reads the dialog's edit fields and the IntRefs that VanSelectListener, InstallmentSelectListener
 * and the pay-amount watcher keep current, then either finishes the order or sends one change
 * request to the view model. Those refs are read only here, when OK is pressed, so their last
 * values are what gets sent.
 */
package norsaria.driver.mobileapp.ui.assign

import android.widget.EditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

/**
 * The payment editor's action button. A prepaid order without an amount to take completes at
 * once. Otherwise the cost and pay type as edited, and a card or cash payment of the entered
 * amount when there is one, go to requestOrderPayChange. A card payment first needs the chosen
 * VAN company's app.
 */
class PayDialogListener(
    private val payDialogItem: AppEvent.PayDialog,
    private val activity: AssignActivity,
    private val payAmountText: EditText,
    private val customerCostText: EditText,
    private val rbCard: AppCompatRadioButton,
    private val rbCash: AppCompatRadioButton,
    private val selectedVanCode: Ref.IntRef,
    private val spinnerVanCompany: AppCompatSpinner,
    private val remainCost: Ref.IntRef,
    private val selectedInstallmentPos: Ref.IntRef
) : CustomDialogListener {
    override fun onOkClickListener() {
        // Once payment is done, OK does nothing.
        if (payDialogItem.isPayDone) return

        // Commas are stripped, so "12,000" gives 12000. An empty or unparsable cost falls back to
        // the original and counts as unchanged.
        val customerCost = customerCostText.text.toString().replace(",", "").toIntOrNull() ?: payDialogItem.customerCost
        // Card is checked before cash. With neither checked, the type is prepayment.
        val payType = when {
            rbCard.isChecked -> ObjOrder.CUSTOMER_PAY_TYPE.CARD.value
            rbCash.isChecked -> ObjOrder.CUSTOMER_PAY_TYPE.CASH.value
            else -> ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value
        }
        val isCustomerCostChange = customerCost != payDialogItem.customerCost
        val isChangePayType = payType != payDialogItem.customerPayTypeCd

        // Only an untouched prepaid order skips the view model. Any change to cost or pay type
        // goes through the change request.
        if (payDialogItem.isPrePayOrder && !isCustomerCostChange && !isChangePayType) {
            activity.requestOrderDone()
            return
        }

        val payAmount = if (payDialogItem.isPayAmount) payAmountText.text.toString().replace(",", "").toIntOrNull() ?: 0 else 0
        // A payment is requested only for a positive amount and a type other than prepayment. A
        // blank entry parses to 0, so only the change is sent.
        val isPayRequest = payDialogItem.isPayAmount && 0 < payAmount && ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value != payType
        if (isPayRequest && ObjOrder.CUSTOMER_PAY_TYPE.CARD.value == payType) {
            // Card pay needs a VAN code above zero. With no company picked, only a toast shows.
            if (0 >= selectedVanCode.element) {
                activity.showToast(activity.getString(R.string.fail_card_pay_type))
                return
            }
            val packageName = ObjOrderCardPayRequestInfo.getVanAppPackage(selectedVanCode.element)
            val appName = ObjOrderCardPayRequestInfo.getVanAppName(selectedVanCode.element)
            // When checkCardAppInstalled returns false, nothing is sent.
            if (!activity.checkCardAppInstalled(packageName, appName)) return
        }

        // An out-of-range spinner position maps to installment value 0 instead of throwing.
        val installment = OrderCheck.Installment.values().getOrNull(selectedInstallmentPos.element)?.typeValue ?: 0
        activity.assignViewModel.requestOrderPayChange(
            isCustomerCostChange,
            customerCost,
            isChangePayType,
            payType,
            isPayRequest,
            payAmount,
            remainCost.element,
            payDialogItem.customerCostTaxFreeObjectAmount,
            installment,
            selectedVanCode.element,
            null
        )
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {
    }
}
