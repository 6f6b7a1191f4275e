/*
 * Pushes a new order list into the fragment's adapter and keeps the empty-list placeholder in step
 * with it. The scroll check runs in submitList's commit callback, so it sees the list after the
 * adapter has applied it.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import norsaria.driver.mobileapp.model.OrderModel

internal class OrderListSubmitter(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(orderList: List<OrderModel.Order>) {
        fragment.orderAdapter.submitList(orderList) {
            scrollToTopIfAtFirst(fragment)
        }
        if (orderList.isEmpty()) {
            // Visibility is written only when it changes, so repeated empty or non-empty
            // submissions leave the placeholder alone.
            if (fragment.binding.layEmptyRecyclerView.visibility != View.VISIBLE) {
                fragment.binding.layEmptyRecyclerView.visibility = View.VISIBLE
            }
        } else {
            if (fragment.binding.layEmptyRecyclerView.visibility != View.GONE) {
                fragment.binding.layEmptyRecyclerView.visibility = View.GONE
            }
        }
    }

    private fun scrollToTopIfAtFirst(fragment: MainOrderListTabFragment) {
        // Without a LinearLayoutManager there is no first-visible position to read, so no
        // scrolling happens.
        val layoutManager = fragment.binding.fragmentRecyclerView.layoutManager as? LinearLayoutManager
            ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Only a list that was already showing its first item is pinned back to position 0, so new
        // orders added at the top stay in view. A driver who has scrolled down keeps their place.
        if (firstVisibleItemPosition == 0) {
            // 스크롤을 먼저 올려준다
            fragment.binding.fragmentRecyclerView.scrollToPosition(0)
        }
    }
}
