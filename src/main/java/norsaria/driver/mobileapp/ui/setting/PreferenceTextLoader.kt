/*
 * Sets pendingView's text to the fixed label when one is given, or else to the text the view model
 * looks up from key and list.
 */
package norsaria.driver.mobileapp.ui.setting

import android.widget.TextView
import norsaria.driver.mobileapp.model.KeyStringValue

class PreferenceTextLoader(
    private val pendingView: TextView,
    private val label: String?,
    private val activity: SettingActivity,
    private val key: String,
    private val list: ArrayList<KeyStringValue>
) {

    suspend fun load() {
        val nameData = label ?: activity.settingViewModel.getPreferenceData(key, list)
        pendingView.text = nameData
    }
}
