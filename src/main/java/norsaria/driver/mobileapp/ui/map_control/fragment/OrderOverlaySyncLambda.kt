/*
 * Rebuilds the departure markers, arrival markers and route polylines drawn for orders, each held
 * in a map keyed by order id. Current entries are copied first, each incoming order then rewrites
 * its three entries, and the three maps are emitted once the loop ends.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.talrevia.mapsdk.geometry.LatLng
import java.util.concurrent.ConcurrentHashMap
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil

class OrderOverlaySyncLambda(private val fragment: ControlDriverInaviFragment) : suspend (ArrayList<OrderModel.Order>) -> Unit {
    override suspend fun invoke(orders: ArrayList<OrderModel.Order>) {
        val newDptMarkerMap = ConcurrentHashMap<Long, ControlDriverInaviFragment.MarkerItem>()
        fragment.apply {
            val newArvMarkerMap = ConcurrentHashMap<Long, ControlDriverInaviFragment.MarkerItem>()
            val newPolyLineList = ConcurrentHashMap<Long, ControlDriverInaviFragment.PolyItem>()
            // Copied entries keep only their marker, with the two middle fields null and 2 last,
            // so orders absent from the list stay in the emitted maps in this form.
            orderDptMakerArray.value.forEach { arrayItem ->
                newDptMarkerMap[arrayItem.key] = ControlDriverInaviFragment.MarkerItem(arrayItem.value.marker, null, null, 2)
            }
            orderArvMakerArray.value.forEach { arrayItem ->
                newArvMarkerMap[arrayItem.key] = ControlDriverInaviFragment.MarkerItem(arrayItem.value.marker, null, null, 2)
            }
            orderPolylineArray.value.forEach { arrayItem ->
                newPolyLineList[arrayItem.key] = ControlDriverInaviFragment.PolyItem(arrayItem.value.polyLine, null, null, 2)
            }
            // The make and attach calls receive the overlay already held for this order id, or
            // null for a new order; a repeated order id overwrites its earlier entry.
            orders.forEach { o ->
                val dptMarker = makeMarker(o.dptLocateName, "", o.dptLocateX, o.dptLocateY, o.orderId, newDptMarkerMap[o.orderId]?.marker, markerRes = R.drawable.ic_maker_shop)
                // LatLng takes latitude first, so Y is passed before X.
                newDptMarkerMap[o.orderId] = attachMarker(dptMarker, newDptMarkerMap[o.orderId], LatLng(o.dptLocateY, o.dptLocateX))
                // The address style falls back to 0 when appCore or appDoc is null.
                val aName = "${o.arvLocateName} ${TsUtil.getLocateAddress((appCore?.appDoc?.mAddressViewType ?: 0), o.arvLocateAddress, o.arvLocateAlternativeAddress)}"
                val arvMarker = makeMarker(aName, "", o.arvLocateX, o.arvLocateY, o.orderId, newArvMarkerMap[o.orderId]?.marker, markerRes = R.drawable.ic_maker_customer)
                newArvMarkerMap[o.orderId] = attachMarker(arvMarker, newArvMarkerMap[o.orderId], LatLng(o.arvLocateY, o.arvLocateX))
                val polyLine = makePolyline(o.stateCd, o.dptLocateX, o.dptLocateY, o.arvLocateX, o.arvLocateY, newPolyLineList[o.orderId]?.polyLine)
                newPolyLineList[o.orderId] = attachPolyline(polyLine, newPolyLineList[o.orderId]?.polyLine, o)
            }
            orderDptMakerArray.emit(newDptMarkerMap)
            orderArvMakerArray.emit(newArvMarkerMap)
            orderPolylineArray.emit(newPolyLineList)
        }
    }
}
