/*
 * Selection callback that stores the chosen key as the shared document's order sort. Nothing else
 * changes.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue

internal class OrderSortHandler(
    private val core: AppCore
) : (KeyStringValue) -> Unit {
    override fun invoke(it: KeyStringValue) {
        core.appDoc.mOrderSort = it.key
    }
}
