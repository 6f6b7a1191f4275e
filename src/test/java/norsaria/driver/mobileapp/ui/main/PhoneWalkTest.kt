package norsaria.driver.mobileapp.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.ui.assertLaidOut
import norsaria.driver.mobileapp.ui.assign.AssignActivity
import norsaria.driver.mobileapp.ui.myInfo.MyInfoActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The way in on a phone of 360 by 740 dp, by a finger's taps from the launcher: the first start,
 * the four tabs, a filter dialog, a finished order's screen and a drawer screen. Each screen on the
 * way is laid out (no control or text with no room, off the screen or over another), and each tap
 * lands on the control it aims at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {
    private val phone = MainScreen()

    @After
    fun tearDown() = phone.stop()

    @Test
    fun everyStepFromTheLauncherIsATapOnAControlThatShows() {
        val main = phone.firstStart(::tap)
        for (tab in listOf("진행", "완료", "사톡", "오더")) tap(text(main.window.decorView, tab))

        tap(main.findViewById<View>(R.id.tvw_distance)!!)
        val filter = phone.dialogButton("btn_dlg_ok")!!
        assertLaidOut(filter.rootView)
        tap(filter)

        tap(text(main.window.decorView, "완료"))
        tap(text(main.window.decorView, "Seoul Gangnam-gu Yeoksam-dong 701"))
        assertTrue("order screen", phone.waitFor(10) { phone.top() is AssignActivity })
        tap(phone.top().findViewById<View>(R.id.btnOrderCancel)!!)
        assertTrue("back on the main screen", phone.waitFor(10) { phone.top() === main })

        val drawer = main.findViewById<DrawerLayout>(R.id.root_layout)!!
        tap(main.findViewById<View>(R.id.ivw_home_drawer_menu)!!)
        // The drawer slides in as the screen draws its frames (computeScroll); Robolectric draws none itself.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        assertTrue("drawer opens", phone.waitFor(5) { main.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) })
        tap(main.findViewById<View>(R.id.drawer_menu_driver_info)!!, main.findViewById<View>(R.id.main_navigationView)!!)
        assertTrue("my info", phone.waitFor(10) { phone.top() is MyInfoActivity })
        assertLaidOut(phone.top().window.decorView)
    }

    /** The shown view with that text, or its clickable parent. */
    private fun text(root: View, text: String): View {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString().trim() == text && v.getGlobalVisibleRect(Rect())) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root) ?: throw AssertionError("no text \"$text\" shows on ${phone.top().javaClass.simpleName}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /**
     * A finger's tap at the middle of the part of [target] that shows, after the screen or dialog it
     * is on ([on], the drawer while it is open) was checked laid out. Fails when the control has no room, doesn't show, or when another view
     * takes the touch (the control is neither clicked nor, for a field, focused).
     */
    private fun tap(target: View, on: View = target.rootView) {
        val name = runCatching { target.resources.getResourceEntryName(target.id) }.getOrDefault(target.javaClass.simpleName)
        assertLaidOut(on)
        assertTrue("$name has no room: ${target.width}x${target.height}", target.width > 0 && target.height > 0)
        val shows = Rect()
        assertTrue("$name is off the screen", target.getGlobalVisibleRect(shows))
        var clicked = false
        val delegate = target.accessibilityDelegate
        target.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
                delegate?.sendAccessibilityEvent(host, eventType)
            }
        }
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            val event = MotionEvent.obtain(down, time, action, shows.exactCenterX(), shows.exactCenterY(), 0)
            target.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        target.accessibilityDelegate = delegate
        assertTrue("the tap on $name at ${shows.centerX()},${shows.centerY()} didn't reach it", clicked || (target.onCheckIsTextEditor() && target.isFocused))
    }
}
