/*
 * Loads non-empty orders into the adapter, reveals the list and redraws it fully; an empty list
 * changes nothing.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View
import norsaria.driver.mobileapp.`object`.ObjOrder

internal suspend fun AssignActivity.handleOrders(orders: List<ObjOrder>) {
    if (orders.isNotEmpty()) {
        rvBindOrderAdapter.setList(orders)
        binding.recyclerPackList.visibility = View.VISIBLE
        rvBindOrderAdapter.notifyDataSetChanged()
    }
}
