package norsaria.driver.mobileapp.ui.help

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.DataSet

/**
 * Help shows the server's rows, a long press copies a row; an insurance's terms approved are
 * stored and its join page opens.
 */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun helpRowsAndInsuranceApproval() {
        s = DrawerSession()
        val base = s.servers.http.bootstrapUrl().removeSuffix("/boot/")
        s.servers.data.section("help").run {
            addProperty("head_0", "Call center"); addProperty("body_0", "1588-0000")
            addProperty("simg_bohum_api_join_head", "Insurance"); addProperty("simg_bohum_api_join_body", "Join now")
            addProperty("simg_bohum_api_join_url", "$base/files/upload/help/join.html")
            addProperty("simg_bohum_api_terms_url", "$base/files/upload/help/terms.html")
            // Type code 4 is the value expected later as bohum_terms_approved on driver 7001.
            addProperty("simg_bohum_type_cd", 4)
        }
        val screen = s.drawer(R.id.drawer_menu_help, HelpActivity::class.java)
        assertTrue(s.waitFor { screen.binding.tvwListBody0.text.toString() == "1588-0000" })
        assertEquals("Call center", screen.binding.tvwListHead0.text.toString())
        assertEquals("Join now", screen.binding.tvwSimgBohumBody.text.toString())
        assertLaidOut(screen.binding.root)
        // Index 1 of getLocationOnScreen is the y coordinate; an equal y places head and body on
        // one line.
        val (headY, bodyY) = listOf(screen.binding.tvwListHead0, screen.binding.tvwListBody0).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertEquals("the head stands beside its body", headY, bodyY)
        val clipboard = s.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Checking this first shows that the clip read below comes from the long press.
        assertFalse("nothing copied on opening", clipboard.hasPrimaryClip())
        screen.binding.tvwListBody0.performLongClick()
        assertEquals("1588-0000", clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.binding.tvwSimgBohumBody.performClick()
        s.idle()
        // The terms box is ticked before the dialog is answered.
        ShadowDialog.getLatestDialog()!!.findViewById<CheckBox>(R.id.chk_terms)!!.isChecked = true
        assertTrue("terms asked", s.ok())
        assertTrue("approval stored", s.waitFor { DataSet.i(s.servers.data.driver(7001), "bohum_terms_approved") == 4 })
        assertTrue("join page opened", s.waitFor {
            // With no started activity the condition is false, so waitFor keeps running the app.
            shadowOf(s.app).nextStartedActivity?.let { it.action == Intent.ACTION_VIEW && it.dataString!!.endsWith("/help/join.html") } ?: false
        })
    }
}
