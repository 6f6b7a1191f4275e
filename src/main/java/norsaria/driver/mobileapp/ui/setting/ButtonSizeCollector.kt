/*
 * Shows each emitted size in the assign-button size field, truncated toward zero: 12.7 becomes
 * "12".
 */
package norsaria.driver.mobileapp.ui.setting

class ButtonSizeCollector(private val activity: SettingActivity) {

    suspend fun emit(value: Float) {
        activity.binding.edtAssignButtonSize.setText(value.toInt().toString())
    }
}
