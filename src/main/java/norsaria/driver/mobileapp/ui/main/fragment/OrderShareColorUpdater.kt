/*
 * Hands each share color value to the fragment's order adapter unchanged.
 */
package norsaria.driver.mobileapp.ui.main.fragment

internal class OrderShareColorUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(shareColor: Int) {
        fragment.orderAdapter.setOrderShareColor(shareColor)
    }
}
