/*
 * Sets a settings section's toggle icon, then asks the activity to expand or collapse that
 * section's view by the same flag.
 */
package norsaria.driver.mobileapp.ui.setting

import android.view.View
import android.widget.ImageView
import norsaria.driver.mobileapp.R

class ImageToggleUpdater(
    private val enabled: Boolean,
    private val imageView: ImageView,
    private val activity: SettingActivity,
    private val view: View
) {

    fun update() {
        // The minus icon marks the enabled state and the plus icon the disabled one.
        if (enabled) {
            imageView.setImageResource(R.drawable.ic_setting_minus)
        } else {
            imageView.setImageResource(R.drawable.ic_setting_plus)
        }

        activity.toggleExpand(view, enabled)
    }
}
