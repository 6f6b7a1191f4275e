/*
 * Sets which rest-unlock controls in the fragment's binding are visible for a mode value, then
 * resets the rest-unlock slider whatever the mode was.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.view.View
import norsaria.driver.mobileapp.databinding.FragmentMainOrderList2Binding

internal class RestUnlockVisibility(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(mode: Int) {
        // Any mode other than 0 or 2 hides the attend button and the rest-unlock frame but leaves
        // the slider's visibility unchanged.
        when(mode){
            // Mode 0 shows the attend button and the rest-unlock frame and hides the slider.
            0 -> {
                (fragment.binding as FragmentMainOrderList2Binding).btnDriverAttend.visibility = View.VISIBLE
                (fragment.binding as FragmentMainOrderList2Binding).fayDriverRestUnlock.visibility = View.VISIBLE

                (fragment.binding as FragmentMainOrderList2Binding).staDriverRestUnlock.visibility = View.GONE
            }
            // Mode 2 shows the frame and the slider and resets it, leaving the attend button's
            // visibility as it was.
            2 -> {
                (fragment.binding as FragmentMainOrderList2Binding).fayDriverRestUnlock.visibility = View.VISIBLE
                (fragment.binding as FragmentMainOrderList2Binding).staDriverRestUnlock.visibility = View.VISIBLE
                (fragment.binding as FragmentMainOrderList2Binding).staDriverRestUnlock.resetSlider()
            }
            else -> {
                (fragment.binding as FragmentMainOrderList2Binding).btnDriverAttend.visibility = View.GONE
                (fragment.binding as FragmentMainOrderList2Binding).fayDriverRestUnlock.visibility = View.GONE
            }
        }

        (fragment.binding as FragmentMainOrderList2Binding).staDriverRestUnlock.resetSlider()
    }
}
