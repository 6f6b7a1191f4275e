/*
 * Writes each picked position into an IntRef shared with PayDialogListener, which reads it only
 * when OK is pressed.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

/**
 * Stores the picked installment position (the index into OrderCheck.Installment).
 */
class InstallmentSelectListener(private val selected: Ref.IntRef) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selected.element = position
    }

    /**
     * A cleared selection keeps the last stored position.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
