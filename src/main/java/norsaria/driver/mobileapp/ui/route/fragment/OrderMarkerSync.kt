/*
 * Brings the map's departure markers, arrival markers and route lines in line with a new order
 * list, using the fragment's three maps keyed by orderId. First every entry is marked updateType
 * 2. Each listed order then keeps its existing marker or line when its coordinates (and, for
 * lines, stateCd) are unchanged, or removes it from the view and clears it, before asking the
 * fragment to add or draw with whatever object survived. Entries still marked 2 at the end belong
 * to orders no longer shown, so they are taken off the view and reset.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import com.skt.Tmap.TMapPoint
import com.skt.Tmap.TMapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel

/**
 * Syncs the order markers and route lines on the map with the given order list.
 */
internal class OrderMarkerSync(
    private val fragment: TMapRouteFragment,
    private val view: TMapView,
    private val scope: CoroutineScope
) {
    /**
     * Expects the complete current list, because any order left out of it loses its markers and
     * route line in the final sweep.
     */
    operator fun invoke(mapOrderList: List<OrderModel.MapOrder>) {

        // Mark every item with updateType 2; items still marked after the loop are removed from the map.
        // 출발지
        fragment.orderDptMakerArray.forEach {
            // Only the value of a key that already exists is replaced here, so the map's key set
            // stays the same during the loop.
            fragment.orderDptMakerArray.put(it.key,
                TMapRouteFragment.MarkerItem(
                    marker = it.value.marker, updateType = 2))
        }

        // 도착지
        fragment.orderArvMakerArray.forEach {
            fragment.orderArvMakerArray.put(it.key,
                TMapRouteFragment.MarkerItem(
                    marker = it.value.marker, updateType = 2))
        }

        // 루트
        fragment.orderPolylineArray.forEach {
            fragment.orderPolylineArray.put(it.key,
                TMapRouteFragment.PolyItem(
                    polyLine = it.value.polyLine, updateType = 2))
        }

        var isActivity = false
        mapOrderList.forEach { mapOrder ->

            var startPoint: TMapPoint? = null
            var endPoint: TMapPoint
            // An order in state 5 gets no departure point, so it has no departure marker and no
            // route line. Its old departure entry stays marked 2 and is removed at the end.
            if (mapOrder.stateCd == 5)
                startPoint = null
            else
                startPoint = TMapPoint(mapOrder.dptLocateY, mapOrder.dptLocateX)
            endPoint = TMapPoint(mapOrder.arvLocateY, mapOrder.arvLocateX)

            // marker ----------------------
            if (null != startPoint) {
                if (fragment.orderDptMakerArray.containsKey(mapOrder.orderId)) {
                    val tmp = fragment.orderDptMakerArray[mapOrder.orderId]
                    val pt = tmp?.position
                    // Unchanged coordinates keep the existing marker and set updateType 4, which
                    // protects it from the sweep. A moved point or a missing stored position
                    // removes the old marker and stores a null marker with updateType 0, so
                    // addOrderMarker is handed null.
                    if (null != pt && pt.latitude == startPoint.latitude && pt.longitude == startPoint.longitude) {
                        fragment.orderDptMakerArray.put(mapOrder.orderId,
                            TMapRouteFragment.MarkerItem(
                                marker = tmp?.marker, position = startPoint, updateType = 4))
                    }
                    else {
                        if (null != tmp?.marker) view.removeMarkerItem(tmp.marker!!.id)
                        fragment.orderDptMakerArray.put(mapOrder.orderId,
                            TMapRouteFragment.MarkerItem(marker = null, updateType = 0))
                    }
                }

                // Hands over the surviving marker, or null when the order had no entry, under the
                // id "dpt" plus orderId.
                fragment.addOrderMarker(mapOrder.shopName, mapOrder.shopName,
                    R.drawable.ic_maker_shop, mapOrder.dptLocateX, mapOrder.dptLocateY,
                    "dpt"+mapOrder.orderId,
                    if (fragment.orderDptMakerArray.containsKey(mapOrder.orderId)) fragment.orderDptMakerArray[mapOrder.orderId]?.marker else null,
                    mapOrder.stateCd)
            }

            // 도착지
            if (fragment.orderArvMakerArray.containsKey(mapOrder.orderId)) {
                val tmp = fragment.orderArvMakerArray[mapOrder.orderId]
                val pt = tmp?.position
                // Same keep-or-remove rule as the departure marker, but with no state check, so
                // every listed order gets an arrival marker.
                if (null != pt && pt.latitude == endPoint.latitude && pt.longitude == endPoint.longitude) {
                    fragment.orderArvMakerArray.put(mapOrder.orderId,
                        TMapRouteFragment.MarkerItem(
                            marker = tmp?.marker, position = endPoint, updateType = 4))
                }
                else {
                    if (null != tmp?.marker) view.removeMarkerItem(tmp.marker!!.id)
                    fragment.orderArvMakerArray.put(mapOrder.orderId,
                        TMapRouteFragment.MarkerItem(marker = null, updateType = 0))
                }
            }
            fragment.addOrderMarker(mapOrder.arvLocateName, mapOrder.arvLocateName,
                R.drawable.ic_maker_customer, mapOrder.arvLocateX, mapOrder.arvLocateY,
                "arv"+mapOrder.orderId,
                if (fragment.orderArvMakerArray.containsKey(mapOrder.orderId)) fragment.orderArvMakerArray[mapOrder.orderId]?.marker else null,
                mapOrder.stateCd)

            // route ----------------------
            if ((null != startPoint) &&
                (0.0 < startPoint.latitude) && (0.0 < startPoint.longitude) &&
                (0.0 < endPoint.latitude) && (0.0 < endPoint.longitude)) {

                // 경로 바뀌었으면...
                if (fragment.orderPolylineArray.containsKey(mapOrder.orderId)) {
                    // Only reached when both points have positive latitude and longitude. For
                    // example, an arrival at 0.0, 127.0 skips this block, so a stored line for
                    // that order keeps its mark and is swept.
                    val tmp = fragment.orderPolylineArray[mapOrder.orderId]
                    // A line is reused only when both stored endpoints and the stored stateCd
                    // match the current order; otherwise it is removed and redrawn.
                    if ((null != tmp?.startPoint) && (null != tmp.endPoint) &&
                        (tmp.startPoint!!.latitude == startPoint.latitude && tmp.startPoint!!.longitude == startPoint.longitude) &&
                        (tmp.endPoint!!.latitude == endPoint.latitude && tmp.endPoint!!.longitude == endPoint.longitude) &&
                        (tmp.stateCd == mapOrder.stateCd)) {
                        // Selected orders are stored and drawn with state 7, and at width 15
                        // instead of 5.
                        fragment.orderPolylineArray.put(mapOrder.orderId,
                            TMapRouteFragment.PolyItem(
                                polyLine = tmp.polyLine,
                                stateCd = if (mapOrder.isSelOrder) 7 else mapOrder.stateCd,
                                startPoint = startPoint,
                                endPoint = endPoint,
                                updateType = 4))
                    }
                    else {
                        if (null != tmp?.polyLine)
                            view.removeTMapPolyLine(tmp.polyLine!!.id)
                        fragment.orderPolylineArray.put(mapOrder.orderId,
                            TMapRouteFragment.PolyItem(polyLine = null, updateType = 0))
                    }
                }

                // 경로 생성
                fragment.drawPolyLine(mapOrder.orderId, if (mapOrder.isSelOrder) 7 else mapOrder.stateCd,
                    startPoint, endPoint,
                    if (fragment.orderPolylineArray.containsKey(mapOrder.orderId)) fragment.orderPolylineArray[mapOrder.orderId]?.polyLine else null,
                    if (mapOrder.isSelOrder) 15F else 5F
                )
            }

            // States 4 and 5 count as active and force the driver's own route to be redrawn below.
            if (mapOrder.stateCd in 4..5)
                isActivity = true
        }

        if (fragment.myPolyLineList.size > 0 || isActivity) { // 본인 위치-출발지-도착지 동시 업데이트
            // Runs only when a GPS fix exists. The drawing is launched as a coroutine on
            // fragment.mainContext instead of running inline.
            fragment.appCore?.gpsItem?.let { gpsData ->
                scope.launch(fragment.mainContext) {
                    fragment.drawMyRoute(gpsData, mapOrderList)
                }
            }
        }

        // 출발지
        fragment.orderDptMakerArray.filter { it.value.updateType == 2 }.forEach {
            // filter works on a copy, so the put below does not change the map being iterated.
            it.value.marker?.let { marker -> view.removeMarkerItem(marker.id) }
            // The key stays in the map with a null marker and updateType 4, so the next call marks
            // it again rather than dropping it.
            fragment.orderDptMakerArray.put(it.key,
                TMapRouteFragment.MarkerItem(marker = null, updateType = 4)) }

        // 도착지
        fragment.orderArvMakerArray.filter { it.value.updateType == 2 }.forEach {
            it.value.marker?.let { marker -> view.removeMarkerItem(marker.id) }
            fragment.orderArvMakerArray.put(it.key,
                TMapRouteFragment.MarkerItem(marker = null, updateType = 4)) }

        // 루트
        fragment.orderPolylineArray.filter { it.value.updateType == 2 }.forEach {
            it.value.polyLine?.let { polyLine -> view.removeTMapPolyLine(polyLine.id) }
            fragment.orderPolylineArray.put(it.key,
                TMapRouteFragment.PolyItem(polyLine = null, updateType = 4)) }
    }
}
