package norsaria.driver.mobileapp.ui.route.fragment

import android.graphics.PointF
import android.location.Location
import androidx.fragment.app.activityViewModels
import com.skt.Tmap.TMapMarkerItem
import com.skt.Tmap.TMapPOIItem
import com.skt.Tmap.TMapPoint
import com.skt.Tmap.TMapPolyLine
import com.skt.Tmap.TMapView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentTmapBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel
import java.util.concurrent.ConcurrentHashMap

/**
 * Order board map on a T map view: departure/arrival markers and departure-to-arrival lines of
 * mapMarkerOrderList (OrderMarkerSync), lines from my position to the next stop of orders in
 * states 4/5 on GPS updates, and the camera events of MapRouteViewModel. A tap on the marker of
 * an offered order (state 2) selects it, as on the other map types.
 */
@AndroidEntryPoint
class TMapRouteFragment : Hilt_TMapRouteFragment<FragmentTmapBinding>(R.layout.fragment_tmap) {

    companion object {
        @JvmStatic
        fun newInstance(): TMapRouteFragment = TMapRouteFragment()
    }

    // updateType: 0 = (re)create, 2 = not in the list (swept), 4 = kept on the map.
    data class MarkerItem(var marker: TMapMarkerItem? = null,
                          var position: TMapPoint? = null,
                          var updateType: Int = 0)

    data class PolyItem(var polyLine: TMapPolyLine? = null,
                        var stateCd: Int? = null,
                        var startPoint: TMapPoint? = null,
                        var endPoint: TMapPoint? = null,
                        var updateType: Int = 0)

    internal val viewModel: MapRouteViewModel by activityViewModels()

    private var tMap: TMapView? = null

    internal val orderDptMakerArray = ConcurrentHashMap<Long, MarkerItem>()
    internal val orderArvMakerArray = ConcurrentHashMap<Long, MarkerItem>()
    internal val orderPolylineArray = ConcurrentHashMap<Long, PolyItem>()

    // Lines from my position to the next stop, keyed "my<orderId>".
    internal val myPolyLineList = HashMap<String, TMapPolyLine>()

    override fun onViewReady() {
        super.onViewReady()

        val view = TMapView(requireActivity())
        view.setSKTMapApiKey(getString(R.string.t_map_key))
        binding.tmapPlace.addView(view)
        tMap = view
        view.setOnClickListenerCallBack(object : TMapView.OnClickListenerCallback {
            override fun onPressEvent(markers: ArrayList<TMapMarkerItem>, pois: ArrayList<TMapPOIItem>,
                                      point: TMapPoint, screenPoint: PointF) = false

            // Marker ids are "dpt<orderId>" / "arv<orderId>".
            override fun onPressUpEvent(markers: ArrayList<TMapMarkerItem>, pois: ArrayList<TMapPOIItem>,
                                        point: TMapPoint, screenPoint: PointF): Boolean {
                markers.mapNotNull { it.id.drop(3).toLongOrNull() }
                    .firstOrNull { id -> viewModel.mapMarkerOrderList.value.any { it.orderId == id && it.stateCd == 2 } }
                    ?.let { viewModel.selectOrder(it) }
                return false
            }
        })

        appCore?.gpsItem?.let { moveCamera(it.longitude, it.latitude) }

        // Markers are drawn from inflated views, so the sync runs on the main context.
        repeatOnStarted(mainContext) {
            viewModel.mapMarkerOrderList.collectLatest { list ->
                OrderMarkerSync(this@TMapRouteFragment, view, this)(list)
            }
        }

        repeatOnStarted(mainContext) {
            viewModel.mapViewEvent.collectLatest { model ->
                when (model.first) {
                    OrderCheck.MapViewEvent.ZOOM_IN -> view.MapZoomIn()
                    OrderCheck.MapViewEvent.ZOOM_OUT -> view.MapZoomOut()
                    OrderCheck.MapViewEvent.MY_LOCATION,
                    OrderCheck.MapViewEvent.MOVE_DPT,
                    OrderCheck.MapViewEvent.MOVE_ARV -> moveCamera(model.third, model.second)
                    OrderCheck.MapViewEvent.GPS_UPDATE -> {
                        if (viewModel.isAutoMap.value) {
                            moveCamera(model.third, model.second)
                        }
                        appCore?.gpsItem?.let { drawMyRoute(it, viewModel.mapMarkerOrderList.value) }
                    }
                    else -> {}
                }
                viewModel.clearMapViewEvent()
            }
        }
    }

    /**
     * Puts a marker for one stop on the map unless it is already there; id is "dpt<orderId>" or
     * "arv<orderId>", and the marker is recorded in the matching array as kept.
     */
    fun addOrderMarker(name: String, markerName: String, res: Int, xLng: Double, yLat: Double,
                       id: String, marker: TMapMarkerItem?, stateCd: Int): TMapMarkerItem? {
        val view = tMap ?: return marker
        if (xLng <= 0.0 || yLat <= 0.0 || !isAdded) return marker
        val orderId = id.drop(3).toLongOrNull() ?: return marker
        val array = if (id.startsWith("dpt")) orderDptMakerArray else orderArvMakerArray
        val point = TMapPoint(yLat, xLng)
        val item = marker ?: TMapMarkerItem().apply {
            setID(id)
            tMapPoint = point
            setName(markerName)
            icon = MarkerLayout.createBitmapFromView(MarkerLayout.markerLayout(requireActivity(), name, res, 0))
            setPosition(0.5f, 1.0f)
            view.addMarkerItem(id, this)
        }
        array[orderId] = MarkerItem(marker = item, position = point, updateType = 4)
        return item
    }

    /**
     * Draws the departure-to-arrival line of one order unless it is already there; an existing
     * line only takes the new colour and width.
     */
    fun drawPolyLine(orderId: Long, stateCd: Int, startPoint: TMapPoint, endPoint: TMapPoint,
                     polyLine: TMapPolyLine?, width: Float): TMapPolyLine? {
        val view = tMap ?: return polyLine
        val line = polyLine ?: TMapPolyLine().apply {
            setID(orderId.toString())
            addLinePoint(startPoint)
            addLinePoint(endPoint)
        }
        line.lineWidth = width
        line.lineColor = OrderModel.getStateRGBColor(stateCd)
        line.outLineColor = OrderModel.getStateRGBColor(stateCd)
        view.addTMapPolyLine(line.id, line)
        orderPolylineArray[orderId] = PolyItem(line, stateCd, startPoint, endPoint, 4)
        return line
    }

    /**
     * Replaces the lines from my position: to the departure for state 4, to the arrival for
     * state 5; a stop without positive coordinates gets no line.
     */
    fun drawMyRoute(gps: Location, orders: List<OrderModel.MapOrder>) {
        val view = tMap ?: return
        myPolyLineList.keys.toList().forEach {
            view.removeTMapPolyLine(it)
            myPolyLineList.remove(it)
        }
        val from = TMapPoint(gps.latitude, gps.longitude)
        orders.filter { it.stateCd in 4..5 }.forEach { order ->
            val to = if (order.stateCd == 4) {
                if (0.0 < order.dptLocateY && 0.0 < order.dptLocateX) TMapPoint(order.dptLocateY, order.dptLocateX) else null
            } else {
                if (0.0 < order.arvLocateY && 0.0 < order.arvLocateX) TMapPoint(order.arvLocateY, order.arvLocateX) else null
            }
            to ?: return@forEach
            val id = "my${order.orderId}"
            val line = TMapPolyLine().apply {
                setID(id)
                lineWidth = 5f
                lineColor = OrderModel.getStateRGBColor(order.stateCd)
                outLineColor = OrderModel.getStateRGBColor(order.stateCd)
                addLinePoint(from)
                addLinePoint(to)
            }
            view.addTMapPolyLine(id, line)
            myPolyLineList[id] = line
        }
    }

    // x is longitude, y latitude; non-positive values leave the camera where it is.
    fun moveCamera(xLng: Double, yLat: Double) {
        if (0.0 < xLng && 0.0 < yLat) {
            tMap?.setCenterPoint(xLng, yLat)
        }
    }
}
