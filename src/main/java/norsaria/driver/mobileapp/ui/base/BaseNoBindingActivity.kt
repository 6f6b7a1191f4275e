/*
 * Activity base without data binding that obtains AppCore in onCreate, passing itself; reading
 * appCore before that throws.
 */
package norsaria.driver.mobileapp.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import norsaria.driver.mobileapp.appmain.AppCore

open class BaseNoBindingActivity: AppCompatActivity() {
    lateinit var appCore: AppCore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appCore = AppCore.obtainInstance(this)
    }
}
