/*
 * Follows a Boolean state flow and hands each collected value to a new ToggleStateHandler for the
 * same icon and view.
 */
package norsaria.driver.mobileapp.ui.setting

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class ToggleStateCollector(
    private val flow: MutableStateFlow<Boolean>,
    private val activity: SettingActivity,
    private val imageView: ImageView,
    private val view: View
) {

    suspend fun collect() {
        // A StateFlow delivers its current value first, so the section is set up at once, and
        // collection runs until cancelled.
        flow.collectLatest {
            ToggleStateHandler(activity, imageView, view).handle(it)
        }
    }
}
