/*
 * Follows the device azimuth from the location service and, for each value, launches a
 * BearingUpdater that turns the map and the location marker. Nothing is collected while the
 * fragment has no appCore.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import com.kakao.vectormap.KakaoMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class AzimuthSourceCollector(
    private val fragment: AssignKakaoFragment,
    private val map: KakaoMap
) {

    /**
     * The block only launches a child in the caller's scope, so collectLatest does not cancel
     * updates already launched.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.appCore?.let { app ->
            app.locationService.azimuthFlow.collectLatest { azimuth ->
                // The camera turns on the main context (BearingUpdater).
                scope.launch(fragment.mainContext) {
                    BearingUpdater(fragment, azimuth.toDouble(), map)()
                }
            }
        }
    }
}
