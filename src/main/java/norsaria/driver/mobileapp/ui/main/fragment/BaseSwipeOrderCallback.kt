/*
 * Lets order list rows be swiped away, with the allowed directions taken from the view model's
 * swipeFlag and no drag directions. On a swipe, the order is removed through the view model on the
 * fragment's IO context, and after a short pause the supplied function is called with it on the
 * main context.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.custom.SwipeOrderCallback
import norsaria.driver.mobileapp.model.OrderModel

class BaseSwipeOrderCallback(
    private val fragment: MainOrderListTabFragment,
    private val function: (order: OrderModel.Order) -> Unit,
    activity: FragmentActivity
) : SwipeOrderCallback(activity) {
    override fun getMovementFlags(recyclerView: RecyclerView,viewHolder: RecyclerView.ViewHolder): Int {
        return ItemTouchHelper.Callback.makeMovementFlags(0, fragment.mainViewModel.swipeFlag)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A holder already detached from the adapter has no position, so the swipe is ignored.
        if (position == RecyclerView.NO_POSITION) return
        val order = fragment.orderAdapter.getItemOrder(position)

        fragment.lifecycleScope.launch(fragment.ioContext) {
            fragment.mainViewModel.delOrder(order.orderId)
            delay(100)

            launch(fragment.mainContext) {
                function(order)
            }
        }
    }
}
