/*
 * Collects the view model's order list with collectLatest, so a newer list cancels an unfinished
 * rebuild; each list goes to an OrderMapBuilder.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class OrderListCollector(
    private val fragment: ControlDriverKakaoMapFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.getViewModel().orderList.collectLatest(OrderMapBuilder(fragment, coroutineScope))
    }
}
