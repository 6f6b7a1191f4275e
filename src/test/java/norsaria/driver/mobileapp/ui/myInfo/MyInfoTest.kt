/*
 * Opens my info and waits for the first info row, then checks two more rows. It then sums the y
 * values of the first data set of two charts and compares them with the seed's done-order figures.
 */
package norsaria.driver.mobileapp.ui.myInfo

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My info shows the server's info rows, and the charts get the done-order statistics. */
@RunWith(RobolectricTestRunner::class)
class MyInfoTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun infoRowsAndChartData() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_driver_info, MyInfoActivity::class.java)
        assertTrue(s.waitFor { screen.binding.tvwListBody0.text.toString() == "Kim Minsu" })
        assertEquals("Name", screen.binding.tvwListHead0.text.toString())
        assertEquals("Demo Gangnam", screen.binding.tvwListBody3.text.toString())
        assertLaidOut(screen.binding.root)
        // Only the first chart is awaited, and the second chart's data is read right after without
        // a wait of its own.
        assertTrue("chart data", s.waitFor { screen.binding.ctDrivingStatisticsRecent7DaysIncomeStatistics.data != null })
        // Summing the entries keeps the check independent of how the values spread over the
        // chart's days.
        val counts = screen.binding.ctDrivingStatisticsRecent7DaysIncomeStatistics.data.getDataSetByIndex(0).entries.sumOf { it.y.toDouble() }
        val costs = screen.binding.ctDriverInfoCompleteOrderStatistics.data.getDataSetByIndex(0).entries.sumOf { it.y.toDouble() }
        assertEquals(1.0, counts, 0.0)       // order 900006, done 2026-12-15
        assertEquals(4500.0, costs, 0.0)
    }
}
