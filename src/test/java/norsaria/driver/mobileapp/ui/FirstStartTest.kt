package norsaria.driver.mobileapp.ui

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIns

/** A first start from the launcher goes through the onboarding screens and the login chain to MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirstStartTest {

    @After
    fun stop() = StandIns.stop()

    @Test
    fun firstStartReachesMainScreen() {
        val servers = StandIns.start()
        val driver = Driver(servers)
        driver.start()

        val reached = driver.onboard { driver.on("MainActivity") }

        assertTrue(driver.where(), reached)
        // The login chain ran against the stand-ins as the seeded driver of company 100.
        val login = servers.data.calls().first { it.startsWith("Driver_Login4 ") }
        assertTrue(login, login.contains("company_id=100"))
    }
}
