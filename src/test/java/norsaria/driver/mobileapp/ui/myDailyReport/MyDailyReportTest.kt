package norsaria.driver.mobileapp.ui.myDailyReport

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A daily-report search lists the server's days and sums them. */
@RunWith(RobolectricTestRunner::class)
class MyDailyReportTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun dailyReportTotals() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_report, MyDailyReportActivity::class.java)
        screen.binding.btnSearch.performClick()
        val won = screen.getString(R.string.money_tail)
        // Only the count is awaited, and the totals are read right after it, once the search
        // result has reached the screen.
        assertTrue(s.waitFor { screen.binding.tvwReportDoneCnt.text.toString() == "21" + screen.getString(R.string.text_count) })
        // %,d groups the thousands in the default locale before the money_tail suffix. The benefit
        // 88200 equals the shop cost 94500 less the driver fee 6300.
        assertEquals(String.format("%,d%s", 6300, won), screen.binding.tvwReportDriverOrderFee.text.toString())
        assertEquals(String.format("%,d%s", 94500, won), screen.binding.tvwReportShopCost.text.toString())
        assertEquals(String.format("%,d%s", 88200, won), screen.binding.tvwReportBenefit.text.toString())
        assertTrue(s.waitFor { screen.binding.recyclerView.adapter?.itemCount == 2 })
        assertLaidOut(screen.binding.root)
    }
}
