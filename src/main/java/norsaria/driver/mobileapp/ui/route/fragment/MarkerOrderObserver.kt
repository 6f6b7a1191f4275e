/*
 * Turns each marker order list emitted by the fragment's view model into a new
 * RouteMarkerSyncCoroutine, given the map and the caller's scope.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import com.kakao.vectormap.KakaoMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MarkerOrderObserver(
    private val fragment: KakaoMapRouteFragment,
    private val map: KakaoMap
) {
    suspend fun observe(scope: CoroutineScope) {
        // collectLatest cancels the block for an older list as soon as a newer list arrives.
        fragment.viewModel.mapMarkerOrderList.collectLatest { newList ->
            RouteMarkerSyncCoroutine(
                fragment = fragment,
                map = map,
                scope = scope
            ).sync(newList)
        }
    }
}
