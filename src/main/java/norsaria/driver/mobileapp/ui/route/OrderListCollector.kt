/*
 * Binds one of two order lists, running or accepted, to the adapter. It also toggles the
 * empty-state layout and keeps the list pinned to the top after updates.
 */
package norsaria.driver.mobileapp.ui.route

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest

suspend fun MapRouteActivity.collectOrderList(isRunning: Boolean) {
    if (isRunning) {
        // collectLatest suspends while the flow stays active, so the caller's coroutine is busy
        // for that whole time; a newer list cancels an unfinished block.
        mapRouteViewModel.orderRunningList.collectLatest { items ->
            orderAdapter.submitList(items) { scrollToTopIfAtStart() }
            if (items.isEmpty()) binding.layEmptyRecyclerView.visibility = View.VISIBLE
            else binding.layEmptyRecyclerView.visibility = View.GONE
        }
    } else {
        mapRouteViewModel.orderAcceptList.collectLatest { items ->
            orderAdapter.submitList(items) { scrollToTopIfAtStart() }
            if (items.isEmpty()) binding.layEmptyRecyclerView.visibility = View.VISIBLE
            else binding.layEmptyRecyclerView.visibility = View.GONE
        }
    }
}

/**
 * Runs after the adapter commits a list; if row 0 was visible, scrolling to it keeps rows inserted
 * above in view.
 */
private fun MapRouteActivity.scrollToTopIfAtStart() {
    val lm = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
    if (lm.findFirstVisibleItemPosition() == 0) binding.recyclerView.scrollToPosition(0)
}
