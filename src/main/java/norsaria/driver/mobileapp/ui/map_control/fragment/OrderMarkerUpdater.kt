/*
 * Builds fresh departure marker, arrival marker and polyline maps for a list of orders and
 * publishes them on the fragment's three flows. Every current entry is copied first with its map
 * object kept and code 2, then each order overwrites its own three entries, so orders no longer in
 * the list stay behind with code 2. All work is done on new map instances, and the flows are
 * updated only after every order has been processed.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.skt.Tmap.TMapPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment.MarkerItem
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverTMApFragment.PolyItem

internal class OrderMarkerUpdater(
    private val fragment: ControlDriverTMApFragment,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(orderData: ArrayList<OrderModel.Order>) {
        val dstMapDptMarkerArray = ConcurrentHashMap<Long, MarkerItem>()
        val dstMapArvMarkerArray = ConcurrentHashMap<Long, MarkerItem>()
        val dstMapPolylineArray = ConcurrentHashMap<Long, PolyItem>()

        // Only the existing marker object is carried over; position and bitmap start as null in
        // the copied entries.
        val currentDptMarkers = fragment.orderDptMakerArray.value
        for ((orderId, markerItem) in currentDptMarkers) {
            dstMapDptMarkerArray[orderId] = MarkerItem(markerItem.marker, null, null, 2)
        }

        val currentArvMarkers = fragment.orderArvMakerArray.value
        for ((orderId, markerItem) in currentArvMarkers) {
            dstMapArvMarkerArray[orderId] = MarkerItem(markerItem.marker, null, null, 2)
        }

        val currentPolylines = fragment.orderPolylineArray.value
        for ((orderId, polyItem) in currentPolylines) {
            dstMapPolylineArray[orderId] = PolyItem(polyItem.polyLine, null, null, null, 2)
        }

        orderData.forEachIndexed { _, order ->
            val dptTitle = order.dptLocateName
            val dptSnippet = ""
            val dptLng = order.dptLocateX
            // Y is used as latitude and X as longitude, matching the TMapPoint(latitude,
            // longitude) order used below.
            val dptLat = order.dptLocateY
            val dptId = "dpt${order.orderId}"

            val existingDptMarkerItem = dstMapDptMarkerArray[order.orderId]
            // Passing the previous marker lets createTMapMarkerItem reuse it; buildMarkerItem then
            // combines its result with the copied entry and the departure point.
            val dptMarker = fragment.createTMapMarkerItem(
                dptTitle, dptSnippet, dptLng, dptLat, dptId,
                existingDptMarkerItem?.marker, iconResId = R.drawable.ic_maker_shop
            )
            dstMapDptMarkerArray[order.orderId] = fragment.buildMarkerItem(
                dptMarker, dstMapDptMarkerArray[order.orderId],
                TMapPoint(order.dptLocateY, order.dptLocateX)
            )

            // The arrival title appends an address chosen by the address view type, which falls
            // back to 0 when appCore or appDoc is null.
            val arvTitle = order.arvLocateName + " " + TsUtil.getLocateAddress(
                fragment.appCore?.appDoc?.mAddressViewType ?: 0,
                order.arvLocateAddress,
                order.arvLocateAlternativeAddress
            )
            val arvSnippet = ""
            val arvLng = order.arvLocateX
            val arvLat = order.arvLocateY
            val arvId = "arv${order.orderId}"

            val existingArvMarkerItem = dstMapArvMarkerArray[order.orderId]
            val arvMarker = fragment.createTMapMarkerItem(
                arvTitle, arvSnippet, arvLng, arvLat, arvId,
                existingArvMarkerItem?.marker, iconResId = R.drawable.ic_maker_customer
            )
            dstMapArvMarkerArray[order.orderId] = fragment.buildMarkerItem(
                arvMarker, dstMapArvMarkerArray[order.orderId],
                TMapPoint(order.arvLocateY, order.arvLocateX)
            )

            val existingPolyItem = dstMapPolylineArray[order.orderId]
            val newPolyline = fragment.createPolyLine(
                order.stateCd, order.dptLocateX, order.dptLocateY,
                order.arvLocateX, order.arvLocateY,
                existingPolyItem?.polyLine
            )

            // A non-null polyline is stored with code 1 and no endpoints; otherwise the previous
            // polyline is kept together with the state code, both endpoints and code 3.
            if (newPolyline != null) {
                dstMapPolylineArray[order.orderId] = PolyItem(newPolyline, null, null, null, 1)
            } else {
                dstMapPolylineArray[order.orderId] = PolyItem(
                    dstMapPolylineArray[order.orderId]?.polyLine,
                    order.stateCd,
                    TMapPoint(order.dptLocateY, order.dptLocateX),
                    TMapPoint(order.arvLocateY, order.arvLocateX),
                    3
                )
            }
        }

        // Emit the updated StateFlows directly
        fragment.orderDptMakerArray.emit(dstMapDptMarkerArray)
        // Departure markers are published before arrival markers and polylines, so collectors of
        // the three flows may briefly see them out of step.
        fragment.orderArvMakerArray.emit(dstMapArvMarkerArray)
        fragment.orderPolylineArray.emit(dstMapPolylineArray)
    }
}
