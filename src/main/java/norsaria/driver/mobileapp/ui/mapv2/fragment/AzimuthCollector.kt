/*
 * Feeds each azimuth from the location service into a new BearingUpdater, launched on the
 * fragment's main context so that the map and marker changes run there.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import com.kakao.vectormap.KakaoMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class AzimuthCollector(
    private val fragment: KakaoMapFragment,
    private val map: KakaoMap,
) {
    suspend fun collect(scope: CoroutineScope) {
        // Nothing is collected while appCore is null; each update is launched into the given
        // scope, so collectLatest does not cancel one already launched.
        fragment.appCore?.let { appCore ->
            appCore.locationService.azimuthFlow.collectLatest { azimuth ->
                scope.launch(fragment.mainContext) { BearingUpdater(fragment, azimuth.toDouble(), map).update() }
            }
        }
    }
}
