/*
 * Turns a spinner position into its vanList entry's key, kept in an IntRef that PayDialogListener
 * reads on OK; a key of zero or less blocks card payment.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.event.AppEvent

/**
 * Stores the picked VAN company's code (the key of its vanList entry).
 */
class VanSelectListener(private val selectedVanCode: Ref.IntRef, private val payDialogItem: AppEvent.PayDialog) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position past vanList's end leaves the previous code.
        payDialogItem.vanList.getOrNull(position)?.let { selectedVanCode.element = it.key }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
