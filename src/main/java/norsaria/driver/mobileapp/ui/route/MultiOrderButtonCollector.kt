/*
 * Suspending callback that shows the multi-order button whenever the received set of selected IDs
 * is non-empty and hides it otherwise.
 */
package norsaria.driver.mobileapp.ui.route

import android.view.View

internal class MultiOrderButtonCollector(
    private val activity: MapRouteActivity,
) : suspend (HashSet<Long>) -> Unit {
    override suspend fun invoke(selectedIds: HashSet<Long>) {
        // An empty set, such as after every selection is cleared, removes the button.
        if (selectedIds.isEmpty()) {
            activity.binding.btnMultiOrderSelected.visibility = View.GONE
        } else {
            activity.binding.btnMultiOrderSelected.visibility = View.VISIBLE
        }
    }
}
