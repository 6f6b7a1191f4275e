/*
 * Checking the source turns the reorder switch off and disables it, while unchecking re-enables it
 * without changing its checked state.
 */
package norsaria.driver.mobileapp.ui.setting

internal class ReorderSwitchUpdater(
    private val isChecked: Boolean,
    private val activity: SettingActivity
) {
    suspend fun update() {
        if (isChecked) {
            activity.binding.switchSettingReorder.isChecked = false
        }

        activity.binding.switchSettingReorder.isEnabled = isChecked.not()
    }
}
