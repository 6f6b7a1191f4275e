/*
 * Stores a picked share order vibration key in appDoc and, for positive keys, runs the system
 * Vibrator directly rather than going through AppCore.
 */
package norsaria.driver.mobileapp.ui.setting

import android.content.Context
import android.os.Vibrator
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.model.KeyObjectPair

internal class ShareOrderVibrationSelectListener(
    private val core: AppCore,
    private val activity: SettingActivity
) : (KeyObjectPair) -> Unit {
    override fun invoke(it: KeyObjectPair) {
        core.appDoc.mShareOrderVibration = it.key
        if (it.key > 0) {
            val v = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The key counts seconds, turned into milliseconds: key 2 vibrates for 2000 ms.
            v.vibrate((it.key * 1000).toLong())
        }
    }
}
