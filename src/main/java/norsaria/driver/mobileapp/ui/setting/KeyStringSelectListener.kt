/*
 * Item-click callback that hands on only the clicked entry's integer key, then dismisses the
 * dialog when one exists.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue

class KeyStringSelectListener(
    private val onSelected: (Int) -> Unit,
    private val dialog: CustomDialog?
) : (KeyStringValue) -> Unit {

    override fun invoke(item: KeyStringValue) {
        onSelected(item.key)
        dialog?.dismiss()
    }
}
