/*
 * Passes each new order text size straight to the fragment's order adapter.
 */
package norsaria.driver.mobileapp.ui.main.fragment

internal class OrderTextSizeUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(textSize: Int) {
        fragment.orderAdapter.setOrderTextSize(textSize)
    }
}
