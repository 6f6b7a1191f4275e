/*
 * Recomputes the remaining amount of a payment whenever the customer cost field is edited, writing
 * the result into shared IntRef holders and the dialog's fields.
 */
package norsaria.driver.mobileapp.ui.assign

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.tsutility.FormatterUtil

/**
 * A changed customer cost moves the remaining amount by the same difference (what was already
 * paid stays paid) and refills the remaining and pay amount fields.
 */
class CustomerCostTextWatcher(
    private val customerCostText: EditText,
    private val customerCost: Ref.IntRef,
    private val payDialogItem: AppEvent.PayDialog,
    private val payAmount: EditText,
    private val remainCost: Ref.IntRef,
    private val remainPayAmount: EditText,
    private val layoutInstallment: LinearLayout
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Commas are stripped first, so "12,000" reads as 12000; empty or non-numeric text counts
        // as 0.
        val cost = s?.toString()?.replace(",", "")?.toIntOrNull() ?: 0
        customerCost.element = cost
        // With an original cost of 10000 and 4000 remaining, paid is 6000; a new cost of 8000
        // leaves 2000, and any cost up to 6000 clamps to 0.
        val paid = payDialogItem.customerCost - payDialogItem.remainCost
        remainCost.element = if (cost - paid > 0) cost - paid else 0
        remainPayAmount.setText(FormatterUtil.convertCommaNumber(remainCost.element))
        // The pay amount field gets the plain number without commas.
        if (payDialogItem.isPayAmount) {
            payAmount.setText("${remainCost.element}")
        } else {
            layoutInstallment.visibility = View.GONE
        }
    }
}
