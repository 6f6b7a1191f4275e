/*
 * Takes an index picked from kakaoNaviRpOptionList. It records that route option both in the
 * shared document and through saveInData, and updates the summary text. It then always opens the
 * vehicle-type dialog, whose handler receives the same naviType and option.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.tsutility.getObject

internal class KakaoNaviRpOptionHandler(
    private val activity: SettingActivity,
    private val core: AppCore,
    private val naviType: KeyStringValue
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        val rpOption = activity.settingViewModel.kakaoNaviRpOptionList.getObject(i)
        rpOption?.let {
            core.appDoc.mKakaoNaviRpOption = it.key
            activity.settingViewModel.saveInData("KakaoNaviRpOption", it.key)
            activity.binding.tvwSettingNaviTypeContent.text = "${naviType.value}-${it.value}"
        }
        // The dialog still opens when getObject returns null; KakaoNaviVehicleTypeHandler then
        // receives a null rpOption.
        activity.showItemDialog(
            activity.getString(R.string.text_setup_navi_type_detail),
            activity.settingViewModel.naviVehicleTypeList,
            KakaoNaviVehicleTypeHandler(
                activity,
                core,
                naviType,
                rpOption
            )
        )
    }
}
