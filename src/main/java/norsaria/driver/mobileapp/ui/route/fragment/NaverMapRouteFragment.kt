/*
 * Shows delivery orders on a Naver map: each order gets a pickup marker, a destination marker and
 * a straight pickup-to-destination line, plus a line from the driver's GPS position to the next
 * stop for orders in state 4 or 5. Once the map is ready, a collector on
 * viewModel.mapMarkerOrderList rebuilds three per-order maps of overlay items on
 * viewModel.defaultContext(). Each item gets an updateType code, and the maps are emitted into
 * orderDptMakerArray, orderArvMakerArray and orderPolylineArray. Collectors started in initView
 * then apply those codes to the overlays on mainContext. Map events from the view model move or
 * zoom the camera and refresh the driver's own marker and lines.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PathOverlay
import com.naver.maps.map.overlay.PolylineOverlay

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.MapViewEvent
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel

/**
 * The fragment is also the click listener for the order markers and lines it creates, so taps come
 * back to onClick below.
 */
@AndroidEntryPoint
class NaverMapRouteFragment : Hilt_NaverMapRouteFragment<FragmentNaverMapViewBinding>(R.layout.fragment_naver_map_view)  , Overlay.OnClickListener {


    /**
     * Only overlays whose tag is a Long reach selectOrder: order markers and pickup-to-destination
     * lines carry the Long order id. The driver marker's Int tag 1 and the "my…" String tags of
     * driver lines are ignored. Returning false in every case leaves the click unconsumed, so it
     * passes on to the map.
     */
    override fun onClick(p0: Overlay): Boolean {

        if( p0.tag == null )
            return false

        p0.tag.let {
            if( it is Long )
            {
                val orderId = it as Long

                // Order ids must be positive; a tag of 0 or below selects nothing.
                if( 0 < it )
                    viewModel.selectOrder(orderId)
            }
        }

        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): NaverMapRouteFragment =
            NaverMapRouteFragment()
    }

    /**
     * Stays null until naverMapReady runs from getMapAsync. Every helper that touches the map
     * checks it first or assigns it as an overlay's map.
     */
    private var naverMap : NaverMap? = null

    private val viewModel by activityViewModels<MapRouteViewModel>()

    /**
     * The three flows hold per-order overlay state keyed by order id. They are written only by the
     * builder in naverMapReady and read only by the collectors in initView, so they stay empty
     * until the map is ready.
     */
    val orderDptMakerArray = MutableStateFlow<ConcurrentHashMap<Long, MarkerItem>>(ConcurrentHashMap())
    val orderArvMakerArray = MutableStateFlow<ConcurrentHashMap<Long, MarkerItem>>(ConcurrentHashMap())
    val orderPolylineArray = MutableStateFlow<ConcurrentHashMap<Long, PolyItem>>(ConcurrentHashMap())

    /**
     * updateType tells the initView collectors what to do: 0 leaves the overlay as it is, 1
     * attaches a new overlay and shows it, 2 hides it, and 3 moves it to position and shows it.
     */
    data class MarkerItem(
        var marker      : Marker? = null,
        var position    : LatLng? = null,
        var bitmap      : Bitmap? = null,
        var viewType    : Int? = 0,
        var updateType  : Int = 0,
        var runningCount : Int = 0,
    )

    /**
     * Same updateType codes as MarkerItem. For code 3, stateCd and coords feed updatePathOverlay.
     */
    data class PolyItem(
        var polyLine    : PathOverlay? = null,
        var stateCd     : Int? = null,
        var coords      : List<LatLng>? = null,
        var updateType  : Int = 0,
    )

    /**
     * A non-null result means a marker was newly made in this call and still needs attaching by
     * the type-1 collector step. If an existing marker is passed, newMarker stays null and null is
     * returned, which sends the caller into its position-update branch.
     */
    private fun createMarker( name: String, markerName:String, res: Int, x:Double, y:Double, tag: Any?, marker: Marker?, stateCd: Int, viewType: Int = 0): Marker? {

        // x is longitude and y latitude; a zero or negative value in either rejects the point with
        // null.
        if( !(0.0 < x && 0.0 < y) )
            return null

        // When the fragment is detached there is no activity to inflate the marker view from, so
        // the given marker is returned untouched.
        if( !isAdded )
            return marker

        val view = MarkerLayout.markerLayout(requireActivity(), name, res, viewType)

        var newMarker: Marker? = null

        // The bitmap is built from the inflated MarkerLayout view before the test, but it is only
        // used for a new marker.
        if( marker == null ) {
            newMarker = Marker()
            newMarker.position = LatLng(y, x)
            newMarker.captionText = markerName
            newMarker.icon = OverlayImage.fromBitmap(MarkerLayout.createBitmapFromView(view))
            newMarker.tag = tag

            // Only orders in state 2 get a click listener, so only those markers can select an
            // order.
            if( 2 == stateCd )
                newMarker.onClickListener = this
        }
        else
            activity?.runOnUiThread { marker.onClickListener = if( 2 == stateCd ) this else null }

        return newMarker
    }


    private var myMarker: Marker = Marker()

    /**
     * Rebuilds the single reused driver marker at the latest GPS fix. It needs the map, appCore
     * and a gpsItem, and returns silently if any is missing. It runs on each GPS_UPDATE event.
     */
    private fun updateMyLocationMarker() {

        val map = naverMap ?: return
        val appCore = viewModel.appCore ?: return

        val gpsItem = appCore.gpsItem ?: return

        val x = gpsItem.longitude
        val y = gpsItem.latitude

        // The marker is detached first and reattached at the end, so the new position and icon are
        // applied while it is off the map.
        myMarker.map = null

        val usMarker = LayoutInflater.from(requireActivity()) .inflate(R.layout.layout_marker_new, null) as View
        val usMarkerIcon = usMarker!!.findViewById(R.id.ivw_marker) as ImageView?
        val markerText = usMarker!!.findViewById(R.id.tvw_marker) as TextView?

        markerText!!.visibility = View.GONE
        usMarkerIcon!!.setImageResource(R.drawable.ic_maker_my_loc)

        myMarker.captionText = "내위치"
        myMarker.position = LatLng(y, x)
        myMarker.icon = OverlayImage.fromBitmap(net.daum.android.map.util.BitmapUtils.createBitmapFromView(usMarker!!))
        // An Int tag, not a Long, so even if clicked it would never select an order.
        myMarker.tag = 1
        myMarker.map = map
        // The high zIndex keeps the driver marker drawn above the order markers and lines.
        myMarker.zIndex = 9999
    }

    private val myPolyLineList = HashMap<String, PolylineOverlay>()

    /**
     * Adds one straight line from the driver to an order's next stop and keeps it in
     * myPolyLineList under the order id. Nothing here removes an older line for the same id;
     * redrawRoutes clears the list before calling this.
     */
    private fun drawPolyline(orderId: Long, stateCd: Int, startPoint: LatLng, endPoint: LatLng) {

        if( null == naverMap )
            return

        val path = PolylineOverlay()

        val coords = listOf(
            startPoint,
            endPoint)

        path.coords = coords
        path.width = 5
        path.color = OrderModel.getStateRGBColor(stateCd)
        path.map = naverMap
        // A String tag, so onClick ignores taps on these lines even though the listener is set.
        path.tag = "my${orderId}"
        path.setOnClickListener(this)

        myPolyLineList.put("${orderId}", path)
    }

    /**
     * Removes every driver line, then draws one per order in state 4 or 5 from myLocate. For
     * example, with the driver at (37.50, 127.00), an order in state 4 with pickup (37.51, 127.02)
     * gets a line to the pickup. In state 5 the line goes to the destination instead, and other
     * states get none. Keys are walked from clone(myPolyLineList) while entries are removed from
     * myPolyLineList itself.
     */
    private fun redrawRoutes(myLocate: LatLng, orderList: List<OrderModel.MapOrder>) {

        // 조건없이 현재 맵에 표시된 폴리라인 {내경로}를 지운다...
        clone(myPolyLineList).let { datas ->
            datas.keys.forEach { key ->
                myPolyLineList.get(key).let {
                    // Setting map to null takes the line off the map before its entry is dropped.
                    it?.map = null

                    myPolyLineList.remove(key)
                }
            }
        }

        // 내가 선택한 오더를 중심으로 화살표 선을 리드로잉
        orderList.filter { order ->
            var result = false
            var destLocate:LatLng? = null

            // State 4 points to the pickup (dpt) point and state 5 to the destination (arv). A
            // zero or negative coordinate leaves destLocate null, so no line is drawn.
            if (order.stateCd == 4 ) {
                destLocate = if (0.0 < order.dptLocateY && 0.0 < order.dptLocateX)
                    LatLng(order.dptLocateY, order.dptLocateX)
                else
                    null
            } else if (order.stateCd == 5 ) {
                destLocate = if (0.0 < order.arvLocateY && 0.0 < order.arvLocateX)
                    LatLng(order.arvLocateY, order.arvLocateX)
                else
                    null
            }

            // filter is used only for its side effect of drawing; its result list is discarded.
            destLocate?.let { end->
                drawPolyline(order.orderId, order.stateCd, myLocate, end)
                result = true
            }

            result
        }
    }

    /**
     * x is longitude and y latitude; callers pass the event triple as (third, second). Returns
     * false without moving when either value is not positive or the map is not ready yet.
     */
    private fun moveCameraTo(x:Double, y:Double, smooth: Boolean = false): Boolean {

        if( !(0.0 < x && 0.0 < y) )
            return false

        if( null == naverMap )
            return false

        if ( smooth) {
            naverMap?.moveCamera(CameraUpdate.scrollTo(LatLng(y, x)).animate(CameraAnimation.Linear))
        } else {
            naverMap?.moveCamera(CameraUpdate.scrollTo(LatLng(y, x)))
        }

        return true
    }


    /**
     * The map arrives asynchronously through naverMapReady. The three collectors started here only
     * receive items once that callback has set naverMap and begun emitting.
     */
    override fun onViewReady() {
        super.onViewReady()

        val fm = childFragmentManager
        val mapFragment = fm.findFragmentById(R.id.map_place) as MapFragment

        mapFragment.getMapAsync(naverMapReady)

        // All overlay changes happen in these collectors on mainContext, while the item maps are
        // built on viewModel.defaultContext(). Each emission is a fresh map that holds every order
        // seen so far, so the whole set is reapplied each time.
        viewLifecycleOwner.lifecycleScope.launch(mainContext) {
            orderDptMakerArray.collectLatest { list ->

                list.forEach {

                    // Code 1 attaches newly created markers, because createMarker does not set
                    // their map. Code 2 only hides, leaving the marker attached for reuse. Code 0
                    // does nothing.
                    when( it.value.updateType ) {
                        1   -> {
                            if (it.value.marker?.map != naverMap) {
                                it.value.marker?.map = naverMap
                            }
                            it.value.marker?.isVisible = true
                        }
                        2   -> it.value.marker?.isVisible = false
                        // updateMarker gets a null name and bitmap here, since the builder never
                        // sets a bitmap, so only the position changes and the marker is reattached
                        // if needed.
                        3   -> {
                            it.value.marker?.let { marker ->
                                updateMarker(null, it.value.bitmap, it.value.position, marker)

                                it.value.marker?.isVisible = true
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(mainContext) {
            orderArvMakerArray.collectLatest { list ->

                list.forEach {

                    when( it.value.updateType ) {
                        1   -> {
                            if (it.value.marker?.map != naverMap) {
                                it.value.marker?.map = naverMap
                            }
                            it.value.marker?.isVisible = true
                        }
                        2   -> it.value.marker?.isVisible = false
                        3   -> {
                            it.value.marker?.let { marker ->
                                updateMarker(null, it.value.bitmap, it.value.position, marker)
                            }

                            it.value.marker?.isVisible = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(mainContext) {
            orderPolylineArray.collectLatest { list ->

                list.forEach {

                    // Same codes as for markers. Code 3 recolors and reshapes the line through
                    // updatePathOverlay.
                    when( it.value.updateType ) {
                        1   -> {
                            if (it.value.polyLine?.map != naverMap) {
                                it.value.polyLine?.map = naverMap
                            }
                            it.value.polyLine?.isVisible = true
                        }
                        2   -> it.value.polyLine?.isVisible = false
                        3   -> {
                            it.value.polyLine?.let { polyLine ->
                                updatePathOverlay(it.value.stateCd, it.value.coords, polyLine)
                            }

                            it.value.polyLine?.isVisible = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the non-null arguments are applied, so passing null keeps the marker's current caption,
     * icon or position. It also attaches the marker to the current map if it is on another map or
     * none.
     */
    private fun updateMarker(
        name      : String?,
        bitmap    : Bitmap?,
        position  : LatLng?,
        marker    : Marker )
    {

        position?.run {
            marker.position  = this
        }

        name?.run {
            marker.captionText = this
        }

        bitmap?.run {
            marker.icon = OverlayImage.fromBitmap(this)
        }

        if( marker.map != naverMap )
        {
            marker.map = naverMap
        }
    }

    /**
     * Null coords keep the existing path. A null stateCd keeps the color but still resets the
     * width to 5.
     */
    private fun updatePathOverlay(stateCd:Int?,
                                  position: List<LatLng>?,
                                  pathOverlay : PathOverlay
    ) {
        position?.run {
            pathOverlay.coords = this
        }

        // State 7 marks the selected order, whose line is drawn three times wider (15 against 5).
        pathOverlay.width = if( null != stateCd && 7 == stateCd ) 15 else 5

        stateCd?.run {
            pathOverlay.color = OrderModel.getStateRGBColor(this)
        }

        pathOverlay.map = naverMap
    }

    /**
     * Like createMarker, a non-null result is always a fresh overlay that is not yet on the map.
     * Null means the points are invalid or an overlay already exists, and in either case the
     * caller takes its update branch.
     */
    private fun createPathOverlay( stateCd:Int, dptX:Double, dptY:Double, arvX:Double, arvY:Double, tag: Any?, pathOverlay: PathOverlay?, width: Int): PathOverlay? {

        if( !(0.0 < dptX && 0.0 < dptY) )
            return null

        if( !(0.0 < arvX && 0.0 < arvY) )
            return null

        // 이미 만들 오버레이가 있다면 탈출
        if( null != pathOverlay ) {
            if( 7 != stateCd )
                activity?.runOnUiThread { pathOverlay.onClickListener = if( 2 == stateCd ) this else null }
            return null
        }

        val newPathOverlay = PathOverlay()

        val coords = listOf(
            LatLng(dptY, dptX),
            LatLng(arvY, arvX))

        newPathOverlay.coords = coords
        newPathOverlay.width = width
        newPathOverlay.color = OrderModel.getStateRGBColor(stateCd)

        newPathOverlay.tag = tag

        // The builder passes 7 for a selected order, so a selected order's line never gets a click
        // listener, even in state 2.
        if( 2 == stateCd )
            newPathOverlay.setOnClickListener(this)

        return newPathOverlay
    }

    /**
     * Runs once the MapFragment has its map. It enables zoom and scroll gestures, hides the zoom
     * buttons, stores the map and centers the camera on the last GPS fix without animation. It
     * then starts the order-list and map-event collectors.
     */
    private val naverMapReady : (NaverMap)->Unit = { nMap ->
        viewModel.requestNaverMapCheck(0)

        nMap.uiSettings.isZoomGesturesEnabled = true
        nMap.uiSettings.isZoomControlEnabled = false
        nMap.uiSettings.isScrollGesturesEnabled = true

        naverMap = nMap

        appCore?.gpsItem?.let {
            // gpsItem gives latitude and longitude, passed here as x = longitude, y = latitude.
            moveCameraTo(it.longitude, it.latitude, false)
        }

        // 마커
        viewLifecycleOwner.lifecycleScope.launch(viewModel.defaultContext()) {
            // Each new order list is turned into new item maps. Every known overlay starts as code
            // 2, and orders still in the list overwrite their entry. So an overlay whose order
            // dropped out of the list, or no longer qualifies, ends up hidden.
            viewModel.mapMarkerOrderList.collectLatest {

                val orderList = it

                // 마커 현재 리스트 깊은 복사
                val newOrderDptMakerArray = ConcurrentHashMap<Long, MarkerItem> ()
                val newOrderArvMakerArray = ConcurrentHashMap<Long, MarkerItem> ()
                val newOrderPolylineArray = ConcurrentHashMap<Long, PolyItem>()

                // The marker reference is carried over with position set to null. As a result, the
                // later position check for an order already known from the previous pass never
                // matches, and its marker gets code 3.
                orderDptMakerArray.value.forEach { oldItem ->
                    newOrderDptMakerArray[oldItem.key] = MarkerItem(
                        marker      = oldItem.value.marker,
                        position    = null,
                        bitmap      = null,
                        viewType    = 0,
                        updateType  = 2 )
                }

                orderArvMakerArray.value.forEach { oldItem ->
                    newOrderArvMakerArray[oldItem.key] = MarkerItem(
                        marker      = oldItem.value.marker,
                        position    = null,
                        bitmap      = null,
                        viewType    = 0,
                        updateType  = 2 )
                }

                orderPolylineArray.value.forEach { oldItem ->
                    newOrderPolylineArray[oldItem.key] = PolyItem(
                        polyLine    = oldItem.value.polyLine,
                        stateCd     = null,
                        coords      = null,
                        updateType  = 2 )
                }

                // Set when any order is in state 4 or 5, meaning the driver has an order in
                // progress that needs a driver line.
                var startPathDraw = false
                // 오더 루프
                orderList.forEach {

                    val orderId: Long = it.orderId

                    // 픽업
                    if( it.stateCd != 5 ) {
                        // 해당 주문에 DPT 마커를 만들거나 가져온다.
                        createMarker(
                            it.shopName,
                            it.shopName,
                            R.drawable.ic_maker_shop,
                            it.dptLocateX,
                            it.dptLocateY,
                            orderId,
                            newOrderDptMakerArray[orderId]?.marker,
                            it.stateCd,
                            0
                        )?.let { marker ->
                            newOrderDptMakerArray[orderId] = MarkerItem(
                                marker      = marker,
                                position    = null,
                                bitmap      = null,
                                viewType    = 0,
                                updateType  = 1 )
                        } ?: run {

                            // 픽업위치 변경
                            if (newOrderDptMakerArray[orderId]?.position?.latitude == it.dptLocateY
                                && newOrderDptMakerArray[orderId]?.position?.longitude == (it.dptLocateX)
                            ) {
                                // Reached only when this order id was already filled in earlier in
                                // the same pass at the same point; code 0 then leaves the marker
                                // as it is.
                                newOrderDptMakerArray[orderId] = MarkerItem(
                                    marker      = newOrderDptMakerArray[orderId]?.marker,
                                    position    = LatLng(it.dptLocateY, it.dptLocateX),
                                    bitmap      = null,
                                    viewType    = 0,
                                    updateType  = 0 )
                            } else {
                                // A marker carried over from the last pass lands here with the
                                // order's current point, so code 3 moves it and shows it again. If
                                // createMarker rejected the point and no marker existed, marker is
                                // null and the collector does nothing.
                                newOrderDptMakerArray[orderId] = MarkerItem(
                                    marker      = newOrderDptMakerArray[orderId]?.marker,
                                    position    = LatLng(it.dptLocateY, it.dptLocateX),
                                    bitmap      = null,
                                    viewType    = 0,
                                    updateType  = 3 )
                            }
                        }
                    }

                    // 도착
                    run {
                        // Destination markers are built for every order, including state 5. For
                        // example, an order moving from state 4 to 5 keeps its destination marker,
                        // while its pickup marker and pickup line stay at code 2 and are hidden.
                        createMarker(
                            it.arvLocateName,
                            it.arvLocateName,
                            R.drawable.ic_maker_customer,
                            it.arvLocateX,
                            it.arvLocateY,
                            orderId,
                            newOrderArvMakerArray[orderId]?.marker,
                            it.stateCd,
                            0
                        )?.let { marker ->
                            newOrderArvMakerArray[orderId] = MarkerItem(
                                marker      = marker,
                                position    = null,
                                bitmap      = null,
                                viewType    = 0,
                                updateType  = 1 )
                        } ?: run {
                            // 도착위치 변경
                            if (newOrderArvMakerArray[orderId]?.position?.latitude == it.arvLocateY
                                && newOrderArvMakerArray[orderId]?.position?.longitude == (it.arvLocateX)
                            ) {
                                newOrderArvMakerArray[orderId] = MarkerItem(
                                    marker      = newOrderArvMakerArray[orderId]?.marker,
                                    position    = LatLng(it.arvLocateY, it.arvLocateX),
                                    bitmap      = null,
                                    viewType    = 0,
                                    updateType  = 0 )
                            } else {
                                newOrderArvMakerArray[orderId] = MarkerItem(
                                    marker      = newOrderArvMakerArray[orderId]?.marker,
                                    position    = LatLng(it.arvLocateY, it.arvLocateX),
                                    bitmap      = null,
                                    viewType    = 0,
                                    updateType  = 3 )
                            }
                        }
                    }


                    // 해당 주문에 선택오더, 픽업, 도착 길을 만들거나 가져온다.
                    run {
                        // Orders in state 5 get no pickup-to-destination line.
                        if (it.stateCd != 5 ) {
                            createPathOverlay(
                                if( it.isSelOrder ) 7 else it.stateCd,          // stateCd
                                it.dptLocateX,
                                it.dptLocateY,
                                it.arvLocateX,
                                it.arvLocateY,
                                orderId,
                                newOrderPolylineArray[orderId]?.polyLine,
                                if (it.isSelOrder) 15 else 5
                            )?.let { marker ->
                                newOrderPolylineArray[orderId] = PolyItem(
                                    polyLine    = marker,
                                    stateCd     = null,
                                    coords      = null,
                                    updateType  = 1 )
                            } ?: run {

                                // Needed only for the update branch, where the existing path is
                                // reshaped to the order's current points.
                                val coords = listOf(
                                    LatLng(it.dptLocateY, it.dptLocateX),
                                    LatLng(it.arvLocateY, it.arvLocateX))

                                // A carried-over PolyItem has stateCd null, so an order from the
                                // previous pass always gets code 3. Code 0 arises only when the
                                // same id was already handled earlier in this pass with the same
                                // state and the order is not selected.
                                if( !it.isSelOrder &&
                                    newOrderPolylineArray[orderId] != null &&
                                    it.stateCd == newOrderPolylineArray[orderId]?.stateCd)
                                {
                                    newOrderPolylineArray[orderId] = PolyItem(
                                        polyLine    = newOrderPolylineArray[orderId]?.polyLine,
                                        stateCd     = if(it.isSelOrder) 7 else it.stateCd,
                                        coords      = coords,
                                        updateType  = 0 )
                                } else {

                                    newOrderPolylineArray[orderId] = PolyItem(
                                        polyLine    = newOrderPolylineArray[orderId]?.polyLine,
                                        stateCd     = if(it.isSelOrder) 7 else it.stateCd,
                                        coords      = coords,
                                        updateType  = 3 )
                                }
                            }
                        }
                    }

                    // 나에게 현재선택된 오더존재 - 기사 프로그래스
                    if( 4 <= it.stateCd && it.stateCd <= 5)
                        // Both states 4 and 5 set the flag.
                        startPathDraw = true
                }

                // StateFlow drops a map equal to its current value. That only happens when every
                // item is unchanged, in which case reapplying it would change nothing.
                orderDptMakerArray.emit(newOrderDptMakerArray)
                orderArvMakerArray.emit(newOrderArvMakerArray)
                orderPolylineArray.emit(newOrderPolylineArray)

                // Checking the current driver lines as well as startPathDraw lets redrawRoutes
                // clear old lines after the last order leaves states 4 and 5. The drawing is
                // switched to mainContext because it touches the map.
                if( 0 < myPolyLineList.size || startPathDraw ) {
                    // 나에게 현재 선택된 오더존재 - 기사 프로그래스
                    viewModel.appCore?.gpsItem?.let { gpsItem ->
                        this.launch(mainContext) {
                            // drawLine
                            redrawRoutes(LatLng(gpsItem.latitude, gpsItem.longitude), orderList)
                        }
                    }
                }
            }
        }

        // 이벤트 처리
        viewLifecycleOwner.lifecycleScope.launch(viewModel.mainContext()) {
            // Each event is a triple of (type, latitude, longitude). That is why moveCameraTo
            // receives third as x and second as y.
            viewModel.mapViewEvent.collectLatest {
                when(it.first) {
                    MapViewEvent.MY_LOCATION -> {
                        moveCameraTo(it.third, it.second)
                    }

                    MapViewEvent.ZOOM_IN -> {
                        naverMap?.let {
                            // Steps one zoom level in from the current camera zoom, without
                            // animation.
                            val zoomLevel = it.cameraPosition.zoom
                            it.moveCamera(CameraUpdate.zoomTo(zoomLevel + 1))
                        }
                    }
                    MapViewEvent.ZOOM_OUT -> {
                        naverMap?.let {
                            val zoomLevel = it.cameraPosition.zoom
                            it.moveCamera(CameraUpdate.zoomTo(zoomLevel - 1))
                        }
                    }
                    MapViewEvent.MOVE_DPT -> {
                        moveCameraTo(it.third, it.second)
                    }
                    MapViewEvent.MOVE_ARV -> {
                        moveCameraTo(it.third, it.second)
                    }

                    MapViewEvent.GPS_UPDATE -> {
                        // Launched in lifecycleScope rather than as part of this collector, so
                        // collectLatest does not cancel it when the next event arrives. The triple
                        // is captured, so clearMapViewEvent below does not affect it.
                        this@NaverMapRouteFragment.lifecycleScope.launch(viewModel.mainContext()) {

                            // The camera follows the driver only while auto-map is on; the lines
                            // and marker are refreshed either way.
                            if( viewModel.isAutoMap.value ) {
                                moveCameraTo(it.third, it.second)
                            }

                            // 나에게 현재 선택된 오더존재 - 기사 프로그래스
                            redrawRoutes(LatLng(it.second, it.third), viewModel.mapMarkerOrderList.value)

                            // Runs after the lines are redrawn so the driver marker, with its high
                            // zIndex, is reattached last.
                            updateMyLocationMarker()
                        }
                    }

                    else    -> {

                    }
                }

                // 처리한 이벤트는 닫아줌(ONESHOT)
                viewModel.clearMapViewEvent()
            }
        }
    }
}
