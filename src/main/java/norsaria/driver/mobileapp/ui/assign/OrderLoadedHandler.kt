/*
 * Forwards a loaded order to the activity's bindOrder without any other handling.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.model.OrderModel

class OrderLoadedHandler(
    private val activity: AssignActivity,
) {
    suspend operator fun invoke(order: OrderModel.Order) {
        activity.bindOrder(order)
    }
}
