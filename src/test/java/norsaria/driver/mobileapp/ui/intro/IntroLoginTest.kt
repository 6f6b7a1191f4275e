package norsaria.driver.mobileapp.ui.intro

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.Driver
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIns

/** The login chain Intro runs after onboarding: phone number, brand code, company picker, version gate. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IntroLoginTest {

    @After
    fun stop() = StandIns.stop()

    /** A phone-number permission refused for good is asked once; the start goes on to the phone number screen. */
    @Test
    fun refusedPhoneNumberPermissionLeadsToPhoneInput() {
        val driver = Driver(StandIns.start())
        // The permission screen was passed before; this time the driver refuses every question.
        driver.app.getSharedPreferences("PrefData", Context.MODE_PRIVATE).edit()
            .putInt(driver.app.getString(R.string.key_permission_type), 1).commit()
        driver.allow = false
        driver.start()

        assertTrue(driver.where(), driver.onboard { driver.on("PhoneNumInputActivity") })
    }

    /** The brand code typed is stored, and the login asks the bootstrap host with it. */
    @Test
    fun brandCodeIsStoredAndUsedByLogin() {
        val servers = StandIns.start()
        val driver = Driver(servers)
        driver.start()
        assertTrue(driver.where(), driver.onboard { driver.on("IntroLoadAppKeyActivity") })

        driver.type("edt_input_brand_code", "DEMO01")
        driver.click("btn_input_brand_code")

        val prefs = driver.app.getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        assertEquals("DEMO01", prefs.getString(driver.app.getString(R.string.key_brand_code), ""))
        assertTrue(driver.where(), driver.until { servers.data.calls().any { it.startsWith("where ") } })
        val where = servers.data.calls().first { it.startsWith("where ") }
        assertTrue(where, where.contains("uak=DEMO01"))
        // The bootstrap answer let the chain go on to the REST host.
        assertTrue(driver.where(), driver.until { servers.data.calls().any { it.startsWith("Application_InfoGet2 ") } })
    }

    /** The brand gate: a code the bootstrap host does not know stops the start with a message whose OK exits. */
    @Test
    fun unknownBrandCodeIsRefused() {
        val servers = StandIns.start()
        val driver = Driver(servers)
        driver.brandCode = "NOPE99"
        driver.start()

        assertTrue(driver.where(), driver.onboard { driver.dialogText().contains(driver.app.getString(R.string.alert)) })
        driver.click("btn_dlg_ok")
        assertTrue(driver.where(), driver.until { driver.gone() })
        assertTrue(servers.data.calls().toString(), servers.data.calls().none { it.startsWith("Application_InfoGet2 ") })
    }

    /** A phone that drives for two companies gets the company picker; the company picked logs in. */
    @Test
    fun companyPickerWhenPhoneHasTwoCompanies() {
        val servers = StandIns.start()
        // The seeded driver's phone also drives for Demo Seocho (company 101).
        servers.data.addRow("drivers", servers.data.driver(7001).deepCopy().apply {
            addProperty("driver_id", 7003)
            addProperty("company_id", 101)
        })
        val driver = Driver(servers)
        driver.start()

        val title = driver.app.getString(R.string.select_user_company)
        assertTrue(driver.where(), driver.onboard { driver.dialogText().contains(title) })
        assertTrue(servers.data.calls().none { it.startsWith("Driver_Login4 ") })

        // The driver scrolls the list to the second company and taps it.
        val list = driver.view("recycler_view") as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        list.scrollToPosition(1)
        driver.until(2) { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(driver.dialogText(), driver.dialogText().contains("Demo Seocho"))
        row.performClick()
        assertTrue(driver.where(), driver.until(60) { driver.on("MainActivity") })
        val login = servers.data.calls().single { it.startsWith("Driver_Login4 ") }
        assertTrue(login, login.contains("company_id=101"))
    }

    /** A newer version on the server opens the update dialog before any login; cancel exits. */
    @Test
    fun newerServerVersionOpensUpdateDialog() {
        val servers = StandIns.start()
        servers.data.section("application").addProperty("app_version", 395)
        val driver = Driver(servers)
        driver.start()

        val title = driver.app.getString(R.string.app_update)
        assertTrue(driver.where(), driver.onboard { driver.dialogText().contains(title) })
        assertTrue(servers.data.calls().none { it.startsWith("Driver_Login4 ") })
        assertLaidOut(driver.top().window.decorView)

        driver.click("btn_dlg_cancel")
        assertTrue(driver.where(), driver.until { driver.gone() })
        assertTrue(servers.data.calls().none { it.startsWith("Driver_Login4 ") })
    }

    /** When the server allows low versions, "next" on the update dialog goes on to log in. */
    @Test
    fun lowVersionAllowedGoesOnAfterNext() {
        val servers = StandIns.start()
        servers.data.section("application").apply { addProperty("app_version", 395); addProperty("is_allow_low_version", 1) }
        val driver = Driver(servers)
        driver.start()

        assertTrue(driver.where(), driver.onboard { driver.dialogText().contains(driver.app.getString(R.string.app_update_next)) })
        driver.click("btn_dlg_cancel")
        assertTrue(driver.where(), driver.until(60) { driver.on("MainActivity") })
    }

    /** The real-name gate: a login refused for a missing real-name check stays refused when Intro is recreated (rotation). */
    @Test
    fun realNameRefusalHoldsAfterRecreate() {
        val servers = StandIns.start()
        val flag = servers.data.section("login_defaults").get("driver_config_flag").asInt
        servers.data.section("login_defaults").addProperty("driver_config_flag", flag and 0x80.inv())
        val driver = Driver(servers)
        driver.start()

        val refused = driver.app.getString(R.string.text_driver_certified)
        assertTrue(driver.where(), driver.onboard { driver.dialogText().contains(refused) })
        driver.top().recreate()

        assertTrue(driver.where(), driver.until(30) { servers.data.calls().count { it.startsWith("Driver_Login4 ") } == 2 })
        assertTrue(driver.where(), driver.until { driver.dialogText().contains(refused) })
        assertFalse(driver.where(), driver.on("MainActivity"))
    }
}
