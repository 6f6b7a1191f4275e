/*
 * Hands each arv distance value to the fragment's order adapter unchanged.
 */
package norsaria.driver.mobileapp.ui.main.fragment

internal class OrderArvDistanceUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(arvDistance: Int) {
        fragment.orderAdapter.setOrderArvDistance(arvDistance)
    }
}
