/*
 * Sets tab label visibility and pager swiping from a pair of option flag values. Outside the
 * hide-all case, the ORDER_DONE label follows its own count flag and all other labels are shown.
 */
package norsaria.driver.mobileapp.ui.main

import android.view.View
import norsaria.driver.mobileapp.tsutility.SetupUtil

suspend fun tabVisibilityCoroutine(activity: MainActivity, tabs: ArrayList<MainActivity.SCREEN_MODE>, pair: Pair<Int, Int>) = with(activity) {
    // Bit 0x4000 of the first option value hides every tab text
    if (pair.first and 0x4000 > 0) {
        for (i in tvwTabTextArray.indices) {
            tvwTabTextArray[i]?.visibility = View.GONE
        }
    } else {
        for (i in tvwTabTextArray.indices) {
            // If ORDER_DONE is absent from tabs, indexOf returns -1, which matches no index, so no
            // label gets the count-flag check.
            if (i == tabs.indexOf(MainActivity.SCREEN_MODE.ORDER_DONE)) {
                val hideOrderDoneCount = pair.second and SetupUtil.AppOptionExtendFlag.FLAG_ORDER_STATE_6_COUNT_GONE.typeValue > 0
                tvwTabTextArray[tabs.indexOf(MainActivity.SCREEN_MODE.ORDER_DONE)]?.visibility = if (hideOrderDoneCount) View.GONE else View.VISIBLE
            } else {
                if (tvwTabTextArray[i]?.visibility == View.VISIBLE) continue

                tvwTabTextArray[i]?.visibility = View.VISIBLE
            }
        }
    }

    // Swiping is disabled whenever the second value has the swipe-block flag, whichever label
    // branch ran.
    val isTabSwipeBlock = pair.second and SetupUtil.AppOptionExtendFlag.FLAG_TAB_SWIPE_BLOCK.typeValue > 0

    binding.pager.setUserInputEnabled(!isTabSwipeBlock)
}
