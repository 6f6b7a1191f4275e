/*
 * Rebuilds the departure-marker, arrival-marker and path maps of a ControlDriverNaverFragment from
 * a list of orders, keyed by order id. Every entry the fragment already holds is first copied with
 * its overlay and flag 2. Each order in the list then replaces its three entries, reusing the old
 * overlay where one exists. The finished maps are emitted to the fragment's flows in a fixed
 * order: departure, arrival, path.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.naver.maps.geometry.LatLng
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil

class OrderMarkerSync(
    private val fragment: ControlDriverNaverFragment,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(list: ArrayList<OrderModel.Order>) {
        // Fresh local maps are filled completely before emitting, so collectors always receive a
        // whole set and never a partly updated one.
        val dptMap = ConcurrentHashMap<Long, ControlDriverNaverFragment.MarkerItem>()
        val arvMap = ConcurrentHashMap<Long, ControlDriverNaverFragment.MarkerItem>()
        val polyMap = ConcurrentHashMap<Long, ControlDriverNaverFragment.PolyItem>()

        // 기존 항목 복제 (업데이트 재사용)
        fragment.orderDptMakerArray.value.forEach { (id, item) ->
            dptMap[id] = ControlDriverNaverFragment.MarkerItem(item.marker, null, null, 2)
        }
        fragment.orderArvMakerArray.value.forEach { (id, item) ->
            arvMap[id] = ControlDriverNaverFragment.MarkerItem(item.marker, null, null, 2)
        }
        fragment.orderPolylineArray.value.forEach { (id, item) ->
            polyMap[id] = ControlDriverNaverFragment.PolyItem(item.polyLine, null, null, 2)
        }

        // A repeated orderId overwrites its earlier entries, so only the last order with that id
        // counts. Ids not in the list keep their copied item with flag 2. LatLng takes latitude
        // first, so the Y fields go in as latitude and X as longitude.
        list.forEach { order ->
            // 출발지 마커
            dptMap[order.orderId] = fragment.updateMarkerItem(
                fragment.createMarker(
                    order.dptLocateName, "",
                    order.dptLocateX, order.dptLocateY,
                    order.orderId,
                    dptMap[order.orderId]?.marker,
                    iconResId = R.drawable.ic_maker_shop
                ),
                dptMap[order.orderId],
                LatLng(order.dptLocateY, order.dptLocateX)
            )

            // 도착지 마커
            arvMap[order.orderId] = fragment.updateMarkerItem(
                fragment.createMarker(
                    order.arvLocateName + " " +
                        TsUtil.getLocateAddress(
                            fragment.appCore?.appDoc?.mAddressViewType ?: 0,
                            order.arvLocateAddress,
                            order.arvLocateAlternativeAddress
                        ),
                    "", order.arvLocateX, order.arvLocateY, order.orderId,
                    arvMap[order.orderId]?.marker,
                    iconResId = R.drawable.ic_maker_customer
                ),
                arvMap[order.orderId],
                LatLng(order.arvLocateY, order.arvLocateX)
            )

            // 폴리라인
            val pathOverlay = fragment.createPolyline(
                order.stateCd,
                order.dptLocateX, order.dptLocateY,
                order.arvLocateX, order.arvLocateY,
                polyMap[order.orderId]?.polyLine
            )
            // When createPolyline returns an overlay, it is stored with flag 1 and no state code
            // or coordinates.
            if (pathOverlay != null) {
                polyMap[order.orderId] = ControlDriverNaverFragment.PolyItem(pathOverlay, null, null, 1)
            } else {
                // Otherwise the old overlay, if any, is kept, together with the state code and a
                // straight two-point list from departure to arrival, under flag 3.
                val coords = listOf(
                    LatLng(order.dptLocateY, order.dptLocateX),
                    LatLng(order.arvLocateY, order.arvLocateX)
                )
                polyMap[order.orderId] = ControlDriverNaverFragment.PolyItem(
                    polyMap[order.orderId]?.polyLine,
                    order.stateCd,
                    coords,
                    3
                )
            }
        }

        // 출발지, 도착지, 폴리라인 순서로 전송
        fragment.orderDptMakerArray.emit(dptMap)
        fragment.orderArvMakerArray.emit(arvMap)
        fragment.orderPolylineArray.emit(polyMap)
    }
}
