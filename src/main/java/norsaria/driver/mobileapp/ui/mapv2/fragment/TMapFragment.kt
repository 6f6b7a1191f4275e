/*
 * Shows running orders on a TMap view: each order gets departure and arrival markers and a route
 * line between them, and the driver's position gets its own marker with a route to the current
 * target. onViewReady creates the TMapView and TMapData, then collects two view-model flows on the
 * main context. A new running-orders list wipes the order items through clearMapItems and rebuilds
 * them with createOrderMarkers. A map view event re-centers or zooms when auto map is on, then
 * redraws the driver's marker and route through drawMyLocationRoute. Order items are tracked by id
 * in polyLineList and markerList so they can be removed later, while the driver's marker and route
 * share the fixed id "1".
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.skt.Tmap.TMapData
import com.skt.Tmap.TMapMarkerItem
import com.skt.Tmap.TMapPoint
import com.skt.Tmap.TMapPolyLine
import com.skt.Tmap.TMapView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentTmapBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel

@AndroidEntryPoint
class TMapFragment : Hilt_TMapFragment<FragmentTmapBinding>(R.layout.fragment_tmap) {

    /**
     * Set to true after the first zoom in the running-orders collector, so later order updates
     * keep the user's viewport; nothing here resets it.
     */
    internal var isSetLocate : Boolean = false
    private var tMap : TMapView ?= null
    private var tMapData : TMapData ?= null

    private val mapViewModel : MapViewModel by activityViewModels()

    /**
     * Keyed by orderId as a string, the same id the polyline is registered under in tMap.
     */
    private val polyLineList = HashMap<String, TMapPolyLine>()
    /**
     * Keyed by "d" or "a" plus orderId, the same ids used when the markers are added to tMap.
     */
    private val markerList = HashMap<String, TMapMarkerItem>()

    /**
     * One marker instance reused on every drawMyLocationRoute call and re-added under id "1".
     */
    private val myMarker = TMapMarkerItem()
    private var myPolyLine = TMapPolyLine()
    /**
     * Points of every order marker from the latest running-orders update, rebuilt from empty on
     * each update.
     */
    val selectPointList = arrayListOf<TMapPoint>()

    /**
     * Returns the points of the markers it added, so the caller can zoom to them.
     */
    fun createOrderMarkers(item : OrderModel.MapOrder) : ArrayList<TMapPoint> {
        // A departure marker needs positive coordinates and stateCd 2 to 4, and an arrival marker
        // needs only positive coordinates; e.g. stateCd 5 with both coordinates valid gives only
        // the arrival marker, no route line and a one-point result.
        val dptMarker = if(0.0 < item.dptLocateY && 0.0 < item.dptLocateX && item.stateCd in 2..4) TMapPoint(item.dptLocateY, item.dptLocateX) else null
        val arvMarker = if(0.0 < item.arvLocateY && 0.0 < item.arvLocateX) TMapPoint(item.arvLocateY, item.arvLocateX) else null

        val mapPoint = arrayListOf<TMapPoint>()
        if(null != dptMarker) {
            val marker = TMapMarkerItem().apply {
                setID("d${item.orderId}")
                tMapPoint = dptMarker
                setName(item.dptLocateName)

                // The layout is inflated without a parent and rendered to a bitmap, so the marker
                // icon is a static image of the view at that moment.
                val markerView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
                val markerIcon = markerView.findViewById<ImageView>(R.id.ivw_marker)!!
                val markerTitle = markerView.findViewById<TextView>(R.id.tvw_marker)!!
                markerTitle.text = item.dptLocateName

                markerIcon.setImageResource(R.drawable.ic_maker_shop)
                if(item.isMarkerTitleHide) {
                    markerTitle.visibility = View.GONE
                }

                val createMarker = BitmapUtils.createBitmapFromView(markerView)
                icon = createMarker
            }

            // Recorded so clearMapItems can remove it on the next update.
            markerList["d${item.orderId}"] = marker

            addMarker("d${item.orderId}", marker)

            mapPoint.add(dptMarker)
        }

        if(null != arvMarker) {
            val marker = TMapMarkerItem().apply {
                setID("a${item.orderId}")
                tMapPoint = arvMarker
                setName(item.arvLocateName)

                val markerView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
                val markerIcon = markerView.findViewById<ImageView>(R.id.ivw_marker)!!
                val markerTitle = markerView.findViewById<TextView>(R.id.tvw_marker)!!
                markerTitle.text = item.arvLocateName

                markerIcon.setImageResource(R.drawable.ic_maker_customer)
                if(item.isMarkerTitleHide) {
                    markerTitle.visibility = View.GONE
                }

                val createMarker = BitmapUtils.createBitmapFromView(markerView)
                icon = createMarker
            }

            markerList["a${item.orderId}"] = marker

            addMarker("a${item.orderId}", marker)

            mapPoint.add(arvMarker)
        }

        // A route is drawn only when both ends exist; if TMapData is null or the path search
        // returns no points, a straight two-point line is used instead.
        if(dptMarker != null && arvMarker != null) {
            var polyLine : TMapPolyLine? = null
            tMapData?.let {
                polyLine = it.findPathData(dptMarker, arvMarker)
            }
            if(polyLine?.linePoint.isNullOrEmpty()) {
                polyLine = TMapPolyLine().apply {
                    addLinePoint(dptMarker)
                    addLinePoint(arvMarker)
                }
            }

            polyLine?.let {
                it.lineWidth = 20f
                // A selected order's line is colored as state 1 while its outline keeps the
                // order's real state color.
                it.lineColor = OrderModel.getStateRGBColor(if(item.isSelOrder) 1 else item.stateCd)
                it.outLineColor = OrderModel.getStateRGBColor(item.stateCd)

                tMap?.addTMapPolyLine(item.orderId.toString(), it)

                polyLineList[item.orderId.toString()] = it
            }
        }

        return mapPoint
    }

    private fun addMarker(id : String, marker : TMapMarkerItem?) {
        marker?.let {
            // Sets the icon's anchor to horizontal center and bottom edge, so the bottom of the
            // icon marks the coordinate.
            it.setPosition(0.5f, 1.0f)
        }

        tMap?.addMarkerItem(id, marker)
    }

    /**
     * 내위치 렌더링
     */
    fun drawMyLocationRoute(polyLinePosition : TMapPoint?) {
        // Returns without drawing anything while the map view isn't created or no GPS item is
        // available.
        if(null == tMap) return

        val gpsItem = mapViewModel.getAppCore()?.gpsItem ?: return
        val x = gpsItem.longitude
        val y = gpsItem.latitude

        // The previous marker and route are removed first; when polyLinePosition is null, the
        // route stays removed and only the marker is re-added.
        tMap?.removeMarkerItem("1")
        tMap?.removeTMapPolyLine("1")

        val markerView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
        val markerIcon = markerView.findViewById<ImageView>(R.id.ivw_marker)!!
        val markerTitle = markerView.findViewById<TextView>(R.id.tvw_marker)!!

        markerTitle.text = "내위치"
        markerTitle.visibility = View.GONE
        markerIcon.setImageResource(R.drawable.ic_maker_my_loc)

        myMarker.apply {
            // TMapPoint takes latitude first, hence (y, x).
            tMapPoint = TMapPoint(y, x)
            setName("내위치")
            icon = BitmapUtils.createBitmapFromView(markerView)
        }

        if(null != polyLinePosition) {
            var polyLine : TMapPolyLine? = null
            tMapData?.let {
                polyLine = it.findPathData(TMapPoint(y, x), polyLinePosition)
            }

            // Same fallback as for order routes: an empty or missing path result becomes a
            // straight segment from the driver to the target.
            if(polyLine?.linePoint.isNullOrEmpty()) {
                polyLine = TMapPolyLine().apply {
                    addLinePoint(TMapPoint(y, x))
                    addLinePoint(polyLinePosition)
                }
            }

            polyLine?.let {
                it.lineWidth = 20f
                it.lineColor = ContextCompat.getColor(requireActivity(), R.color.order_7)
                it.outLineColor = ContextCompat.getColor(requireActivity(), R.color.order_7)

                tMap?.addTMapPolyLine("1", it)

                myPolyLine = it
            }
        }

        addMarker("1", myMarker)
    }

    /**
     * Takes longitude as x and latitude as y, and ignores the call unless both are positive.
     */
    internal fun moveCenter(x : Double, y : Double) {
        tMap?.let {
            if (0.0 < x && 0.0 < y) {
                it.setCenterPoint(x, y)
            }
        }
    }

    /**
     * Each tracked key is removed from the map view and from its tracking map, which leaves both
     * maps empty of order items.
     */
    internal fun clearMapItems() {
        clone(polyLineList).forEach { r ->
            tMap?.removeTMapPolyLine(r.key)
            polyLineList.remove(r.key)
        }

        clone(markerList).forEach { r ->
            tMap?.removeMarkerItem(r.key)
            markerList.remove(r.key)
        }
    }

    /**
     * Builds a bounding box of the points, pads it, zooms to it and centers on its middle; an
     * empty list does nothing.
     */
    internal fun zoomToPoints(list : ArrayList<TMapPoint>) {
        if(list.isNotEmpty()) {
            var left = 0.0
            var right = 0.0
            var top = 0.0
            var bottom = 0.0

            // 0.0 serves as the "not set yet" mark for each edge, so the first point sets all four
            // edges.
            list.forEach { item ->
                if (0.0 == left || left > item.longitude) {
                    left = item.longitude
                }

                if (0.0 == right || right < item.longitude) {
                    right = item.longitude
                }

                if (0.0 == top || top < item.latitude) {
                    top = item.latitude
                }

                if (0.0 == bottom || bottom > item.latitude) {
                    bottom = item.latitude
                }
            }

            // Pads each side by 0.00311 degrees so markers aren't on the screen edge; e.g.
            // longitudes 127.00 and 127.02 become left 126.99689 and right 127.02311.
            left -= 0.00311
            right += 0.00311
            bottom -= 0.00311
            top += 0.00311

            // Equals the midpoint (left + right) / 2; for the example above x = 127.01.
            val x = ((left - right) * 0.5)+right
            val y = ((bottom - top) * 0.5)+top

            // Corners are passed latitude-first as (top, left) and (bottom, right).
            val llb = TMapPoint(top, left)
            val rtu = TMapPoint(bottom, right)

            tMap?.let {
                it.zoomToTMapPoint(llb, rtu) // 지정된 포인트를 중심으로 화면까지 확대한다.
                it.setCenterPoint(x, y)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // The map view is created here, so every map call before this point skips its map work
        // because tMap is null.
        tMap = TMapView(requireActivity())
        tMap?.let {
            it.setSKTMapApiKey(getString(R.string.t_map_key))
            binding.tmapPlace.addView(it)
        }

        tMapData = TMapData()

        // Markers are drawn from inflated views, so the order list is handled on the main context.
        repeatOnStarted(mapViewModel.mainContext()) {
            mapViewModel.runningOrders.collectLatest { orders ->
                clearMapItems()
                selectPointList.clear()

                orders.forEach {
                    val result = createOrderMarkers(it)
                    selectPointList.addAll(result)
                }

                // A separate list, so the GPS point added for zooming never goes into
                // selectPointList.
                val list = arrayListOf<TMapPoint>().also { it.addAll(selectPointList) }
                val gpsItem = mapViewModel.getAppCore()?.gpsItem

                gpsItem?.let {
                    // The GPS point is added only when Utility.missLocateExclude invokes this
                    // callback.
                    Utility.missLocateExclude(gpsItem.latitude, gpsItem.longitude) {
                        list.add(TMapPoint(gpsItem.latitude, gpsItem.longitude))
                    }
                }

                // Zoom to the markers only once, after the first location fix
                if(isSetLocate.not() && null != gpsItem) {
                    isSetLocate = true
                    zoomToPoints(list)
                }
            }
        }

        repeatOnStarted(mapViewModel.mainContext()) {
            // Each event reads the current selected order and flags, so only the latest state
            // matters.
            mapViewModel.mapViewEvent.collectLatest {
                val orderItem = mapViewModel.selOrderItem.value
                if(mapViewModel.isAutoMap.value) {
                    val routePoint = arrayListOf<TMapPoint>()
                    val gpsItem = mapViewModel.getAppCore()?.gpsItem
                    if (null != gpsItem) {
                        routePoint.add(TMapPoint(gpsItem.latitude, gpsItem.longitude))
                    }

                    // States 2 to 4 aim at departure, plus arrival when isOrderArriveMarkerView is
                    // set, and state 5 aims at arrival; e.g. state 3 with the flag set and a GPS
                    // fix gives three points and a zoom.
                    if (orderItem.stateCd in 2..4) {
                        routePoint.add(TMapPoint(orderItem.dptLocateY, orderItem.dptLocateX))
                        if(mapViewModel.isOrderArriveMarkerView.value) {
                            routePoint.add(TMapPoint(orderItem.arvLocateY, orderItem.arvLocateX))
                        }
                    } else if (orderItem.stateCd == 5) {
                        routePoint.add(TMapPoint(orderItem.arvLocateY, orderItem.arvLocateX))
                    }

                    // Without a GPS fix the camera stays put even if order points were collected.
                    if (null != gpsItem) {
                        // One point means GPS only, so the map is centered on it instead of
                        // zoomed; moveCenter expects longitude first.
                        if(1 == routePoint.size) {
                            val item = routePoint.first()
                            moveCenter(item.longitude, item.latitude)
                        } else {
                            zoomToPoints(routePoint)
                        }
                    }
                }

                // The route targets departure for states 2 to 4 and arrival otherwise; it stays
                // null when orderId isn't positive or the target coordinates aren't positive,
                // which only removes the old route.
                var myLocationPolyPoint : TMapPoint? = null
                if(0L < orderItem.orderId) {
                    myLocationPolyPoint = if (orderItem.stateCd in 2..4) {
                        if (0.0 < orderItem.dptLocateY && 0.0 < orderItem.dptLocateX)
                            TMapPoint(orderItem.dptLocateY, orderItem.dptLocateX) else null
                    } else {
                        if (0.0 < orderItem.arvLocateY && 0.0 < orderItem.arvLocateX)
                            TMapPoint(orderItem.arvLocateY, orderItem.arvLocateX) else null
                    }
                }
                drawMyLocationRoute(myLocationPolyPoint)
            }
        }
    }

    /**
     * Creates the fragment without arguments; all its data comes from the activity-scoped
     * MapViewModel.
     */
    companion object {
        @JvmStatic
        fun newInstance() = TMapFragment()
    }
}
