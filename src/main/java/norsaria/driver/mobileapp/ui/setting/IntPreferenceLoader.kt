/*
 * Opens the activity's color picker with savedSize and the value stored under label, read through
 * the view model.
 */
package norsaria.driver.mobileapp.ui.setting

class IntPreferenceLoader(
    private val activity: SettingActivity,
    private val savedSize: Int,
    private val label: String
) {

    suspend fun load() {
        activity.showColorPicker(savedSize, activity.settingViewModel.getKeyData(label))
    }
}
