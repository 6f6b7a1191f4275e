/*
 * Turns a stored GPS fix into a map coordinate and asks the route fragment to redraw order routes
 * from that point.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.location.Location
import com.kakao.vectormap.LatLng
import norsaria.driver.mobileapp.model.OrderModel

internal class GpsRouteRefresher(
    private val fragment: KakaoMapRouteFragment,
    private val gpsLocation: Location,
    private val orders: List<OrderModel.MapOrder>
) {
    suspend fun refresh() {
        // Latitude is passed first, matching the argument order of LatLng.from.
        val lng = LatLng.from(gpsLocation.latitude, gpsLocation.longitude)
        // Runs inside a coroutine, like the rest of the sync.
        fragment.redrawOrderRoutes(lng, orders)
    }
}
