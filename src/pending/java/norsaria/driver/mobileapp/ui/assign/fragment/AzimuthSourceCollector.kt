package norsaria.driver.mobileapp.ui.assign.fragment

import com.kakao.vectormap.KakaoMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AzimuthSourceCollector(
    private val fragment: AssignKakaoFragment,
    private val map: KakaoMap
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Without appCore this returns at once and no azimuth is ever collected.
        fragment.appCore?.let { app ->
            app.locationService.azimuthFlow.collectLatest(
                AzimuthCollector(fragment, scope, map)
            )
        }
    }
}
