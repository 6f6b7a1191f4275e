/*
 * Shows or hides the activity's area layout.
 */
package norsaria.driver.mobileapp.ui.map_control

import android.view.View
import kotlinx.coroutines.CoroutineScope

class LayAreaVisibilityUpdater(
    private val show: Boolean,
    private val allowShow: Boolean,
    private val activity: ControlMapActivity,
) {
    operator fun invoke(scope: CoroutineScope) {
        // If show is true but allowShow is false, the visibility stays as it was, and show false
        // always sets it to GONE.
        if (show) {
            if (allowShow) {
                activity.binding.layArea.visibility = View.VISIBLE
            }
        } else {
            activity.binding.layArea.visibility = View.GONE
        }
    }
}
