/*
 * Runs a toggle update in the activity's lifecycle scope on the view model's main context, so it
 * is cancelled when the activity is destroyed.
 */
package norsaria.driver.mobileapp.ui.setting

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ToggleStateHandler(
    private val activity: SettingActivity,
    private val imageView: ImageView,
    private val view: View
) {

    fun handle(enabled: Boolean) {
        // handle returns at once; the icon and expand change happen later inside the launched
        // coroutine.
        activity.lifecycleScope.launch(activity.settingViewModel.mainContext()) {
            ImageToggleUpdater(enabled, imageView, activity, view).update()
        }
    }
}
