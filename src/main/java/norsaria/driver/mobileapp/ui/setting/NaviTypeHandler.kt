/*
 * Stores the chosen navigation type and opens a follow-up route-option dialog for keys 0 and 1.
 * The new label is toasted in every case.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue

internal class NaviTypeHandler(
    private val core: AppCore,
    private val activity: SettingActivity
) : (KeyStringValue) -> Unit {
    override fun invoke(it: KeyStringValue) {
        core.appDoc.mNaviType = it.key
        // Only keys 0 and 1 have a follow-up list; any other key is just stored and toasted. Each
        // handler gets this pair so that its summary can begin with the type's label.
        when (it.key) {
            0 -> activity.showItemDialog(
                activity.getString(R.string.text_setup_navi_type),
                activity.settingViewModel.kakaoNaviRpOptionList,
                KakaoNaviRpOptionHandler(activity, core, it)
            )
            1 -> activity.showItemDialog(
                activity.getString(R.string.text_setup_navi_type_detail),
                activity.settingViewModel.tNaviRpOptionList,
                TNaviRpOptionHandler(activity, core, it)
            )
        }
        activity.showToast("길안내 설정이 ${it.value}(으)로 변경되었습니다.")
    }
}
