/*
 * Pushes an app option into the fragment's order adapter, first loading the view model's login
 * info when the adapter's info has company_id zero.
 */
package norsaria.driver.mobileapp.ui.main.fragment

internal class AppOptionSyncer(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(appOption: Int) {
        if (fragment.orderAdapter.info.company_id == 0) {
            fragment.orderAdapter.setLoginInfoData(fragment.mainViewModel.loginInfo)
        }

        fragment.orderAdapter.setAppOption(appOption)
    }
}
