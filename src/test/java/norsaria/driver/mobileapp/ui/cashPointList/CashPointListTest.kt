/*
 * Picks a date in the ledger screen's date dialog, runs the search, and checks that two rows are
 * listed and that the ledger call carried the picked date.
 */
package norsaria.driver.mobileapp.ui.cashPointList

import android.app.DatePickerDialog
import android.content.DialogInterface
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The ledger of a picked date lists the server's ledger rows of the driver. */
@RunWith(RobolectricTestRunner::class)
class CashPointListTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun ledgerRowsOfDate() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_tongjang, CashPointListActivity::class.java)
        screen.binding.tvwSearchDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero, so 11 is the twelfth month; this is why the call
            // is expected to hold 1215 after the year.
            updateDate(2026, 11, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Only calls made after this count are checked, so calls from opening the screen cannot
        // satisfy the last assertion.
        val from = s.calls().size
        screen.binding.btnSearch.performClick()
        assertTrue("two rows listed", s.waitFor { screen.binding.recyclerView.adapter?.itemCount == 2 })
        assertLaidOut(screen.binding.root)
        assertTrue(s.calls(from).toString(), s.calls(from).any { it.startsWith("Driver_CashPointList") && it.contains("20261215") })
    }
}
