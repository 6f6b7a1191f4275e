/*
 * Builds and invokes a new CheckOrderRotation for each selected order the view model emits.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import com.kakao.vectormap.KakaoMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelOrderCollector(
    private val fragment: KakaoMapFragment,
    private val map: KakaoMap,
) {
    suspend fun collect(scope: CoroutineScope) {
        // collectLatest cancels work on an older item once a newer one arrives.
        fragment.mapViewModel.selOrderItem.collectLatest { orderModel ->
            CheckOrderRotation(fragment, scope, map)(orderModel)
        }
    }
}
