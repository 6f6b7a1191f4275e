package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.KeyObjectPair

internal class TalkSoundSettingHandler(
    private val core: AppCore,
    private val activity: SettingActivity
) : (KeyObjectPair) -> Unit {
    override fun invoke(it: KeyObjectPair) {
        core.appDoc.mTalkSound = it.key
        // Keys below 16 are sounds, the rest are vibration lengths in seconds
        if (16 > it.key) {
            // The pair carries its own sound (keys 11-15 are not SOUND_TYPE ordinals).
            (it.obj as? SoundManager.SOUND_TYPE)?.let { type -> core.playSound(type) }
        } else {
            // The vibration preview is skipped when no activity is current. Key 18 gives (18 - 16)
            // * 1000 = 2000 ms.
            if (core.appCurrentActivity != null)
                core.playVibrate((it.key - 16) * 1_000)
        }
        activity.binding.tvwSettingTalkSoundContent.text =
            activity.getString(R.string.text_setup_sound_selected).format(it.value)
        activity.showToast("사톡소리가 ${it.value}(으)로 변경되었습니다.")
    }
}
