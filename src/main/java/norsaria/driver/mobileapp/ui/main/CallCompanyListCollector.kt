/*
 * Passes each callCompanyList value to updateCompanyList, and collectLatest cancels a
 * still-running update when a newer value arrives.
 */
package norsaria.driver.mobileapp.ui.main

import kotlinx.coroutines.flow.collectLatest

class CallCompanyListCollector(private val model: MainViewModel) {
    suspend operator fun invoke() {
        model.repository.callCompanyList.collectLatest { model.updateCompanyList(it) }
    }
}
