package norsaria.driver.mobileapp.ui.locate

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataSet

/**
 * From the drawer header's order-origin line the driver searches an address, picks the result
 * (kept as a bookmark), and is back on the main screen with that origin, which the sync server now
 * holds; opened again, the bookmark is listed and picking it sets the origin again.
 */
@RunWith(RobolectricTestRunner::class)
class OrderLocateOriginTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    private fun openFromHeader(): OrderLocateOriginBookmarkActivity {
        val line = s.main.findViewById<TextView>(R.id.tvwDriverLocateOrder)!!
        assertTrue("origin line shown", line.visibility == View.VISIBLE)
        while (shadowOf(s.app).nextStartedActivity != null) continue
        line.performClick()
        s.idle()
        return s.started(OrderLocateOriginBookmarkActivity::class.java)!!
    }

    /** The screen closes and the main screen gets its result, as the system hands it back. */
    private fun backToMain(screen: OrderLocateOriginBookmarkActivity) {
        assertTrue("closed", s.waitFor { screen.isFinishing })
        shadowOf(s.main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        s.close(screen)
    }

    private fun RecyclerView.row(): View? {
        measure(1080 or View.MeasureSpec.EXACTLY, 1920 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(0)?.itemView
    }

    @Test
    fun originSearchedAddedAndPickedReachesMainAndServer() {
        s = DrawerSession({ it.data.section("login_defaults").apply { // the company offers the order origin
            addProperty("company_level_1_order_config_flag", 0x20); addProperty("company_order_config_flag", 0x40) } })
        val shop = s.servers.data.rows("shops", "shop_name", "Chicken Corner")[0]
        val screen = openFromHeader()
        screen.binding.edtLocationSearch.setText("Chicken Corner")
        screen.binding.edtLocationSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.binding.rvLocateSearchList
        assertTrue("search result", s.waitFor(20) { results.row() != null })
        assertLaidOut(screen.window.decorView)
        results.row()!!.performClick()
        backToMain(screen)

        val driver = { s.servers.data.driver(7001) }
        assertTrue("origin on the server", s.waitFor(20) { DataSet.d(driver(), "locate_order_origin_x") == DataSet.d(shop, "crypt_x") })
        val line = s.main.findViewById<TextView>(R.id.tvwDriverLocateOrder)!!
        assertTrue("origin on the main screen", s.waitFor { line.text.contains("Chicken Corner") })

        s.servers.data.driver(7001).addProperty("locate_order_origin_x", 0.0)
        val again = openFromHeader()
        val bookmarks = again.binding.rvLocateBookmarkList
        assertTrue("bookmark listed", s.waitFor(20) { bookmarks.row() != null })
        bookmarks.row()!!.performClick()
        backToMain(again)
        assertTrue("picked origin on the server", s.waitFor(20) { DataSet.d(driver(), "locate_order_origin_x") == DataSet.d(shop, "crypt_x") })
    }
}
