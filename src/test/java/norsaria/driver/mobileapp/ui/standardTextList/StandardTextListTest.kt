/*
 * Robolectric test that adds a standard text through the screen, then reads the Room table through
 * a DAO built from DatabaseModule's providers on the session's application. It also finds the
 * matching RecyclerView row by its text. Both lookups match the exact text, so other entries
 * already stored do not affect the checks.
 */
package norsaria.driver.mobileapp.ui.standardTextList

import android.widget.ImageButton
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.di.DatabaseModule
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A standard text typed on the standard-text screen is stored in Room under the chosen type,
 * listed under that type, and deleted again.
 */
@RunWith(RobolectricTestRunner::class)
class StandardTextListTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun textAddedListedAndDeleted() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_standard, StandardTextListActivity::class.java)
        val dao = DatabaseModule.provideStandardTextDao(DatabaseModule.provideDatabase(s.app))
        val text = "Arriving in 3 minutes"
        // stored takes the flow's first emission on each call, so every poll re-reads the table,
        // keeping only rows with this text.
        val stored = { runBlocking { dao.getStandardText().first() }.filter { it.standardText == text } }

        // The customer type is chosen before adding; the check below expects that choice to store
        // standardTypeCd 1.
        screen.binding.btnCustomerType.isChecked = true
        screen.binding.edtStandardTextAdd.setText(text)
        screen.binding.btnStandardTextAdd.performClick()
        assertTrue("stored as a customer text", s.waitFor { stored().any { it.standardTypeCd == 1 } })
        val rv = screen.binding.recycler
        // row scans only positions with a bound view holder; a position without one gives null and
        // is skipped, so row is null until the new text is laid out.
        val row = { (0 until (rv.adapter?.itemCount ?: 0)).firstOrNull { i ->
            rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tvw_standard_text)?.text?.toString() == text } }
        assertTrue("listed", s.waitFor { row() != null })
        assertLaidOut(screen.binding.root)

        // row() is computed again because the list may have been rebound since the wait. The
        // delete button sits inside that row's item view.
        rv.findViewHolderForAdapterPosition(row()!!)!!.itemView.findViewById<ImageButton>(R.id.ivb_del_item)!!.performClick()
        // Empty means no row with this text is left under any type.
        assertTrue("deleted", s.waitFor { stored().isEmpty() })
    }

}
