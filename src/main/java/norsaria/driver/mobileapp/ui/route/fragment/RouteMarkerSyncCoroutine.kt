/*
 * Reconciles the fragment's departure markers, arrival markers and route polylines with a new
 * order list in a mark-and-sweep pass. Every stored entry is first flagged stale with updateType
 * 2. Each order then either adds a new label or polyline, or updates the stored one, and flags it
 * 4. Whatever is still flagged 2 at the end is taken off the map. When route lines exist or an
 * order is in state 4 or 5, a GPS-based route redraw is also launched.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.shape.MapPoints
import com.kakao.vectormap.shape.PolylineStyle
import com.kakao.vectormap.shape.PolylineStyles
import com.kakao.vectormap.shape.PolylineStylesSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel

internal class RouteMarkerSyncCoroutine(
    private val fragment: KakaoMapRouteFragment,
    private val map: KakaoMap,
    private val scope: CoroutineScope
) {
    suspend fun sync(orders: List<OrderModel.MapOrder>) {
        // Mark every existing item as stale (updateType 2); items still in the order list are refreshed below
        fragment.orderDptMakerArray.toMap().forEach { (key, item) ->
            fragment.orderDptMakerArray.put(
                key,
                KakaoMapRouteFragment.MarkerItem(item.marker, updateType = 2)
            )
        }
        // toMap iterates a copy, so put can replace values in the live map without disturbing the
        // loop; the same holds for arrival markers and polylines.
        fragment.orderArvMakerArray.toMap().forEach { (key, item) ->
            fragment.orderArvMakerArray.put(
                key,
                KakaoMapRouteFragment.MarkerItem(item.marker, updateType = 2)
            )
        }
        fragment.orderPolylineArray.toMap().forEach { (key, item) ->
            fragment.orderPolylineArray.put(key, KakaoMapRouteFragment.PolyItem(item.polyLine, updateType = 2))
        }

        // Set when any order is in state 4 or 5; it decides below whether a GPS route redraw is
        // launched.
        var startOrderYn = false
        orders.forEach { order ->
            val dptLng = if (order.stateCd != 5) {
                // Non-null options mean a new label is added; null means any stored marker for
                // this order is reused.
                val dptLabelOption = fragment.buildMarkerOptions(
                    order.shopName, order.shopName, R.drawable.ic_maker_shop,
                    order.dptLocateX, order.dptLocateY, order.orderId,
                    fragment.orderDptMakerArray[order.orderId]?.marker, "d${order.orderId}",
                    order.stateCd
                )
                // The Y coordinate is used as latitude and X as longitude.
                val dptLatLng = LatLng.from(order.dptLocateY, order.dptLocateX)
                if (dptLabelOption != null) {
                    // If the label manager or layer is null, nothing is stored and any old entry
                    // stays flagged 2 for the sweep.
                    val marker = map.labelManager?.layer?.addLabel(dptLabelOption)
                    marker?.let {
                        fragment.orderDptMakerArray.put(order.orderId, KakaoMapRouteFragment.MarkerItem(it, dptLatLng, null, null, 4))
                    }
                } else {
                    // With no stored entry, nothing is recorded for this order.
                    fragment.orderDptMakerArray[order.orderId]?.let { targetItem ->
                        if (dptLatLng != targetItem.position) {
                            targetItem.marker?.moveTo(dptLatLng)
                        }
                        // Flagging 4 keeps the marker out of the final sweep.
                        fragment.orderDptMakerArray.put(order.orderId, KakaoMapRouteFragment.MarkerItem(targetItem.marker, dptLatLng, updateType = 4))
                    }
                }

                dptLatLng
            } else null

            // Arrival markers follow the same add-or-reuse rules, but they are built for every
            // order, state 5 included.
            val arvLabelOption = fragment.buildMarkerOptions(
                order.arvLocateName, order.arvLocateName, R.drawable.ic_maker_customer,
                order.arvLocateX, order.arvLocateY, order.orderId,
                fragment.orderArvMakerArray[order.orderId]?.marker, "a${order.orderId}",
                order.stateCd
            )
            val arvLng = LatLng.from(order.arvLocateY, order.arvLocateX)
            if (arvLabelOption != null) {
                val marker = map.labelManager?.layer?.addLabel(arvLabelOption)
                marker?.let {
                    fragment.orderArvMakerArray.put(order.orderId, KakaoMapRouteFragment.MarkerItem(it, arvLng, null, null, 4))
                }
            } else {
                fragment.orderArvMakerArray[order.orderId]?.let { targetItem ->
                    if (arvLng != targetItem.position) {
                        targetItem.marker?.moveTo(arvLng)
                    }
                    fragment.orderArvMakerArray.put(order.orderId, KakaoMapRouteFragment.MarkerItem(targetItem.marker, arvLng, updateType = 4))
                }
            }

            if (dptLng != null) {
                // Selected orders are drawn with state 7 and a wider line
                val polyLineOption = fragment.buildPolylineOptions(
                    if (order.isSelOrder) 7 else order.stateCd,
                    dptLng, arvLng, order.orderId, order.orderId.toString(),
                    fragment.orderPolylineArray[order.orderId]?.polyLine,
                    if (order.isSelOrder) 15.0f else 5.0f
                )
                // A new polyline records its effective state (7 when selected) and both endpoints,
                // so later passes can detect changes.
                if (polyLineOption != null) {
                    val lines = map.shapeManager?.layer?.addPolyline(polyLineOption)
                    lines?.let {
                        val stateCd = if (order.isSelOrder) 7 else order.stateCd
                        fragment.orderPolylineArray.put(order.orderId, KakaoMapRouteFragment.PolyItem(it, stateCd, dptLng, arvLng, 4))
                    }
                } else {
                    fragment.orderPolylineArray[order.orderId]?.let { targetItem ->
                        if (targetItem.dptPosition?.latitude != dptLng.latitude || targetItem.dptPosition?.longitude != dptLng.longitude || targetItem.arvPosition?.latitude != arvLng.latitude || targetItem.arvPosition?.longitude != arvLng.longitude) {
                            val mapPoint = MapPoints.fromLatLng(dptLng, arvLng)
                            targetItem.polyLine?.changeMapPoints(listOf(mapPoint))
                        }

                        // The stored effective state is compared with the raw order state, so a
                        // stored 7 against order state 3 triggers a restyle.
                        if (targetItem.stateCd == null || targetItem.stateCd != order.stateCd) {
                            val stateColor = OrderModel.getStateRGBColor(if (order.isSelOrder) 7 else order.stateCd)
                            val widthRatio = if (order.isSelOrder) 15.0f else 5.0f
                            // Width is 15 for a selected order and 5 otherwise; the same state
                            // colour fills both colour arguments.
                            val polySyles = PolylineStyle.from(widthRatio, stateColor, 1.0f, OrderModel.getStateRGBColor(if (order.isSelOrder) 7 else order.stateCd))
                            targetItem.polyLine?.changeStylesSet(PolylineStylesSet.from(PolylineStyles.from(polySyles)))
                        }

                        val stateCd = if (order.isSelOrder) 7 else order.stateCd
                        fragment.orderPolylineArray.put(order.orderId, KakaoMapRouteFragment.PolyItem(targetItem.polyLine, stateCd, dptLng, arvLng, updateType = 4))
                    }
                }
            }

            if (order.stateCd in 4..5) startOrderYn = true
        }

        // The redraw runs in its own coroutine on the fragment's main context, so sync does not
        // wait for it; nothing is launched when the app core or its GPS fix is null.
        if (fragment.myPolyLineList.size > 0 || startOrderYn) {
            fragment.appCore?.gpsItem?.let {
                scope.launch(fragment.mainContext) { GpsRouteRefresher(fragment, it, orders).refresh() }
            }
        }

        // Remove items that were not refreshed by the current order list
        fragment.orderDptMakerArray.filter { item ->
            item.value.updateType == 2
        }.let { fDtpItems ->
            fDtpItems.forEach { (key, fItem) ->
                fItem.marker?.let { marker -> map.labelManager?.layer?.remove(marker) }
                // Keys stay in the map with a null marker flagged 4; the next sync flags them 2
                // again, and removal is then skipped because the marker is null.
                fragment.orderDptMakerArray.put(key, KakaoMapRouteFragment.MarkerItem(null, updateType = 4))
            }
        }

        fragment.orderArvMakerArray.filter { item ->
            item.value.updateType == 2
        }.let { fArvItems ->
            fArvItems.forEach { (key, fItem) ->
                fItem.marker?.let { marker -> map.labelManager?.layer?.remove(marker) }
                // Stale arrival markers are cleared the same way, keeping their keys.
                fragment.orderArvMakerArray.put(key, KakaoMapRouteFragment.MarkerItem(null, updateType = 4))
            }
        }

        fragment.orderPolylineArray.filter { item ->
            item.value.updateType == 2
        }.let { tItems ->
            tItems.forEach { (key, tItem) ->
                tItem.polyLine?.let { line -> map.shapeManager?.layer?.remove(line) }
                // Stale polylines are removed from the shape layer and their entries reset without
                // endpoints or state.
                fragment.orderPolylineArray.put(key, KakaoMapRouteFragment.PolyItem(null, updateType = 4))
            }
        }
    }
}
