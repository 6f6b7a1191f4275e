/*
 * Applies one bearing in degrees. It stores the bearing on the fragment, turns the camera only in
 * tracking mode, then redraws the location marker with the same bearing.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraUpdateFactory
import norsaria.driver.mobileapp.tsutility.Utility

internal class BearingUpdater(
    private val fragment: AssignKakaoFragment,
    private val bearing: Double,
    private val map: KakaoMap
) {

    suspend operator fun invoke() {
        // Stored even when tracking is off, so the fragment always keeps the latest bearing.
        fragment.prevBearing = bearing
        if (fragment.assignViewModel.isTrackingMode.value) {
            // rotateTo takes radians, so 90 degrees becomes about 1.571.
            map.moveCamera(
                CameraUpdateFactory.rotateTo(Utility.degreeToRadian(bearing)),
                CameraAnimation.from(10, true, true)
            )
        }
        fragment.updateMyLocationMarker(bearing)
    }
}
