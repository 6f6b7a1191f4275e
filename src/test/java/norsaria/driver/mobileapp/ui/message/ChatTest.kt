package norsaria.driver.mobileapp.ui.message

import android.widget.TextView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.message.chat.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DataSet

/** The drawer's message entry opens the chat with the company; a message sent reaches the server and is listed. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun chatMessageReachesServer() {
        s = DrawerSession()
        val screen = s.drawer(R.id.drawer_menu_message, ChatActivity::class.java)
        // the company's message of the seed is shown
        assertTrue("history", s.waitFor { screen.binding.rvChatList.findViewHolderForAdapterPosition(0) != null })
        // Counted before sending, so the last wait can tell the new message apart from the history
        // already listed.
        val shown = screen.binding.rvChatList.adapter!!.itemCount
        assertLaidOut(screen.window.decorView)
        assertTrue("the send square shows its word", screen.findViewById<TextView>(R.id.tvSendMessage)!!.run { isShown && text.toString() == "전송" })
        screen.binding.etChatMessage.setText("On my way to the shop")
        screen.binding.btnSendMessage.performClick()
        assertTrue("sent", s.waitFor { s.servers.data.rows("sent_messages", "driver_id", 7001).isNotEmpty() })
        // Row 0 is checked, so the message under test must be the first one stored for driver
        // 7001.
        val sent = s.servers.data.rows("sent_messages", "driver_id", 7001)[0]
        assertEquals("On my way to the shop", DataSet.s(sent, "msg_body"))
        assertEquals("company", DataSet.s(sent, "to"))
        assertEquals(100, DataSet.i(sent, "company_id"))
        assertTrue("listed", s.waitFor { screen.binding.rvChatList.adapter!!.itemCount > shown })
    }
}
