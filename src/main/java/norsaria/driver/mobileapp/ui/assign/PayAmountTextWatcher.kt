package norsaria.driver.mobileapp.ui.assign

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

/**
 * Keeps the pay amount within the remaining cost and shows the installment row only for an amount
 * that may be paid in instalments (50,000 won or more).
 */
class PayAmountTextWatcher(
    private val payAmount: EditText,
    private val remainCost: Ref.IntRef,
    private val layoutInstallment: LinearLayout
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val amount = s?.toString()?.replace(",", "")?.toIntOrNull() ?: 0
        if (amount > remainCost.element) {
            // Setting the text runs this watcher again with the capped amount.
            payAmount.setText("${remainCost.element}")
            payAmount.setSelection(payAmount.text.length)
            return
        }
        layoutInstallment.visibility = if (amount >= 50000) View.VISIBLE else View.GONE
    }
}
