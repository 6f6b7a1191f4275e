/*
 * Handles the buttons of a confirmation dialog about one order. OK first offers the order to
 * handleOrderSwipe; if that returns false, the order is deselected and, unless swipeMode is NONE,
 * passed to addOrder. Cancel only calls addOrder, again not for NONE, and the center button does
 * nothing.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.OrderModel

internal class CheckOrderBaechaDialogListener(private val swipeMode: Int, private val fragment: MainOrderListTabFragment, private val order: OrderModel.Order) : CustomDialogListener {
    override fun onOkClickListener() {
        if (!fragment.handleOrderSwipe(order, true, swipeMode)) {
            fragment.mainViewModel.selectedOrder(order.orderId, false)

            if (MainOrderListTabFragment.SwipeMode.NONE.code != swipeMode) {
                fragment.mainViewModel.addOrder(order.orderId)
            }
        }
    }

    override fun onCancelClickListener() {
        if (MainOrderListTabFragment.SwipeMode.NONE.code != swipeMode) {
            fragment.mainViewModel.addOrder(order.orderId)
        }
    }

    override fun onCenterClickListener() {}
}
