/*
 * Holds a toast message so that calling the object shows it later; an empty message shows nothing.
 */
package norsaria.driver.mobileapp.ui.base

import android.widget.Toast

internal class ShowToastLambda(
    private val message: String,
    private val activity: BaseActivity<*>,
    private val duration: Int
) {
    operator fun invoke() {
        if (message.isNotEmpty()) {
            Toast.makeText(activity, message, duration).show()
        }
    }
}
