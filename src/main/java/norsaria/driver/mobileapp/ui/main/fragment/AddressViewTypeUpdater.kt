/*
 * Passes each new address view type straight to the fragment's order adapter.
 */
package norsaria.driver.mobileapp.ui.main.fragment

internal class AddressViewTypeUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(viewType: Int) {
        fragment.orderAdapter.setAddressViewType(viewType)
    }
}
