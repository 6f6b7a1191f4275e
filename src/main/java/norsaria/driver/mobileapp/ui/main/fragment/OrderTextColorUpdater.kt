/*
 * Hands each text color value to the fragment's order adapter unchanged.
 */
package norsaria.driver.mobileapp.ui.main.fragment

internal class OrderTextColorUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(color: Int) {
        fragment.orderAdapter.setOrderTextColor(color)
    }
}
