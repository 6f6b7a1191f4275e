/*
 * Applies the order-list lock state to the main screen: it swaps the lock icon, announces a
 * change, and makes four filter and sort labels unclickable while locked.
 */
package norsaria.driver.mobileapp.ui.main

import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.R

suspend fun listLockCoroutine(activity: MainActivity, lastLocked: Ref.BooleanRef, locked: Boolean) = with(activity) {
    if (locked) {
        binding.ivHomeListLock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_list_lock_press))
    }
    else {
        binding.ivHomeListLock.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_selector_list_lock))
    }

    // lastLocked is kept across calls, so the message appears only when the state flips; repeated
    // identical values stay silent.
    if (locked != lastLocked.element) {
        showMessageBox( getString(if (locked) R.string.text_order_touch_lock else R.string.text_order_touch_unlock) )
        lastLocked.element = locked
    }

    binding.tvwDistance.isClickable = !locked
    binding.tvwCallCompany.isClickable = !locked
    binding.tvwOrderSorting.isClickable = !locked
    binding.tvwShowOrderType.isClickable = !locked
}
