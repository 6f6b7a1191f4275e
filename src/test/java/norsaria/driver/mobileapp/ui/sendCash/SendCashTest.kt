/*
 * Robolectric tests of the cash-transfer screen opened from the drawer, checked against both the
 * server-side balance and the log of server calls. Each test creates its own DrawerSession in its
 * body, and the shared tearDown stops it. pick fills the target field, starts the search and
 * clicks the first row of the newest showing dialog's list. Call checks take the size of s.calls()
 * before an action as an offset, so only calls made after that point are counted.
 */
package norsaria.driver.mobileapp.ui.sendCash

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.DataSet

/** Cash sent to a driver picked from the search moves on the server; an empty amount is refused. */
@RunWith(RobolectricTestRunner::class)
class SendCashTest {
    private lateinit var s: DrawerSession

    /**
     * The isInitialized guard means a test that fails before assigning s does not raise a second
     * error here.
     */
    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    /** Searches the driver by name and picks the first row of the search dialog's list. */
    private fun pick(screen: SendCashActivity, name: String) {
        screen.binding.edtTarghet.setText(name)
        screen.binding.tvwTargetSearch.performClick()
        var row: View? = null
        // Polls until the newest dialog is showing and its list has a laid-out holder at position
        // 0. row is captured inside the lambda because waitFor only reports true or false.
        assertTrue("$name listed", s.waitFor {
            row = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        })
        // Non-null here, since the assertion above passes only once row has been set.
        row!!.performClick()
        s.idle()
    }

    @Test
    fun cashSentAndEmptyAmountRefused() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_move_cash, SendCashActivity::class.java)
        // money reads the server record on every call, so each use sees the balance at that
        // moment.
        val money = { id: Int -> DataSet.i(s.servers.data.driver(id), "call_money") }
        val before = money(7002)

        pick(screen, "Lee")
        assertEquals("Lee Jiwon", screen.binding.tvwDriverName.text.toString())
        assertLaidOut(screen.binding.root)

        // Offset into the call log: calls(from) holds only calls made after this point, so the
        // search in pick is not counted.
        val from = s.calls().size
        screen.binding.edtSendCash.setText("")
        screen.binding.btnOk.performClick()
        s.idle()
        assertEquals(screen.getString(R.string.failed_input), ShadowToast.getTextOfLatestToast())
        screen.binding.edtSendCash.setText("5000")
        screen.binding.btnOk.performClick()
        assertTrue("asked to confirm", s.ok())
        assertTrue("sent", s.waitFor { money(7002) == before + 5000 })
        // Exactly one SendCashToDriver call is allowed after from. The refused empty amount sent
        // none and the 5000 went once; for example, a balance of 10000 must have read 15000 above.
        assertEquals(s.calls(from).toString(), 1, s.calls(from).count { it.startsWith("SendCashToDriver") })
    }

    /** A driver picked while the confirmed transfer is still on its way does not receive it. */
    @Test
    fun cashGoesToTheDriverPickedWhenSent() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_move_cash, SendCashActivity::class.java)
        pick(screen, "Lee")
        val from = s.calls().size
        screen.binding.edtSendCash.setText("5000")
        screen.binding.btnOk.performClick()
        assertTrue("asked to confirm", s.ok())
        // This second pick changes the screen's target after the transfer to Lee was confirmed.
        pick(screen, "Kim")

        assertTrue("sent", s.waitFor { s.calls(from).any { it.startsWith("SendCashToDriver") } })
        // 7002 is the driver whose balance grew after picking Lee in the other test, so the first
        // transfer must still name Lee and not Kim.
        assertTrue(s.calls(from).toString(), s.calls(from).first { it.startsWith("SendCashToDriver") }.contains("target_id=7002"))
    }
}
