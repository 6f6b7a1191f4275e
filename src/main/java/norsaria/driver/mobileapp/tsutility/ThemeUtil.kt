/*
 * Maps a stored theme code onto AppCompat's process-wide default night mode, which AppCompat then
 * applies to its activities.
 */
package norsaria.driver.mobileapp.tsutility

import androidx.appcompat.app.AppCompatDelegate

/**
 * Day / night / system theme from the stored skin code (SetupUtil.ThemeMode values).
 */
object ThemeUtil {
    /**
     * The when has no else branch, so these three cases cover every value typeOf can return.
     */
    fun applyTheme(typeValue: Int) {
        AppCompatDelegate.setDefaultNightMode(
            when (SetupUtil.ThemeMode.typeOf(typeValue)) {
                SetupUtil.ThemeMode.LIGHT_MODE -> AppCompatDelegate.MODE_NIGHT_NO
                SetupUtil.ThemeMode.NIGHT_MODE -> AppCompatDelegate.MODE_NIGHT_YES
                SetupUtil.ThemeMode.SYSTEM_MODE -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
