/*
 * Deletes the swiped order from the view model, waits briefly, then calls the callback in a new
 * coroutine on the view model's main context.
 */
package norsaria.driver.mobileapp.ui.route

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.OrderModel

suspend fun CoroutineScope.removeSwipedOrder(
    activity: MapRouteActivity,
    order: OrderModel.Order,
    onSwiped: (OrderModel.Order) -> Unit,
) {
    activity.mapRouteViewModel.delOrder(order.orderId)
    // Short pause before notifying the callback on the main context
    delay(100)
    // The launch is a child of the receiver scope, so this function returns without waiting for
    // onSwiped.
    launch(activity.mapRouteViewModel.mainContext()) { onSwiped(order) }
}
