/*
 * Lets RecyclerView rows be swiped left or right, never dragged, and paints a colored strip with a
 * state icon behind a row while it moves. onChildDraw reads a state code from the view holder type
 * and maps it to an icon and to the color of the following state. It then fills the area between
 * the row's edge and the swipe offset and centers the icon near that edge. Only after that does it
 * let the base class move the row. onSwiped is empty, and the class is open so subclasses can act
 * on a finished swipe.
 */
package norsaria.driver.mobileapp.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.ui.main.adapter.OrderListAdapter
import norsaria.driver.mobileapp.ui.main.adapter.RunListAdapter
import norsaria.driver.mobileapp.ui.route.adapter.MapRouteOrderListAdapter

open class SwipeOrderCallback(private val context: Context) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero drag flags plus both horizontal swipe flags, so rows can only move sideways.
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    }

    /**
     * Returning false rejects every drag move.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView

        // A row at rest with no finger on it gets no strip or icon, only the base drawing.
        if (dX == 0.0f && !isCurrentlyActive) {
            canvas.drawRect(itemView.left.toFloat(), itemView.top.toFloat(), itemView.left.toFloat(), itemView.bottom.toFloat(), Paint().apply { xfermode = PorterDuffXfermode(
                    PorterDuff.Mode.CLEAR) })
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // Run list holders supply their own code, and the other two holder types always count as
        // state 2. Any other holder returns early, so neither the strip nor the base call runs.
        val orderState = when (viewHolder) {
            is RunListAdapter.ViewHolder -> viewHolder.orderStateCode
            is OrderListAdapter.ViewHolder -> 2
            is MapRouteOrderListAdapter.ViewHolder -> 2
            else -> null          //방어코드
        }?: return

        //drawable 변수 할당
        val iconId = when(orderState) {
            // States 2 and 3 share an icon. Any other code leaves iconId null, so the next line
            // returns before drawing.
            2, 3 -> R.drawable.ic_swipe_state_change_4
            4 -> R.drawable.ic_swipe_state_change_5
            5 -> R.drawable.ic_swipe_state_change_6
            else -> null
        }

        val drawable = iconId?.let { contextDrawable(it) } ?: return//방어코드

        //swipe animation view 처리
        val background = ColorDrawable()
        // Uses the color of the next state, but 2 skips to 4. For example 2 → 4, 3 → 4 and 5 → 6,
        // with the palette chosen by the current skin.
        background.color = ObjOrder.getStateColor(if(orderState == 2) 4 else orderState + 1,
                AppCore.getInstance().appDoc.mSkin)

        val  backgroundCornerOffset = 0
        // The strip grows from the edge the row leaves. A swipe right by 150 px covers
        // left..left+150, and a swipe left by -150 px covers right-150..right.
        if(dX > 0) {
            background.setBounds(itemView.left, itemView.top, (itemView.left + dX).toInt(), itemView.bottom)
        } else {
            background.setBounds((itemView.right + dX).toInt(), itemView.top, itemView.right, itemView.bottom)
        }
        background.draw(canvas)

        val itemHeight = itemView.bottom - itemView.top
        //icon bounds 설정
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        // Calculate position of the icon
        val deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2

        // The side inset equals the vertical free space. A 120 px row with a 48 px icon puts the
        // icon 36 px from the edge and 36 px from the top.
        val deleteIconMargin = (itemHeight - intrinsicHeight) / 2
        val deleteIconLeft: Int
        val deleteIconRight: Int

        if (dX > 0) {
            deleteIconLeft = itemView.left + backgroundCornerOffset + deleteIconMargin
            deleteIconRight = itemView.left + backgroundCornerOffset + deleteIconMargin +
                    intrinsicWidth
        }
        else {
            deleteIconRight = itemView.right - backgroundCornerOffset - deleteIconMargin
            deleteIconLeft = itemView.right - backgroundCornerOffset - deleteIconMargin -
                    intrinsicWidth
        }

        val deleteIconBottom = deleteIconTop + intrinsicHeight
        // Draw the icon
        drawable!!.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight,
                deleteIconBottom)
        drawable.draw(canvas)

        // The base call applies the dX offset to the row itself.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun contextDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

}
