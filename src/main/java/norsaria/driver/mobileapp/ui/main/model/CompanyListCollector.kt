/*
 * Forwards each emitted company list unchanged to the wrapped collector, with no filtering,
 * sorting or buffering.
 */
package norsaria.driver.mobileapp.ui.main.model

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.Company

class CompanyListCollector(private val collector: FlowCollector<List<Company.CompanyItem>>): FlowCollector<List<Company.CompanyItem>> {
    override suspend fun emit(value: List<Company.CompanyItem>) {
        collector.emit(value)
    }
}
