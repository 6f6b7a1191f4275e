/*
 * Applies a dropdown choice: it shows the item's value in the text view, reports the item's key to
 * the callback, then closes the dialog if one was given.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.widget.TextView
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue

internal class DropdownItemSelectListener(private val textView: TextView, private val onSelected: (Int) -> Unit, private val dialog: CustomDialog?) : (KeyStringValue) -> Unit {
    override fun invoke(selectedItem: KeyStringValue) {
        textView.text = selectedItem.value
        onSelected(selectedItem.key)
        dialog?.dismiss()
    }
}
