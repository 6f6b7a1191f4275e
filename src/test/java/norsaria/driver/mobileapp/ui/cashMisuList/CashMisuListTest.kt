/*
 * Opens the unpaid list from the drawer of a DrawerSession and waits until the server's total and
 * its single row show; tearDown stops the session.
 */
package norsaria.driver.mobileapp.ui.cashMisuList

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The unpaid list shows the server's unpaid rows of the driver and their total. */
@RunWith(RobolectricTestRunner::class)
class CashMisuListTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun unpaidTotalShown() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_misu_list, CashMisuListActivity::class.java)
        // With 15000 and grouping, the expected text is 15,000 followed by the money_tail string.
        val total = String.format("%,d%s", 15000, screen.getString(R.string.money_tail))
        // The shown text is the failure message, so a wrong total is reported as it appeared.
        assertTrue(screen.binding.tvwCashMisuSum.text.toString(), s.waitFor { screen.binding.tvwCashMisuSum.text.toString() == total })
        assertTrue(s.waitFor { screen.binding.recyclerView.adapter?.itemCount == 1 })
        assertLaidOut(screen.window.decorView)
    }
}
