package norsaria.driver.mobileapp.ui.main.fragment

private class AddressViewTypeUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(viewType: Int) {
        // The value is stored on the adapter as given, with no validation.
        fragment.orderAdapter.addressViewType = viewType
    }
}
