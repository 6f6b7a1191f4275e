/*
 * Stateless callback that ignores its argument, for dialogs needing no action.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.model.KeyStringValue

internal object NoOpKeyStringHandler : (KeyStringValue) -> Unit {
    override fun invoke(it: KeyStringValue) {
    }
}
