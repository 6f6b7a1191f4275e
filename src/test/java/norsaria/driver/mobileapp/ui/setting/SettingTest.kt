/*
 * Robolectric test that flips the order read-out switch and follows the change into AppCore's
 * mOption, the server's copy for driver 7001, and a reopened settings screen. Bit 512 of mOption
 * is expected to differ before and after the click. The settings screen is then closed and its
 * result handed to the main activity, and the server record is polled until its option_flag text
 * equals the new option value.
 */
package norsaria.driver.mobileapp.ui.setting

import android.app.Activity
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order read-out switch changed in the settings sticks (the settings opened again show
 * it), and back on the main screen the new app option is sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun settingSticksAndIsApplied() {
        s = DrawerSession()
        val settings = s.drawer(R.id.drawer_menu_setting, SettingActivity::class.java)
        // The condition is never true, so only the waiting matters; it lets pending work run
        // before the switch is read, and the result is ignored.
        s.waitFor(2) { false }
        assertLaidOut(settings.binding.root)
        val before = AppCore.getInstance().appDoc.mOption
        // on is the state the switch should show after the click; it is kept to check the reopened
        // screen.
        val on = !settings.binding.switchSettingTtsOrder.isChecked
        settings.binding.switchSettingTtsOrder.performClick()
        assertTrue("option changed", s.waitFor { AppCore.getInstance().appDoc.mOption != before })
        val option = AppCore.getInstance().appDoc.mOption
        // Only bit 512 is compared: with before = 0 and option = 512, before and 512 gives 0 while
        // option and 512 gives 512.
        assertNotEquals(before and 512, option and 512)

        s.close(settings)
        // Hands the main activity the result for the settings intent directly; the server check
        // below starts only after this.
        shadowOf(s.main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue("applied on the server", s.waitFor {
            // The server keeps option_flag as text, so it is compared with option.toString().
            s.servers.data.driver(7001).getAsJsonObject("app_option")?.get("option_flag")?.asString == option.toString()
        })

        val again = s.drawer(R.id.drawer_menu_setting, SettingActivity::class.java)
        assertTrue("sticks", s.waitFor { again.binding.switchSettingTtsOrder.isChecked == on })
        assertEquals(option, AppCore.getInstance().appDoc.mOption)
    }
}
