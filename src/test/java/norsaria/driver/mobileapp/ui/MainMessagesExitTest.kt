package norsaria.driver.mobileapp.ui

import norsaria.driver.mobileapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** The main screen after a first start: server notices and system messages, exit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainMessagesExitTest {

    @After
    fun stop() = StandIns.stop()

    private fun mainScreen(servers: StandIns): Driver {
        val driver = Driver(servers)
        driver.start()
        assertTrue(driver.where(), driver.onboard { driver.on("MainActivity") })
        driver.until(3) { false }
        return driver
    }

    /** A notice pushed over the sync socket is shown as a dialog; a system message as a toast. */
    @Test
    fun noticeIsShownAsDialog() {
        val servers = StandIns.start()
        val driver = mainScreen(servers)

        servers.data.addNotice("Road closed", "Teheran-ro is closed until noon.")
        assertTrue(driver.where(), driver.until { driver.dialogText().contains("Teheran-ro is closed until noon.") })
        driver.click("btn_dlg_ok")

        servers.data.addSystemMessage(7001, "Your call money was topped up.", 0)
        assertTrue(driver.where(), driver.until { ShadowToast.getTextOfLatestToast() == "Your call money was topped up." })
    }

    /** Back asks before exiting; a shutdown from the sync server closes the app. */
    @Test
    fun backAsksAndShutdownExits() {
        val servers = StandIns.start()
        val driver = mainScreen(servers)

        driver.top().onBackPressed()
        assertTrue(driver.where(), driver.until { driver.dialogText().contains(driver.app.getString(R.string.app_exit_message)) })
        driver.click("btn_dlg_cancel")
        assertEquals("MainActivity", driver.top().javaClass.simpleName)

        servers.data.shutdown(7001, "Shutdown", "The office closed the app.")
        assertTrue(driver.where(), driver.until { driver.gone() })
    }
}
