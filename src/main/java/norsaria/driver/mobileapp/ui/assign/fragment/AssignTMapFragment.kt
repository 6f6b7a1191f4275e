/*
 * Shows the driver's running orders on a TMap view: each order gets a departure marker, an arrival
 * marker and a route line, and the user's own GPS position gets one marker of its own. onViewReady
 * builds the map and subscribes to three view-model flows. Each new order list goes to
 * SelectedRouteUpdater, which clears the map, redraws every order and refits the camera. Location
 * events only refresh the position marker, and height changes refit the camera to the points saved
 * in selectPointList.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.skt.Tmap.TMapData
import com.skt.Tmap.TMapMarkerItem
import com.skt.Tmap.TMapPoint
import com.skt.Tmap.TMapPolyLine
import com.skt.Tmap.TMapView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import net.daum.android.map.util.BitmapUtils

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentTmapBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.assign.AssignViewModel
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment

@AndroidEntryPoint
class AssignTMapFragment : Hilt_AssignTMapFragment<FragmentTmapBinding>(R.layout.fragment_tmap) {
    internal var tMap: TMapView? = null
    private var tMapData: TMapData? = null
    internal val assignViewModel: AssignViewModel by activityViewModels()
    /**
     * Keyed by order id as a string; holds every line added to the map so clearMapItems can remove
     * them.
     */
    private val polyLineList = hashMapOf<String, TMapPolyLine?>()
    /**
     * Keyed by "d" or "a" plus the order id; holds the order markers, but not the position marker.
     */
    private val markerList = hashMapOf<String, TMapMarkerItem?>()
    /**
     * One instance reused for every position refresh, always registered under the id "1".
     */
    private val myMarker = TMapMarkerItem()
    /**
     * Becomes true after SelectedRouteUpdater first fits the camera; later updates refit only when
     * auto-map is on.
     */
    internal var isSetLocate = false
    /**
     * Departure and arrival points of the orders drawn last, kept so a height change can refit
     * without redrawing.
     */
    internal val selectPointList = arrayListOf<TMapPoint>()

    override fun onViewReady() {
        super.onViewReady()
        val view = TMapView(requireActivity())
        tMap = view
        view.setSKTMapApiKey(getString(R.string.t_map_key))
        binding.tmapPlace.addView(view)

        tMapData = TMapData()

        // The markers and lines are views of the map, so they are drawn on the main context.
        repeatOnStarted(mainContext) {
            assignViewModel.runningOrders.collectLatest { orders ->
                launch { SelectedRouteUpdater(this@AssignTMapFragment, orders) }
            }
        }
        repeatOnStarted(assignViewModel.mainContext()) {
            assignViewModel.mapViewEvent.collectLatest { updateMyLocationMarker() }
        }
        repeatOnStarted(mainContext) {
            assignViewModel.fragmentHeight.collectLatest {
                // Refits to the saved order points only; the GPS point is not included here.
                launch { zoomToFitPoints(selectPointList) }
            }
        }
    }

    /**
     * Returns the order's two endpoints for the caller to fit the camera, or an empty list when
     * either endpoint is missing.
     */
    internal fun drawOrderRoute(item: OrderModel.MapOrder): ArrayList<TMapPoint> {
        // A coordinate counts as set only when both values are above zero; Y is passed as latitude
        // and X as longitude.
        val sPos = if (0.0 < item.dptLocateY && 0.0 < item.dptLocateX)
            TMapPoint(item.dptLocateY, item.dptLocateX)
        else null

        val ePos = if (0.0 < item.arvLocateY && 0.0 < item.arvLocateX)
            TMapPoint(item.arvLocateY, item.arvLocateX)
        else null

        // The position marker is refreshed even when the order cannot be drawn.
        updateMyLocationMarker()

        if (sPos == null || ePos == null) {
            return arrayListOf()
        }

        val departMarker = TMapMarkerItem().apply {
            id = "d${item.orderId}"
            tMapPoint = sPos
            name = item.dptLocateName

            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
            val iconIv = view.findViewById<ImageView>(R.id.ivw_marker)!!
            val titleTv = view.findViewById<TextView>(R.id.tvw_marker)!!

            titleTv.text = item.dptLocateName
            iconIv.setImageResource(R.drawable.ic_maker_shop)
            if (item.isMarkerTitleHide) {
                titleTv.visibility = View.GONE
            }

            // The inflated view is never attached; it is only rendered into the marker's bitmap.
            icon = BitmapUtils.createBitmapFromView(view)
        }

        // Recording the marker before adding it lets clearMapItems remove it by the same key.
        markerList["d${item.orderId}"] = departMarker

        addMarker("d${item.orderId}", departMarker)

        val detMarker = TMapMarkerItem().apply {
            id = "a${item.orderId}"
            tMapPoint = ePos
            name = item.arvLocateName

            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
            val iconIv = view.findViewById<ImageView>(R.id.ivw_marker)!!
            val titleTv = view.findViewById<TextView>(R.id.tvw_marker)!!

            titleTv.text = item.arvLocateName
            iconIv.setImageResource(R.drawable.ic_maker_customer)
            if (item.isMarkerTitleHide) {
                titleTv.visibility = View.GONE
            }

            icon = BitmapUtils.createBitmapFromView(view)
        }

        markerList["a${item.orderId}"] = detMarker

        addMarker("a${item.orderId}", detMarker)

        // With no TMapData, or no result from the path lookup, an empty line is used instead.
        val polyLine = tMapData?.findPathData(sPos, ePos) ?: TMapPolyLine()

        polyLine.lineWidth = 20f
        // Selected orders are coloured as state 1 whatever their real state.
        polyLine.lineColor = OrderModel.getStateRGBColor(if (item.isSelOrder) 1 else item.stateCd)
        polyLine.outLineColor = OrderModel.getStateRGBColor(if (item.isSelOrder) 1 else item.stateCd)
        // An empty path falls back to a straight line from departure to arrival.
        if (polyLine.linePoint.isEmpty()) {
            polyLine.addLinePoint(sPos)
            polyLine.addLinePoint(ePos)
        }

        tMap?.addTMapPolyLine(item.orderId.toString(), polyLine)

        polyLineList[item.orderId.toString()] = polyLine

        return arrayListOf(sPos, ePos)
    }

    private fun addMarker(id: String, marker: TMapMarkerItem?) {
        // Anchors the icon at its bottom centre, so the marker's tip sits on the point.
        marker?.setPosition(0.5f, 1.0f)
        tMap?.addMarkerItem(id, marker)
    }

    internal fun updateMyLocationMarker() {
        if (tMap == null) return
        // Returns when the fragment is detached, because requireActivity below would throw.
        if (!isAdded) {
            return
        }

        // With no GPS fix the old marker is left as it is.
        val gps = assignViewModel.appCore?.gpsItem ?: return
        val curLongitude = gps.longitude
        val curLatitude = gps.latitude

        // Removing the old marker under the same id keeps one position marker on the map.
        tMap?.removeMarkerItem("1")

        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
        val iconIv = view.findViewById<ImageView>(R.id.ivw_marker)!!
        val titleTv = view.findViewById<TextView>(R.id.tvw_marker)!!

        titleTv.text = "내위치"
        titleTv.visibility = View.GONE
        iconIv.setImageResource(R.drawable.ic_maker_my_loc)

        myMarker.tMapPoint = TMapPoint(curLatitude, curLongitude)
        myMarker.name = "내위치"

        myMarker.icon = BitmapUtils.createBitmapFromView(view)

        addMarker("1", myMarker)
    }

    internal fun moveCenter(x: Double, y: Double) {
        // Values of zero or below are treated as unset and ignored; x goes in as longitude and y
        // as latitude.
        if (tMap != null && 0.0 < x && 0.0 < y) {
            tMap?.setCenterPoint(x, y)
        }
    }

    internal fun clearMapItems() {
        // Iterates over a copy because entries are removed from the map being looped over.
        HashMap(polyLineList).forEach { entry ->
            tMap?.removeTMapPolyLine(entry.key)
            polyLineList.remove(entry.key)
        }

        HashMap(markerList).forEach { entry ->
            tMap?.removeMarkerItem(entry.key)
            markerList.remove(entry.key)
        }
    }

    internal fun zoomToFitPoints(points: ArrayList<TMapPoint>) {
        if (points.isNotEmpty()) {
            // Zero means "not yet set", so the first point initialises all four bounds.
            var minCoordinateX = 0.0
            var maxCoordinateX = 0.0
            var minCoordinateY = 0.0
            var maxCoordinateY = 0.0

            for (point in points) {
                if (0.0 == minCoordinateX || minCoordinateX > point.longitude) {
                    minCoordinateX = point.longitude
                }

                if (0.0 == maxCoordinateX || maxCoordinateX < point.longitude) {
                    maxCoordinateX = point.longitude
                }

                // The "min" Y keeps the largest latitude and the "max" Y the smallest, so lt below
                // is the north-west corner and rb the south-east.
                if (0.0 == minCoordinateY || minCoordinateY < point.latitude) {
                    minCoordinateY = point.latitude
                }

                if (0.0 == maxCoordinateY || maxCoordinateY > point.latitude) {
                    maxCoordinateY = point.latitude
                }
            }

            // Centre sits 30% of the span from the west and south edges: longitudes 127.0 to 127.1
            // give 127.03, latitudes 37.5 to 37.6 give 37.53.
            val moveLongitude = (minCoordinateX - maxCoordinateX) * 0.70 + maxCoordinateX
            val moveLatitude  = (maxCoordinateY - minCoordinateY) * 0.70 + minCoordinateY

            val lt = TMapPoint(minCoordinateY, minCoordinateX)
            val rb = TMapPoint(maxCoordinateY, maxCoordinateX)

            tMap?.let { map ->
                map.zoomToTMapPoint(lt, rb)
                map.setCenterPoint(moveLongitude, moveLatitude)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AssignTMapFragment {
            return AssignTMapFragment()
        }
    }
}
