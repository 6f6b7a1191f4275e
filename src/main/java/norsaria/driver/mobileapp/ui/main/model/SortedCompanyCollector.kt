/*
 * Wraps a collector and sorts each emitted company list by company name, using the repository's
 * collator, before passing it on.
 */
package norsaria.driver.mobileapp.ui.main.model

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.Company

class SortedCompanyCollector(
    private val collector: FlowCollector<List<Company.CompanyItem>>,
    private val repository: MainRepository,
) : FlowCollector<List<Company.CompanyItem>> {
    override suspend fun emit(value: List<Company.CompanyItem>) {
        // sortedWith builds a new stable-sorted list, so the incoming list is left as it was.
        val companyList = value.sortedWith { o1, o2 ->
            repository.collator.compare(o1.companyName, o2.companyName)
        }
        collector.emit(companyList)
    }
}
