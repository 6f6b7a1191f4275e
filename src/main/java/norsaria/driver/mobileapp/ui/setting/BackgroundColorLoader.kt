/*
 * Reads the value stored under label through the activity's view model and paints it as
 * pendingView's background color.
 */
package norsaria.driver.mobileapp.ui.setting

import android.widget.TextView

class BackgroundColorLoader(
    private val pendingView: TextView,
    private val activity: SettingActivity,
    private val label: String
) {

    suspend fun load() {
        pendingView.setBackgroundColor(activity.settingViewModel.getKeyData(label))
    }
}
