package norsaria.driver.mobileapp.ui.orderPastList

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
import org.robolectric.RobolectricTestRunner

/** J47: the past orders of the week are listed with a total row, and an order's receipt (the seed's card payment) opens. */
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
}
