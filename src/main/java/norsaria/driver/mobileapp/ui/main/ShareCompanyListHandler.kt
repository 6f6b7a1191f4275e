package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.model.Company

internal class ShareCompanyListHandler(
    private val activity: MainActivity
) {
    /**
     * The notice line names the shown share companies, so it is rebuilt when the list changes.
     */
    suspend operator fun invoke(list: List<Company.CompanyItem>) {
        activity.updateMainNotify(activity.mainViewModel.sortTypeFlow.value)
    }
}
