package norsaria.driver.mobileapp.ui.main

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import norsaria.driver.mobileapp.appmain.AppCore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import standin.DataSet
import standin.StandIns

/**
 * The phone of the main-screen tests: starts the stand-in servers (after [configure] set up the
 * dispatch office's data), then makes the first start from the launcher the way a new driver
 * does (allows what is asked, accepts the terms, types the brand code) until MainActivity is on
 * top. Screens and services the app starts are run as the system would run them.
 */
internal class MainScreen(configure: (DataSet) -> Unit = {}) {
    val servers: StandIns = StandIns.start().also { configure(it.data) }
    val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val services = ArrayList<ServiceController<out Service>>()
    private val done = HashSet<Activity>()
    private var answered: Any? = null

    /** How the driver presses a control on the onboarding screens (performClick unless a test touches it). */
    private var press: (View) -> Unit = ::click

    /** The first start, as FirstStartTest makes it, pressing each control with [touch]; returns the main screen. */
    fun firstStart(touch: (View) -> Unit = ::click): MainActivity {
        press = touch
        val driver = servers.data.driver(7001)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .setLine1Number(DataSet.s(driver, "mobile_num"))
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val intro = Class.forName("norsaria.driver.mobileapp.ui.intro.Intro").asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(intro, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, intro)).setup())
        check(waitFor(60) {
            answerPermissionRequest(top())
            if (top() !is MainActivity) dialogButton("btn_dlg_ok")?.let { press(it) }
            act(top())
            top() is MainActivity
        }) { "first start stopped on " + top().javaClass.simpleName }
        return top() as MainActivity
    }

    fun top(): Activity = stack.last().get()

    fun controllerOf(screen: Activity): ActivityController<out Activity> = stack.first { it.get() === screen }

    /** Runs the app (main looper, started screens and services) until [what] holds, at most [seconds]. */
    fun waitFor(seconds: Int, what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // The main looper's clock moves with the wall clock, so delays posted on Main run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            follow()
            if (what()) return true
            Thread.sleep(50)
        }
        return false
    }

    inline fun <reified T : Fragment> fragment(main: MainActivity): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().first()

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown dialog's button of that id name (btn_dlg_ok, btn_dlg_center, btn_dlg_cancel). */
    fun dialogButton(name: String): View? {
        val d: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        val root = d.window?.decorView ?: return null
        return root.findViewById(root.resources.getIdentifier(name, "id", app.packageName))
    }

    fun stop() {
        runCatching { for (c in stack.reversed()) if (!c.get().isDestroyed) c.pause().stop().destroy() }
        runCatching { for (s in services) s.destroy() }
        AppCore.releaseInstance()
        StandIns.stop()
    }

    /** What the driver does once on each onboarding screen. */
    private fun act(screen: Activity) {
        if (!done.add(screen)) return
        when (screen.javaClass.simpleName) {
            "PermissionCheckActivity" -> click(screen, "btn_ok")
            "TermActivity" -> listOf("chk_terms_01", "chk_terms_02", "chk_terms_03", "btn_terms_ok").forEach { click(screen, it) }
            "IntroLoadAppKeyActivity" -> {
                screen.findViewById<EditText>(id(screen, "edt_input_brand_code"))!!.setText(servers.brandCode())
                click(screen, "btn_input_brand_code")
            }
            else -> done.remove(screen)
        }
    }

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)

    private fun click(screen: Activity, name: String) = press(screen.findViewById(id(screen, name))!!)

    /** The system permission dialog: the driver allows everything asked. */
    private fun answerPermissionRequest(screen: Activity) {
        val request = shadowOf(screen).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Starts the app's own screens and services it asked for; drops the finished screens. */
    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            val cls = runCatching { Class.forName(next.component!!.className).asSubclass(Service::class.java) }.getOrNull() ?: continue
            if (services.none { it.get().javaClass == cls }) services.add(Robolectric.buildService(cls, next).create().startCommand(0, 1))
        }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val cls = runCatching { Class.forName(next.component!!.className).asSubclass(Activity::class.java) }.getOrNull() ?: continue
            if ((next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach { if (!it.get().isDestroyed) it.get().finish() }
            else if (stack.isNotEmpty() && !top().isFinishing) stack.last().pause().stop()
            stack.add(Robolectric.buildActivity(cls, next).setup())
        }
        for (i in stack.indices.reversed()) {
            val c = stack[i]
            if (c.get().isFinishing && !c.get().isDestroyed) {
                val wasTop = i == stack.size - 1
                c.pause().stop().destroy()
                stack.removeAt(i)
                if (wasTop && stack.isNotEmpty()) stack.last().restart().resume()
            } else if (c.get().isDestroyed) stack.removeAt(i)
        }
    }
}
