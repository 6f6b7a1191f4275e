/*
 * Passes each company list it receives straight to the fragment's order adapter through
 * setCallCompanyList.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import norsaria.driver.mobileapp.model.Company

internal class CallCompanyListUpdater(private val fragment: MainOrderListTabFragment) {
    suspend operator fun invoke(companyList: List<Company.CompanyItem>) {
        fragment.orderAdapter.setCallCompanyList(companyList)
    }
}
