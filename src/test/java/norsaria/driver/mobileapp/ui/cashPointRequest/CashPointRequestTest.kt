package norsaria.driver.mobileapp.ui.cashPointRequest

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.cashPointRequest.fragment.CashPointRequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The driver (7001, as the first start leaves the app) asks for a withdrawal from the main
 * screen's withdraw button; an account whose holder the bank check confirms is saved on the
 * server, a holder that differs is refused and nothing is saved. 20,000 of the seeded 52,000 may
 * go, as 10,000 has to stay.
 */
@RunWith(RobolectricTestRunner::class)
class CashPointRequestTest {
    private lateinit var s: DrawerSession

    @After
    fun tearDown() { if (::s.isInitialized) s.stop() }

    private fun withdraw(holder: String, amount: String = "20000") {
        val screen = s.open(CashPointRequestActivity::class.java)
        var form: CashPointRequestFragment? = null
        assertTrue("info loaded", s.waitFor {
            form = screen.supportFragmentManager.fragments.filterIsInstance<CashPointRequestFragment>().firstOrNull()
            form!!.binding.edtPaymentBankName.text!!.isNotEmpty()
        })
        assertLaidOut(screen.binding.root)
        assertEquals("amount that must stay", "10,000", form!!.binding.tvwPaymentWithdrawable.text.toString())
        form!!.binding.run {
            edtPaymentBankName.setText("Demo Bank")
            edtPaymentBankAccount.setText("123-45-678901")
            edtPaymentBankOnwer.setText(holder)
            edtPaymentRequest.setText(amount)
            btnOk.performClick()
        }
        s.idle()
    }

    private fun saved() = s.servers.data.rows("withdrawals", "driver_id", 7001).size

    @Test
    fun matchingHolderSavedAndMismatchRefused() {
        s = DrawerSession()
        val before = saved()
        withdraw("Park Someone")
        s.waitFor(3) { false }
        assertEquals("mismatch refused", before, saved())

        withdraw("Kim Minsu")
        assertTrue("withdrawal saved", s.waitFor(20) { saved() == before + 1 })
    }

    @Test
    fun amountBeyondIntRangeRefusedBeforeSending() {
        s = DrawerSession()
        val from = s.calls().size
        withdraw("Kim Minsu", "3000000000")
        assertEquals(s.app.getString(R.string.please_input_cost), ShadowToast.getTextOfLatestToast())
        s.waitFor(3) { false }
        assertTrue(s.calls(from).toString(), s.calls(from).none { it.startsWith("CashPointRequest_ObjSave") })
    }
}
