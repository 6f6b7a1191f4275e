/*
 * Item-click callback that passes the chosen pair on first, then dismisses the dialog if one was
 * given.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyObjectPair

class KeyObjectPairDismissListener(
    private val onSelected: (KeyObjectPair) -> Unit,
    private val dialog: CustomDialog?
) : (KeyObjectPair) -> Unit {

    /**
     * With a null dialog only onSelected runs.
     */
    override fun invoke(it: KeyObjectPair) {
        onSelected(it)
        dialog?.dismiss()
    }
}
