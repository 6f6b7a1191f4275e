/*
 * Hands each arv color value to the fragment's order adapter unchanged.
 */
package norsaria.driver.mobileapp.ui.main.fragment

internal class OrderArvColorUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(arvColor: Int) {
        fragment.orderAdapter.setOrderArvColor(arvColor)
    }
}
