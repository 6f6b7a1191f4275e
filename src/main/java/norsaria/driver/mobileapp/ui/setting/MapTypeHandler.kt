/*
 * Selection callback that stores the chosen key as the shared document's map type, then toasts a
 * message naming the chosen label.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue

internal class MapTypeHandler(
    private val core: AppCore,
    private val activity: SettingActivity
) : (KeyStringValue) -> Unit {
    override fun invoke(it: KeyStringValue) {
        core.appDoc.mMapType = it.key
        activity.showToast("지도 설정이 ${it.value}로 변경되었습니다.")
    }
}
