/*
 * Watches the selected order detail while the fragment is attached. When the order's state code is
 * in range and the map-rotate option bit is set, it turns the map to the current device azimuth.
 * The azimuth is read once per order emission on the fragment's main context; it is not followed.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.camera.CameraUpdateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.tsutility.SetupUtil
import norsaria.driver.mobileapp.tsutility.Utility

internal class SelectedOrderCollector(
    private val fragment: AssignKakaoFragment,
    private val map: KakaoMap
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.assignViewModel.selOrderDetail.collectLatest { order ->
            if (fragment.isAdded) {
                // State codes 4, 5 and 6 pass, while 3 or 7 do not. The option check masks
                // appExtendOption with the flag's typeValue.
                if (order.stateCd in 4..6 && (fragment.assignViewModel.appExtendOption and
                        SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.typeValue) > 0
                ) {
                    if (!fragment.isAdded) {
                        return@collectLatest
                    }
                    scope.launch(fragment.mainContext) {
                        fragment.appCore?.let { app ->
                            val azimuth = app.locationService.azimuthFlow.value
                            // An azimuth of 0 or below leaves the camera rotation unchanged.
                            if (azimuth > 0f) {
                                map.moveCamera(
                                    CameraUpdateFactory.rotateTo(
                                        Utility.degreeToRadian(azimuth.toDouble())
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
