/*
 * Robolectric test on SDK 35 that starts the app from fresh StandIns and lets the onboarding
 * driver advance until the terms screen is on top. It opens the second title's page and expects
 * the WebView's last URL to end with the privacy path and the app key. It then checks that the
 * stored agreement stays false with two boxes ticked, and becomes true with the third once the
 * intro key screen shows. StandIns.stop in @After runs whether or not the test passes.
 */
package norsaria.driver.mobileapp.ui.term

import android.webkit.WebView
import norsaria.driver.mobileapp.ProjectDefine
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.ui.Driver
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIns

/** A title opens its terms page; OK needs all three boxes, then the agreement is stored and Intro opens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TermActivityTest {

    @After
    fun stop() = StandIns.stop()

    @Test
    fun allThreeAgreementsAreStoredThenIntro() {
        val driver = Driver(StandIns.start())
        driver.start()
        // driver.where() is used as the failure message, so a failing run reports where onboarding
        // stopped.
        assertTrue(driver.where(), driver.onboard { driver.on("TermActivity") })
        val term = driver.top()
        assertLaidOut(term.window.decorView)

        driver.click("tvw_terms_02")
        val page = driver.view("wvw_view") as WebView
        // The loaded URL itself is the failure message, so a wrong address is printed in full.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("privacy/${ProjectDefine.APP_KEY}"))
        driver.click("btn_dlg_ok")

        driver.click("chk_terms_01")
        driver.click("chk_terms_02")
        driver.click("btn_terms_ok")
        // With only boxes 1 and 2 ticked, OK must leave the screen open and store no agreement.
        assertFalse(term.isFinishing)
        assertFalse(AppCore.getInstance().device.readMemberTermAgree())

        driver.click("chk_terms_03")
        driver.click("btn_terms_ok")
        // Intro opens and, past the terms gate now, asks for the brand code.
        assertTrue(driver.where(), driver.until { driver.on("IntroLoadAppKeyActivity") })
        assertTrue(term.isDestroyed)
        assertTrue(AppCore.getInstance().device.readMemberTermAgree())
    }
}
