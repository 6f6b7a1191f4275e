/*
 * Draws the orders of a shared route view model on an iNavi map: a shop marker, a customer marker
 * and a colored line between them for each order, plus the driver's own position marker and lines
 * from that position to an order's next stop. Each new order list is diffed on a background
 * context against three StateFlow maps keyed by orderId. Each entry gets an updateType: 0 keep, 1
 * show, 2 hide, 3 move or restyle. Collectors on the main context apply those codes to the map
 * shapes. Camera, zoom and GPS events from the view model are handled by a fourth collector.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.CameraAnimationType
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel

/**
 * The fragment is its own InvShape.OnClickListener; only the lines built in addPolyline use it,
 * and it turns their "my<orderId>" tag back into an order selection.
 */
@Suppress("LocalVariableName")
@AndroidEntryPoint
class INaviMapRouteFragment : Hilt_INaviMapRouteFragment<FragmentINaviMapViewBinding>(R.layout.fragment_i_navi_map_view), InvShape.OnClickListener {

    /**
     * Factory with no arguments; all state comes from the activity-scoped MapRouteViewModel once
     * the map is ready.
     */
    companion object {
        @JvmStatic
        fun newInstance(): INaviMapRouteFragment {
            return INaviMapRouteFragment()
        }
    }

    // updateType: 0 유지, 1 지도에 표시, 2 숨김, 3 위치 갱신
    data class MarkerItem(var marker: InvMarker? = null,
                          var position: LatLng? = null,
                          var bitmap: Bitmap? = null,
                          var viewType: Int? = 0,
                          var updateType: Int = 0,
                          var runningCount: Int = 0
    )

    // updateType: 0 유지, 1 지도에 표시, 2 숨김, 3 좌표/색상 갱신
    data class PolyItem(var polyLine: InvPolyline? = null,
                        var stateCd: Int? = null,
                        var coords: List<LatLng>? = null,
                        var updateType: Int = 0
    )

    /**
     * Null until the map callback runs in onMapReady; addPolyline, moveCamera and
     * updateMyLocationMarker do nothing while it is null.
     */
    private var inaviMap: InaviMap? = null
    /**
     * Shared with the hosting activity, so order lists, map events and order selection are the
     * same ones other screens of that activity use.
     */
    private val routeViewModel : MapRouteViewModel by activityViewModels()

    /**
     * Every pass of the order collector builds a new map and emits it whole, and the main-context
     * collector then applies it; the map is never changed in place after emission.
     */
    private var orderDptMakerArray = MutableStateFlow<ConcurrentHashMap<Long, MarkerItem>>(ConcurrentHashMap())    // 상단 마커 배열 변수
    /**
     * Same scheme as the departure map, for the customer (arrival) markers.
     */
    private var orderArvMakerArray = MutableStateFlow<ConcurrentHashMap<Long, MarkerItem>>(ConcurrentHashMap())    // 하단 마커 배열 변수
    /**
     * Holds one departure-to-arrival line per orderId, with the state code and coordinates needed
     * to restyle it.
     */
    private var orderPolylineArray = MutableStateFlow<ConcurrentHashMap<Long, PolyItem>>(ConcurrentHashMap())     // PolyLine

    /**
     * One marker object is reused for every GPS update; updateMyLocationMarker detaches and
     * reattaches it rather than creating a new one.
     */
    private var myMarker : InvMarker = InvMarker()              // 내위치 마커 객체

    /**
     * Keyed by orderId as a string. It is emptied and refilled on each redrawPolylines call, so it
     * only holds lines for orders in state 4 or 5.
     */
    private val myPolyLineList = hashMapOf<String, InvPolyline>()   // 오더별 내위치에서 업체로 가는 변수

    /*********************************************************************
     * InaviMap 초기화 부분
     *********************************************************************/
    override fun onViewReady() {
        // Runs the base setup before the map is looked up, because the child fragment manager must
        // hold the layout's map fragment.
        super.onViewReady()
        val fm = this.childFragmentManager
        // The layout must place an InvMapFragment under the id map_place; otherwise this cast
        // throws.
        val invMap =  fm.findFragmentById(R.id.map_place) as InvMapFragment
        // The map is delivered asynchronously, so nothing that touches inaviMap can run before
        // onMapReady.
        invMap.getMapAsync { map ->
            onMapReady(map)
        }
    }

    /**
     * Stores the map, centers on the last known GPS fix, then starts four collectors: order
     * diffing, departure markers, arrival markers with lines, and map view events. The diffing
     * collector feeds the three StateFlows that the next three collectors read.
     */
    private fun onMapReady(inaviMap: InaviMap) {
        // Pinch zoom stays on while the built-in zoom buttons are hidden; zooming by button comes
        // through ZOOM_IN and ZOOM_OUT events instead.
        inaviMap.uiSettings.isZoomGesturesEnabled = true //enable scrolling zoom in map
        inaviMap.uiSettings.isZoomControlVisible = false    // 확대축소용 Zoom 버튼 안보이게 하기
        inaviMap.uiSettings.isScrollGesturesEnabled = true //enable scrolling in map
        this.inaviMap = inaviMap
        // moveCamera takes longitude first, so the GPS fix is passed as (longitude, latitude).
        appCore?.getGpsItem()?.let {
            moveCamera(it.longitude, it.latitude)
        }

        // Diffing runs off the main thread. collectLatest cancels an unfinished pass when a newer
        // order list arrives, so only the latest list reaches the StateFlows.
        viewLifecycleOwner.lifecycleScope.launch(routeViewModel.defaultContext()) {
            routeViewModel.mapMarkerOrderList.collectLatest { list ->
                val copyOrderDptMakerArray = ConcurrentHashMap<Long, MarkerItem>()
                val copyOrderArvMakerArray = ConcurrentHashMap<Long, MarkerItem>()
                val copyOrderPolylineArray = ConcurrentHashMap<Long, PolyItem>()
                // Set when any order is in state 4 or 5, which are the states that need a line
                // from the driver's position.
                var isCheckPolyline = false

                // 현재 마커와 폴리라인 배열을 복사한다. updateType을 2(이전에 그렸던) 값으로 초기화 한다.
                orderDptMakerArray.value.forEach { item ->
                    copyOrderDptMakerArray[item.key] = MarkerItem(marker = item.value.marker, updateType = 2)
                }
                // Every existing entry is first marked 2 (hide). An order missing from the new
                // list keeps that mark, so its shape is hidden rather than removed. Only the shape
                // object is carried over, not its position or state code.
                orderArvMakerArray.value.forEach { item ->
                    copyOrderArvMakerArray[item.key] = MarkerItem(marker = item.value.marker, updateType = 2)
                }
                // Lines are reset the same way; a carried-over PolyItem has stateCd and coords set
                // to null.
                orderPolylineArray.value.forEach { item ->
                    copyOrderPolylineArray[item.key] = PolyItem(polyLine = item.value.polyLine, updateType = 2)
                }

                // Each order can overwrite its own three entries; the loop never touches entries
                // of other orderIds.
                list.forEach { item ->
                    var flgCreateMarker : Boolean
                    // 상태코드 5인 오더는 출발지 마커를 갱신하지 않는다.
                    if (item.stateCd != 5) {
                        // For state 5 this block is skipped, so the departure entry keeps the hide
                        // mark from the copy and the shop marker disappears.
                        val bitmapShop = copyOrderDptMakerArray[item.orderId]
                        /***********************************************************************************
                         * 출발지 마커 존재여부 체크 후 정보를 갱신한다.
                         ***********************************************************************************
                         */
                        createMarker(item.shopName, item.shopName, item.dptLocateX, item.dptLocateY, item.orderId, bitmapShop?.marker, 0, R.drawable.ic_maker_shop)?.let { updateMarker ->
                            copyOrderDptMakerArray[item.orderId] = MarkerItem(marker = updateMarker, updateType = 1)
                            // A non-null result means createMarker built a fresh marker, or
                            // returned the existing one because the fragment is detached; either
                            // way the entry becomes 1 and is shown.
                            flgCreateMarker = true
                        } ?: run {
                            // Null means the marker already exists or the coordinates are not
                            // positive; the position check below then decides between 0 and 3.
                            flgCreateMarker = false
                        }

                        // Not reached for a brand-new order with valid coordinates; that case was
                        // handled as updateType 1 above.
                        if (!flgCreateMarker) {
                            /***********************************************************************************
                             * 출발지 위치 정보 갱신이 필요한 경우 이 부분을 타게 된다.
                             ***********************************************************************************
                             */
                            if ((copyOrderDptMakerArray[item.orderId]?.position?.latitude != item.dptLocateY) || (copyOrderDptMakerArray[item.orderId]?.position?.longitude != item.dptLocateX)) {
                                // The carried-over item has no position, so an existing marker
                                // compares null against the coordinate and lands here. Example:
                                // order 10 was shown last pass, so createMarker returns null now,
                                // and this stores updateType 3 with LatLng(dptLocateY,
                                // dptLocateX), which moves the marker and keeps it visible. If
                                // there was no marker and the coordinates were invalid, the marker
                                // stays null and the collector skips it.
                                copyOrderDptMakerArray[item.orderId] = MarkerItem(marker = copyOrderDptMakerArray[item.orderId]?.marker, updateType = 3, position = LatLng(item.dptLocateY, item.dptLocateX))
                            } else {
                                // updateType 0 leaves the marker as it is in applyMarkerUpdates.
                                copyOrderDptMakerArray[item.orderId] = MarkerItem(marker = copyOrderDptMakerArray[item.orderId]?.marker, updateType = 0, position = LatLng(item.dptLocateY, item.dptLocateX))
                            }
                        }
                    }

                    /***********************************************************************************
                     * 도착지 마커 존재여부 체크 후 정보를 갱신한다.
                     ***********************************************************************************
                     */
                    val bitmapCustomer = copyOrderArvMakerArray[item.orderId]
                    // Arrival markers are refreshed for every state, including 5, where the shop
                    // marker was dropped.
                    createMarker(item.arvLocateName, item.arvLocateName, item.arvLocateX, item.arvLocateY, item.orderId, bitmapCustomer?.marker, 0, R.drawable.ic_maker_customer)?.let { updateMarker ->
                        copyOrderArvMakerArray[item.orderId] = MarkerItem(marker = updateMarker, updateType = 1)
                        // flgCreateMarker is reassigned here, so the departure result never
                        // affects the arrival branch.
                        flgCreateMarker = true
                    } ?: run {
                        // Existing marker or non-positive arrival coordinates: fall through to the
                        // position comparison.
                        flgCreateMarker = false
                    }

                    // Same keep-or-move decision as for the departure marker, using the arrival
                    // coordinates.
                    if (!flgCreateMarker) {
                        /***********************************************************************************
                         * 도착지 위치 정보 갱신이 필요한 경우 이 부분을 타게 된다.
                         ***********************************************************************************
                         */
                        if ((copyOrderArvMakerArray[item.orderId]?.position?.latitude != item.arvLocateY) || (copyOrderArvMakerArray[item.orderId]?.position?.longitude != item.arvLocateX)) {
                            // As on the departure side, a carried-over item has no position, so an
                            // existing customer marker is repositioned with updateType 3.
                            copyOrderArvMakerArray[item.orderId] = MarkerItem(marker = copyOrderArvMakerArray[item.orderId]?.marker, updateType = 3, position = LatLng(item.arvLocateY, item.arvLocateX))
                        } else {
                            // updateType 0 leaves the existing customer marker untouched.
                            copyOrderArvMakerArray[item.orderId] = MarkerItem(marker = copyOrderArvMakerArray[item.orderId]?.marker, updateType = 0, position = LatLng(item.arvLocateY, item.arvLocateX))
                        }
                    }

                    /***********************************************************************************
                     * polyline 체크
                     ***********************************************************************************
                     */
                    if (item.stateCd != 5) {
                        // For state 5 the line entry keeps its hide mark, so the
                        // departure-to-arrival line vanishes along with the shop marker.
                        var flgCreatePoly: Boolean

                        // 선택된 오더는 상태코드 7의 색상으로 그린다.
                        val iColor = if (item.isSelOrder) 7 else item.stateCd
                        // Previous line for this order, if any; only its InvPolyline is reused.
                        val bitmapPoly = copyOrderPolylineArray[item.orderId]

                        /***********************************************************************************
                         * 폴리곤 마커 존재여부 체크 후 정보를 갱신한다.
                         ***********************************************************************************
                         */
                        val xWidth = if (item.isSelOrder) 15 else 5
                        // Width 15 marks the selected order and width 5 the others. A non-null
                        // result is a new line, which needs all four coordinates positive and no
                        // existing line.
                        createOrderPolyline(iColor, item.dptLocateX, item.dptLocateY, item.arvLocateX, item.arvLocateY, item.orderId, bitmapPoly?.polyLine, xWidth)?.let { updatePoly ->
                            copyOrderPolylineArray[item.orderId] = PolyItem(polyLine = updatePoly, updateType = 1)
                            // New line: updateType 1 attaches it to the map and shows it.
                            flgCreatePoly = true
                        } ?: run {
                            // Existing line or invalid coordinates: fall through to the
                            // keep-or-restyle choice.
                            flgCreatePoly = false
                        }

                        if (!flgCreatePoly) {
                            // Stored as (lat, lng) pairs so updatePolyline can reset the line's
                            // coordinates on updateType 3.
                            val polyLatLng = listOf(LatLng(item.dptLocateY, item.dptLocateX), LatLng(item.arvLocateY, item.arvLocateX))
                            // Keep (0) needs an unselected order whose stored stateCd matches.
                            // Carried-over items have stateCd null, so an existing line takes the
                            // else branch on each pass.
                            if (!item.isSelOrder && ((copyOrderPolylineArray[item.orderId]?.stateCd != null) && (item.stateCd == copyOrderPolylineArray[item.orderId]?.stateCd))) {
                                // Kept lines still record stateCd and coords, but applying
                                // updateType 0 does nothing to the line.
                                copyOrderPolylineArray[item.orderId] = PolyItem(polyLine = copyOrderPolylineArray[item.orderId]?.polyLine, updateType = 0, stateCd = if (!item.isSelOrder) item.stateCd else iColor, coords = polyLatLng)
                            } else {
                                // A selected order stores 7 as its state code. updatePolyline then
                                // uses width 15 and the state-7 color; for example, a selected
                                // order in state 3 is drawn as state 7.
                                copyOrderPolylineArray[item.orderId] = PolyItem(polyLine = copyOrderPolylineArray[item.orderId]?.polyLine, updateType = 3, stateCd = if (!item.isSelOrder) item.stateCd else iColor, coords = polyLatLng)
                            }
                        }
                    }

                    // 내위치 polyline이 필요한 상태인지를 저장한다.
                    if (item.stateCd in 4..5) {
                        // State 4 needs a line from the driver to the departure, and state 5 a
                        // line to the arrival; see redrawPolylines.
                        isCheckPolyline = true
                    }
                }

                // 그려야할 대상 배열을 업데이트 한다.
                orderDptMakerArray.emit(copyOrderDptMakerArray)
                // StateFlow drops a value equal to the current one, and MarkerItem and PolyItem
                // are data classes, so an unchanged map does not rerun the collector.
                orderArvMakerArray.emit(copyOrderArvMakerArray)
                // Lines are emitted last; their collector runs on its own coroutine and order
                // among the three collectors is not fixed.
                orderPolylineArray.emit(copyOrderPolylineArray)

                // 내위치와 고객위치를 이은 폴리라인 보여주기
                if (myPolyLineList.size > 0 || isCheckPolyline) {
                    // Without a GPS fix there is no start point, so the driver lines are left as
                    // they are.
                    routeViewModel.appCore?.getGpsItem()?.let {
                        // Map shapes are changed on the main context; this pass itself runs on the
                        // default context.
                        launch(mainContext) {
                            // Redraw uses the list being processed, not the view model's current
                            // value.
                            redrawPolylines(LatLng(it.latitude, it.longitude), list)
                        }
                    }
                }
            }
        }

        // 최신 업데이트된 상단 Marker 묶음 업데이트
        viewLifecycleOwner.lifecycleScope.launch(mainContext) {
            // Applies departure marker maps. collectLatest keeps only the newest map if the main
            // thread falls behind.
            orderDptMakerArray.collectLatest { markers ->
                applyMarkerUpdates(markers, inaviMap)
            }
        }

        // 최신 업데이트된 하단 Marker 묶음 업데이트
        viewLifecycleOwner.lifecycleScope.launch(mainContext) {
            // Arrival markers use the same apply routine as departure markers.
            orderArvMakerArray.collectLatest { markers ->
                applyMarkerUpdates(markers, inaviMap)
            }
        }

        // 최신 업데이트된 polyLine 묶음 업데이트
        viewLifecycleOwner.lifecycleScope.launch(mainContext) {
            // polylineCollector returns the suspend lambda passed as the collector.
            orderPolylineArray.collectLatest(polylineCollector(inaviMap))
        }

        // 좌표이동이 필요한 것을 보자.
        viewLifecycleOwner.lifecycleScope.launch(routeViewModel.mainContext()) {
            // Each event is a triple of event type, latitude (second) and longitude (third), so
            // moveCamera gets (third, second).
            routeViewModel.mapViewEvent.collectLatest { model ->
                when(model.first) {
                    // Zoom changes by one step around the current center.
                    OrderCheck.MapViewEvent.ZOOM_IN -> {
                        // Reads the field, not the parameter, so a null map makes this a no-op.
                        this@INaviMapRouteFragment.inaviMap?.moveCamera(CameraUpdate.zoomIn())
                    }
                    // Zooms out by one step around the current center, mirroring ZOOM_IN.
                    OrderCheck.MapViewEvent.ZOOM_OUT -> {
                        // Like ZOOM_IN, this does nothing while the map field is null.
                        this@INaviMapRouteFragment.inaviMap?.moveCamera(CameraUpdate.zoomOut())
                    }
                    // All three events move the camera to the event's coordinate and keep the
                    // zoom.
                    OrderCheck.MapViewEvent.MY_LOCATION,
                    OrderCheck.MapViewEvent.MOVE_DPT,
                    OrderCheck.MapViewEvent.MOVE_ARV -> {
                        // moveCamera ignores coordinates that are not positive.
                        moveCamera(model.third, model.second)
                    }
                    // Handled in a separate coroutine, so a newer event cancelling collectLatest
                    // does not cut this redraw short.
                    OrderCheck.MapViewEvent.GPS_UPDATE -> {
                        // Runs on the view model's main context because it changes map shapes and
                        // views.
                        lifecycleScope.launch(routeViewModel.mainContext()) {
                            // The camera follows GPS only while auto-map mode is on; lines and the
                            // position marker update either way.
                            if (routeViewModel.isAutoMap.value) {
                                // Same (longitude, latitude) order as the other camera events.
                                moveCamera(model.third, model.second)
                            }
                            // Uses the view model's current order list, so driver lines follow the
                            // GPS event even when orders have not changed.
                            redrawPolylines(LatLng(model.second, model.third), routeViewModel.mapMarkerOrderList.value)
                            // Reads the GPS fix from appCore again rather than using the event's
                            // coordinate.
                            updateMyLocationMarker()
                        }
                    }
                    else -> {

                    }
                }
                // 그려진 녀석을 clear 하자.
                routeViewModel.clearMapViewEvent()
            }
        }
    }

    /*********************************************************************
     * Overlay Collector를 각각 구독하자
     *********************************************************************/
    // polyLine에 대한 데이터 구독
    private fun polylineCollector(inaviMap: InaviMap) : suspend (ConcurrentHashMap<Long, PolyItem>) -> Unit = {  polyItems ->
        polyItems.forEach { polyline ->
            // 지도에 표시되지 않은 항목을 추가한다.
            when (polyline.value.updateType) {
                // A new line is attached to the map only if it is not already on it, then made
                // visible.
                1 -> {
                    // 현재 지도에 보이기 상태가 꺼져있다// Map에 등록되어 있지 않다면
                    if (polyline.value.polyLine?.map != inaviMap) {
                        // Attach happens only when the line's map differs, so a visible line is
                        // not attached twice.
                        polyline.value.polyLine?.map = inaviMap
                    }
                    // Also makes a line visible again after an earlier hide, because hidden lines
                    // keep their map.
                    polyline.value.polyLine?.isVisible = true
                }
                // Hiding keeps the line attached to the map, so the same InvPolyline can be shown
                // again if the order returns.
                2 -> {
                    // Hidden lines stay in the next diff's copy with updateType 2 until their
                    // order is listed again.
                    polyline.value.polyLine?.isVisible = false
                }
                // Restyle applies stored coords, width and color, then forces the line visible.
                3 -> {
                    // Entries whose line was never created have a null polyLine and are skipped.
                    polyline.value.polyLine?.let {
                        // updatePolyline also reattaches the line to this map.
                        updatePolyline(polyline.value.stateCd, polyline.value.coords, it, inaviMap)
                    }
                    // Shown after the restyle, since an earlier pass may have hidden it.
                    polyline.value.polyLine?.isVisible = true
                }
                else -> {

                }
            }
        }
    }

    // InaviMap Marker 묶음 반영
    fun applyMarkerUpdates(markers: ConcurrentHashMap<Long, MarkerItem>, inaviMap: InaviMap) {
        // Codes: 0 leave as is, 1 attach and show, 2 hide, 3 move and show. Entries with a null
        // marker do nothing in any branch.
        markers.forEach { marker ->
            when (marker.value.updateType) {
                // Unchanged markers keep their current position and visibility.
                0 -> {
                }
                // Shows a newly created marker, or one that came back after being hidden.
                1 -> {
                    // Invisible상태되서 지도에 나타난다.
                    if (marker.value.marker?.map != inaviMap) {
                        // Attach happens only when the marker's map differs from this one.
                        marker.value.marker?.map = inaviMap
                    }
                    // Visible even if it was hidden on an earlier pass.
                    marker.value.marker?.isVisible = true
                }
                // Hidden markers stay attached so they can be reused by orderId.
                2 -> {
                    // 지도상에서 제거한다.
                    marker.value.marker?.isVisible = false
                }
                // Move: position and optional icon are applied, then the marker is shown.
                3 -> {
                    // Items built by the order collector never set bitmap, so only the position
                    // changes here.
                    marker.value.marker?.let {
                        // updateMarker also reattaches the marker if its map differs.
                        updateMarker(marker.value.bitmap, marker.value.position, it, inaviMap)
                        // Shown after the move, since an earlier pass may have hidden it.
                        marker.value.marker?.isVisible = true
                    }
                }
                else -> {

                }
            }
        }
    }

    /*********************************************************************
     * Marker component 용으로 수정한다.
     *********************************************************************/
    private fun updateMarker(markerBitmap : Bitmap?, markerPosition : LatLng?, marker: InvMarker, inaviMap: InaviMap) {
        // Applies only the non-null inputs; a null position or bitmap leaves that property
        // unchanged.
        markerPosition?.let {
            marker.position = it
        }
        // A new icon is set only when a bitmap is given.
        markerBitmap?.let {
            marker.setIconImage(InvImage(it))
        }
        // Reattaches the marker when its map differs.
        if (inaviMap != marker.map) {
            marker.map = inaviMap
        }
    }

    /*********************************************************************
     * Marker component 용으로 수정한다.
     *********************************************************************/
    fun createMarker(name: String, markerName: String, xLng: Double, yLat: Double, orderId: Long, marker: InvMarker?, viewType: Int, res: Int) : InvMarker? {
        // Both coordinates must be positive; otherwise the result is null and the caller treats
        // the marker as existing.
        if (!((xLng <= 0.0) || (yLat <= 0.0))) {
            // Without an attached activity, requireActivity would throw, so the existing marker is
            // returned as is. The caller then treats a non-null result as newly created.
            if (!isAdded) {
                // May be null when no marker existed yet.
                return marker
            }
            // An existing marker yields null here. Only a missing marker gets a new one, so
            // callers can detect creation.
            if (marker == null) {
                // The icon comes from an inflated layout that shows the name and the res drawable;
                // viewType is passed to that layout.
                val bitmap = MarkerLayout.createBitmapFromView(MarkerLayout.markerLayout(requireActivity(), name, res, viewType))
                // The new marker is not attached to a map here; applyMarkerUpdates attaches it for
                // updateType 1.
                return InvMarker().apply {
                    // Built as LatLng(yLat, xLng), latitude first.
                    position = LatLng(yLat, xLng)
                    title = markerName
                    setIconImage(InvImage(bitmap))
                    // Tapping selects this order in the view model; returning true consumes the
                    // tap.
                    onClickListener = InvShape.OnClickListener { shape ->
                        routeViewModel.selectOrder(orderId)
                        true
                    }
                }
            }
        }
        // Invalid coordinates: no new marker.
        return null
    }

    /*********************************************************************
     * 내위치 마커를 갱신한다.
     *********************************************************************/
    fun updateMyLocationMarker() {
        // Nothing can be drawn before onMapReady.
        if (inaviMap == null) return
        // Without a GPS fix, the marker stays where it was.
        val gpsItem = routeViewModel.appCore?.getGpsItem() ?: return
        val longitude = gpsItem.longitude
        val latitude = gpsItem.latitude
        // Detaches before changing icon and position; the apply block reattaches it.
        myMarker.map = null
        // A fresh marker view is inflated on each update, with its text hidden so only the
        // position icon shows.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
        val ivwMarker = view.findViewById<View>(R.id.ivw_marker)!! as ImageView
        val tvwMarker = view.findViewById<View>(R.id.tvw_marker)!! as TextView
        tvwMarker.visibility = View.GONE
        ivwMarker.setImageResource(R.drawable.ic_maker_my_loc)
        myMarker.apply {
            title = "\ub0b4\uc704\uce58"
            position = LatLng(latitude, longitude)
            setIconImage(InvImage(BitmapUtils.createBitmapFromView(view)))
            // Integer tag; the tag parse in onClick only reads String tags.
            tag = 1
            map = inaviMap
            // The high z-index keeps the position marker above order markers and lines.
            setZIndex(9999)
        }
    }

    /*********************************************************************
     * polyLine 업데이트 적합하게 수정한다.
     * orderState와 color를 매치한다.
     *********************************************************************/
    fun updatePolyline(iColor: Int?, coords : List<LatLng>?, line : InvPolyline, inaviMap: InaviMap) {
        // Null coords keep the line's current shape.
        coords?.let {
            line.coords = it
        }

        // Width depends only on the code: 7 gives 15 and anything else, including null, gives 5.
        line.width = if (7 == iColor) 15 else 5

        // iColor에 값이 있다면 적합한 상태색상을 폴리라인에 설정하자 point
        iColor?.let{
            // A null code leaves the color unchanged.
            line.color = OrderModel.getStateRGBColor(it)
        }

        // Reattaches the line to the map each time.
        line.map = inaviMap
    }

    /*********************************************************************
     * 주문정보의 출발지와 도착지를 잇는 Polyline을 만든다.
     *********************************************************************/
    fun createOrderPolyline(iColor: Int, drXLng: Double, drYLat: Double, arXLng: Double, arYLat: Double, orderId: Long, polyLine: InvPolyline?, polyWidth: Int) : InvPolyline? {
        // All four coordinates must be positive; any zero or negative value yields null.
        if ((drXLng > 0.0) && (drYLat > 0.0) && (arXLng > 0.0) && (arYLat > 0.0)) {
            // An existing line is not rebuilt; it is restyled later through updateType 3.
            if (polyLine == null) {
                // Returned unattached; polylineCollector attaches it for updateType 1.
                return InvPolyline().apply {
                    // Goes from departure to arrival, with latitude first in each LatLng.
                    coords = listOf(LatLng(drYLat, drXLng),
                        LatLng(arYLat, arXLng))
                    // 15 for the selected order, 5 otherwise, as chosen by the caller.
                    width = polyWidth
                    // The color comes from the order's state code, or 7 when the order is
                    // selected.
                    color = OrderModel.getStateRGBColor(iColor)
                    // 폴리를 클릭했다면
                    onClickListener = InvShape.OnClickListener { shape ->
                        val isSel = this@INaviMapRouteFragment.routeViewModel.mapMarkerOrderList.value.firstOrNull { itemOrder -> itemOrder.orderId == orderId }
                        // Only an order still in the list is selected.
                        if (isSel != null) {
                            this@INaviMapRouteFragment.routeViewModel.selectOrder(orderId)
                        }
                        // The tap is consumed even when no order is selected.
                        true
                    }
                }
            }
            // Existing line: null signals "not created" to the caller.
            return null
        }
        // Null here means at least one coordinate was not positive.
        return null
    }


    /**
     * Handles taps on the driver lines built by addPolyline, whose tag is "my<orderId>".
     */
    override fun onClick(shape: InvShape): Boolean {
        // Shapes without a tag are ignored.
        shape.tag ?: return false
        // Non-String tags become an empty string and select nothing.
        val strString = if (shape.tag is String) shape.tag as String else ""
        // Keeps only the digits. Example: "my1234" becomes "1234", so order 1234 is selected.
        val strNumber = strString.filter { it in '0'..'9' }
        // An empty string or an overflowing number parses to null, counts as 0, and selects
        // nothing.
        val continueFlag = (strNumber.toLongOrNull() ?: 0) > 0
        if (continueFlag) {
            // Parses the same digits again; toLong succeeds here because toLongOrNull already did.
            this@INaviMapRouteFragment.routeViewModel.selectOrder(strNumber.toLong())
        }

        // Always returns false, even after selecting an order.
        return false
    }

    /*********************************************************************
     * 상태 갱신 후 이전에 그렸던 polyline을 제거하고 내위치에서 출발지 또는 도착지까지 polyline을 그린다.
     *********************************************************************/
    fun redrawPolylines(myLocate: LatLng, orderList: List<OrderModel.MapOrder>) {
        // Removes every previous driver line from the map and the list before redrawing, so stale
        // lines never survive a call.
        myPolyLineList.keys.toList().forEach {
            // Detaching from the map takes the line off screen.
            myPolyLineList[it]?.map = null
            // Removing the entry lets the key be reused by addPolyline.
            myPolyLineList.remove(it)
        }
        // 출발지까지 그려야할 오더 목록을 조회한다.
        orderList.filter { it.stateCd in 4..5 }.forEach { order ->
            val checkCoordinate = when (order.stateCd) {
                // State 4 draws to the departure and state 5 to the arrival. A stop with a
                // coordinate that is not positive gets no line.
                4 -> if (0.0 < (order.dptLocateY) && 0.0 < (order.dptLocateX)) LatLng(order.dptLocateY, order.dptLocateX) else null
                else -> if (0.0 < order.arvLocateY && 0.0 < order.arvLocateX) LatLng(order.arvLocateY, order.arvLocateX) else null
            }

            // Orders whose target coordinate was rejected are skipped.
            checkCoordinate?.let {
                // The line is colored by the order's state code.
                addPolyline(order.orderId, order.stateCd, myLocate, it)
            }
        }
    }
    /**
     * Called only from redrawPolylines, after the old lines have been removed.
     */
    private fun addPolyline(orderId : Long, stateCd : Int, from: LatLng, to: LatLng) {
        // Before onMapReady, no line is stored, so the list stays empty.
        if (inaviMap == null) return
        // Keyed by the orderId string, so each order has at most one line.
        myPolyLineList[orderId.toString()] = InvPolyline().apply {
            coords = listOf(from, to)
            // Fixed width 5, whether or not the order is selected.
            width = 5
            color = OrderModel.getStateRGBColor(stateCd)
            map = inaviMap
            // onClick reads this tag to find the order.
            tag = "my${orderId}"
            // Taps on these lines go to this fragment's onClick.
            onClickListener = this@INaviMapRouteFragment
        }
    }

    /**
     * 지도위 카메라 이동
     */
    fun moveCamera(xLng: Double, yLat: Double, animation: Boolean = false): Boolean {
        // Only positive longitude and latitude move the camera. Returns true when it moved, false
        // when the coordinates are rejected or the map is not ready.
        if ((0.0 < xLng) && (0.0 < yLat)) {
            inaviMap?.let { inaviMap ->
                if (animation) {
                    // Keeps the current zoom and moves to the new center with linear animation.
                    inaviMap.moveCamera(CameraUpdate.newCameraPosition(CameraPosition(LatLng(yLat, xLng), inaviMap.cameraPosition.zoom)).setAnimationType(
                        CameraAnimationType.Linear))
                } else {
                    // Without animation the camera jumps to the new center at the same zoom.
                    inaviMap.moveCamera(CameraUpdate.newCameraPosition(CameraPosition(LatLng(yLat, xLng), inaviMap.cameraPosition.zoom)))
                }
                // True once a camera move has been issued.
                return true
            }
        }
        // False when the coordinates were rejected or the map was null.
        return false
    }
}
