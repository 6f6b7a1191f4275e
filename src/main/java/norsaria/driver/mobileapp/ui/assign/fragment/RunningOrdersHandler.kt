package norsaria.driver.mobileapp.ui.assign.fragment

import com.kakao.vectormap.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.OrderModel

/**
 * Redraws the Kakao map for a new list of orders on the main context: clears the overlays, shows
 * every order, then follows the driver in tracking mode, or fits all points and the driver on the
 * first draw and whenever auto-map is on.
 */
internal class RunningOrdersHandler(
    private val scope: CoroutineScope,
    private val fragment: AssignKakaoFragment
) {
    operator fun invoke(list: List<OrderModel.MapOrder>) {
        val assignViewModel = fragment.assignViewModel
        scope.launch(assignViewModel.mainContext()) {
            fragment.clearMapOverlays()
            fragment.selectPointList.clear()
            for (order in list) {
                fragment.showOrder(order)
            }
            // The current position is added so the fitted bounds include the driver as well as
            // the order points.
            val locateList = ArrayList<LatLng>()
            locateList.addAll(fragment.selectPointList)

            val gpsItem = assignViewModel.appCore?.gpsItem
            if (gpsItem != null) {
                locateList.add(LatLng.from(gpsItem.latitude, gpsItem.longitude))
            }
            if (assignViewModel.isTrackingMode.value) {
                if (gpsItem != null) {
                    fragment.moveCamera(gpsItem.longitude, gpsItem.latitude)
                }
            } else {
                // Bounds are fitted on the first update, or on every update while auto-map is on.
                // A GPS fix is required.
                if ((!fragment.isSetLocate || assignViewModel.isAutoMap.value) && locateList.size > 0 && gpsItem != null) {
                    fragment.isSetLocate = true
                    fragment.fitBounds(*locateList.toTypedArray())
                }
            }
        }
    }
}
