/*
 * Last step of the route-option chain: maps the picked index to a vehicle type, stores it in the
 * shared document and through saveInData, and extends the summary text.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.tsutility.getObject

internal class KakaoNaviVehicleTypeHandler(
    private val activity: SettingActivity,
    private val core: AppCore,
    private val naviType: KeyStringValue,
    private val rpOption: KeyStringValue?
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        activity.settingViewModel.naviVehicleTypeList.getObject(i)?.let {
            core.appDoc.mKakaoNaviVehicleType = it.key
            activity.settingViewModel.saveInData("KakaoNaviVehicleType", it.key)
            // The summary reads type-option-vehicle, for example "A-B-C". A null rpOption is
            // rendered by the template as the text "null".
            activity.binding.tvwSettingNaviTypeContent.text =
                "${naviType.value}-${rpOption?.value}-${it.value}"
        }
    }
}
