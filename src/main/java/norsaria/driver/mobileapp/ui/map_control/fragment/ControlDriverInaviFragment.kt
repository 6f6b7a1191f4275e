/*
 * Driver control map on the iNavi SDK: driver markers from the view model's current list
 * (DriverMarkerBuilder) pushed to the map by MarkerUpdatePoller, the selected driver's orders as
 * departure/arrival markers and lines (OrderOverlaySyncLambda, MarkerMapApplier, PolyItemUpdater),
 * button events (MapViewEventCollector) and fragment events (AppEventCollector). Each entry carries
 * an updateType: 1 show, 2 hide, 3 update and show, 0 nothing to do.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraPosition
import com.talrevia.mapsdk.maps.CameraUpdate
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvPolyline
import com.talrevia.mapsdk.style.shapes.InvShape
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentControlDriverInaviBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

/**
 * Hilt injects this fragment through the Hilt_ControlDriverInaviFragment base. Its view model is
 * taken from the host activity, so it lives longer than this fragment's view.
 */
@AndroidEntryPoint
class ControlDriverInaviFragment : Hilt_ControlDriverInaviFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ControlDriverInaviFragment = ControlDriverInaviFragment()

        /**
         * onViewCreated looks up this tag first, so after recreation the restored InvMapFragment
         * is reused instead of a second one being added.
         */
        private const val MAP_FRAGMENT_TAG = "control_inavi_map"
    }

    /**
     * Holds the pending state of one marker. position and bitmap are only applied for updateType 3
     * in drawMarkers, and a null value leaves that property of the marker unchanged.
     */
    data class MarkerItem(
        var marker: InvMarker? = null,
        var position: LatLng? = null,
        var bitmap: Bitmap? = null,
        var updateType: Int = 0,        // 1.=visible 2.=hidden 3.=update
        var runningCount: Int = 0
    )

    /**
     * Holds the pending state of one line. updatePolyline applies stateCd and coords only when
     * stateCd is non-null; otherwise it only sets the line's map.
     */
    data class PolyItem(
        var polyLine: InvPolyline? = null,
        var stateCd: Int? = null,
        var coords: List<LatLng>? = null,
        var updateType: Int = 0
    )

    // Tag of a driver marker; a tap on it selects that driver.
    data class TagDriverItem(val driverId: Int)

    /**
     * Set in onCreateView. onViewCreated reads binding.root, so it relies on onCreateView having
     * run first.
     */
    private lateinit var binding: FragmentControlDriverInaviBinding

    // Set once the map fragment hands over its map.
    internal var iNaviMap: InaviMap? = null

    /**
     * Scoped to the host activity, so the activity and its other fragments share the same lists
     * and flags.
     */
    private val controlViewModel by activityViewModels<ControlMapViewModel>()

    /**
     * Both accessors return the same activity-scoped instance. They are internal so that the
     * helper classes in this module can reach the private delegate.
     */
    internal fun getViewModel(): ControlMapViewModel = controlViewModel
    internal fun mapViewModel(): ControlMapViewModel = controlViewModel

    // drId,Marker
    internal val mapMakerList = ConcurrentHashMap<Int, MarkerItem>()

    /**
     * Keyed by order id. Changing the held map in place notifies no collector, because a StateFlow
     * only emits a value that is not equal to the current one.
     */
    internal val orderDptMakerArray = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    internal val orderArvMakerArray = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    internal val orderPolylineArray = MutableStateFlow(ConcurrentHashMap<Long, PolyItem>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_driver_inavi, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout holds no map: the map fragment goes into a frame added here.
        val existing = childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as? InvMapFragment
        // When a restored map fragment exists, the new frame takes that fragment's container id,
        // so its view lands in this frame. Otherwise the frame gets a fresh id.
        val frame = FrameLayout(requireContext()).apply { id = existing?.id ?: View.generateViewId() }
        (binding.root as ViewGroup).addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val mapFragment = existing ?: InvMapFragment().also {
            // commitNow attaches the fragment right away, before getMapAsync is called on it.
            childFragmentManager.beginTransaction().add(frame.id, it, MAP_FRAGMENT_TAG).commitNow()
        }
        mapFragment.getMapAsync { map -> onMapReady(map) }
        binding.lifecycleOwner = this
    }

    private fun onMapReady(map: InaviMap) {
        // The map can arrive after onDestroyView. In that case no settings or collectors are set
        // up.
        if (view == null) return
        map.uiSettings.isZoomGesturesEnabled = true
        // The built-in zoom buttons are hidden, while pinch zoom and scrolling stay enabled.
        map.uiSettings.isZoomControlVisible = false
        map.uiSettings.isScrollGesturesEnabled = true
        // Stored before any collector starts. moveCamera and updateMarkerList return early while
        // this is still null.
        iNaviMap = map
        // Reason -1 is a user gesture: markers are not pushed while the user drags the map.
        map.addOnCameraChangeListener { reason -> if (reason == -1) getViewModel().setIsScrollingMap(true) }
        // Clears the scrolling flag set by the gesture listener above.
        map.addOnCameraIdleListener { getViewModel().setIsScrollingMap(false) }

        val login = getViewModel().loginInfo
        // Non-positive values mean there is no stored location, so the camera is left where it is.
        // Example: x 127.0 and y 37.5 center the map on LatLng(37.5, 127.0).
        if (login.locate_crypt_x > 0f && login.locate_crypt_y > 0f) {
            moveCamera(login.locate_crypt_x, login.locate_crypt_y)
        }

        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext(), MapViewEventCollector(this, map))
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // collectLatest drops marker building for an old driver list as soon as a newer list
            // arrives.
            getViewModel().currentViewMarker.collectLatest { DriverMarkerBuilder(it) }
        }
        // Unlike the other collectors, this one runs on defaultContext.
        repeatOnStarted(viewLifecycleOwner, getViewModel().defaultContext()) { MarkerUpdatePoller(this, map) }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // Each order list is turned into the departure, arrival and line maps, which the three
            // collectors below then apply.
            getViewModel().orderList.collectLatest(OrderOverlaySyncLambda(this@ControlDriverInaviFragment))
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderDptMakerArray.collectLatest { MarkerMapApplier(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderArvMakerArray.collectLatest { MarkerMapConsumer(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderPolylineArray.collectLatest { PolyItemUpdater(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // Plain collect handles every event in order. collectLatest could cancel the handling
            // of one event when the next arrives.
            getViewModel().fragmentEventFlow.collect(AppEventCollector(this@ControlDriverInaviFragment))
        }
    }

    internal fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.RemoveMarker -> {
                // Hiding is deferred: the entry is only marked 2 here. The view model's update
                // flag is still raised when the driver id is 0 or less and nothing was marked.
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
        // Does nothing without a GPS fix. Longitude is passed as x and latitude as y, matching the
        // order of moveCamera's parameters.
        appCore?.gpsItem?.let { moveCamera(it.longitude, it.latitude) }
    }

    // x is longitude, y latitude; returns false for non-positive values or before the map is ready.
    private fun moveCamera(x: Double, y: Double): Boolean {
        val map = iNaviMap ?: return false
        if (x <= 0 || y <= 0) return false
        // Keeps the current zoom and changes only the center. Example: moveCamera(127.0, 37.5)
        // centers on LatLng(37.5, 127.0).
        map.moveCamera(CameraUpdate.newCameraPosition(CameraPosition(LatLng(y, x), map.cameraPosition.zoom)))
        return true
    }

    // A tap on a driver marker selects that driver.
    private val onDriverClick = InvShape.OnClickListener { shape ->
        val tag = shape.tag as? TagDriverItem ?: return@OnClickListener false
        // The driver is looked up in the current list by the tag's id. If that driver has left the
        // list, the tap selects nothing.
        getViewModel().currentViewMarker.value.find { it.driverId == tag.driverId }?.let {
            getViewModel().clickDriver(it)
        }
        // Returns true even when no driver matched. Only shapes without a TagDriverItem tag return
        // false.
        true
    }

    /**
     * Renders the marker layout into a bitmap for the icon. It needs the activity, which is why
     * callers check isAdded first.
     */
    private fun markerImage(name: String, res: Int, viewType: Int): InvImage =
        InvImage(MarkerLayout.createBitmapFromView(MarkerLayout.markerLayout(requireActivity(), name, res, viewType)))

    /**
     * A new driver marker (not yet on the map) when none is given; null for non-positive
     * coordinates or when a marker already exists, which DriverMarkerBuilder reads as "keep it".
     */
    internal fun createTextMarker(name: String, markerName: String, x: Double, y: Double, tag: TagDriverItem,
                                  marker: InvMarker?, viewType: Int, res: Int): InvMarker? {
        // The isAdded check keeps requireActivity in markerImage from throwing after the fragment
        // is detached.
        if (x <= 0 || y <= 0 || marker != null || !isAdded) return null
        return InvMarker().apply {
            position = LatLng(y, x)
            title = markerName
            iconImage = markerImage(name, res, viewType)
            this.tag = tag
            onClickListener = onDriverClick
        }
    }

    /** The order marker twin of createTextMarker, tagged "<orderId>". */
    internal fun makeMarker(name: String, markerName: String, x: Double, y: Double, orderId: Long,
                            marker: InvMarker?, viewType: Int = 0, markerRes: Int): InvMarker? {
        if (x <= 0 || y <= 0 || marker != null || !isAdded) return null
        return InvMarker().apply {
            position = LatLng(y, x)
            title = markerName
            iconImage = markerImage(name, markerRes, viewType)
            // Order markers get no click listener. Their tag is the order id as text, for example
            // "1024".
            tag = orderId.toString()
        }
    }

    /** New marker: show it (1). Kept marker: 0 when it has not moved, else 3 with the new position. */
    internal fun attachMarker(marker: InvMarker?, oldMarker: MarkerItem?, latLng: LatLng): MarkerItem {
        // A fresh marker already carries its position, so the item gets updateType 1 with no
        // position.
        if (marker != null) return MarkerItem(marker, null, null, 1)
        val old = oldMarker?.marker?.position
        // Coordinates are compared as exact doubles. Example: old (37.5, 127.0) and new (37.5,
        // 127.0001) give 3, and the marker is moved.
        val same = old != null && old.latitude == latLng.latitude && old.longitude == latLng.longitude
        return MarkerItem(oldMarker?.marker, latLng, null, if (same) 0 else 3)
    }

    internal fun makePolyline(stateCd: Int, dptX: Double, dptY: Double, arvX: Double, arvY: Double, polyLine: InvPolyline?): InvPolyline? {
        // Returns null when any endpoint is 0 or less or a line already exists. attachPolyline
        // then keeps the old line and restyles it.
        if (dptX <= 0 || dptY <= 0 || arvX <= 0 || arvY <= 0 || polyLine != null) return null
        return InvPolyline().apply {
            coords = listOf(LatLng(dptY, dptX), LatLng(arvY, arvX))
            width = 5
            // The line color follows the order's state code, through OrderModel.getStateRGBColor.
            color = OrderModel.getStateRGBColor(stateCd)
        }
    }

    /** New line: show it (1); kept line: restyle it (3) with the order's state and points. */
    internal fun attachPolyline(polyLine: InvPolyline?, oldLine: InvPolyline?, order: OrderModel.Order): PolyItem {
        // The new line already has its color and points, so the item leaves stateCd null and
        // updatePolyline only sets its map.
        if (polyLine != null) return PolyItem(polyLine, null, null, 1)
        return PolyItem(oldLine, order.stateCd,
            listOf(LatLng(order.dptLocateY, order.dptLocateX), LatLng(order.arvLocateY, order.arvLocateX)), 3)
    }

    internal fun updatePolyline(stateCd: Int?, coords: List<LatLng>?, polyLine: InvPolyline, map: InaviMap?) {
        // A null stateCd skips the restyle; coords alone are never applied.
        if (stateCd != null) {
            polyLine.color = OrderModel.getStateRGBColor(stateCd)
            coords?.let { polyLine.coords = it }
        }
        polyLine.map = map
    }

    // Applies show (1), hide (2) and update (3) to order markers.
    internal fun updateMarkerList(list: ConcurrentHashMap<Long, MarkerItem>) {
        // Does nothing before the map is ready. The entries keep their updateType until a later
        // call.
        iNaviMap?.let { drawMarkers(list, it) }
    }

    // Applies show (1), hide (2) and update (3) to the given markers.
    internal fun drawMarkers(list: ConcurrentHashMap<Long, MarkerItem>, map: InaviMap) {
        // Iterating a ConcurrentHashMap does not throw if the map is changed meanwhile. Such
        // changes may or may not be seen in this pass.
        list.values.forEach { item ->
            val marker = item.marker ?: return@forEach
            // updateType is not reset here, so the same entry is applied again on every call until
            // it is replaced. Type 0 and unknown values leave the marker untouched.
            when (item.updateType) {
                1 -> {
                    // The map is only reassigned when it differs, so a marker already on this map
                    // is not added again.
                    if (marker.map != map) marker.map = map
                    marker.isVisible = true
                }
                2 -> marker.isVisible = false
                3 -> {
                    // A null bitmap or position leaves the marker's icon or position as it was.
                    item.bitmap?.let { marker.iconImage = InvImage(it) }
                    item.position?.let { marker.position = it }
                    if (marker.map != map) marker.map = map
                    marker.isVisible = true
                }
                else -> {}
            }
        }
    }
}
