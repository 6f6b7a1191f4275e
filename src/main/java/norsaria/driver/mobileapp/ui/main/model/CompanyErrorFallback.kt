package norsaria.driver.mobileapp.ui.main.model

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.Company

// Emits an empty list when the upstream flow fails.
class CompanyErrorFallback {
    suspend operator fun invoke(collector: FlowCollector<List<Company.CompanyItem>>, e: Throwable) {
        // The throwable is not rethrown; downstream receives an empty company list instead.
        collector.emit(emptyList())
    }
}
