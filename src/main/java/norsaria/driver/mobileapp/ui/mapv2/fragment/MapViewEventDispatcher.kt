/*
 * Runs a single map view event against the ready map. It centers on the GPS fix or on the selected
 * order's departure or arrival, zooms one step, or refits the view through MapViewCameraFitter.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.camera.CameraUpdateFactory
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

internal class MapViewEventDispatcher(
    private val event: OrderCheck.MapViewEvent,
    private val fragment: KakaoMapFragment,
) : (KakaoMap) -> Unit {
    override fun invoke(map: KakaoMap) {
        // Any event not listed falls to the empty else branch and does nothing.
        when (event) {
            OrderCheck.MapViewEvent.MY_LOCATION -> {
                // Without a GPS fix this event has no effect.
                fragment.mapViewModel.getAppCore()?.gpsItem?.let {
                    fragment.moveCamera(it.longitude, it.latitude)
                }
            }
            OrderCheck.MapViewEvent.MOVE_DPT -> {
                // moveCamera takes X before Y, the same longitude-then-latitude order used for GPS
                // fixes.
                fragment.moveCamera(fragment.mapViewModel.selOrderItem.value.dptLocateX, fragment.mapViewModel.selOrderItem.value.dptLocateY)
            }
            OrderCheck.MapViewEvent.MOVE_ARV -> {
                fragment.moveCamera(fragment.mapViewModel.selOrderItem.value.arvLocateX, fragment.mapViewModel.selOrderItem.value.arvLocateY)
            }
            OrderCheck.MapViewEvent.ZOOM_IN -> {
                map.moveCamera(CameraUpdateFactory.zoomIn())
            }
            OrderCheck.MapViewEvent.ZOOM_OUT -> {
                map.moveCamera(CameraUpdateFactory.zoomOut())
            }
            OrderCheck.MapViewEvent.GPS_UPDATE -> {
                // fit launches its own coroutine, so this returns at once.
                MapViewCameraFitter(fragment).fit()
            }
            else -> {}
        }
    }
}
