package norsaria.driver.mobileapp.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.fail

/**
 * Fails when a shown text or image of the screen (or dialog) under [root] lies over another one, as
 * a view with no place in its layout does: a tap would land on the wrong control and texts can't be
 * read (only the part that shows counts: a scrolled screen hides what lies past its edge), or when a
 * shown control or text has no room or lies past the edge of a screen that doesn't scroll. [over] names the ids that may lie over others (a map's own buttons on the map).
 */
fun assertLaidOut(root: View, vararg over: String) {
    root.requestLayout()
    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
    root.layout(root.left, root.top, root.right, root.bottom)
    val shown = ArrayList<Pair<View, Rect>>()
    fun walk(v: View, scrolls: Boolean) {
        if (!v.isShown) return
        if (v is ViewGroup) {
            val on = scrolls || v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)
            for (i in 0 until v.childCount) walk(v.getChildAt(i), on)
            return
        }
        if ((v !is TextView && v !is ImageView) || name(v) in over) return
        val used = v.isClickable || v.onCheckIsTextEditor() || (v is TextView && v.text.isNotEmpty()) || (v is ImageView && v.drawable != null)
        // The part of it that shows: a list or a scrolled screen clips what lies beyond its edge.
        val r = Rect()
        val visible = v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r)
        if (visible) shown.add(v to r)
        // A control or text with no room, or past the edge of a screen that doesn't scroll, can't be reached or read.
        else if (used && (v.width == 0 || v.height == 0 || !scrolls)) fail("${describe(v)} ${v.width}x${v.height} has no place on the screen")
    }
    walk(root, false)
    for (i in shown.indices) for (j in i + 1 until shown.size) {
        val (a, ra) = shown[i]
        val (b, rb) = shown[j]
        if (Rect.intersects(ra, rb)) fail("${describe(a)} $ra lies over ${describe(b)} $rb")
    }
}

private fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

private fun describe(v: View) = v.javaClass.simpleName + "(" + name(v) + (if (v is TextView) " \"${v.text}\"" else "") + ")"
