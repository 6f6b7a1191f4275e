/*
 * Repositions the camera from the current GPS fix and the selected order, then redraws the own
 * marker. Tracking mode takes priority and simply follows the fix. Otherwise, in auto map mode, it
 * collects the fix plus order points chosen by stateCd and either centers on one point or fits
 * them all.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import androidx.lifecycle.lifecycleScope
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraAnimation
import kotlinx.coroutines.launch

internal class MapViewCameraFitter(
    private val fragment: KakaoMapFragment,
) {
    fun fit() {
        // Reads the view model state inside the coroutine, so the values are taken when it runs
        // rather than when fit is called.
        fragment.lifecycleScope.launch(fragment.mapViewModel.mainContext()) {
            val orderItem = fragment.mapViewModel.selOrderItem.value
            if (fragment.mapViewModel.isTrackingMode.value == true) {
                // Without a GPS fix the camera stays put.
                fragment.mapViewModel.getAppCore()?.gpsItem?.let { gps ->
                    fragment.moveCamera(gps.longitude, gps.latitude, CameraAnimation.from(10, true, true))
                }
            } else if (fragment.mapViewModel.isAutoMap.value == true) {
                val latLngArray = mutableListOf<LatLng>()
                val location = fragment.mapViewModel.getAppCore()?.gpsItem
                location?.let {
                    latLngArray.add(LatLng.from(it.latitude, it.longitude))
                }
                // stateCd 2 to 4 adds the departure point, plus the arrival point when the arrival
                // marker is shown; 5 adds only the arrival; any other code adds nothing. Each
                // LatLng takes Y as latitude and X as longitude.
                when (orderItem.stateCd) {
                    in 2..4 -> {
                        latLngArray.add(LatLng.from(orderItem.dptLocateY, orderItem.dptLocateX))
                        if (fragment.mapViewModel.isOrderArriveMarkerView.value == true) {
                            latLngArray.add(LatLng.from(orderItem.arvLocateY, orderItem.arvLocateX))
                        }
                    }
                    5 -> {
                        latLngArray.add(LatLng.from(orderItem.arvLocateY, orderItem.arvLocateX))
                    }
                }
                // A single point is centered on; several points are fitted into view together
                if (location != null) {
                    // Nothing moves without a fix, even if order points were added. With a fix and
                    // stateCd 7 the list holds only the fix and is centered on; with stateCd 3 and
                    // the arrival marker shown it holds three points to fit.
                    if (1 == latLngArray.size) {
                        val latLng = latLngArray.first()
                        fragment.moveCamera(latLng.longitude, latLng.latitude)
                    } else {
                        fragment.fitCameraToPoints(*latLngArray.toTypedArray())
                    }
                }
            }

            // The marker is redrawn in every branch, even when the camera did not move.
            val targetLatLng = fragment.getTargetLatLng(orderItem)
            fragment.updateMyMarker(targetLatLng)
        }
    }
}
