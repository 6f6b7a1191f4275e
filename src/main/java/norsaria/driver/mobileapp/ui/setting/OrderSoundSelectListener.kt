/*
 * Stores a picked order sound key in appDoc and, for positive keys, relabels the setting row,
 * previews the sound and shows a confirmation toast.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.KeyObjectPair

internal class OrderSoundSelectListener(
    private val core: AppCore,
    private val activity: SettingActivity
) :
    (KeyObjectPair) -> Unit {
    override fun invoke(it: KeyObjectPair) {
        core.appDoc.mOrderSound = it.key
        // Key 0 only updates appDoc and keeps the old label, and positive keys double as
        // SOUND_TYPE ordinals.
        if (it.key > 0) {
            activity.binding.tvwSettingOrderSoundContent.text =
                String.format(
                    activity.getString(R.string.text_setup_sound_selected), it.value
                )

            core.playSound(SoundManager.SOUND_TYPE.fromOrdinal(it.key))
            activity.showToast("오더소리가 ${it.value}(으)로 변경되었습니다.")
        }
    }
}
