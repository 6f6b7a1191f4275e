/*
 * Drives the auto-assign screen through a DrawerSession. It adds a place by name, flips both
 * switches, lets the app run, and checks the stored option bit. It then closes the screen and
 * opens it again to see that the place and both switches read back.
 */
package norsaria.driver.mobileapp.ui.auto

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the auto-assign screen (opened from the main screen's auto-assign button) a preferred
 * place added is stored in Room and listed, and both switches stick when the screen is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class AutoAssignCustomTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    @Test
    fun switchesAndPlacesStored() {
        s = DrawerSession()
        val screen = s.open(AutoAssignCustomActivity::class.java)
        screen.binding.edtLocateName.setText("Yeoksam station")
        screen.binding.btnLocatePlus.performClick()
        assertTrue("listed", s.waitFor { screen.binding.rvLocateList.findViewHolderForAdapterPosition(0) != null })
        assertEquals("", screen.binding.edtLocateName.text.toString())
        assertLaidOut(screen.binding.root)
        // Negating the current state makes the switch change whichever way it starts.
        val order = !screen.binding.switchAutoAssignOrder.isChecked
        screen.binding.switchAutoLocateUse.isChecked = true
        screen.binding.switchAutoAssignOrder.isChecked = order
        // The condition never holds, so this runs the app for the full two seconds and gives the
        // changes time to be saved.
        s.waitFor(2) { false }
        // A checked order switch is held as bit 0x20 cleared in mOption.
        assertEquals(order, (AppCore.getInstance().appDoc.mOption and 0x20) == 0)
        s.close(screen)

        val again = s.open(AutoAssignCustomActivity::class.java)
        assertTrue("place stored", s.waitFor { again.binding.rvLocateList.adapter?.itemCount == 1 })
        assertTrue("locate switch stored", s.waitFor { again.binding.switchAutoLocateUse.isChecked })
        assertEquals(order, again.binding.switchAutoAssignOrder.isChecked)
    }
}
