/*
 * Opens the message box from its drawer entry and waits for the two seeded conversations. It reads
 * each row's target name, then taps the first row and checks that the chat it starts is titled
 * with that name. The names are compared as a set, so the test does not fix their order on the
 * screen.
 */
package norsaria.driver.mobileapp.ui.message

import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message box lists one row per conversation the server holds; a row opens its chat. */
@RunWith(RobolectricTestRunner::class)
class MessageBoxTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun messageBoxListsServerConversations() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_message_list, MessageBoxActivity::class.java)
        val rv = screen.binding.rvMessageBoxList
        // the seed's messages: one from the company (Demo Gangnam), one from a shop (Kimbap House)
        assertTrue("two conversations", s.waitFor { rv.adapter?.itemCount == 2 })
        val names = (0..1).map { i ->
            rv.scrollToPosition(i)
            assertTrue("row $i shown", s.waitFor { rv.findViewHolderForAdapterPosition(i) != null })
            rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.target_name_text)!!.text.toString()
        }
        assertEquals(setOf("Demo Gangnam", "Kimbap House"), names.toSet())
        assertLaidOut(screen.window.decorView)

        rv.scrollToPosition(0)
        assertTrue(s.waitFor { rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idles the session after the click, before looking for the started ChatActivity.
        s.idle()
        val chat = s.started(ChatActivity::class.java)
        assertNotNull("chat opened", chat)
        // names[0] is the name read from the same row 0 that was clicked.
        assertEquals(names[0], chat!!.binding.toolbarTitle.text.toString())
    }
}
