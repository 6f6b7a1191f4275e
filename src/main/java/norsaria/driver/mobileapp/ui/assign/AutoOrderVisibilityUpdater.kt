/*
 * Shows the auto-order panel and hides the fourth order-state panel when auto is enabled;
 * otherwise it only hides the auto panel.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View

class AutoOrderVisibilityUpdater(
    private val activity: AssignActivity,
) {
    suspend operator fun invoke(autoEnabled: Boolean) {
        if (autoEnabled) {
            activity.binding.orderState4.visibility = View.GONE
            activity.binding.orderAuto.visibility = View.VISIBLE
        } else {
            activity.binding.orderAuto.visibility = View.GONE
        }
    }
}
