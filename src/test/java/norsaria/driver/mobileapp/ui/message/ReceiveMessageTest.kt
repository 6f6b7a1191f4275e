package norsaria.driver.mobileapp.ui.message

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.setting.SettingActivity
import norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel
import norsaria.driver.mobileapp.ui.message.sendMessage.adapter.StandardTextListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.DataSet

/**
 * With message pop-ups switched on in the settings, a message the company pushes while
 * the main screen is up opens the received-message screen with its text; its answer, written on the send screen, reaches the server as a message to
 * the company; the send screen offers the server's standard texts.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveMessageTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun pushedMessageShownAndAnswered() {
        s = DrawerSession()
        // the driver has messages pop up (settings: message view), as the popup screen needs
        val settings = s.drawer(R.id.drawer_menu_setting, SettingActivity::class.java)
        s.waitFor(2) { false }
        if (!settings.binding.switchSettingMessageView.isChecked) settings.binding.switchSettingMessageView.performClick()
        assertTrue(s.waitFor { (AppCore.getInstance().appDoc.mOption and 0x20000) != 0 })
        s.close(settings)
        shadowOf(s.main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        s.idle()

        s.servers.addMessage(7001, "Please call the office")
        var shown: ReceiveMessageActivity? = null
        assertTrue("message screen opened", s.waitFor(20) { shown = s.started(ReceiveMessageActivity::class.java); shown != null })
        assertTrue(s.waitFor { shown!!.binding.tvwBody.text.toString() == "Please call the office" })
        assertLaidOut(shown!!.window.decorView)

        shown!!.binding.btnAnswer.performClick()
        s.idle()
        val answer = s.started(SendMessageActivity::class.java)
        assertNotNull("answer screen opened", answer)
        assertLaidOut(answer!!.window.decorView)
        // It offers the server's standard texts.
        val texts = ViewModelProvider(answer!!)[SendMessageViewModel::class.java].standardTextList
        assertTrue(s.waitFor { texts.value.list.isNotEmpty() })
        answer.binding.btnStandardText.performClick()
        val offered = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvStandardText)!!.adapter as StandardTextListAdapter
        assertTrue(offered.currentList.any { it.standardText == "Customer did not answer" })
        ShadowDialog.getLatestDialog().dismiss()
        answer.binding.edtMsgBody.setText("Calling now")
        answer.binding.btnOk.performClick()
        assertTrue("answer sent", s.waitFor { s.servers.data.rows("sent_messages", "driver_id", 7001).isNotEmpty() })
        val sent = s.servers.data.rows("sent_messages", "driver_id", 7001)[0]
        assertEquals("Calling now", DataSet.s(sent, "msg_body"))
        assertEquals("company", DataSet.s(sent, "to"))
        assertEquals(100, DataSet.i(sent, "target_id"))
    }
}
