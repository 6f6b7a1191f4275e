/*
 * Replaces the floating menu adapter's entries with the given order FAB menus.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

internal suspend fun AssignActivity.handleOrderFabMenus(
    orderFabMenus: List<OrderCheck.OrderFabMenu>,
) {
    floatingMenuAdapter.submitList(orderFabMenus)
}
