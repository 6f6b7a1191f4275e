/*
 * Handles a tap on a bound order by flagging it, telling the view model and redrawing the list.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.`object`.ObjOrder

class OrderSelectHandler(
    private val activity: AssignActivity
) {
    operator fun invoke(it: ObjOrder) {
        for (obj in activity.rvBindOrderAdapter.list) {
            // Entries are matched by order_id, so every entry with another id is cleared.
            obj.m_is_sel_pack_order = it.order_id == obj.order_id
        }
        activity.assignViewModel.setBindOrderSel(it, activity.binding.switchRunningOrders.isChecked)
        activity.rvBindOrderAdapter.notifyDataSetChanged()
    }
}
