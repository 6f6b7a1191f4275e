/*
 * Lets a flow of non-null company lists be collected into a collector that accepts nullable lists,
 * passing each list through unchanged.
 */
package norsaria.driver.mobileapp.ui.assign.model

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.Company

private class CompanyListForwarder(private val collector: FlowCollector<List<Company.CompanyItem>?>) :
    FlowCollector<List<Company.CompanyItem>> {
    override suspend fun emit(value: List<Company.CompanyItem>) {
        collector.emit(value)
    }
}
