package norsaria.driver.mobileapp.ui.assign

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.ui.DrawerSession
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.DataSet
import standin.StandIns

/**
 * The order-screen tests' one set-up: the stand-in servers, a first start from Intro through the
 * login chain to MainActivity as the driver does it (as in ui/FirstStartTest), the foreground
 * service MainActivity starts, and the order screen opened the way the main lists open it.
 */
internal class LoggedInDriver {
    val servers: StandIns = StandIns.start()
    val app = RuntimeEnvironment.getApplication()
    val driver: JsonObject = servers.data.rows("drivers", null, null)[0]
    val driverId = DataSet.i(driver, "driver_id")
    private var session: DrawerSession? = null

    /** Logs in from the launcher (DrawerSession's first start) and waits for the sync socket login. */
    fun login(): LoggedInDriver {
        session = DrawerSession()
        cover() // the screens opened next cover the main screen
        return this
    }

    fun stop() {
        session?.stop() ?: run {
            AppCore.releaseInstance()
            StandIns.stop()
        }
    }

    val appDoc get() = AppCore.getInstance()!!.appDoc

    /** A new order of the seed's first shop in the given state (driver set for states above 2). */
    fun newOrder(state: Int, payType: Int = 2, more: JsonObject.() -> Unit = {}): Long {
        val orderId = servers.data.addOrder(JsonObject().apply {
            more()
            addProperty("shop_id", 501); addProperty("customer_cost", 18000)
            addProperty("customer_pay_type_cd", payType); addProperty("arv_person_tel_num", "010-2222-3333")
            addProperty("arv_locate_name", "Yeoksam Apt 101"); addProperty("arv_locate_crypt_x", 127.0391)
            addProperty("arv_locate_crypt_y", 37.5002)
        })
        for (s in 3..state) servers.data.changeState(orderId, driverId, -1, s)
        assertTrue("order pushed", waitFor(20) { appDoc.mRecvOrderPool.get(orderId)?.state_cd == state })
        return orderId
    }

    fun serverState(orderId: Long): Int = DataSet.i(servers.data.order(orderId), "state_cd")

    /** Opens the order screen as the main lists do (AssignActivity with key_id and key_type). */
    fun open(orderId: Long, type: OrderCheck.OrderType, baechaType: Int = 0): AssignActivity {
        val order = appDoc.mRecvOrderPool.get(orderId)
        if (type == OrderCheck.OrderType.ORDER_DETAIL) appDoc.setSelDetailOrder(order) else appDoc.setBaechaOrder(order, baechaType)
        val intent = Intent(app, AssignActivity::class.java)
            .putExtra(app.getString(R.string.key_id), orderId)
            .putExtra(app.getString(R.string.key_type), type.typeName)
        val screen = session!!.open(AssignActivity::class.java, intent)
        assertTrue("order bound", waitFor(20) { screen.assignViewModel.selOrderItem.value.orderId == orderId })
        if (type == OrderCheck.OrderType.ORDER_DETAIL)
            assertTrue("detail loaded", waitFor(20) { screen.assignViewModel.selOrderDetail.value.orderId == orderId })
        return screen
    }

    /** The screen on top goes to the background, as when it starts another screen. */
    fun cover() = session!!.cover()

    /** The KICC VAN app on the phone (card payment and cash receipt go to it by intent). */
    fun installKiccApp() {
        val app = ComponentName("kr.co.kicc.ecm", "kr.co.kicc.ecm.SmartCcmsMain")
        shadowOf(this.app.packageManager).addActivityIfNotPresent(app)
        shadowOf(this.app.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("ecm")
        })
        shadowOf(this.app.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The next screen the given one started for a result, once it is started. */
    fun startedForResult(screen: Activity, what: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        assertTrue("started for result; server calls: " + servers.data.calls().takeLast(8), waitFor(20) {
            found = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent }.firstOrNull(what); found != null
        })
        return found!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(seconds: Int, what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching(what).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Clicks a button of the app's latest shown dialog by its id name; false when there is none. */
    fun clickDialog(name: String): Boolean {
        val dialog = ShadowDialog.getLatestDialog() ?: return false
        if (!dialog.isShowing) return false
        val decor = dialog.window?.decorView ?: return false
        val button = decor.findViewById<View>(decor.resources.getIdentifier(name, "id", app.packageName)) ?: return false
        button.performClick()
        idle()
        return true
    }
}
