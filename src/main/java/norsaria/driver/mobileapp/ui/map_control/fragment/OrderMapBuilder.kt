/*
 * Rebuilds the departure marker, arrival marker and polyline maps from each new order list, keyed
 * by orderId. Every existing entry is first carried over with updateType 2. Each order in the list
 * then overwrites its three entries, so only orders that have left the list keep 2. Markers and
 * lines are created or reused through the fragment's helpers. The finished maps are emitted to the
 * fragment's flows in departure, arrival, polyline order.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import com.kakao.vectormap.LatLng
import com.kakao.vectormap.shape.MapPoints
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil

internal class OrderMapBuilder(
    private val fragment: ControlDriverKakaoMapFragment,
    private val coroutineScope: CoroutineScope
) : suspend (ArrayList<OrderModel.Order>) -> Unit {
    override suspend fun invoke(orderIt: ArrayList<OrderModel.Order>) {
        // New maps are filled and emitted whole, leaving the maps the flows currently hold
        // untouched while this runs.
        val dptList = ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.MarkerItem>()
        val arvList = ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.MarkerItem>()
        val polyLineList = ConcurrentHashMap<Long, ControlDriverKakaoMapFragment.PolyItem>()
        // Previous items keep only their marker or line; the polyline pass hides lines still
        // marked 2.
        fragment.orderDptMakerArray.value.forEach {
            dptList[it.key] = ControlDriverKakaoMapFragment.MarkerItem(it.value.marker, null, null, 2)
        }
        fragment.orderArvMakerArray.value.forEach {
            arvList[it.key] = ControlDriverKakaoMapFragment.MarkerItem(it.value.marker, null, null, 2)
        }
        fragment.orderPolylineArray.value.forEach {
            polyLineList[it.key] = ControlDriverKakaoMapFragment.PolyItem(it.value.polyLine, null, null, 2)
        }

        // If the list holds one orderId twice, the later order wins in all three maps.
        orderIt.forEach {
            //마커 생성
            val value = fragment.createMarkerLabel(
                it.dptLocateName,
                "",
                it.dptLocateX,
                it.dptLocateY,
                "dpt${it.orderId}",
                dptList[it.orderId]?.marker,
                res = R.drawable.ic_maker_shop
            )
            // LatLng.from takes latitude first, so the Y field is used as latitude and X as
            // longitude.
            dptList[it.orderId] = fragment.buildMarkerItem(
                value,
                dptList[it.orderId],
                LatLng.from(it.dptLocateY, it.dptLocateX)
            )

            //지번 or 도로명 기준
            val text =
                "${it.arvLocateName} ${
                    TsUtil.getLocateAddress(
                        fragment.appCore?.appDoc?.mAddressViewType ?: 0,
                        it.arvLocateAddress,
                        it.arvLocateAlternativeAddress
                    )
                }"

            // Keys are the orderId with a dpt or arv prefix, e.g. arv42, so an order's two markers
            // never share a key.
            val value1 = fragment.createMarkerLabel(
                text,
                "",
                it.arvLocateX,
                it.arvLocateY,
                "arv${it.orderId}",
                arvList[it.orderId]?.marker,
                res = R.drawable.ic_maker_customer
            )
            arvList[it.orderId] = fragment.buildMarkerItem(
                value1,
                arvList[it.orderId],
                LatLng.from(it.arvLocateY, it.arvLocateX)
            )

            //생성된 폴리라인 - 배송 상태에 따라 업데이트
            val polyline = fragment.addOrderPolyline(
                it.stateCd,
                it.dptLocateX,
                it.dptLocateY,
                it.arvLocateX,
                it.arvLocateY,
                it.orderId,
                polyLineList[it.orderId]?.polyLine
            )
            // A returned line is stored with updateType 1, which the visibility pass shows.
            if (polyline != null) {
                polyLineList[it.orderId] = ControlDriverKakaoMapFragment.PolyItem(polyline, null, null, 1)
            } else {
                // On null, a two-point path from departure to arrival is stored with updateType 3
                // and the state code. Any earlier line is kept so the visibility pass can redraw
                // it in place; with no earlier line, that pass does nothing.
                val list = arrayListOf(
                    MapPoints.fromLatLng(
                        LatLng.from(it.dptLocateY, it.dptLocateX),
                        LatLng.from(it.arvLocateY, it.arvLocateX)
                    )
                )
                polyLineList[it.orderId] = ControlDriverKakaoMapFragment.PolyItem(
                    coords = list,
                    updateType = 3,
                    stateCd = it.stateCd,
                    polyLine = polyLineList[it.orderId]?.polyLine
                )
            }
        }
        // The emits run in sequence, so the departure map is published before the arrival and
        // polyline maps.
        fragment.orderDptMakerArray.emit(dptList)
        fragment.orderArvMakerArray.emit(arvList)
        fragment.orderPolylineArray.emit(polyLineList)
    }
}
