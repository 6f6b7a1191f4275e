/*
 * Shows or hides the driver call money row based on a flags value.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.view.View
import norsaria.driver.mobileapp.databinding.FragmentMainOrderList2Binding

internal class DriverCallMoneyVisibility(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(flags: Int) {
        // Only bit 0x40000 is tested: flags 0x40001 requests the money and shows the row, while
        // flags 0x1 hides it.
        if (flags and 0x40000 > 0) {
            fragment.mainViewModel.requestDriverCallMoney(0)
            (fragment.binding as FragmentMainOrderList2Binding).layDriverCallMoney.visibility = View.VISIBLE
        } else {
            (fragment.binding as FragmentMainOrderList2Binding).layDriverCallMoney.visibility = View.GONE
        }
    }
}
