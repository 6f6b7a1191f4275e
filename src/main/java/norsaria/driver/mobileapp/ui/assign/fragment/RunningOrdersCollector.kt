/*
 * Runs a fresh RunningOrdersHandler for each runningOrders emission. When a newer list arrives,
 * collectLatest cancels a handler that is still suspended.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RunningOrdersCollector(
    private val fragment: AssignKakaoFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.assignViewModel.runningOrders.collectLatest {
            RunningOrdersHandler(scope, fragment)(it)
        }
    }
}
