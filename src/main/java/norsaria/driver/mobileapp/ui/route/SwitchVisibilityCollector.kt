/*
 * Suspending Boolean callback that shows the selected-order switch when true and removes it from
 * layout when false.
 */
package norsaria.driver.mobileapp.ui.route

import android.view.View

internal class SwitchVisibilityCollector(
    private val activity: MapRouteActivity,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        if (visible) {
            activity.binding.switchViewSelectedOrder.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also frees the switch's layout space.
            activity.binding.switchViewSelectedOrder.visibility = View.GONE
        }
    }
}
