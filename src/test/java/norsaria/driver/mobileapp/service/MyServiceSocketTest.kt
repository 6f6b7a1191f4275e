/*
 * Drives MyService end to end against the servers from StandIns. startService fills the login
 * state in both the Hilt singleton LoginInfo and AppDoc, seeds one call company in Room, then
 * creates the service. Each test then polls with waitFor until the servers or the database show
 * the expected effect. slowLink places a local relay between app and server that delivers the
 * server's bytes in small pieces, so frames split across reads are exercised.
 */
package norsaria.driver.mobileapp.service

import android.app.Application
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import com.google.gson.JsonObject
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.di.DatabaseModule
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.room.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import standin.StandIns

/**
 * The foreground service's socket jobs against the stand-in sync and real servers: driver 7001 of
 * the seed is logged in the way the login chain leaves it (REST login key in AppDoc and in the
 * shared LoginInfo, the call companies in Room), then MyService is started.
 */
@RunWith(RobolectricTestRunner::class)
class MyServiceSocketTest {
    private lateinit var servers: StandIns
    private lateinit var app: Application
    private lateinit var db: AppDatabase
    private var controller: ServiceController<MyService>? = null
    /**
     * Relay listeners opened by slowLink. Closing them in tearDown makes accept() throw, which
     * ends each relay's accept loop.
     */
    private val links = mutableListOf<ServerSocket>()

    @Before
    fun setUp() {
        servers = StandIns.start()
        app = RuntimeEnvironment.getApplication()
        db = DatabaseModule.provideDatabase(app)
    }

    @After
    fun tearDown() {
        controller?.destroy()
        links.forEach { it.close() }
        // AppCore is reached through static accessors, so it outlives a test unless it is released
        // here.
        AppCore.releaseInstance()
        StandIns.stop()
    }

    private fun startService(loginKey: String, syncPort: Int = servers.sync.port(), realPort: Int = servers.real.port()): MyService {
        // The same login key, driver, company and both server endpoints go into the Hilt LoginInfo
        // and into AppDoc.mLoginInfoHttp, so both copies agree.
        val info = sharedLoginInfo()
        info.login_key = loginKey
        info.driver_key = 7001
        info.company_id = 100
        info.sync_server_ip = "127.0.0.1"
        info.sync_server_port = syncPort
        info.real_server_ip = "127.0.0.1"
        info.real_server_port = realPort
        AppCore.obtainInstance(app).appDoc.mLoginInfoHttp = ObjLoginInfoHttp().apply {
            login_key = loginKey
            driver_key = 7001
            company_id = 100
            sync_server_ip = "127.0.0.1"
            sync_server_port = syncPort
            real_server_ip = "127.0.0.1"
            real_server_port = realPort
        }
        runBlocking {
            // Written before the service is created, so the company row is already in Room when
            // the service starts.
            db.orderCompanyDao().insertAllReplace(listOf(Company.CompanyItem(companyLevel1Id = 10, companyId = 100, shareConfigFlag = 1)))
        }
        controller = Robolectric.buildService(MyService::class.java).create()
        return controller!!.get()
    }

    /**
     * A port that links the app to the server at serverPort the way a slow mobile network does:
     * what the server sends reaches the app in 8-byte pieces.
     */
    private fun slowLink(serverPort: Int): Int {
        // Port 0 lets the OS choose; the chosen port is returned as the one the app should dial.
        val listener = ServerSocket(0).also { links += it }
        thread(isDaemon = true) {
            while (true) {
                // accept() throws once tearDown closes the listener; runCatching turns that into
                // null, which ends the loop.
                val phone = runCatching { listener.accept() }.getOrNull() ?: break
                val server = Socket("127.0.0.1", serverPort)
                // Disables Nagle's algorithm on the app-facing socket, so each small write goes
                // out on its own instead of being batched.
                phone.tcpNoDelay = true
                thread(isDaemon = true) {
                    // The app-to-server direction is copied unthrottled. When the app side ends,
                    // the server socket is closed so the server sees the drop.
                    runCatching { phone.getInputStream().copyTo(server.getOutputStream()) }
                    server.close()
                }
                thread(isDaemon = true) {
                    runCatching {
                        val piece = ByteArray(8)
                        val input = server.getInputStream()
                        while (true) {
                            val n = input.read(piece)
                            if (n < 0) break
                            phone.getOutputStream().write(piece, 0, n)
                            // At most 8 bytes per write with a 2 ms pause, so a header and its
                            // body reach the app over many reads.
                            Thread.sleep(2)
                        }
                    }
                    phone.close()
                }
            }
        }
        return listener.localPort
    }

    /** The singleton LoginInfo the Hilt graph hands to MyService. */
    private fun sharedLoginInfo(): LoginInfo {
        // Reads the singleton through the generated component's static getLoginInfoProvider
        // accessor by reflection, so this lookup depends on that accessor's exact name and
        // signature.
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val getter = component.javaClass.getDeclaredMethod("getLoginInfoProvider", component.javaClass)
        getter.isAccessible = true
        return (getter.invoke(null, component) as Provider<*>).get() as LoginInfo
    }

    private fun waitFor(seconds: Int, what: () -> Boolean): Boolean {
        // Polls every 100 ms until the deadline, idling the main looper each round so posted
        // main-thread work runs. On timeout it returns false instead of failing, leaving the
        // message to the caller's assert.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (what()) return true
            Thread.sleep(100)
        }
        return false
    }

    private fun count(sql: String, arg: Any): Int =
        db.openHelper.readableDatabase.query(sql, arrayOf(arg)).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    private fun orderState(orderId: Long): Int? =
        db.openHelper.readableDatabase.query("SELECT stateCd FROM tbOrder WHERE orderId = ?", arrayOf<Any>(orderId))
            .use { if (it.moveToFirst()) it.getInt(0) else null }

    /** Adds an order on the server, which pushes it, and waits until the app stored it; returns its id. */
    private fun pushOrderAndWaitStored(): Long {
        val order = JsonObject().apply {
            addProperty("shop_id", 501)
            addProperty("state_cd", 2)
            addProperty("arv_locate_name", "Yeoksam Apt 101")
            addProperty("customer_cost", 18000)
        }
        val orderId = servers.data.addOrder(order)

        assertTrue("order in tbOrder", waitFor(20) { orderState(orderId) != null })
        return orderId
    }

    @Test
    fun pushedNewOrderIsStoredAfterSyncLogin() {
        startService(servers.data.login(servers.data.driver(7001)))
        assertTrue("sync login", waitFor(20) { servers.sync.loggedIn().contains(7001) })
        Thread.sleep(500)

        val orderId = pushOrderAndWaitStored()
        assertEquals(2, orderState(orderId))
    }

    @Test
    fun pushedNewOrderIsStoredOverASlowLink() {
        // Only the sync connection goes through the relay; the real server is dialed directly.
        startService(servers.data.login(servers.data.driver(7001)), syncPort = slowLink(servers.sync.port()))
        assertTrue("sync login", waitFor(20) { servers.sync.loggedIn().contains(7001) })
        Thread.sleep(500)

        pushOrderAndWaitStored()
    }

    @Test
    fun refusedSyncLoginStopsTheApp() {
        // The key was not obtained from servers.data.login, so the sync login is refused and the
        // service is expected to stop itself.
        val service = startService("LK-unknown")

        assertTrue("service stopped", waitFor(20) { shadowOf(service).isStoppedBySelf })
        assertTrue(servers.sync.loggedIn().isEmpty())
    }

    @Test
    fun realServerLocateListFillsDriverControl() {
        startService(servers.data.login(servers.data.driver(7001)))
        assertTrue("real socket", waitFor(20) { AppCore.getInstance()?.isRealConnected == true })

        // What the driver control map asks for once the real socket is up.
        val filled = waitFor(20) {
            // Sends the locate-begin request only while none is marked as sent, and repeats the
            // check on each poll until tbDriverControl holds driver 7002.
            AppCore.getInstance()?.realServer?.let { if (!it.isSendSocketLocate()) it.sendSocketLocateBegin() }
            count("SELECT COUNT(*) FROM tbDriverControl WHERE driverId = ?", 7002) > 0
        }
        assertTrue("driver 7002 in tbDriverControl", filled)
    }

    @Test
    fun realServerLocateListOverASlowLinkFillsDriverControl() {
        startService(servers.data.login(servers.data.driver(7001)), realPort = slowLink(servers.real.port()))
        assertTrue("real socket", waitFor(20) { AppCore.getInstance()?.isRealConnected == true })

        val filled = waitFor(20) {
            AppCore.getInstance()?.realServer?.let { if (!it.isSendSocketLocate()) it.sendSocketLocateBegin() }
            count("SELECT COUNT(*) FROM tbDriverControl WHERE driverId = ?", 7002) > 0
        }
        assertTrue("driver 7002 in tbDriverControl", filled)
    }

    @Test
    fun droppedSyncConnectionReconnects() {
        val service = startService(servers.data.login(servers.data.driver(7001)))
        assertTrue("sync login", waitFor(20) { servers.sync.loggedIn().contains(7001) })

        // Drops the sync socket from the app side. The server's logged-in set has to lose 7001
        // first, or the reconnect check below would pass on the old session.
        service.syncSocketContact.disconnect()
        assertTrue("dropped", waitFor(10) { !servers.sync.loggedIn().contains(7001) })

        assertTrue("logged in again", waitFor(20) { servers.sync.loggedIn().contains(7001) })
    }
}
