/*
 * Pushes each received order list into the activity's driver order adapter.
 */
package norsaria.driver.mobileapp.ui.map_control

import norsaria.driver.mobileapp.model.OrderModel

class OrderListSubmitter(private val activity: ControlMapActivity) {
    suspend operator fun invoke(it: ArrayList<OrderModel.Order>) {
        activity.rvDriverOrderAdapter.submitList(it)
    }
}
