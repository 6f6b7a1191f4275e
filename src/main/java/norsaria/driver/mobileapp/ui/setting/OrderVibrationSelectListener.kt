/*
 * Stores a picked order vibration key in appDoc and, for positive keys, vibrates through AppCore
 * with key times 1000 (key 3 gives 3000).
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyObjectPair

internal class OrderVibrationSelectListener(
    private val core: AppCore
) : (KeyObjectPair) -> Unit {
    override fun invoke(it: KeyObjectPair) {
        core.appDoc.mOrderVibration = it.key
        if (it.key > 0) {
            core.playVibrate(it.key * 1000)
        }
    }
}
