/*
 * Shows the message as a short toast and then exits the app, but only when the pair's flag is
 * true.
 */
package norsaria.driver.mobileapp.ui.main

import android.widget.Toast

internal class AppExitHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(data: Pair<Boolean, String>) {
        if (data.first) {
            Toast.makeText(activity, data.second, Toast.LENGTH_SHORT).show()
            activity.exitApp()
        }
    }
}
