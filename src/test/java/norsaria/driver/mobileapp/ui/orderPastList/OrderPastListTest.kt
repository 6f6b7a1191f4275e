package norsaria.driver.mobileapp.ui.orderPastList

import android.content.Intent
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The past orders of the week are listed with a total row, and an order's receipt (the seed's card payment) opens. */
@RunWith(RobolectricTestRunner::class)
class OrderPastListTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun pastOrdersAndReceiptOpened() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_past_list, OrderPastListActivity::class.java)
        assertLaidOut(screen.binding.root)
        screen.binding.btnSearch.performClick()
        val rv = screen.binding.recyclerView
        // order A-0006 (done 2026-12-15) and the total row
        assertTrue(s.waitFor { rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var receipt: ReceiptActivity? = null
        assertTrue("receipt opened", s.waitFor { receipt = s.started(ReceiptActivity::class.java); receipt != null })
        assertNotNull(receipt)
        assertEquals("A123", AppCore.getInstance().appDoc.selOrderReceipt.approval_num)
    }

    /** A pay-type filter picked after the screen was in the background for a while still filters the list. */
    @Test
    fun payTypeFilterAppliedAfterScreenComesBack() {
        s = DrawerSession()
        val c = Robolectric.buildActivity(OrderPastListActivity::class.java, Intent(s.main, OrderPastListActivity::class.java)).setup()
        val screen = c.get()
        screen.binding.btnSearch.performClick()
        val rv = screen.binding.recyclerView
        assertTrue(s.waitFor { rv.adapter?.itemCount == 2 })

        c.pause().stop()
        s.waitFor(2) { false }
        c.restart().resume()
        // A-0006, the only past order, has pay type 1; unchecking it leaves nothing to list.
        screen.binding.tvwPayTypeSel1.performClick()
        assertTrue(s.waitFor { rv.adapter?.itemCount == 0 })
        c.pause().stop().destroy()
    }
}
