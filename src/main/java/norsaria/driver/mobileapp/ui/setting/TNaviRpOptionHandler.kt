/*
 * Handles an index picked from tNaviRpOptionList, which NaviTypeHandler opens for key 1. It stores
 * the option in the shared document and through saveInData, and sets the summary to type-option.
 * No further dialog follows.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.tsutility.getObject

internal class TNaviRpOptionHandler(
    private val activity: SettingActivity,
    private val core: AppCore,
    private val naviType: KeyStringValue
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        activity.settingViewModel.tNaviRpOptionList.getObject(i)?.let {
            core.appDoc.mTNaviRpOption = it.key
            activity.settingViewModel.saveInData("TNaviRpOption", it.key)
            activity.binding.tvwSettingNaviTypeContent.text = "${naviType.value}-${it.value}"
        }
    }
}
