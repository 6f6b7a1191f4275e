/*
 * Passes a loaded order detail straight to the activity's bindOrderDetail and adds no logic of its
 * own.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.model.OrderModel

class OrderDetailLoadedHandler(
    private val activity: AssignActivity,
) {
    suspend operator fun invoke(orderDetail: OrderModel.OrderDetail) {
        activity.bindOrderDetail(orderDetail)
    }
}
