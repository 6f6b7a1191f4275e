/*
 * Selection callback that copies the chosen key into the shared document's order-run text size. It
 * has no other effect.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue

internal class OrderRunTextSizeHandler(
    private val core: AppCore
) : (KeyStringValue) -> Unit {
    override fun invoke(it: KeyStringValue) {
        core.appDoc.mOrderRunTextSize = it.key
    }
}
