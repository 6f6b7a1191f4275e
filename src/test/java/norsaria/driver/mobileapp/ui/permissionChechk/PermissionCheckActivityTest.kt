/*
 * Starts the app through a Driver on freshly started StandIns, with the sdk fixed at 35 by Config,
 * and follows the permission check screen. When requests are refused, the test expects the denial
 * dialog and the app to close. When the phone permissions are granted beforehand, it expects the
 * chain to reach TermActivity. Both tests read key_permission_type from the PrefData preferences
 * afterwards, and StandIns.stop runs after each test.
 */
package norsaria.driver.mobileapp.ui.permissionChechk

import android.Manifest
import android.content.Context
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.Driver
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIns

/** The launcher opens the permission check; a refused location (asked first) shows a dialog whose OK closes the app. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PermissionCheckActivityTest {

    @After
    fun stop() = StandIns.stop()

    @Test
    fun refusedPermissionShowsDialogAndExits() {
        val driver = Driver(StandIns.start())
        // Set before start, so the refusal applies from the first request onward.
        driver.allow = false
        driver.start()
        assertTrue(driver.where(), driver.until { driver.on("PermissionCheckActivity") })
        assertLaidOut(driver.top().window.decorView)

        driver.click("btn_ok")
        // The dialog text must hold the failed_permission_denied string directly followed by the
        // ACCESS_FINE_LOCATION name.
        assertTrue(driver.where(), driver.until { driver.dialogText().contains(driver.app.getString(R.string.failed_permission_denied) + Manifest.permission.ACCESS_FINE_LOCATION) })
        driver.click("btn_dlg_ok")

        assertTrue(driver.where(), driver.until { driver.gone() })
        val prefs = driver.app.getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        // The default passed to getInt is also 0, so a key that was never written reads as 0 here
        // too.
        assertEquals(0, prefs.getInt(driver.app.getString(R.string.key_permission_type), 0))
    }

    /** Phone, notification and call permissions were granted before: the location answers lead on to Intro. */
    @Test
    fun grantedLocationWithPhonePermissionsHeldOpensIntro() {
        val driver = Driver(StandIns.start())
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CALL_PHONE)
        driver.start()
        assertTrue(driver.where(), driver.until { driver.on("PermissionCheckActivity") })

        driver.click("btn_ok")
        // Intro took over and went on to the terms.
        assertTrue(driver.where(), driver.until { driver.on("TermActivity") })
        val prefs = driver.app.getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt(driver.app.getString(R.string.key_permission_type), 0))
    }
}
