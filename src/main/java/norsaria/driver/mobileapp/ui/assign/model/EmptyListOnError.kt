/*
 * On any error, emits an empty company list to the receiving collector and does not use the
 * throwable.
 */
package norsaria.driver.mobileapp.ui.assign.model

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.Company

private suspend fun FlowCollector<List<Company.CompanyItem>?>.EmptyListOnError(e: Throwable) {
    emit(listOf())
}
