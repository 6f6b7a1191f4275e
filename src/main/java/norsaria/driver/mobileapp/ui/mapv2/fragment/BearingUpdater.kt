/*
 * Applies a compass bearing in degrees: stores it on the fragment, turns the camera while
 * tracking, and redraws the own marker toward the selected order's target.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraUpdateFactory
import norsaria.driver.mobileapp.tsutility.Utility

internal class BearingUpdater(
    private val fragment: KakaoMapFragment,
    private val bearing: Double,
    private val map: KakaoMap,
) {
    fun update() {
        fragment.prevBearing = bearing

        // A null tracking flag counts as off.
        if (fragment.mapViewModel.isTrackingMode.value == true) {
            // rotateTo is passed radians, so 90 degrees becomes about 1.571.
            val cameraUpdate = CameraUpdateFactory.rotateTo(Utility.degreeToRadian(bearing))
            map.moveCamera(cameraUpdate, CameraAnimation.from(10, true, true))
        }
        val arvLatLng = fragment.getTargetLatLng(fragment.mapViewModel.selOrderItem.value)
        fragment.updateMyMarker(arvLatLng, bearing)
    }
}
