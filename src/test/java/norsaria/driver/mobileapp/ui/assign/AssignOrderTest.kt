/*
 * Drives the order screen (AssignActivity) and the screens it opens against the servers that
 * LoggedInDriver talks to. Each test gets its own LoggedInDriver from setUp and stops it in
 * tearDown. Some tests first add company flags to the login defaults, then log in and seed an
 * order whose state newOrder's number gives. They press the screen's buttons and dialogs, then
 * poll with waitFor on two sides: the server's rows (serverState, order, rows) and the app's order
 * pool on appDoc. Screens that the app starts are taken from Robolectric's started-activity
 * records and built by hand, and answers from other apps are fed in through receiveResult.
 */
package norsaria.driver.mobileapp.ui.assign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.kakao.sdk.navi.NaviClient
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.DatabaseModule
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.CardPaymentActivity
import norsaria.driver.mobileapp.ui.ReceiptActivity
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptActivity
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel
import norsaria.driver.mobileapp.ui.message.sendMessage.TargetMessageType
import norsaria.driver.mobileapp.ui.message.sendMessage.adapter.StandardTextListAdapter
import norsaria.driver.mobileapp.ui.orderImage.OrderImageActivity
import norsaria.driver.mobileapp.ui.orderImage.OrderImageViewModel
import norsaria.driver.mobileapp.ui.sign.SignatureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.DataSet
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The order screen and the screens it opens, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AssignOrderTest {
    private lateinit var d: LoggedInDriver

    /**
     * A new driver per test, so the orders and screens of one test do not reach the next.
     */
    @Before
    fun setUp() { d = LoggedInDriver() }

    @After
    fun tearDown() = d.stop()

    /**
     * Accepting an offered order with a planned pickup in 15 minutes runs it (state 4), and the
     * order screen opened again shows that time; refusing a taken one hands it back to the list.
     */
    @Test
    fun offeredOrderAcceptedOrRefused() {
        d.login()
        // newOrder's number is the state the seeded order starts in; 2 is the offered state that
        // this order leaves for 4 once accepted.
        val accepted = d.newOrder(2)
        val offered = d.open(accepted, OrderCheck.OrderType.ASSIGN_ORDER)
        // The 15-minute planned-pickup button both accepts the order and sets its planned pickup
        // time.
        offered.binding.btnPlanPickup15.performClick()
        assertTrue("accepted on the server", d.waitFor(20) { d.serverState(accepted) == 4 })
        // The server row and the app's pool are polled separately, since the app learns of the
        // change only after the server made it.
        assertTrue("screen closed, listed as running", d.waitFor(20) { offered.isFinishing && d.appDoc.mRecvOrderPool.get(accepted)?.state_cd == 4 })
        val tick = DataSet.l(d.servers.data.order(accepted), "pickup_plan_time_tick")
        // The tick is in seconds: now plus 15 × 60 = 900 s. For example, a now of 1,000,000 s
        // expects about 1,000,900, and 30 s of slack absorbs the time the accept took.
        assertTrue("planned in 15 minutes", Math.abs(tick - (System.currentTimeMillis() / 1000 + 15 * 60)) < 30)
        val reopened = d.open(accepted, OrderCheck.OrderType.ORDER_DETAIL).binding.tvwShopPlanPickUpTime
        // The tick is turned back into milliseconds for TsUtil's formatter, and the screen shows
        // the result in parentheses.
        assertTrue("planned time shown", d.waitFor(10) { reopened.isShown && reopened.text == "(${TsUtil.getTimeStampToDateTime(tick * 1000)})" })

        val refused = d.newOrder(3)
        // Opened with baechaType 2, the value this refusal path is run with.
        val screen = d.open(refused, OrderCheck.OrderType.ASSIGN_ORDER, baechaType = 2)
        screen.binding.btnOrderCancel.performClick()
        // Checked without waiting: the cancel button must close the screen before any server
        // answer.
        assertTrue(screen.isFinishing)
        assertTrue("handed back", d.waitFor(20) { d.serverState(refused) == 2 })
        // Handing back also clears the order's driver on the server, leaving driver_id 0.
        assertEquals(0, DataSet.i(d.servers.data.order(refused), "driver_id"))
        assertTrue("back in the offered list", d.waitFor(20) { d.appDoc.mRecvOrderPool.get(refused)?.state_cd == 2 })
    }

    /** The state button picks a running order up (5), then completes it (6). */
    @Test
    fun pickupAndCompleteMoveTheOrderTo5And6() {
        d.login()
        val orderId = d.newOrder(4)
        val running = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        // On a running order (4), the state button asks for the pickup.
        running.binding.btnOrderAssign.performClick()
        assertTrue("picked up", d.waitFor(20) { d.serverState(orderId) == 5 })

        // The screen closes after each step, so the completion below is sent from a newly opened
        // screen.
        assertTrue("screen closed, pool updated", d.waitFor(20) { running.isFinishing && d.appDoc.mRecvOrderPool.get(orderId)?.state_cd == 5 })
        d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL).binding.btnOrderAssign.performClick()
        assertTrue("completed", d.waitFor(20) { d.serverState(orderId) == 6 })
    }

    /**
     * With the sync link down, the state button of a taken (3), running (4) and picked-up (5) order
     * can be tapped again once its request failed: the run request was not sent, and the pickup and
     * completion the app then asked for over REST were refused (the order went to another driver).
     */
    @Test
    fun stateButtonUsableAgainAfterAFailedSend() {
        d.login()
        // One order each in states 3, 4 and 5.
        val orders = listOf(d.newOrder(3), d.newOrder(4), d.newOrder(5))
        d.servers.sync.stop()
        // Waits until the app itself sees the socket down, so every tap below happens while the
        // link is known to be gone.
        assertTrue("link down", d.waitFor(20) { !AppCore.getInstance()!!.syncServer.isSocketConnected })
        for (orderId in orders) {
            // Read before the screen opens, while the server still holds the seeded state.
            val state = d.serverState(orderId)
            val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
            // For 4 and 5 the server now gives the order to driver 7002, so the REST request sent
            // in place of the sync one is refused; state 3 is left unchanged.
            if (state > 3) d.servers.data.order(orderId).addProperty("driver_id", 7002)
            // The dialog showing before the tap, kept so the wait below can tell a new refusal
            // dialog from it.
            val shown = ShadowDialog.getLatestDialog()
            screen.binding.btnOrderAssign.performClick()
            // Only the refused REST requests show a dialog; for state 3 the idle below lets the
            // failure be handled.
            if (state > 3) assertTrue("refusal shown", d.waitFor(20) { ShadowDialog.getLatestDialog()?.run { this !== shown && isShowing } == true })
            d.idle()
            // Whatever the failure was, the button must be enabled again so the driver can retry.
            assertTrue("state $state: button usable again", screen.binding.btnOrderAssign.isEnabled)
        }
    }

    /** A running order cancelled on its screen goes back to the pool, and the screen closes. */
    @Test
    fun runningCancelClosesTheScreen() {
        // Set before login so the flag is in the login defaults the app receives.
        d.servers.data.section("login_defaults").addProperty("company_driver_config_flag", 0x4000) // ALLOW_DRIVER_ORDER_CANCEL
        d.login()
        val orderId = d.newOrder(4)
        val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        screen.binding.tvwOrderBaechaCancel.performClick()
        // clickDialog's result is asserted, so a missing confirm dialog fails here rather than as
        // a timeout below.
        assertTrue(d.clickDialog("btn_dlg_ok"))
        assertTrue("handed back", d.waitFor(20) { d.serverState(orderId) == 2 })
        assertTrue("closed", d.waitFor(20) { screen.isFinishing })
    }

    /** Opens the order screen's quick menu and returns the row of the given entry, once the menu offers it and lists its rows. */
    private fun quickMenuRow(screen: AssignActivity, item: OrderCheck.OrderFabMenu): View {
        // The menu entries come from the view model's flow, which may fill after the click, so
        // they are awaited.
        screen.binding.fabOrderQuickMenu.performClick()
        assertTrue("menu offers " + item.typeString, d.waitFor(10) {
            screen.assignViewModel.fabMenuListFlow.value.contains(item)
        })
        val menu = screen.binding.recyclerFabMenuView
        // A RecyclerView has children only for laid-out rows; a child count equal to the adapter's
        // count means every entry has a view for the search below.
        assertTrue("menu lists its items", d.waitFor(10) { menu.childCount > 0 && menu.childCount == menu.adapter!!.itemCount })
        // Rows are found by title text, since which entries show (and where) depends on the flags
        // that were set.
        return (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvw_men_title)!!.text == item.typeString }
    }

    /** The quick menu's arrival change searches an address and stores it on the server. */
    @Test
    @Config(qualifiers = "h1500dp") // tall enough that the scrolling order screen shows all its views unclipped
    fun changedArrivalAddressIsStored() {
        // Set before login, like the other company flags.
        d.servers.data.section("login_defaults").addProperty("company_driver_config_flag", 0x200) // ARV_LOCATE_EDIT_ABLE
        d.login()
        val orderId = d.newOrder(4)
        val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        val change = quickMenuRow(screen, OrderCheck.OrderFabMenu.FAB_ORDER_ARV_LOCATE_CHANGE)
        // Laid out with the menu open; the named ids are the map controls allowed to lie over the
        // map.
        assertLaidOut(screen.window.decorView, "btnAutoMove", "fabZoomIn", "fabZoomOut", "fabMoveMyLocation")
        change.performClick()
        d.idle()

        // The latest dialog is the one the arrival change opened.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<EditText>(R.id.edtInputLocateName)!!.setText("Kimbap")
        dialog.findViewById<View>(R.id.btnLocateSearch)!!.performClick()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerLocateView)!!
        // The search goes to the server, so its results come in asynchronously.
        assertTrue("search answered", d.waitFor(20) { (list.adapter?.itemCount ?: 0) > 0 })
        // The dialog's list is measured and laid out by hand (1080 px wide, up to 1920 px tall) so
        // that its first row exists as a child view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(0).performClick()
        // Picking a result asks for confirmation before the change is sent.
        d.clickDialog("btn_dlg_ok")

        assertTrue("stored", d.waitFor(20) {
            // The stored address is the one the server answered the "Kimbap" search with.
            DataSet.s(d.servers.data.order(orderId), "arv_locate_address") == "Seoul Gangnam-gu Teheran-ro 101"
        })
    }

    /** The shop cost dialog's minus step refuses an emptied field, as it refuses going below zero. */
    @Test
    fun shopCostStepRefusesAnEmptiedField() {
        // Set before login, so the quick menu offers the shop cost entry.
        d.servers.data.section("login_defaults").addProperty("company_driver_config_flag", 0x2) // ORDER_SHOP_COST_DISCOUNT_USE
        d.login()
        val screen = d.open(d.newOrder(4), OrderCheck.OrderType.ORDER_DETAIL)
        quickMenuRow(screen, OrderCheck.OrderFabMenu.FAB_ORDER_SHOP_COST_DISCOUNT).performClick()
        d.idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val cost = dialog.findViewById<EditText>(R.id.edtInputNumber)!!
        // Both minus steps, 1000 and 100, are tried on an emptied field.
        for (minus in listOf(R.id.btnMinus1000, R.id.btnMinus100)) {
            cost.setText("")
            // The toast record is cleared each round, so a toast from the round before cannot pass
            // the check.
            ShadowToast.reset()
            dialog.findViewById<View>(minus)!!.performClick()
            assertTrue("refused", d.waitFor(10) { ShadowToast.getTextOfLatestToast() == d.app.getString(R.string.failed_zero_minus) })
            // A refused step must leave the field empty, not write a number into it.
            assertEquals("", cost.text.toString())
        }
    }

    @Test
    fun shopCashPointWithCommaRefused() {
        d.login()
        val screen = d.open(d.newOrder(4), OrderCheck.OrderType.ORDER_DETAIL)
        screen.binding.tvwShopCashPointSend.performClick()
        d.idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // "5,000" carries a thousands separator; it must be refused with the invalid-point message
        // rather than parsed.
        dialog.findViewById<EditText>(R.id.edt_input_number)!!.setText("5,000")
        // Cleared so that only a toast from this OK counts.
        ShadowToast.reset()
        assertTrue(d.clickDialog("btn_dlg_ok"))
        assertTrue("refused", d.waitFor(10) { ShadowToast.getTextOfLatestToast() == d.app.getString(R.string.error_invalid_point_input) })
    }

    /** The quick menu copies a finished order; the copy runs (state 4) for the driver. */
    @Test
    fun copiedOrderRunsForTheDriver() {
        d.login()
        // State 6 is a finished order, the kind the copy entry is used on.
        val orderId = d.newOrder(6)
        val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        quickMenuRow(screen, OrderCheck.OrderFabMenu.FAB_ORDER_COPY).performClick()
        d.idle()
        assertTrue(d.clickDialog("btn_dlg_ok"))

        assertTrue("copy listed as running", d.waitFor(20) {
            // The copy is taken to be the server's last order row; it must differ from the source
            // and reach the app's pool as running.
            val copy = DataSet.l(d.servers.data.rows("orders", null, null).last(), "order_id")
            copy != orderId && d.appDoc.mRecvOrderPool.get(copy)?.state_cd == 4
        })
    }

    /**
     * Completing a card order opens the pay dialog, then the card screen and the VAN app; a
     * payment the VAN app answers declined (after the screen was re-created) shows the failure; one
     * it answers paid is stored and sent, and the card screen closes with the order's result.
     */
    @Test
    fun cardPaymentDeclinedThenPaid() {
        d.login()
        // Lets the card flow find the VAN app that it starts for a result.
        d.installKiccApp()
        // Seeded as state 5 with payType 1; the block edits the order row, here setting bit 3 of
        // van_setup_flag.
        val orderId = d.newOrder(5, payType = 1) { addProperty("van_setup_flag", 1 shl 3) }
        val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        // On state 5 the state button completes the order, which for this card order opens the pay
        // dialog.
        screen.binding.btnOrderAssign.performClick()
        // Identified by its amount field, since another dialog may be the latest one.
        assertTrue("pay dialog", d.waitFor(20) { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.edtPayAmount) != null } == true })
        assertLaidOut(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(d.clickDialog("btn_dlg_ok"))
        // The intent the order screen started for the card screen, which is then built by hand
        // from it.
        val card = d.startedForResult(screen) { it.component?.className == CardPayResultActivity::class.java.name }

        val first = Robolectric.buildActivity(CardPayResultActivity::class.java, card).setup()
        val van = d.startedForResult(first.get()) { it.component?.packageName == "kr.co.kicc.ecm" }
        // The screen re-created while the VAN app is in front (e.g. rotated) must not ask again.
        val declined = first.recreate().get()
        // Drains every start-for-result of the new instance; none may target the VAN package
        // again.
        assertTrue("no second request", generateSequence { shadowOf(declined).nextStartedActivityForResult?.intent }
            .none { it.component?.packageName == "kr.co.kicc.ecm" })
        // RESULT_CANCELED with no data is the declined answer.
        shadowOf(declined).receiveResult(van, Activity.RESULT_CANCELED, null)
        d.idle()
        assertEquals(d.app.getString(R.string.failed_card_pay_result_err_002), ShadowToast.getTextOfLatestToast())

        // A fresh card screen from the same intent runs the paid path.
        val paid = Robolectric.buildActivity(CardPayResultActivity::class.java, card).setup().get()
        val van2 = d.startedForResult(paid) { it.component?.packageName == "kr.co.kicc.ecm" }
        // RESULT_CODE "0000" with these extras is the approved answer fed back to the request that
        // the screen made.
        shadowOf(paid).receiveResult(van2, Activity.RESULT_OK, Intent().putExtra("RESULT_CODE", "0000")
            .putExtra("TRAN_TYPE", "D1").putExtra("TOTAL_AMOUNT", "18000").putExtra("APPROVAL_NUM", "30012345")
            .putExtra("APPROVAL_DATE", "261216101500").putExtra("CARD_NAME", "Test Card"))
        assertTrue("result stored on the server", d.waitFor(20) {
            // Payment rows record the procedure that stored them; Order_CardPayResultSet5 is the
            // one this path must use.
            d.servers.data.rows("payments", "order_id", orderId).any { DataSet.s(it, "proc") == "Order_CardPayResultSet5" }
        })
        // The screen must finish with RESULT_OK, the result that the order screen gets back.
        assertTrue("closed with the result", d.waitFor(20) { paid.isFinishing && shadowOf(paid).resultCode == Activity.RESULT_OK })
    }

    /**
     * A pay type change the server refuses shows its error; the screen does not go on as if the
     * change was made.
     */
    @Test
    fun refusedPayTypeChangeShowsItsError() {
        d.login()
        val orderId = d.newOrder(5)
        val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        // The dialog showing before the change, so the wait below can tell the error dialog from
        // it.
        val shown = ShadowDialog.getLatestDialog()
        // The office hands the order to another driver; no push of it has reached the phone yet.
        d.servers.data.order(orderId).addProperty("driver_id", 7002)

        // Called straight on the view model with this fixed argument set; the server refuses
        // because the order now belongs to 7002.
        screen.assignViewModel.requestOrderPayChange(false, 18000, true, 0, false, 18000, 18000, 0, 0, 0, null)

        assertTrue("error shown", d.waitFor(20) { ShadowDialog.getLatestDialog()?.run { this !== shown && isShowing } == true })
        val calls = d.servers.data.calls()
        // indexOfLast takes the latest change call, so only the calls made after it are checked.
        val change = calls.indexOfLast { it.startsWith("Order_ChangeCustomerPayType") }
        assertTrue("pay type change asked", change >= 0)
        // An Order_DetailGet after the refused change would mean the screen reloaded as if the
        // change had worked.
        assertTrue("no reload as after a change", calls.drop(change + 1).none { it.startsWith("Order_DetailGet") })
    }

    /**
     * The cash-receipt button of a done cash order offers personal or company; a receipt issued
     * by the KICC app is stored on the server, also while an earlier receipt of another order still
     * waits unsent in the phone.
     */
    @Test
    fun cashReceiptIssuedAndStored() {
        d.login()
        d.installKiccApp()
        // A card-pay result of another done cash order, with res_tran_type "p_cash", left waiting
        // in the phone's database.
        val waiting = OrderCardPayResult(nid = 1, orderId = d.newOrder(6, payType = 0), resTranType = "p_cash")
        // Opened with the app context, written synchronously through runBlocking and closed before
        // the flow starts.
        DatabaseModule.provideDatabase(d.app).run { runBlocking { cardPayDao().insert(waiting) }; close() }
        // The block sets bit 3 of van_setup_flag and 0x2000 in driver_order_flag on the seeded
        // row.
        val orderId = d.newOrder(6, payType = 0) { addProperty("van_setup_flag", 1 shl 3); addProperty("driver_order_flag", 0x2000) }
        d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL).binding.btnOrderAssign.performClick()
        // The state button of this done cash order opens the personal/company choice.
        assertTrue("type choice shown", d.waitFor(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Laid out by hand, as in the address search, so the first row exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(0).performClick() // personal
        // Started screens are drained until the cash receipt one turns up.
        val intent = generateSequence { shadowOf(d.app).nextStartedActivity }.first { it.component?.className == CashReceiptActivity::class.java.name }
        // The order screen is paused and stopped, as when it starts another screen.
        d.cover()
        val screen = Robolectric.buildActivity(CashReceiptActivity::class.java, intent).setup().get()
        // The VAN request is recognized by its "ecm" data scheme.
        val van = d.startedForResult(screen) { it.data?.scheme == "ecm" }
        shadowOf(screen).receiveResult(van, Activity.RESULT_OK, Intent().putExtra("RESULT_CODE", "0000")
            .putExtra("TRAN_TYPE", van.getStringExtra("TRAN_TYPE")).putExtra("TOTAL_AMOUNT", "18000")
            .putExtra("APPROVAL_NUM", "50012345").putExtra("APPROVAL_DATE", "261216101500"))
        assertTrue("receipt stored on the server", d.waitFor(20) {
            // Order_CashReceiptResultSet is the procedure this receipt's row must carry, despite
            // the other order's result still waiting.
            d.servers.data.rows("payments", "order_id", orderId).any { DataSet.s(it, "proc") == "Order_CashReceiptResultSet" }
        })
    }

    /** A drawn signature is uploaded and reported for the order. */
    @Test
    fun signatureUploadedAndReported() {
        d.login()
        val orderId = d.newOrder(5)
        val orderNum = DataSet.s(d.servers.data.order(orderId), "order_num")
        // The screen is started directly with the order id, the order number and an empty extern
        // number, under the app's key strings.
        val intent = Intent(d.app, SignatureActivity::class.java)
            .putExtra(d.app.getString(R.string.key_id), orderId)
            .putExtra(d.app.getString(R.string.key_order_num), orderNum)
            .putExtra(d.app.getString(R.string.key_extern_num), "")
        val screen = Robolectric.buildActivity(SignatureActivity::class.java, intent).setup().get()
        assertLaidOut(screen.window.decorView)
        val pad = screen.findViewById<View>(R.id.signatureView)!!
        val now = SystemClock.uptimeMillis()
        // A down at (10, 10) and an up at (40, 30) 50 ms later give the pad one stroke before
        // saving.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, 30f, 0))
        screen.findViewById<View>(R.id.btnSignatureSave)!!.performClick()

        assertTrue("reported", d.waitFor(20) {
            // The signature is reported as report type 4.
            d.servers.data.rows("reports", "order_id", orderId).any { DataSet.i(it, "report_type_cd") == 4 }
        })
        // The upload's name starts with order number, driver id and "sign".
        assertTrue(d.servers.data.rows("uploads", null, null).any { DataSet.s(it, "file_name").startsWith("${orderNum}_${d.driverId}_sign") })
        assertTrue("closed", d.waitFor(10) { screen.isFinishing })
    }

    /**
     * A picked photo is uploaded for the order and the screen returns its file, which the order
     * screen reports; the photo screen opened again shows the stored photo and "send" shares it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun orderPhotoUploaded() {
        d.login()
        val orderId = d.newOrder(5)
        val orderNum = DataSet.s(d.servers.data.order(orderId), "order_num")
        val order = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        // Starts the photo screen for a result, whose intent is taken on the next line.
        order.clickOrderImage()
        val intent = d.startedForResult(order) { it.component?.className == OrderImageActivity::class.java.name }
        val screen = Robolectric.buildActivity(OrderImageActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.btnPhotoSelect)!!.performClick()
        // A 40×30 RGB image written as JPEG to the cache dir serves as the picked photo.
        val picked = File(d.app.cacheDir, "picked.jpg").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        // The pick is answered to the request that the select button made.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        d.idle()
        assertLaidOut(screen.window.decorView)
        screen.findViewById<View>(R.id.btnSave)!!.performClick()

        assertTrue("uploaded", d.waitFor(20) {
            d.servers.data.rows("uploads", null, null).any { DataSet.s(it, "file_name").startsWith("${orderNum}_${d.driverId}_") }
        })
        // Finishing with RESULT_OK and a result intent is what lets the order screen report the
        // file.
        assertTrue("closed with the file", d.waitFor(10) { screen.isFinishing && shadowOf(screen).resultCode == Activity.RESULT_OK })
        // The order screen gets the photo screen's result intent by hand, as it would on return.
        shadowOf(order).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        // The photo is reported as report type 3.
        assertTrue("reported", d.waitFor(20) { d.servers.data.rows("reports", "order_id", orderId).any { DataSet.i(it, "report_type_cd") == 3 } })

        val again = Robolectric.buildActivity(OrderImageActivity::class.java, intent).setup().get()
        // The view model of the reopened screen holds the uri that "send" shares.
        val shared = ViewModelProvider(again)[OrderImageViewModel::class.java].uri
        // Loading is asynchronous: the uri must be set and the image view must hold a bitmap.
        assertTrue("stored photo shown", d.waitFor(20) { shared.value != null && again.findViewById<ImageView>(R.id.ivwPhoto)!!.drawable is BitmapDrawable })
        again.findViewById<View>(R.id.btnPhotoSend)!!.performClick()
        val send = shadowOf(again).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(shared.value, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /** A photo picked from the gallery is the one "send" shares without an upload. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedPhotoSentWithoutUpload() {
        d.login()
        val orderId = d.newOrder(5)
        val order = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        order.clickOrderImage()
        val intent = d.startedForResult(order) { it.component?.className == OrderImageActivity::class.java.name }
        val screen = Robolectric.buildActivity(OrderImageActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.btnPhotoSelect)!!.performClick()
        val picked = Uri.fromFile(File(d.app.cacheDir, "picked.jpg").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", this) })
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        d.idle()
        // "Send" is pressed right after the pick, with no save.
        screen.findViewById<View>(R.id.btnPhotoSend)!!.performClick()

        val send = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send?.action)
        // The shared stream is the picked file's own uri, so nothing had to be uploaded first.
        assertEquals(picked, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /** The receipt chosen on the order screen is shared as a JPEG stream. */
    @Test
    fun receiptSharedAsJpeg() {
        d.login()
        // Set on the app's document before the screen starts, since ReceiptActivity is built
        // without an intent.
        d.appDoc.selOrderReceipt = ObjOrderReceipt.Item().apply {
            data = OrderReceipt.OrderReceiptItem(nid = 1, order_id = 900001, receipt_name = "Card", customer_tel = "050-1234-0001",
                approval_num = "12345678", res_total_amount = "18000", res_shop_name = "Kimbap House")
        }
        val screen = Robolectric.buildActivity(ReceiptActivity::class.java).setup().get()
        assertLaidOut(screen.window.decorView)
        val sendButton = screen.findViewById<View>(R.id.btn_request_receipt)!!
        // A non-zero height and a visible rect mean the button is on screen and not clipped away.
        assertTrue("send button shows", sendButton.height > 0 && sendButton.getGlobalVisibleRect(android.graphics.Rect()))
        sendButton.performClick()

        // The send goes through a chooser; the ACTION_SEND itself is its EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivityForResult.intent
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The "address" extra carries the customer's phone number from the receipt item.
        assertEquals("050-1234-0001", send.getStringExtra("address"))
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().endsWith("receipt.jpg"))
        // The shared stream's file is written to filesDir and must not be empty.
        assertTrue("image written", File(d.app.filesDir, "receipt.jpg").length() > 0)
    }

    /** A receipt without a signature image is still drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun receiptWithoutSignatureShown() {
        d.login()
        d.appDoc.selOrderReceipt = ObjOrderReceipt.Item().apply {
            // The item has no signature fields at all.
            data = OrderReceipt.OrderReceiptItem(nid = 1, order_id = 900001, receipt_name = "Card", res_total_amount = "18000")
        }
        val screen = Robolectric.buildActivity(ReceiptActivity::class.java).setup().get()
        // Drawn with native graphics, the receipt must still end up as a bitmap.
        assertTrue((screen.findViewById<View>(R.id.ivw_receipt) as ImageView).drawable is BitmapDrawable)
    }

    /** Navigation to the arrival and the SMS to the customer carry the order's data. */
    @Test
    fun navigationAndSmsCarryTheOrder() {
        d.login()
        // Registers a launcher activity in the navigation package, so the app finds that
        // navigation installed.
        shadowOf(d.app.packageManager).addActivityIfNotPresent(android.content.ComponentName(NaviClient.PACKAGE, "${NaviClient.PACKAGE}.Main"))
        shadowOf(d.app.packageManager).addIntentFilterForActivity(
            android.content.ComponentName(NaviClient.PACKAGE, "${NaviClient.PACKAGE}.Main"),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Navi type 0 is set before the screen opens; under it the NaviClient package is expected
        // to be started.
        d.appDoc.mNaviType = 0
        val orderId = d.newOrder(5)
        val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)

        screen.clickNavi(false)
        d.idle()
        // Started screens are drained until one is aimed at the navigation package.
        val navi = generateSequence { shadowOf(d.app).nextStartedActivity }.first { it.`package` == NaviClient.PACKAGE }
        assertEquals("Yeoksam Apt 101", navi.data!!.getQueryParameter("name"))
        // x is the arrival's longitude and y its latitude, as the seeded values (127.0391,
        // 37.5002) show.
        assertEquals("127.0391", navi.data!!.getQueryParameter("x"))
        assertEquals("37.5002", navi.data!!.getQueryParameter("y"))

        screen.clickSmsToCustomer()
        d.idle()
        val sms = generateSequence { shadowOf(d.app).nextStartedActivity }.first { it.component?.className == SendMessageActivity::class.java.name }
        // The message is typed CUS, and its target name holds the customer's phone number.
        assertEquals(TargetMessageType.CUS.num, sms.getIntExtra(d.app.getString(R.string.key_send_msg_type), 0))
        assertEquals("010-2222-3333", sms.getStringExtra(d.app.getString(R.string.key_send_target_name)))
        // Its text picker offers the server's customer texts.
        d.cover()
        val smsScreen = Robolectric.buildActivity(SendMessageActivity::class.java, sms).setup().get()
        // The customer texts come from the server through the view model, so they are awaited
        // before the picker opens.
        assertTrue("texts loaded", d.waitFor(20) { ViewModelProvider(smsScreen)[SendMessageViewModel::class.java].standardTextList.value.list.isNotEmpty() })
        smsScreen.binding.btnStandardText.performClick()
        // The picker dialog's list adapter holds the texts offered.
        val offered = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvStandardText)!!.adapter as StandardTextListAdapter
        assertTrue("customer texts", offered.currentList.any { it.standardText == "Arriving in 5 minutes" })
    }

    /** The order screen's map is the fragment of the chosen map type (3: Kakao), and shows the running orders. */
    @Test
    fun mapFragmentFollowsTheMapType() {
        d.login()
        // Set before the screen opens, so it builds the Kakao fragment.
        d.appDoc.mMapType = 3
        val orderId = d.newOrder(4)
        val screen = d.open(orderId, OrderCheck.OrderType.ORDER_DETAIL)
        assertTrue("map shown", d.waitFor(10) {
            screen.supportFragmentManager.findFragmentById(R.id.mapFragment) is AssignKakaoFragment
        })
        // The driver shows his other running orders on it (seeded 900004, loaded at login).
        screen.binding.switchRunningOrders.performClick()
        // 900004 is a running order seeded for this driver.
        assertTrue("running orders on the map", d.waitFor(10) { screen.assignViewModel.runningOrders.value.any { it.orderId == 900004L } })
        // Hiding the marker names redraws them, the running orders still on.
        screen.binding.tvwIsMarkerTitleHide.performClick()
        assertTrue("names hidden, running orders kept", d.waitFor(10) {
            // Each running order must carry the hidden-title mark while 900004 is still in the
            // list.
            screen.assignViewModel.runningOrders.value.let { m -> m.all { it.isMarkerTitleHide } && m.any { it.orderId == 900004L } }
        })
    }

    /**
     * A waiting card result the server could not be reached for is sent again after the retry
     * button's 2 s wait, and the wait leaves the main thread free: its clock does not jump.
     */
    @Test
    fun cardResultRetryLeavesTheScreenFree() {
        d.login()
        val prefs = d.app.getSharedPreferences("PrefData", Context.MODE_PRIVATE)
        // Kept so the real address can be restored before the retry.
        val server = prefs.getString("norsaria_url_address", "")
        // An empty address makes the send fail, so the pushed result waits and the card payment
        // screen asks to retry; commit() writes it at once.
        prefs.edit().putString("norsaria_url_address", "").commit()
        // Queued on the app's document as a waiting result for order 900004.
        d.appDoc.pushOrderCardPayResult(ObjOrderCardPayResult().apply { order_id = 900004; pay_amount = 18000 })
        Robolectric.buildActivity(CardPaymentActivity::class.java).setup()
        assertTrue("asked to retry", d.waitFor(10) { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Restored before OK is pressed, so the retry can reach the server.
        prefs.edit().putString("norsaria_url_address", server).commit()

        // uptimeMillis is the main looper's clock; a 2 s wait run on the main thread during the
        // click would move it by 2000 ms or more.
        val before = SystemClock.uptimeMillis()
        assertTrue(d.clickDialog("btn_dlg_ok"))
        val held = SystemClock.uptimeMillis() - before
        assertTrue("main thread held $held ms", held < 2000)
        // The 2 s are then allowed to pass on the main looper, so the delayed resend comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("sent again", d.waitFor(20) {
            // Order_CardPayResultSet4 is the procedure that this resend path stores its row with.
            d.servers.data.rows("payments", "order_id", 900004L).any { DataSet.s(it, "proc") == "Order_CardPayResultSet4" }
        })
    }
}
