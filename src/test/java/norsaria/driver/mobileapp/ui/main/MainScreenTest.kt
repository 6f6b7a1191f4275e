package norsaria.driver.mobileapp.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.gson.JsonObject
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomTimerDialog
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.socket.RealSocketClient
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.main.adapter.CompanyCheckListAdapter
import norsaria.driver.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.driver.mobileapp.ui.main.fragment.MainChatListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainDoneListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainOrderListTabFragment
import norsaria.driver.mobileapp.ui.main.fragment.MainRunListTabFragment
import norsaria.driver.mobileapp.ui.mapv2.MapActivity
import norsaria.driver.mobileapp.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DataSet

/**
 * The main screen after a first start of driver 7001 (seed: offered orders 900001/900002,
 * own orders 900003 in state 3, 900004 in state 4, 900006 done) against the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainScreenTest {
    private lateinit var phone: MainScreen

    @After
    fun tearDown() { if (::phone.isInitialized) phone.stop() }

    private fun open(configure: (DataSet) -> Unit = {}): MainActivity {
        phone = MainScreen(configure)
        return phone.firstStart()
    }

    private fun serverOrder(orderId: Long) = phone.servers.data.order(orderId)

    private fun row(list: RecyclerView, orderId: Long, ids: List<Long>): RecyclerView.ViewHolder? =
        ids.indexOf(orderId).takeIf { it >= 0 }?.let { list.findViewHolderForAdapterPosition(it) }

    @Test
    fun pushedOrderShowsInNewOrderTab() {
        val main = open()
        val tab = phone.fragment<MainOrderListTabFragment>(main)

        val orderId = phone.servers.addOrder(501, "Samsung Raemian 105", "Seoul Gangnam-gu Daechi-dong 1", 16000)

        assertTrue("pushed order listed", phone.waitFor(20) { tab.orderAdapter.currentList.any { it.orderId == orderId } })
        // The server's other offered order inside the driver's delivery area is listed too.
        assertTrue(tab.orderAdapter.currentList.any { it.orderId == 900001L })
        // More orders than the tab holds: the list scrolls, the map links stay on the screen.
        repeat(4) { phone.servers.addOrder(502, "Villa $it", "Seoul Gangnam-gu Yeoksam-dong $it", 15000) }
        assertTrue(phone.waitFor(20) { tab.orderAdapter.currentList.size >= 6 })
        assertLaidOut(tab.binding.root)
    }

    @Test
    fun tappedOrderIsTakenAndItsScreenOpens() {
        // The company has its drivers ask the server for an order (USE_DRIVER_ORDER_ASSIGN_REQUEST).
        val main = open { it.section("login_defaults").addProperty("company_driver_config_flag", 0x800) }
        val tab = phone.fragment<MainOrderListTabFragment>(main)
        val list = tab.binding.fragmentRecyclerView
        assertTrue("offered order listed", phone.waitFor(20) { row(list, 900001, tab.orderAdapter.currentList.map { it.orderId }) != null })

        phone.click(row(list, 900001, tab.orderAdapter.currentList.map { it.orderId })!!.itemView)

        assertTrue("taken on the server", phone.waitFor(20) { DataSet.i(serverOrder(900001), "state_cd") == 3 })
        assertEquals(7001, DataSet.i(serverOrder(900001), "driver_id"))
        assertTrue("order screen opened", phone.waitFor(20) {
            phone.top() !is MainActivity && phone.top().intent.getLongExtra(main.getString(R.string.key_id), 0) == 900001L
        })
    }

    @Test
    fun changedArrivalAddressShowsInItsRow() {
        val main = open()
        val tab = phone.fragment<MainOrderListTabFragment>(main)
        val list = tab.binding.fragmentRecyclerView
        fun ids() = tab.orderAdapter.currentList.map { it.orderId }
        // The driver scrolls to the row (laid out by the next wait step) and reads its address line.
        fun body(orderId: Long): String {
            if (orderId in ids()) list.scrollToPosition(ids().indexOf(orderId))
            return row(list, orderId, ids())?.itemView?.findViewById<TextView>(R.id.tvw_body0)?.text?.toString().orEmpty()
        }
        val orderId = phone.servers.addOrder(501, "Samsung Raemian 105", "Seoul Gangnam-gu Daechi-dong 1", 16000)
        assertTrue("row shown", phone.waitFor(20) { body(orderId).contains("Daechi-dong 1") })

        // The office corrects the customer's address: only the arrival address changes.
        phone.servers.data.updateOrder(orderId, JsonObject().apply { addProperty("arv_locate_address", "Seoul Gangnam-gu Daechi-dong 2") })

        assertTrue("list has it", phone.waitFor(20) { tab.orderAdapter.currentList.any { it.orderId == orderId && it.arvLocateAddress.endsWith("2") } })
        assertTrue("row shows it", phone.waitFor(5) { body(orderId).contains("Daechi-dong 2") })
    }

    /** A row first drawn without its cost, then reused for a re-offered order with a support amount. */
    @Test
    fun reusedRowShowsTheSupportAmount() {
        val adapter = OrderListAdapter({}, {})
        // The company shows the support amount; cost shows only for the re-offered order.
        adapter.setLoginInfoData(LoginInfo().apply { company_driver_app_config_flag = 0x100000 })
        adapter.submitList(listOf(OrderModel.Order(orderId = 1), OrderModel.Order(orderId = 2, isReOrder = true, shopCostCompanySupportAmount = 1500)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)

        val badge = holder.itemView.findViewById<TextView>(R.id.tvw_shop_cost_company_support_amount)!!
        assertEquals("추가\n1.5", badge.text.toString())
        assertEquals("badge and its frame shown", listOf(View.VISIBLE, View.VISIBLE), listOf(badge, badge.parent as View).map { it.visibility })
    }

    @Test
    fun runningTabListsMyOrders() {
        val main = open()
        val tab = phone.fragment<MainRunListTabFragment>(main)
        val adapter = tab.binding.fragmentRecyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        fun ids() = adapter.currentList.map { (it as norsaria.driver.mobileapp.model.OrderModel.Order).orderId }
        assertTrue("orders 3 and 4 listed", phone.waitFor(20) { ids().containsAll(listOf(900003L, 900004L)) })
    }

    @Test
    fun runningOrderSwipesToItsNextStateAndOpensOnTap() {
        val main = open()
        // The driver turns on swiping of running orders in the settings and comes back.
        main.binding.mainNavigationView.menu.performIdentifierAction(R.id.drawer_menu_setting, 0)
        assertTrue(phone.waitFor(10) { phone.top() is SettingActivity })
        val settings = phone.top() as SettingActivity
        phone.waitFor(2) { false }
        phone.click(settings.binding.switchSettingRunningOrderSwipeUse)
        assertTrue(phone.waitFor(10) { AppCore.getInstance()!!.appDoc.mOption and 0x4000000 != 0 })
        settings.finish()
        assertTrue(phone.waitFor(10) { phone.top() === main })

        main.binding.tabs.getTabAt(1)!!.select()
        val tab = phone.fragment<MainRunListTabFragment>(main)
        val list = tab.binding.fragmentRecyclerView
        val adapter = list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        fun ids() = adapter.currentList.map { (it as norsaria.driver.mobileapp.model.OrderModel.Order).orderId }
        // The driver scrolls to order 900004 (accepted).
        assertTrue(phone.waitFor(10) { ids().contains(900004L) })
        list.scrollToPosition(ids().indexOf(900004L))
        assertTrue("row shown", phone.waitFor(10) { row(list, 900004, ids()) != null })

        swipeRight(list, row(list, 900004, ids())!!.itemView)

        assertTrue("picked up on the server", phone.waitFor(20) { DataSet.i(serverOrder(900004), "state_cd") == 5 })
        assertTrue("row shows it", phone.waitFor(20) {
            // The list goes back to the top when its first row showed; the driver scrolls to the row again.
            list.scrollToPosition(ids().indexOf(900004L))
            row(list, 900004, ids())?.itemView?.findViewById<TextView>(R.id.tvw_state_name)?.text == main.getString(R.string.state_5)
        })
        phone.click(row(list, 900004, ids())!!.itemView)
        val opened = shadowOf(phone.app).nextStartedActivity
        assertEquals(AssignActivity::class.java.name, opened.component!!.className)
        assertEquals(900004L, opened.getLongExtra(main.getString(R.string.key_id), 0))
    }

    @Test
    fun doneTabListsCompletedOrders() {
        val main = open()
        val tab = phone.fragment<MainDoneListTabFragment>(main)
        val adapter = tab.binding.fragmentRecyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>

        assertTrue("done order listed", phone.waitFor(20) {
            adapter.currentList.any { (it as norsaria.driver.mobileapp.model.OrderModel.Order).orderId == 900006L }
        })
    }

    @Test
    fun chatMessageReachesTheServer() {
        val main = open()
        main.binding.tabs.getTabAt(3)!!.select()
        val tab = phone.fragment<MainChatListTabFragment>(main)
        assertTrue("real socket", phone.waitFor(20) { RealSocketClient.Factory.current?.isRealSocketLogin == true })

        assertTrue("chat field takes typing", tab.binding.edtChatData.onCheckIsTextEditor())
        tab.binding.edtChatData.setText("On my way to Gangnam")
        phone.click(tab.binding.btnChatDataSend)

        assertTrue("chat stored", phone.waitFor(20) { phone.servers.data.rows("chat", "chat_data", "On my way to Gangnam").isNotEmpty() })
        assertEquals(7001, DataSet.i(phone.servers.data.rows("chat", "chat_data", "On my way to Gangnam")[0], "chat_user_id"))
        // The real server relays the line to the company's drivers: it shows at once, no refresh.
        val lines = tab.binding.fragmentChatRecyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        assertTrue("shown live", phone.waitFor(10) { lines.currentList.any { (it as ChatModel.ChatItem).chatData == "On my way to Gangnam" } })
        assertLaidOut(tab.binding.root)
        // A pull on the tab pages back past the live line to the older lines (the seed's).
        tab.onRefresh()
        assertTrue("older lines", phone.waitFor(20) { lines.currentList.any { (it as ChatModel.ChatItem).chatData == "Good morning, everyone" } })
    }

    @Test
    fun searchWithNewTextKeepsTheEarlierType() {
        val main = open()
        val tab = phone.fragment<MainOrderListTabFragment>(main)
        // An earlier search looked in the shop memos only.
        main.mainViewModel.selOrderSearchText = KeyStringValue(3, "fragile")

        phone.click(tab.binding.tvwOrderSearch)
        (phone.dialogButton("edt_input_address") as EditText).setText("glass")
        phone.click(phone.dialogButton("btn_dlg_ok")!!)

        assertEquals(3, main.mainViewModel.selOrderSearchText.key)
        assertEquals("glass", main.mainViewModel.selOrderSearchText.value)
    }

    @Test
    fun thirdTapOnTheEmptyListLocksOrderTaps() {
        lockOrderTaps()
    }

    /** The company locks order taps for 10 s after 3 taps within 5 s; three taps show the lock. */
    private fun lockOrderTaps(): MainActivity {
        val main = open { d -> listOf("sec" to 5, "count" to 3, "lock" to 10).forEach { d.section("login_defaults").addProperty("driver_order_click_${it.first}_limit", it.second) } }
        val tab = phone.fragment<MainOrderListTabFragment>(main)

        repeat(3) { for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) tab.binding.viewEmpty.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0)) }

        assertTrue("timer shown", phone.waitFor(10) { main.supportFragmentManager.fragments.any { it is CustomTimerDialog && it.dialog?.isShowing == true } })
        return main
    }

    /** The screen re-created (e.g. rotated) while the lock dialog shows comes back with its order list. */
    @Test
    fun lockDialogSurvivesRecreation() {
        val main = lockOrderTaps()

        val again = phone.controllerOf(main).recreate().get() as MainActivity

        assertTrue("order list back", phone.waitFor(10) { phone.fragment<MainOrderListTabFragment>(again).isResumed })
    }

    @Test
    fun attendanceChangeReachesServerButOffDutyIsRefusedWhileOrdersRun() {
        val main = open()
        // Back on duty asks to exit; its centre button is "off duty", refused: orders 900003/4 run.
        main.onBackPressedDispatcher.onBackPressed()
        phone.click(phone.dialogButton("btn_dlg_center")!!)
        assertFalse(phone.servers.data.calls().any { it.startsWith("Driver_Attend") })

        main.binding.rootLayout.openDrawer(main.binding.mainNavigationView)
        phone.click(main.drawerMenuHeaderBinding!!.btnRestWork)

        assertTrue("rest sent", phone.waitFor(20) { phone.servers.data.calls().any { it.startsWith("Driver_Attend") && it.contains("attend_type=2") } })
        assertEquals(2, DataSet.i(phone.servers.data.driver(7001), "driver_attend"))
        assertTrue(phone.waitFor(10) { main.mainViewModel.driverAttendType.value == 2 })
    }

    @Test
    fun offDutyFromTheExitDialogReachesServerWhenNoOrderRuns() {
        val main = open { d -> listOf(900003L, 900004L).forEach { d.removeRow("orders", "order_id", it) } }
        main.onBackPressedDispatcher.onBackPressed()
        phone.click(phone.dialogButton("btn_dlg_center")!!)
        assertTrue("off duty sent", phone.waitFor(20) { phone.servers.data.calls().any { it.startsWith("Driver_Attend") && it.contains("attend_type=0") } })
    }

    /**
     * The company pick lists the companies whose orders the driver's company takes (the login's
     * call-company list); the distance pick shows only the button it was given.
     */
    @Test
    fun filterDialogsShowTheirChoices() {
        val main = open { it.section("login_defaults").addProperty("company_driver_config_flag", 0x80000) } // ALLOW_SELECT_ORDER_COMPANY
        val companies = main.mainViewModel.shareCompanyList
        assertTrue(phone.waitFor(20) { companies.value.isNotEmpty() })
        assertLaidOut(main.window.decorView)
        phone.click(main.binding.tvwCallCompany)
        val lists = listOf("recyclerOrderView", "recyclerShareView").map { phone.dialogButton(it) as RecyclerView }
        assertEquals(listOf("Demo Gangnam", "Demo Seocho"), (lists[0].adapter as CompanyCheckListAdapter).getList().map { it.companyName })
        assertTrue("companies listed", phone.waitFor(10) { lists.sumOf { it.childCount } == companies.value.size })
        assertLaidOut(lists[0].rootView)
        phone.click(phone.dialogButton("btn_dlg_cancel")!!)

        phone.click(main.binding.tvwDistance)
        assertEquals(listOf(false, false, true), listOf("btn_dlg_cancel", "btn_dlg_center", "btn_dlg_ok").map { phone.dialogButton(it)!!.isShown })
    }

    @Test
    fun autoAssignAsksForAMatchingOrder() {
        // The company uses rider auto-assign, type 1 with the immediate request of type 2.
        open { it.section("login_defaults").addProperty("company_shop_config_flag", 0x20000 or 0x40000) }
        // The phone's GPS fix: at the shop.
        gpsFix(127.0286, 37.4979)
        assertTrue(phone.waitFor(20) { AppCore.getInstance()?.isSyncConnected == true })

        val orderId = phone.servers.data.addOrder(JsonObject().apply {
            addProperty("shop_id", 501); addProperty("arv_locate_name", "Auto Villa 3"); addProperty("customer_cost", 14000)
            addProperty("assign_step", 1); addProperty("assign_step_data", 3000)
        })

        assertTrue("requested and taken", phone.waitFor(30) { DataSet.i(serverOrder(orderId), "state_cd") == 3 })
        assertEquals(7001, DataSet.i(serverOrder(orderId), "driver_id"))
    }

    @Test
    fun openedDrawerShowsPointsInsuranceAndOrderOrigin() {
        // The company lets its drivers take orders from a set origin, and driver 7001 has one.
        val main = open {
            it.section("login_defaults").addProperty("company_level_1_order_config_flag", 0x20)
            it.section("login_defaults").addProperty("company_order_config_flag", 0x40)
            it.driver(7001).addProperty("locate_order_origin_x", 127.0286)
            it.driver(7001).addProperty("locate_order_origin_y", 37.4979)
        }
        val header = main.drawerMenuHeaderBinding!!

        // The driver taps the menu icon. A phone draws frames, and the drawer's slide advances in
        // them (DrawerLayout.computeScroll); Robolectric draws none by itself.
        phone.click(main.binding.ivwHomeDrawerMenu)
        val decor = main.window.decorView
        val frame = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))

        assertTrue("point amount", phone.waitFor(20) { decor.draw(frame); header.tvDrawerMenuPointAmount.text.toString() == "52,000 원" })
        assertTrue("insurance", phone.waitFor(10) { header.tvwBohumInfo.text.toString() == "Standard" })
        assertEquals(View.VISIBLE, header.tvwDriverLocateOrder.visibility)
        assertEquals(main.getString(R.string.orderLocateOriginUse), header.tvwDriverLocateOrder.text.toString())
        assertLaidOut(main.binding.mainNavigationView)
        // The drawer entry no drawer-screen test opens: the driver's own place on the map.
        main.binding.mainNavigationView.menu.performIdentifierAction(R.id.drawer_menu_my_locate, 0)
        val started = shadowOf(phone.app).nextStartedActivity
        assertEquals(MapActivity::class.java.name, started.component?.className)
        assertEquals(-2L, started.getLongExtra(main.getString(R.string.flag_order_type), 0))
    }

    // ---- the pieces a real device supplies

    /** The GPS fix the fused location provider would deliver to the app's location listener. */
    private fun gpsFix(longitude: Double, latitude: Double) {
        val manager = AppCore.getInstance()!!.locationService
        val field = manager.javaClass.getDeclaredField("locationCallback").apply { isAccessible = true }
        val fix = Location("gps").apply { this.longitude = longitude; this.latitude = latitude; time = System.currentTimeMillis() }
        (field.get(manager) as LocationCallback).onLocationResult(LocationResult.create(listOf(fix)))
    }

    /** A finger dragging [row] to the right across most of the list, as ItemTouchHelper reads touches. */
    private fun swipeRight(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, after: Long) {
            val event = MotionEvent.obtain(down, down + after, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 5f, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 5f + list.width * 0.08f * i, 16L * i)
        touch(MotionEvent.ACTION_UP, 5f + list.width * 0.8f, 170)
    }
}
