/*
 * Opens the notice list, taps the first of its two rows and checks that the detail shows the head
 * and body the server holds for that notice. It then closes the detail and waits for a
 * notice_reads row with the notice's nid.
 */
package norsaria.driver.mobileapp.ui.notice

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailActivity
import norsaria.driver.mobileapp.ui.notice.noticeList.NoticeListActivity
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notice of the list opened shows its text, and leaving it marks it read on the server. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun noticeOpenedAndMarkedRead() {
        s = DrawerSession()
        val list = s.drawer(R.id.drawer_menu_notice, NoticeListActivity::class.java)
        val rv = list.binding.recyclerView
        // Both the count and a bound holder for row 0 are needed before the click, because the
        // holder is null until the row is laid out.
        assertTrue("notices listed", s.waitFor { rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null })
        assertLaidOut(list.binding.root)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        s.idle()
        val detail = s.started(NoticeDetailActivity::class.java)
        assertNotNull("detail opened", detail)
        // The nid comes from the detail's sel_obj_key extra, so the test does not depend on which
        // notice is listed first.
        val nid = detail!!.intent.getLongExtra("sel_obj_key", 0L)
        val notice = s.servers.data.row("notices", "nid", nid)
        assertTrue(s.waitFor { detail.binding.tvwHead.text.toString() == notice.get("head").asString })
        assertEquals(notice.get("body").asString, detail.binding.tvwBody.text.toString())
        assertLaidOut(detail.binding.root)

        s.close(detail)
        assertTrue("marked read", s.waitFor { s.servers.data.rows("notice_reads", "nid", nid).isNotEmpty() })
    }
}
