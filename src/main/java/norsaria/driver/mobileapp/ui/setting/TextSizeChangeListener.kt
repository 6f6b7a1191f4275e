/*
 * Wraps a text-size selection callback so that, after it runs, a toast reports the newly chosen
 * size's value.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.model.KeyStringValue

class TextSizeChangeListener(
    private val onSelected: (KeyStringValue) -> Unit,
    private val activity: SettingActivity
) : (KeyStringValue) -> Unit {

    override fun invoke(it: KeyStringValue) {
        onSelected(it)
        activity.showToast("글자크기가 ${it.value}(으)로 변경되었습니다.")
    }
}
