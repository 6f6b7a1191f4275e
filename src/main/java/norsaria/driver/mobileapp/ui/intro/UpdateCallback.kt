package norsaria.driver.mobileapp.ui.intro

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Receives the end of UpdateManager's APK download: what 1 means the installer was started, any
 * other value a failure whose text is in obj. Either way the app closes, as the version gate
 * requires the update.
 */
class UpdateCallback(private val intro: Intro, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 1) {
            (msg.obj as? String)?.takeIf { it.isNotBlank() }?.let { intro.showToast(it) }
        }
        intro.finishIntro()
    }
}
