/*
 * Redraws the whole order map from a new order list and decides whether the camera should refit.
 * Old items are cleared first because each order reuses the same marker and line ids.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import com.skt.Tmap.TMapPoint
import norsaria.driver.mobileapp.model.OrderModel

internal suspend fun SelectedRouteUpdater(fragment: AssignTMapFragment, orders: List<OrderModel.MapOrder>) {
    fragment.clearMapItems()
    fragment.selectPointList.clear()

    orders.forEach {
        fragment.selectPointList.addAll(fragment.drawOrderRoute(it))
    }

    val points = arrayListOf<TMapPoint>()
    points.addAll(fragment.selectPointList)

    val gps = fragment.assignViewModel.appCore?.gpsItem

    gps?.let {
        points.add(TMapPoint(it.latitude, it.longitude))
    }

    // Fits only on the first fix or when auto-map is on, and only when a GPS fix exists.
    if (fragment.isSetLocate == false || fragment.assignViewModel.isAutoMap.value == true) {
        if (points.size > 0 && gps != null) {
            fragment.isSetLocate = true
            fragment.zoomToFitPoints(points)
        }
    }
}
