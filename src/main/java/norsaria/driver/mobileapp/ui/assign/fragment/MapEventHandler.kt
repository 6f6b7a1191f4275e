/*
 * Turns one OrderCheck map-view event into a camera or marker action on the fragment's Kakao map.
 * MY_LOCATION centres on the last GPS fix. GPS_UPDATE redraws the marker, then follows or frames
 * the driver. ZOOM_IN and ZOOM_OUT step the zoom, and any other event does nothing.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import androidx.lifecycle.lifecycleScope
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraUpdateFactory
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

internal class MapEventHandler(
    private val event: OrderCheck.MapViewEvent,
    private val fragment: AssignKakaoFragment
) {

    /** 이벤트 처리. */
    operator fun invoke(map: KakaoMap) {
        when (event) {
            OrderCheck.MapViewEvent.MY_LOCATION -> {
                // Does nothing when there is no appCore or GPS fix yet. Arguments go longitude
                // first.
                fragment.assignViewModel.appCore?.gpsItem?.let {
                    fragment.moveCamera(it.longitude, it.latitude)
                }
            }

            OrderCheck.MapViewEvent.GPS_UPDATE -> {
                // Runs in the fragment's lifecycle scope, so the work is cancelled along with the
                // fragment's lifecycle.
                fragment.lifecycleScope.launch(fragment.assignViewModel.mainContext()) {
                    fragment.updateMyLocationMarker()
                    // Tracking mode wins over auto-map, and at most one of the two branches runs.
                    if (fragment.assignViewModel.isTrackingMode.value) {
                        fragment.assignViewModel.appCore?.gpsItem?.let {
                            fragment.moveCamera(
                                it.longitude,
                                it.latitude,
                                CameraAnimation.from(10, true, true)
                            )
                        }
                    } else if (fragment.assignViewModel.isAutoMap.value) {
                        val location = fragment.assignViewModel.appCore?.gpsItem
                        // For example, two selected points plus a fix give three LatLngs.
                        // LatLng.from takes latitude first.
                        val latLngs = mutableListOf<LatLng>().apply {
                            addAll(fragment.selectPointList)
                            location?.let {
                                add(LatLng.from(it.latitude, it.longitude))
                            }
                        }
                        // Without a GPS fix, bounds are not fitted even when points are selected.
                        if (location != null) {
                            fragment.fitBounds(*latLngs.toTypedArray())
                        }
                    }
                }
            }

            OrderCheck.MapViewEvent.ZOOM_IN -> {
                map.moveCamera(CameraUpdateFactory.zoomIn())
            }

            OrderCheck.MapViewEvent.ZOOM_OUT -> {
                map.moveCamera(CameraUpdateFactory.zoomOut())
            }

            else -> {}
        }
    }
}
