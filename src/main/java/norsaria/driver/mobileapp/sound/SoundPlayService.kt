package norsaria.driver.mobileapp.sound

import androidx.lifecycle.Lifecycle

/** What SoundPlayModule provides: SoundPlay. */
interface SoundPlayService {
    fun play(soundType: SoundPlay.SoundType)
    fun doVibrate(milliSeconds: Long)
}

/** What SoundPlayModule provides: TtsPlay. */
interface TtsPlayService {
    fun onInitTTS(lifecycle: Lifecycle)
    fun speakTTS(speak: String, isNotContinue: Boolean)
}
