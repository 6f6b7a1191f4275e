/*
 * Driver control map on a T map view: driver markers from the view model's current list
 * (DriverMarkerUpdater) pushed to the map while an update is flagged, the selected driver's orders
 * as departure/arrival markers and lines (OrderMarkerUpdater, OrderMarkerApplier,
 * ArrivalMarkerApplier, polyLineUpdater), button events (mapViewEventHandler) and fragment events
 * (AppEventHandler); a tap on a driver's marker selects that driver. updateType: 1 show, 2 hide,
 * 3 update and show, 0 nothing to do.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.skt.Tmap.TMapMarkerItem
import com.skt.Tmap.TMapPOIItem
import com.skt.Tmap.TMapPoint
import com.skt.Tmap.TMapPolyLine
import com.skt.Tmap.TMapView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentControlDriverTMapBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

@AndroidEntryPoint
class ControlDriverTMApFragment : Hilt_ControlDriverTMApFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ControlDriverTMApFragment = ControlDriverTMApFragment()
    }

    /**
     * When set, position and bitmap replace the marker's point and icon on an update (3); an item
     * with a null marker does nothing when applied.
     */
    data class MarkerItem(
        var marker: TMapMarkerItem? = null,
        var position: TMapPoint? = null,
        var bitmap: Bitmap? = null,
        var updateType: Int = 0,        // 1.=visible 2.=hidden 3.=update
        var runningCount: Int = 0
    )

    /**
     * stateCd picks the line colour through OrderModel.getStateRGBColor, and the two points are
     * the departure and arrival ends.
     */
    data class PolyItem(
        var polyLine: TMapPolyLine? = null,
        var stateCd: Int? = null,
        var dptPoint: TMapPoint? = null,
        var arvPoint: TMapPoint? = null,
        var updateType: Int = 0
    )

    private lateinit var binding: FragmentControlDriverTMapBinding

    /**
     * Assigned in onViewCreated; a read before that, for example by moveCamera, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var tMap: TMapView

    private val controlViewModel by activityViewModels<ControlMapViewModel>()

    internal fun getViewModel(): ControlMapViewModel = controlViewModel
    internal fun getControlViewModel(): ControlMapViewModel = controlViewModel

    // drId,Marker
    internal val mapMakerList = ConcurrentHashMap<Int, MarkerItem>()

    /**
     * The collectors below rerun only when a map unequal to the current value is assigned:
     * StateFlow skips equal values, and mutating the held map emits nothing.
     */
    internal val orderDptMakerArray = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    internal val orderArvMakerArray = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    internal val orderPolylineArray = MutableStateFlow(ConcurrentHashMap<Long, PolyItem>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_driver_t_map, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is not in the layout; a new one is built on each view creation, and tMap is
        // repointed to it.
        tMap = TMapView(requireActivity())
        tMap.setSKTMapApiKey(getString(R.string.t_map_key))
        (binding.root as ViewGroup).addView(tMap)
        tMap.setOnClickListenerCallBack(object : TMapView.OnClickListenerCallback {
            override fun onPressEvent(markers: ArrayList<TMapMarkerItem>, pois: ArrayList<TMapPOIItem>,
                                      point: TMapPoint, screenPoint: PointF) = false

            // Driver markers carry the driver id as their id; order markers ("dpt…", "arv…") are ignored.
            override fun onPressUpEvent(markers: ArrayList<TMapMarkerItem>, pois: ArrayList<TMapPOIItem>,
                                        point: TMapPoint, screenPoint: PointF): Boolean {
                // Example: markers with ids "dpt41" and "12" give 12, because "dpt41" does not
                // parse as an Int; when no marker has a numeric id, nothing is selected.
                val driverId = markers.firstNotNullOfOrNull { it.id.toIntOrNull() } ?: return false
                // A driver no longer in the view model's current list is ignored, even if its
                // marker is still shown.
                getViewModel().currentViewMarker.value.find { it.driverId == driverId }?.let { getViewModel().clickDriver(it) }
                return false
            }
        })
        binding.lifecycleOwner = this

        val login = getViewModel().loginInfo
        // Both stored values must be positive; otherwise the map keeps its default centre.
        if (login.locate_crypt_x > 0f && login.locate_crypt_y > 0f) {
            moveCamera(login.locate_crypt_x, login.locate_crypt_y)
        }

        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // collectLatest cancels a handler still running when a newer event arrives; the
            // handler clears each event itself.
            getViewModel().mapViewEvent.collectLatest(mapViewEventHandler())
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // collectLatest cancels the DriverMarkerUpdater run for the previous list before it
            // starts one for the new list.
            getViewModel().currentViewMarker.collectLatest { DriverMarkerUpdater(this@ControlDriverTMApFragment, this)(it) }
        }
        // Pushes the flagged driver markers every 100 ms.
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // The loop stops only when its coroutine is cancelled at delay, and it runs on the
            // main context because it touches tMap directly.
            while (true) {
                if (getViewModel().isUpdate.value && !getViewModel().isScrollingMap.value) {
                    val list = ConcurrentHashMap<Long, MarkerItem>()
                    // Example: driver 7 with updateType 3 enters as key 7L, while type 0 entries
                    // stay out. updateType is not reset here, so these markers are applied again
                    // the next time the flag is set.
                    mapMakerList.forEach { if (it.value.updateType in 1..3) list[it.key.toLong()] = it.value }
                    if (list.isNotEmpty()) {
                        // applyOrderMarkers accepts any MarkerItem map; here it applies the driver
                        // markers inline.
                        applyOrderMarkers(list)
                        // The flag is cleared only after a non-empty batch. With nothing flagged,
                        // isUpdate stays set and is checked again every 100 ms.
                        getViewModel().setIsUpdate(false)
                    }
                }
                delay(100)
            }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            getViewModel().orderList.collectLatest { OrderMarkerUpdater(this@ControlDriverTMApFragment, this)(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderDptMakerArray.collectLatest { OrderMarkerApplier(this@ControlDriverTMApFragment)(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderArvMakerArray.collectLatest { ArrivalMarkerApplier(this@ControlDriverTMApFragment)(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderPolylineArray.collectLatest { PolylineRenderer(this@ControlDriverTMApFragment, it)(this) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // collect rather than collectLatest: each fragment event is handled in order, and none
            // is cancelled by a newer one.
            getViewModel().fragmentEventFlow.collect(AppEventHandler(this@ControlDriverTMApFragment))
        }
    }

    internal fun onAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.RemoveMarker -> {
                // An unknown or non-positive driver id changes no marker, yet isUpdate is still
                // set, so the poll loop keeps checking until some marker is flagged.
                if (event.driverId > 0) mapMakerList[event.driverId]?.updateType = 2
                getViewModel().setIsUpdate(true)
            }
            is AppEvent.MoveCamera -> lifecycleScope.launch(getViewModel().mainContext()) {
                moveCamera(event.locateX, event.locateY)
            }
            else -> {}
        }
    }

    internal fun moveToMyLocation() {
        // A missing appCore or gpsItem leaves the map where it is.
        appCore?.gpsItem?.let { moveCamera(it.longitude, it.latitude) }
    }

    // x is longitude, y latitude; non-positive values leave the map where it is.
    private fun moveCamera(x: Double, y: Double) {
        // Example: (127.0, 37.5) recentres the map, while (0.0, 37.5) is ignored.
        if (x > 0 && y > 0) tMap.setCenterPoint(x, y)
    }

    private fun markerItem(id: String, name: String, markerName: String, x: Double, y: Double, res: Int, viewType: Int) =
        TMapMarkerItem().apply {
            // The id keys addMarkerItem and removeMarkerItem, and the tap callback uses it to tell
            // driver markers from order markers.
            setID(id)
            // TMapPoint takes latitude first, so y comes before x here.
            tMapPoint = TMapPoint(y, x)
            setName(markerName)
            icon = MarkerLayout.createBitmapFromView(MarkerLayout.markerLayout(requireActivity(), name, res, viewType))
            setPosition(0.5f, 1.0f)
        }

    /**
     * A new driver marker (not yet on the map) when none is given; null for non-positive
     * coordinates or when a marker already exists, which DriverMarkerUpdater reads as "keep it".
     */
    internal fun createDriverMarkerItem(name: String, markerName: String, x: Double, y: Double, id: String,
                                        marker: TMapMarkerItem?, viewType: Int, res: Int): TMapMarkerItem? {
        // The isAdded guard keeps markerItem's requireActivity call, which throws on a detached
        // fragment, from running; null comes back instead.
        if (x <= 0 || y <= 0 || marker != null || !isAdded) return null
        return markerItem(id, name, markerName, x, y, res, viewType)
    }

    /** The order marker twin of createDriverMarkerItem (id "dpt<orderId>" / "arv<orderId>"). */
    internal fun createTMapMarkerItem(name: String, markerName: String, x: Double, y: Double, id: String,
                                      marker: TMapMarkerItem?, viewType: Int = 0, iconResId: Int): TMapMarkerItem? {
        if (x <= 0 || y <= 0 || marker != null || !isAdded) return null
        return markerItem(id, name, markerName, x, y, iconResId, viewType)
    }

    /** New marker: show it (1). Kept marker: 0 when it has not moved, else 3 with the new position. */
    internal fun buildMarkerItem(marker: TMapMarkerItem?, oldMarker: MarkerItem?, point: TMapPoint): MarkerItem {
        // A marker just built gets no position, since it was created at its point.
        if (marker != null) return MarkerItem(marker, null, null, 1)
        val old = oldMarker?.marker?.tMapPoint
        // This is an exact double comparison: old (37.5, 127.0) against new (37.5, 127.0) gives 0,
        // and against (37.5, 127.0001) gives 3. Without an old marker, same is false and the item
        // carries a null marker, which is then skipped.
        val same = old != null && old.latitude == point.latitude && old.longitude == point.longitude
        return MarkerItem(oldMarker?.marker, point, null, if (same) 0 else 3)
    }

    internal fun createPolyLine(stateCd: Int, dptX: Double, dptY: Double, arvX: Double, arvY: Double, polyLine: TMapPolyLine?): TMapPolyLine? {
        if (dptX <= 0 || dptY <= 0 || arvX <= 0 || arvY <= 0 || polyLine != null) return null
        // stateCd and both points are non-null here, so the overload always yields a line.
        return createPolyLine(stateCd, TMapPoint(dptY, dptX), TMapPoint(arvY, arvX))?.apply {
            // The id embeds the four coordinates: for example, dpt (127.0, 37.5) and arv (127.1,
            // 37.6) give "line127.0_37.5_127.1_37.6", so lines with equal ends share an id.
            setID("line${dptX}_${dptY}_${arvX}_${arvY}")
        }
    }

    // A line from departure to arrival in the colour of the order state; null without both ends.
    internal fun createPolyLine(stateCd: Int?, dptPoint: TMapPoint?, arvPoint: TMapPoint?): TMapPolyLine? {
        if (stateCd == null || dptPoint == null || arvPoint == null) return null
        return TMapPolyLine().apply {
            lineWidth = 5f
            lineColor = OrderModel.getStateRGBColor(stateCd)
            outLineColor = OrderModel.getStateRGBColor(stateCd)
            addLinePoint(dptPoint)
            addLinePoint(arvPoint)
        }
    }

    // Applies show (1), hide (2) and update (3) to markers.
    internal fun applyOrderMarkers(list: ConcurrentHashMap<Long, MarkerItem>) {
        list.values.forEach { item ->
            val marker = item.marker ?: return@forEach
            when (item.updateType) {
                // Show and hide pass only the marker id to the map view.
                1 -> tMap.addMarkerItem(marker.id, marker)
                2 -> tMap.removeMarkerItem(marker.id)
                3 -> {
                    item.bitmap?.let { marker.icon = it }
                    item.position?.let { marker.tMapPoint = it }
                    // An update removes the marker and re-adds it under its id, so the map view
                    // takes the new icon and point.
                    tMap.removeMarkerItem(marker.id)
                    tMap.addMarkerItem(marker.id, marker)
                }
                else -> {}
            }
        }
    }

    internal suspend fun renderPolyLines(list: ConcurrentHashMap<Long, PolyItem>) {
        polyLineUpdater()(list)
    }
}

// Handles a map button event and then clears it.
internal fun ControlDriverTMApFragment.mapViewEventHandler(): suspend (MarkerLayout.MapViewEvent) -> Unit = { event ->
    when (event) {
        // Events other than these three do nothing here, but are still cleared below.
        MarkerLayout.MapViewEvent.MY_LOCATION -> moveToMyLocation()
        MarkerLayout.MapViewEvent.ZOOM_OUT -> tMap.MapZoomOut()
        MarkerLayout.MapViewEvent.ZOOM_IN -> tMap.MapZoomIn()
        else -> {}
    }
    getViewModel().clearMapViewEvent()
}
