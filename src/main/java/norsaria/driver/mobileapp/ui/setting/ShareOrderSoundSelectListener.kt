/*
 * Stores a picked share order sound key in appDoc and previews positive keys as SOUND_TYPE
 * ordinals, then relabels the setting row and shows a toast for every key, including 0.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.KeyObjectPair

internal class ShareOrderSoundSelectListener(
    private val core: AppCore,
    private val activity: SettingActivity
) : (KeyObjectPair) -> Unit {
    override fun invoke(it: KeyObjectPair) {
        core.appDoc.mShareOrderSound = it.key
        // Key 0 skips only the preview, and for example key 4 plays ordinal 4.
        if (it.key > 0) {
            core.playSound(SoundManager.SOUND_TYPE.fromOrdinal(it.key))
        }
        activity.binding.tvwSettingShareOrderSoundContent.text =
            String.format(
                activity.getString(R.string.text_setup_sound_selected), it.value
            )

        activity.showToast("오더소리가 ${it.value}(으)로 변경되었습니다.")
    }
}
