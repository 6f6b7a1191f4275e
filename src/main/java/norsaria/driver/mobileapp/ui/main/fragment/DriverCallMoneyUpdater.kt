/*
 * Writes the given money string into the driver call money text view of the fragment's binding.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import norsaria.driver.mobileapp.databinding.FragmentMainOrderList2Binding

internal class DriverCallMoneyUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(money: String) {
        (fragment.binding as FragmentMainOrderList2Binding).tvwDriverCallMoney.text = money
    }
}
