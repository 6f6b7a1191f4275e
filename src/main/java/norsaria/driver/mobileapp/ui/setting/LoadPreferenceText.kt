package norsaria.driver.mobileapp.ui.setting

import android.widget.TextView
import norsaria.driver.mobileapp.model.KeyObjectPair

/**
 * Fills one setting's label. load suspends, so it must be called from a coroutine.
 */
internal class LoadPreferenceText(
    private val savedView: TextView,
    private val text: String?,
    private val activity: SettingActivity,
    private val key: String,
    private val list: ArrayList<KeyObjectPair>
) {
    // Falls back to the stored preference's label when no text is given
    suspend fun load() {
        savedView.text = text ?: activity.settingViewModel.getPreferenceObject(key, list)
    }
}
