/*
 * Stores the chosen key as mBaechaVibration and plays a vibration preview for positive keys.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyObjectPair

internal class VibrationSettingHandler(
    private val core: AppCore
) : (KeyObjectPair) -> Unit {
    override fun invoke(it: KeyObjectPair) {
        core.appDoc.mBaechaVibration = it.key
        // For example, key 3 passes 3000 to playVibrate; key 0 is stored without any vibration.
        if (it.key > 0) core.playVibrate(it.key * 1_000)
    }
}
