package norsaria.driver.mobileapp.ui.phoneNumInput

import android.content.Context
import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.Driver
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.DataSet
import standin.StandIns

/**
 * A phone that reports no number gets the verification screen from the login chain; an empty
 * number is refused, a typed one gets an SMS code with a 3-minute countdown, the code confirmed
 * stores the number and the start goes on at Intro.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PhoneNumInputActivityTest {

    @After
    fun stop() = StandIns.stop()

    /** A phone that reports no number, started from the launcher until the verification screen shows. */
    private fun numberScreen(servers: StandIns): Driver {
        val driver = Driver(servers, phone = "")
        driver.start()
        assertTrue(driver.where(), driver.onboard { driver.on("PhoneNumInputActivity") })
        return driver
    }

    @Test
    fun smsCodeConfirmedStoresNumber() {
        val servers = StandIns.start()
        val driver = numberScreen(servers)

        driver.click("btn_cert_req")
        assertEquals(driver.app.getString(R.string.phone_input_1), ShadowToast.getTextOfLatestToast())
        assertTrue(servers.data.calls().none { it.startsWith("TcmAuthorityNumber") })

        driver.type("edt_input_num", "01012345678")
        driver.click("btn_cert_req")
        val row = servers.data.driver(7001)
        assertTrue(driver.where(), driver.until { DataSet.s(row, "authority_num").isNotEmpty() })
        assertTrue(driver.until { (driver.view("tvw_timer") as TextView).text.toString() == "3:00" })
        assertLaidOut(driver.top().window.decorView)

        driver.type("edt_input_cert", DataSet.s(row, "authority_num"))
        driver.click("btn_cert_check")
        assertTrue(driver.where(), driver.until { !driver.on("PhoneNumInputActivity") })
        val prefs = driver.app.getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        assertEquals("01012345678", prefs.getString("phoneNum", ""))
    }

    /** A number the server refuses leaves the number field open, so the driver can correct it. */
    @Test
    fun refusedNumberCanBeCorrected() {
        val servers = StandIns.start()
        val driver = numberScreen(servers)

        driver.type("edt_input_num", "01099999999")
        driver.click("btn_cert_req")
        assertTrue(driver.where(), driver.until { driver.dialogs().isNotEmpty() })
        driver.click("btn_dlg_ok")

        assertTrue(driver.view("edt_input_num").isEnabled)
        driver.type("edt_input_num", "01012345678")
        driver.click("btn_cert_req")
        assertTrue(driver.where(), driver.until { DataSet.s(servers.data.driver(7001), "authority_num").isNotEmpty() })
    }
}
