/*
 * Selection callback that copies the chosen key into the shared document's order-done text size.
 * It has no other effect.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue

internal class OrderDoneTextSizeHandler(
    private val core: AppCore
) : (KeyStringValue) -> Unit {
    override fun invoke(it: KeyStringValue) {
        core.appDoc.mOrderDoneTextSize = it.key
    }
}
