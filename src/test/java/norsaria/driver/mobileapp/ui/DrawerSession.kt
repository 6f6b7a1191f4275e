package norsaria.driver.mobileapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import java.time.Duration
import android.widget.EditText
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.service.MyService
import norsaria.driver.mobileapp.ui.intro.Intro
import norsaria.driver.mobileapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import standin.DataSet
import standin.StandIns

/**
 * Shared set-up of the drawer-screen tests: the stand-in servers up and the app played from its
 * launcher through a first start (brand code, terms, permissions) to the main screen, the way a
 * driver (the first seeded one, 7001) leaves it. The drawer screens are then opened with the
 * intents MainActivity's drawer menu uses.
 */
class DrawerSession(prepare: (StandIns) -> Unit = {}, until: Class<out Activity> = MainActivity::class.java) {
    val app = RuntimeEnvironment.getApplication()
    val servers: StandIns = StandIns.start()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val done = HashSet<Activity>()
    private var answered: Any? = null
    private var service: ServiceController<MyService>? = null

    init {
        prepare(servers)
        val driver = servers.data.rows("drivers", null, null)[0]
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .setLine1Number(DataSet.s(driver, "mobile_num"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a9e21b7d604")
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, Intro::class.java)
        stack.add(Robolectric.buildActivity(Intro::class.java, launcher).setup())
        reach(until)
        if (until == MainActivity::class.java) startService()
    }

    /** Runs the foreground service MainActivity started, and waits for its sync-server login. */
    private fun startService() {
        val started = generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == MyService::class.java.name } ?: Intent(app, MyService::class.java)
        service = Robolectric.buildService(MyService::class.java, started).create().startCommand(0, 1)
        assertTrue("sync login", waitFor(20) { servers.sync.loggedIn().contains(7001) })
    }

    /** Lets the app run, doing what a driver does on the onboarding screens, until [screen] is on top. */
    fun reach(screen: Class<out Activity>) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && top().javaClass != screen) {
            idle()
            answerPermissionRequest(top())
            confirmDialog()
            act(top())
            follow()
            Thread.sleep(20)
        }
        assertEquals(screen.name, top().javaClass.name)
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> top(cls: Class<T>): T = top() as T

    val main: MainActivity get() = stack.first { it.get() is MainActivity }.get() as MainActivity

    /** Opens a drawer screen with the intent the drawer menu starts it with. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(main, cls)): T {
        val c = Robolectric.buildActivity(cls, intent).setup()
        stack.add(c)
        idle()
        return c.get()
    }

    /** The screen on top goes to the background, as when it starts another screen. */
    fun cover() { stack.last().pause().stop() }

    /** The driver leaves [screen] (finished, stopped and destroyed). */
    fun close(screen: Activity) {
        screen.finish()
        stack.firstOrNull { it.get() === screen }?.let { it.pause().stop().destroy(); stack.remove(it) }
        idle()
    }

    /** Picks an entry of the main screen's drawer menu and opens the screen it starts. */
    fun <T : Activity> drawer(item: Int, cls: Class<T>): T {
        while (shadowOf(app).nextStartedActivity != null) continue
        main.binding.mainNavigationView.menu.performIdentifierAction(item, 0)
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return open(cls, next)
    }

    /** The screen the app started last (null if none), opened. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> started(cls: Class<T>): T? {
        val next = shadowOf(app).nextStartedActivity ?: return null
        return if (next.component?.className == cls.name) open(cls, next) else null
    }

    /** Presses OK on the app's dialog shown last; false if none is showing. */
    fun ok(): Boolean {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        val decor = dialog.window?.decorView ?: return false
        val button = decor.findViewById<View>(decor.resources.getIdentifier("btn_dlg_ok", "id", app.packageName)) ?: return false
        button.performClick()
        idle()
        return true
    }

    fun waitFor(seconds: Int = 15, what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // the app's clock runs with the wall clock, so frames and posted delays come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching(what).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return false
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The REST procedures the app called since [from] (the stand-in's call log). */
    fun calls(from: Int = 0): List<String> = servers.data.calls().let { synchronized(it) { ArrayList(it.subList(from, it.size)) } }

    fun stop() {
        runCatching { service?.destroy() }
        stack.reversed().forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        StandIns.stop()
        AppCore.releaseInstance()
    }

    private fun act(screen: Activity) {
        if (!done.add(screen)) return
        when (screen.javaClass.name) {
            "norsaria.driver.mobileapp.ui.permissionChechk.PermissionCheckActivity" -> click(screen, "btn_ok")
            "norsaria.driver.mobileapp.ui.term.TermActivity" ->
                listOf("chk_terms_01", "chk_terms_02", "chk_terms_03", "btn_terms_ok").forEach { click(screen, it) }
            "norsaria.driver.mobileapp.ui.IntroLoadAppKeyActivity" -> {
                screen.findViewById<EditText>(id(screen, "edt_input_brand_code"))!!.setText(servers.data.brandCode())
                click(screen, "btn_input_brand_code")
            }
            else -> done.remove(screen)
        }
    }

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)

    private fun click(screen: Activity, name: String) {
        screen.findViewById<View>(id(screen, name))!!.performClick()
        idle()
    }

    private fun confirmDialog() {
        val dialog = ShadowDialog.getLatestDialog() ?: return
        if (!dialog.isShowing) return
        val decor = dialog.window?.decorView ?: return
        decor.findViewById<View>(decor.resources.getIdentifier("btn_dlg_ok", "id", decor.context.packageName))?.performClick()
        idle()
    }

    private fun answerPermissionRequest(screen: Activity) {
        val request = shadowOf(screen).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    @Suppress("UNCHECKED_CAST")
    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val name = next.component?.className ?: continue
            val cls = runCatching { Class.forName(name) as Class<out Activity> }.getOrNull() ?: continue
            if ((next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach { if (!it.get().isDestroyed) it.get().finish() }
            stack.add(Robolectric.buildActivity(cls, next).setup())
        }
        for (i in stack.indices.reversed()) {
            val c = stack[i]
            if (c.get().isFinishing && !c.get().isDestroyed) c.pause().stop().destroy()
            if (c.get().isDestroyed) stack.removeAt(i)
        }
    }

    private fun top(): Activity = stack.last().get()
}
