package norsaria.driver.mobileapp.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import norsaria.driver.mobileapp.ui.intro.Intro
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import standin.DataSet
import standin.StandIns

/**
 * The driver and the phone for the start-path tests: launches screens as the app launches them,
 * follows the activities the app starts and finishes, answers the system permission questions and,
 * in [onboard], does what a new driver does once on each onboarding screen.
 */
class Driver(val servers: StandIns, phone: String = DataSet.s(servers.data.driver(7001), "mobile_num")) {
    val app = RuntimeEnvironment.getApplication()!!
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val done = HashSet<Activity>()
    private var answered: Any? = null

    /** What the driver answers to the system's permission questions. */
    var allow = true
    /** The brand code the driver types on the brand-code screen. */
    var brandCode: String = servers.brandCode()

    init {
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number(phone)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e21b7d468")
    }

    /** Starts the launcher the way the home screen does. */
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, Intro::class.java)
        stack.add(Robolectric.buildActivity(Intro::class.java, launcher).setup())
    }

    fun top(): Activity = stack.last().get()

    fun on(simpleName: String) = stack.isNotEmpty() && top().javaClass.simpleName == simpleName

    /** The top screen's name and the dialogs' texts, for failure messages. */
    fun where() = (if (stack.isEmpty()) "(no screen)" else top().javaClass.simpleName) + " " + dialogText().replace('\n', '|')

    /** True once no screen of the app is left (it exited). */
    fun gone(): Boolean { follow(); return stack.isEmpty() }

    /** Lets the app run until [cond] holds or [seconds] pass; answers permission questions meanwhile. */
    fun until(seconds: Int = 20, cond: () -> Boolean) = run(seconds, false, cond)

    /** Goes through the onboarding screens as a new driver does until [cond] holds. */
    fun onboard(seconds: Int = 60, cond: () -> Boolean) = run(seconds, true, cond)

    private fun run(seconds: Int, onboard: Boolean, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            follow()
            if (cond()) return true
            if (stack.isNotEmpty()) {
                answerPermissionRequest(top())
                if (onboard) act(top())
            }
            Thread.sleep(20)
        }
        return cond()
    }

    private fun act(screen: Activity) {
        if (!done.add(screen)) return
        when (screen.javaClass.simpleName) {
            "PermissionCheckActivity" -> click("btn_ok")
            "TermActivity" -> listOf("chk_terms_01", "chk_terms_02", "chk_terms_03", "btn_terms_ok").forEach(::click)
            "IntroLoadAppKeyActivity" -> { type("edt_input_brand_code", brandCode); click("btn_input_brand_code") }
            else -> done.remove(screen)
        }
    }

    /** The shown view of that id name, on the top screen or a dialog over it. */
    fun view(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        for (root in roots().reversed()) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
        throw AssertionError("no visible view $name on ${top().javaClass.simpleName}")
    }

    fun click(name: String) {
        view(name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the shown view with that text (or its clickable parent), on the screen or a dialog. */
    fun clickText(text: String) {
        var v = roots().reversed().firstNotNullOfOrNull { find(it, text) } ?: throw AssertionError("no text \"$text\" on ${where()}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString().trim() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    fun type(name: String, text: String) {
        (view(name) as TextView).text = text
    }

    /** The dialogs on screen now, oldest first. */
    fun dialogs(): List<Dialog> = if (stack.isEmpty()) emptyList() else ShadowDialog.getShownDialogs().filter { live(it) }

    /** Every text of the dialogs on screen. */
    fun dialogText(): String = StringBuilder().also { sb -> dialogs().forEach { texts(it.window!!.decorView, sb) } }.toString()

    /** Every text of the top screen. */
    fun screenText(): String = StringBuilder().also { texts(top().window.decorView, it) }.toString()

    private fun roots(): List<View> = listOf(top().window.decorView) + dialogs().map { it.window!!.decorView }

    private fun live(d: Dialog): Boolean {
        if (!d.isShowing || d.window == null) return false
        var c: Context = d.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }

    private fun texts(v: View, sb: StringBuilder) {
        if (!v.isShown) return
        if (v is TextView && !v.text.isNullOrEmpty()) sb.append(v.text).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), sb)
    }

    /** The system permission dialog: the driver answers as [allow] says. */
    private fun answerPermissionRequest(screen: Activity) {
        val request = shadowOf(screen).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The system's answer ends the pending request (Activity.dispatchRequestPermissionsResult does this).
        ReflectionHelpers.setField(screen, "mHasCurrentPermissionsRequest", false)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    /** Starts the screens the app started, drops the finished ones. */
    @Suppress("UNCHECKED_CAST")
    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val name = next.component?.takeIf { it.packageName == app.packageName }?.className ?: continue
            val cls = runCatching { Class.forName(name) as Class<out Activity> }.getOrNull() ?: continue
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
