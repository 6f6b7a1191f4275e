package norsaria.driver.mobileapp.ui.mapv2.fragment

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.camera.CameraUpdateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.SetupUtil
import norsaria.driver.mobileapp.tsutility.Utility

/**
 * 진행중인 콜이 변경되었을 경우 지도 회전 여부를 확인하는 람다식
 * Lambda to check whether the map should rotate when the ongoing call is changed
 * @param scope : 코루틴 스코프 객체
 * @param map : 카카오 지도 객체
 */
class CheckOrderRotation(
    private val fragment: KakaoMapFragment,
    private val scope: CoroutineScope,
    private val map: KakaoMap
) {

    suspend operator fun invoke(order: OrderModel.Order) {
        /** 1. 프래그먼트가 붙어있어야 처리 / Only while the fragment is attached */
        if (!fragment.isAdded) return

        // Covers state codes 4, 5 and 6 inclusive. Rotation also needs the assign-map-rotate bit
        // set in the extended options.
        if (order.stateCd in 4..6) {
            /** 배차 시 맵 회전 옵션이 켜져 있는 경우 / When the map-rotate-on-assign option is enabled */
            if ((fragment.mapViewModel.appExtendOption and SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.typeValue) > 0) {

                /** 프래그먼트가 붙어있어야 처리 / Only while the fragment is attached */
                if (!fragment.isAdded) return

                /** 코루틴으로 맵을 회전 / Rotate the map as a coroutine */
                scope.launch(fragment.mainContext) {
                    fragment.appCore?.let { appCore ->
                        val degree = appCore.locationService.azimuthFlow.value
                        // An azimuth of 0 or below is treated as unavailable, and the camera is
                        // left unrotated.
                        if (0f < degree) {
                            // rotateTo takes radians, so the degree value is converted first.
                            map.moveCamera(CameraUpdateFactory.rotateTo(Utility.degreeToRadian(degree.toDouble())))
                        }
                    }
                }
            }
        }
    }
}
