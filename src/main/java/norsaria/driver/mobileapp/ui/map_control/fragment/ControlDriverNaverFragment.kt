/*
 * Driver control map on the Naver SDK: driver markers from the view model's current list
 * (DriverListHandler) pushed to the map by NaverMarkerUpdatePoller, the selected driver's orders
 * as departure/arrival markers and lines (OrderMarkerSync, MarkerMapHandler, OverlayMapHandler,
 * PolyItemCollector), button events (InitMapCollector) and fragment events
 * (NaverAppEventCollector). updateType: 1 show, 2 hide, 3 update and show, 0 nothing to do.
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
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolylineOverlay
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentControlDriverNaverBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

/**
 * Each overlay is kept as an item with an updateType flag in shared maps, so deciding a change and
 * drawing it are separate steps. applyMarkerUpdates turns the flags into map changes, always on
 * mainContext, because the Naver map only accepts overlay changes on the main thread.
 */
@AndroidEntryPoint
class ControlDriverNaverFragment : Hilt_ControlDriverNaverFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ControlDriverNaverFragment = ControlDriverNaverFragment()
    }

    /**
     * A marker with its pending change. An item with a null marker is skipped by
     * applyMarkerUpdates, and position and bitmap are applied only for type 3 and only when
     * non-null.
     */
    data class MarkerItem(
        var marker: Marker? = null,
        var position: LatLng? = null,
        var bitmap: Bitmap? = null,
        var updateType: Int = 0,        // 1.=visible 2.=hidden 3.=update
        var runningCount: Int = 0
    )

    /**
     * A departure-to-arrival line; redrawPolyLine recolors and moves it only when stateCd is
     * non-null.
     */
    data class PolyItem(
        var polyLine: PolylineOverlay? = null,
        var stateCd: Int? = null,
        var coords: List<LatLng>? = null,
        var updateType: Int = 0
    )

    // Tag of a driver marker; a tap on it selects that driver.
    data class TagDriverItem(val driverId: Int)

    /**
     * Set in onCreateView; any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentControlDriverNaverBinding

    // Set once the map fragment hands over its map.
    internal var naverMap: NaverMap? = null

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance and its
     * flows.
     */
    private val controlViewModel by activityViewModels<ControlMapViewModel>()

    /**
     * Lets the helper classes below reach the private delegate.
     */
    internal fun getViewModel(): ControlMapViewModel = controlViewModel

    // drId,Marker
    internal val mapMakerList = ConcurrentHashMap<Int, MarkerItem>()

    /**
     * StateFlow compares values with equals, so changing the held map in place, or assigning one
     * with equal contents, does not reach MarkerMapHandler; only a map with different contents
     * triggers it.
     */
    internal val orderDptMakerArray = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    /**
     * Arrival markers, collected by OverlayMapHandler under the same equals rule.
     */
    internal val orderArvMakerArray = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    /**
     * Order lines, collected by PolyItemCollector under the same equals rule.
     */
    internal val orderPolylineArray = MutableStateFlow(ConcurrentHashMap<Long, PolyItem>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_driver_naver, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout holds no map: the map fragment goes into a frame added here.
        val restored = childFragmentManager.findFragmentByTag("naverMap") as? MapFragment
        // A restored MapFragment keeps the container id it was added to, so the new frame takes
        // that id and the map view lands in it; a fresh start gets an unused id.
        val frame = FrameLayout(requireContext()).apply { id = restored?.id ?: View.generateViewId() }
        (binding.root as ViewGroup).addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The tag lookup stops a recreated fragment from stacking a second map on the restored
        // one.
        val mapFragment = restored ?: MapFragment().also {
            // commitNow adds the map fragment at once, which needs the frame to be attached
            // already, so getMapAsync below runs on an added fragment.
            childFragmentManager.beginTransaction().add(frame.id, it, "naverMap").commitNow()
        }
        mapFragment.getMapAsync { map -> onMapReady(map) }
        binding.lifecycleOwner = this
    }

    private fun onMapReady(map: NaverMap) {
        // Without a view, viewLifecycleOwner below would throw IllegalStateException, so a late
        // map callback is dropped.
        if (view == null) return
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isZoomControlEnabled = false
        map.uiSettings.isScrollGesturesEnabled = true
        // Until this assignment, moveCamera and updateMarkers do nothing.
        naverMap = map
        // Markers are not pushed while the user drags the map.
        map.addOnCameraChangeListener { reason, _ -> if (reason == CameraUpdate.REASON_GESTURE) getViewModel().setIsScrollingMap(true) }
        // Together with the gesture listener, this keeps isScrollingMap true from the start of a
        // drag until the camera stops; the poller holds back changes for that span.
        map.addOnCameraIdleListener { getViewModel().setIsScrollingMap(false) }

        val login = getViewModel().loginInfo
        // Centers on the login location only when both values are positive; x is longitude, so x
        // 127.0 and y 37.5 give LatLng(37.5, 127.0).
        if (login.locate_crypt_x > 0f && login.locate_crypt_y > 0f) {
            moveCamera(login.locate_crypt_x, login.locate_crypt_y)
        }

        // Every stream is tied to viewLifecycleOwner rather than the fragment, and all but the
        // poller run on mainContext because they touch overlays.
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) { InitMapCollector(this@ControlDriverNaverFragment, map)(this) }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // collectLatest cancels work on an older driver list when a newer one arrives, so only
            // the latest list is finished.
            getViewModel().currentViewMarker.collectLatest { DriverListHandler(this@ControlDriverNaverFragment, this)(it) }
        }
        // The endless poll runs on defaultContext and switches to mainContext only to apply
        // changes.
        repeatOnStarted(viewLifecycleOwner, getViewModel().defaultContext()) { NaverMarkerUpdatePoller(this@ControlDriverNaverFragment, map).run(this) }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            getViewModel().orderList.collectLatest { OrderMarkerSync(this@ControlDriverNaverFragment, this)(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderDptMakerArray.collectLatest { MarkerMapHandler(this@ControlDriverNaverFragment)(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderArvMakerArray.collectLatest { OverlayMapHandler(this@ControlDriverNaverFragment)(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            orderPolylineArray.collectLatest { PolyItemCollector(this@ControlDriverNaverFragment)(it) }
        }
        repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
            // Uses collect rather than collectLatest, so each event is handled in full and in
            // order.
            getViewModel().fragmentEventFlow.collect(NaverAppEventCollector(this@ControlDriverNaverFragment))
        }
    }

    internal fun onAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.RemoveMarker -> {
                // A positive id flags that driver's marker as hidden (2). The entry stays in
                // mapMakerList and the marker stays attached, so a later 1 or 3 can show it again.
                if (event.driverId > 0) mapMakerList[event.driverId]?.updateType = 2
                // This is raised even when nothing was flagged. The poller applies changes on its
                // next 100 ms tick, or leaves the flag up if no marker is flagged.
                getViewModel().setIsUpdate(true)
            }
            is AppEvent.MoveCamera -> lifecycleScope.launch(getViewModel().mainContext()) {
                moveCamera(event.locateX, event.locateY)
            }
            else -> {}
        }
    }

    internal fun moveToMyLocation() {
        // No GPS item means no move. Longitude goes first because moveCamera takes x as longitude.
        appCore?.gpsItem?.let { moveCamera(it.longitude, it.latitude) }
    }

    // x is longitude, y latitude; returns false for non-positive values or before the map is ready.
    private fun moveCamera(x: Double, y: Double): Boolean {
        val map = naverMap ?: return false
        if (x <= 0 || y <= 0) return false
        // LatLng takes latitude first, hence y before x.
        map.moveCamera(CameraUpdate.scrollTo(LatLng(y, x)))
        return true
    }

    // A tap on a driver marker selects that driver.
    private val onDriverClick = Overlay.OnClickListener { overlay ->
        val tag = overlay.tag as? TagDriverItem ?: return@OnClickListener false
        // The driver is looked up by id in the current list. If the driver has left the list,
        // nothing is selected, but the tap is still consumed.
        getViewModel().currentViewMarker.value.find { it.driverId == tag.driverId }?.let {
            getViewModel().clickDriver(it)
        }
        // Returning true keeps the tap from reaching the map; other tag types return false above
        // and pass through.
        true
    }

    /**
     * Renders the marker layout to a bitmap. requireActivity throws when the fragment is detached,
     * which is why the builders check isAdded first.
     */
    private fun markerImage(name: String, res: Int, viewType: Int): OverlayImage =
        OverlayImage.fromBitmap(MarkerLayout.createBitmapFromView(MarkerLayout.markerLayout(requireActivity(), name, res, viewType)))

    /**
     * A new driver marker (not yet on the map) when none is given; null for non-positive
     * coordinates or when a marker already exists, which DriverListHandler reads as "keep it".
     */
    internal fun makeDriverMarker(name: String, markerName: String, x: Double, y: Double, tag: TagDriverItem,
                                  marker: Marker?, viewType: Int, res: Int): Marker? {
        // Example: x 127.0 and y 37.5 with no marker give a new marker at LatLng(37.5, 127.0); y 0
        // or an existing marker give null.
        if (x <= 0 || y <= 0 || marker != null || !isAdded) return null
        return Marker().apply {
            position = LatLng(y, x)
            captionText = markerName
            icon = markerImage(name, res, viewType)
            this.tag = tag
            onClickListener = onDriverClick
        }
    }

    /** The order marker twin of makeDriverMarker, tagged "<orderId>". */
    internal fun createMarker(name: String, markerName: String, x: Double, y: Double, orderId: Long,
                              marker: Marker?, viewType: Int = 0, iconResId: Int): Marker? {
        if (x <= 0 || y <= 0 || marker != null || !isAdded) return null
        return Marker().apply {
            position = LatLng(y, x)
            captionText = markerName
            icon = markerImage(name, iconResId, viewType)
            // The tag is a string, not a TagDriverItem, and no click listener is set, so taps on
            // order markers are not handled here.
            tag = orderId.toString()
        }
    }

    /** New marker: show it (1). Kept marker: 0 when it has not moved, else 3 with the new position. */
    internal fun updateMarkerItem(marker: Marker?, oldMarker: MarkerItem?, latLng: LatLng): MarkerItem {
        // A non-null marker was just built by a builder, with its position already set, so it only
        // needs to be shown (1).
        if (marker != null) return MarkerItem(marker, null, null, 1)
        val old = oldMarker?.marker?.position
        // Uses exact double comparison: old (37.5, 127.0) and new (37.5, 127.0001) give 3. With no
        // old marker, same is false and the item gets 3 with a null marker, which
        // applyMarkerUpdates skips.
        val same = old != null && old.latitude == latLng.latitude && old.longitude == latLng.longitude
        return MarkerItem(oldMarker?.marker, latLng, null, if (same) 0 else 3)
    }

    internal fun createPolyline(stateCd: Int, dptX: Double, dptY: Double, arvX: Double, arvY: Double, polyLine: PolylineOverlay?): PolylineOverlay? {
        // Returns null when an end is not a positive coordinate or a line already exists.
        if (dptX <= 0 || dptY <= 0 || arvX <= 0 || arvY <= 0 || polyLine != null) return null
        return PolylineOverlay().apply {
            coords = listOf(LatLng(dptY, dptX), LatLng(arvY, arvX))
            width = 5
            color = OrderModel.getStateRGBColor(stateCd)
        }
    }

    internal fun redrawPolyLine(stateCd: Int?, coords: List<LatLng>?, polyLine: PolylineOverlay, map: NaverMap?) {
        // A null stateCd skips both recoloring and the coordinate change, leaving only the attach
        // step.
        if (stateCd != null) {
            polyLine.color = OrderModel.getStateRGBColor(stateCd)
            coords?.let { polyLine.coords = it }
        }
        // A null map takes the line off the map; a non-null map puts it on.
        polyLine.map = map
    }

    // Applies show (1), hide (2) and update (3) to order markers.
    internal fun updateMarkers(markerMap: ConcurrentHashMap<Long, MarkerItem>) {
        // Before the map is ready, the flags stay as they are and nothing is drawn.
        naverMap?.let { applyMarkerUpdates(markerMap, it) }
    }

    // Applies show (1), hide (2) and update (3) to the given markers.
    internal fun applyMarkerUpdates(list: ConcurrentHashMap<Long, MarkerItem>, map: NaverMap) {
        // ConcurrentHashMap iteration is weakly consistent, so entries changed meanwhile cause no
        // exception. Flags are not reset here, so an item keeps its type and is applied again on
        // later passes.
        list.values.forEach { item ->
            val marker = item.marker ?: return@forEach
            when (item.updateType) {
                1 -> {
                    // Attaches only when the marker is not already on this map, so it is not added
                    // twice.
                    if (marker.map != map) marker.map = map
                    marker.isVisible = true
                }
                // The marker is hidden, not detached, so a later 1 or 3 only has to make it
                // visible.
                2 -> marker.isVisible = false
                3 -> {
                    // Icon and position change only when given; a null keeps the current one.
                    item.bitmap?.let { marker.icon = OverlayImage.fromBitmap(it) }
                    item.position?.let { marker.position = it }
                    if (marker.map != map) marker.map = map
                    marker.isVisible = true
                }
                else -> {}
            }
        }
    }
}

/**
 * 마커 변경 감지 전담
 * - 100ms마다 마커 변경사항 확인, 변경된 항목만 업데이트
 */
internal class NaverMarkerUpdatePoller(
    private val fragment: ControlDriverNaverFragment,
    private val naverMap: NaverMap
) {
    suspend fun run(scope: CoroutineScope) {
        delay(100)
        while (true) {
            // Both conditions must hold. While the user drags, isUpdate stays set and the changes
            // wait until the camera goes idle.
            if (fragment.getViewModel().isUpdate.value && !fragment.getViewModel().isScrollingMap.value) {
                val updateMarkers = ConcurrentHashMap<Long, ControlDriverNaverFragment.MarkerItem>()
                // Collect updated markers
                fragment.mapMakerList.forEach { m ->
                    if (m.value.updateType == 2 || m.value.updateType == 1 || m.value.updateType == 3) {
                        // Driver ids are Int while applyMarkerUpdates takes Long keys; widening
                        // keeps the value, so 42 becomes 42L.
                        val key = m.key.toInt().toLong()
                        updateMarkers[key] = m.value
                    }
                }
                // With nothing flagged, isUpdate stays true and the scan repeats every 100 ms.
                if (updateMarkers.isNotEmpty()) {
                    scope.launch(fragment.getViewModel().mainContext()) {
                        fragment.applyMarkerUpdates(updateMarkers, naverMap)
                    }
                    // Cleared right after the launch, before the changes are applied; a later
                    // setIsUpdate(true) starts a new pass.
                    fragment.getViewModel().setIsUpdate(false)
                }
            }
            // Cancellation of the scope, seen at a delay, is the only way out of the loop.
            delay(100)
        }
    }
}

/**
 * 앱 이벤트 처리 전담
 */
internal class NaverAppEventCollector(
    private val fragment: ControlDriverNaverFragment
) : FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        // Event types other than RemoveMarker and MoveCamera are ignored in onAppEvent.
        fragment.onAppEvent(value)
    }
}
