/*
 * Draws a driver's running orders and own position on a Naver map, and moves the camera as
 * view-model flows change. Once the child MapFragment hands over the map, onMapReady sets up
 * gestures and starts several collectors. Changes to the order list redraw departure and arrival
 * markers and the lines between them. Map view events move, zoom or recenter the camera. Compass
 * azimuth updates rotate the camera in tracking mode and redraw the own-location marker. Order
 * overlays live in maps keyed by order id, so clearOverlays can detach them before each redraw,
 * while the own-location marker, follow marker and line are single instances that are reused.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.CameraUpdateParams
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolylineOverlay
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.SetupUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.tsutility.clone as cloneMap
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel

/**
 * Hilt injection; the base class is given the map layout, and this class registers as an overlay
 * click listener.
 */
@AndroidEntryPoint
class NaverMapFragment: Hilt_NaverMapFragment<FragmentNaverMapViewBinding>(R.layout.fragment_naver_map_view), Overlay.OnClickListener {

    val mapViewModel: MapViewModel by activityViewModels()

    /**
     * Order lines keyed by the order id as a string, so clearOverlays can detach every line drawn
     * in the last redraw.
     */
    private var polyLineList: HashMap<String, PolylineOverlay> = HashMap()
    /**
     * Order markers keyed by "d" plus the order id for departures and "a" plus the order id for
     * arrivals, so both points of one order can be stored side by side.
     */
    private var markerList: HashMap<String, Marker> = HashMap()
    /**
     * The three overlays below are each created once and reused: they are detached by setting map
     * to null, then reattached with a new position and icon.
     */
    private var myMarker: Marker = Marker()
    private var myFollow: Marker = Marker()
    private var myPolyLine: PolylineOverlay = PolylineOverlay()

    /**
     * Stays null until onMapReady runs; overlays built before then get a null map and so are not
     * shown.
     */
    var naverMap: NaverMap? = null
    /**
     * One-time latch: only the first order redraw outside tracking mode fits the camera to all
     * points, so later redraws leave the user's view alone.
     */
    var isSetLocate = false


    /**
     * Adds the markers for one order and returns the points it drew, for camera fitting. A
     * departure is drawn only for states 2 through 4, while an arrival is drawn in any state. Both
     * need strictly positive coordinates, so 0.0 counts as unset. A line joins the two only when
     * both exist, for example a state 3 order with valid coordinates at both ends.
     */
    fun drawOrderMarkers(item: OrderModel.MapOrder): ArrayList<LatLng> {

        // Y is used as latitude and X as longitude, the same order that LatLng(latitude,
        // longitude) expects.
        val dptLatLng: LatLng? =
            if( 0.0 < item.dptLocateY && 0.0 < item.dptLocateX && 2 <= item.stateCd && 4 >= item.stateCd )
                LatLng(item.dptLocateY, item.dptLocateX) else null
        val arvLatLng: LatLng? =
            if( 0.0 < item.arvLocateY && 0.0 < item.arvLocateX )
                LatLng(item.arvLocateY, item.arvLocateX) else null

        val listData = arrayListOf<LatLng>()

        if (dptLatLng != null) {
            with (Marker()) {
                val marker = this
                this.position = dptLatLng
                this.captionText = item.shopName

                // The marker layout is inflated without a parent and turned into a bitmap, because
                // an overlay icon must be an image rather than a live view.
                val bitmap = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null).run {
                    BitmapUtils.createBitmapFromView(
                        this.apply {
                            findViewById<ImageView>(R.id.ivw_marker)!!.run {
                                this.setImageResource(R.drawable.ic_maker_shop)
                            }
                            findViewById<TextView>(R.id.tvw_marker)!!.let {
                                it.text = item.dptLocateName
                                // A hidden title uses GONE rather than INVISIBLE, so the label
                                // takes no space in the bitmap.
                                if( item.isMarkerTitleHide ) {
                                    it.visibility = View.GONE
                                }
                            }

                        }
                    )
                }

                this.icon = OverlayImage.fromBitmap(bitmap)
                // The tag and the map key use the same string, so an overlay can be matched back
                // to its order.
                this.tag = "d${item.orderId}"
                this.map = naverMap
                // If the same order id is drawn twice, this key is overwritten; the runningOrders
                // collector calls clearOverlays first to avoid that.
                markerList["d${item.orderId}"] = marker
                listData.add(dptLatLng)
            }
        }

        if (arvLatLng != null) {
            with (Marker()) {
                val marker = this
                this.position = arvLatLng
                this.captionText = item.customerName

                val bitmap = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null).run {
                    BitmapUtils.createBitmapFromView(
                        this.apply {
                            findViewById<ImageView>(R.id.ivw_marker)!!.run {
                                this.setImageResource(R.drawable.ic_maker_customer)
                            }
                            findViewById<TextView>(R.id.tvw_marker)!!.let {
                                it.text = item.arvLocateName
                                if( item.isMarkerTitleHide ) {
                                    it.visibility = View.GONE
                                }
                            }

                        }
                    )
                }

                this.icon = OverlayImage.fromBitmap(bitmap)
                this.tag = "a${item.orderId}"
                this.map = naverMap
                markerList["a${item.orderId}"] = marker
                listData.add(arvLatLng)
            }
        }

        if (dptLatLng != null && arvLatLng != null) {
            with (PolylineOverlay()) {
                this.coords = listOf(dptLatLng, arvLatLng)
                this.width = 10
                // A selected order is coloured as state 1, which sets it apart from the other
                // lines whatever its real state.
                this.color = OrderModel.getStateRGBColor(if( !item.isSelOrder ) item.stateCd else 1)
                this.map = naverMap
                this.tag = "${item.orderId}"

                polyLineList["${item.orderId}"] = this
            }
        }

        return listData
    }

    /**
     * Redraws the heading arrow at the given point in tracking mode, and does nothing until the
     * map exists.
     */
    private fun drawFollowMarker(bearing: Double, showX: Double, showY: Double) {
        val nMap = naverMap?: return

        // The marker is detached before its icon is replaced, so the old arrow never shows
        // alongside the new one.
        myFollow.map = null
        val bitmap = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_follow, null).let {
            BitmapUtils.createBitmapFromView(
                it.apply {
                    with (findViewById<LinearLayout>(R.id.layArrow)!!) {
                        // The arrow is turned by the heading minus the camera's own rotation, so
                        // it points the right way on a rotated map. Adding 360 keeps the value
                        // positive before the modulo: a heading of 30 with the camera at 350 gives
                        // (30 - 350 + 360) % 360 = 40.
                        rotation = ((bearing - nMap.cameraPosition.bearing + 360.0) % 360.0).toFloat()
                    }
                }
            )
        }
        with (myFollow) {
            this.position = LatLng(showY, showX)
            this.icon = OverlayImage.fromBitmap(bitmap)
            this.tag = 99
            this.map = nMap
        }
    }

    //내 위치에 대한 마커와 배차연결시 기사와 목적지를 선으로 이어준다.
    var prevBearing: Double = 0.0
    /**
     * Redraws the driver's marker at the last GPS fix, with an optional line to polyLinePosition.
     * A bearing of 0.0 means "not given". It falls back to prevBearing, the last value stored by
     * the azimuth collector, and then to the live azimuth if that value is above zero.
     */
    fun updateMyLocation(polyLinePosition: LatLng?, bearing: Double = 0.0) {

        naverMap?: return

        // Without a GPS fix nothing is redrawn, so the old marker stays where it was.
        val gpsData = mapViewModel.getAppCore()?.gpsItem ?: return
        val showX = gpsData.longitude
        val showY = gpsData.latitude

        // Both overlays are detached first. The line only comes back when a target is passed, so a
        // null target removes it.
        myMarker.map = null
        myPolyLine.map = null

        var cameraBear = if( 0.0 == bearing ) prevBearing else bearing
        // isAdded guards against reading app state after the fragment has been detached.
        if( 0.0 == cameraBear && isAdded ) {
            appCore?.run {
                locationService.azimuthFlow.value.let {
                    if( 0.0f < it ) {
                        cameraBear = it.toDouble()
                    }
                }
            }
        }

        // Tracking mode uses its own marker layout; otherwise the shared marker layout gets a
        // location icon and no label.
        val view = if( true == mapViewModel.isTrackingMode.value )
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_my, null)
        else
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null).apply {
                findViewById<ImageView>(R.id.ivw_marker)!!.let {
                    it.setImageResource(R.drawable.ic_maker_my_loc)
                }
                findViewById<TextView>(R.id.tvw_marker)!!.let {
                    it.visibility = View.GONE
                }
            }
        with (myMarker) {
            this.position = LatLng(showY, showX)
            this.icon = OverlayImage.fromBitmap(BitmapUtils.createBitmapFromView(view))
            this.tag = 1
            this.map = naverMap
        }

        if (polyLinePosition != null) {
            with (myPolyLine) {
                this.coords = listOf(LatLng(showY, showX), polyLinePosition)
                this.width = 10
                this.color = ContextCompat.getColor(requireActivity(), R.color.order_7)
                this.map = naverMap
                this.tag = 1
            }
        }

        // The heading arrow exists only in tracking mode and is taken off the map when that mode
        // ends.
        if( true == mapViewModel.isTrackingMode.value ) {
            drawFollowMarker(cameraBear, showX, showY)
        } else {
            if( null != myFollow.map ) {
                myFollow.map = null
            }
        }
    }

    /**
     * Centres the camera on longitude x and latitude y. It returns false, and does nothing, when
     * either value is not above zero or the map is not ready yet.
     */
    fun moveCameraTo(x: Double, y: Double, animation: Boolean = false): Boolean {
        if (0.0 < x && 0.0 < y && null != naverMap) {
            if (animation) {
                naverMap?.moveCamera(
                    CameraUpdate.scrollTo( LatLng(y, x) )
                        .animate( CameraAnimation.Linear )
                )
            } else {
                naverMap?.moveCamera(
                    CameraUpdate.scrollTo( LatLng(y, x) )
                )
            }
            return true
        }
        return false
    }

    /**
     * Picks the point the driver is heading to: the departure in states 2 through 4, otherwise the
     * arrival. It returns null for an order id of zero or less, or when the chosen coordinates are
     * not positive.
     */
    fun getOrderLatLng(order: OrderModel.Order): LatLng? {
        var llData: LatLng? = null
        if ( 0L < order.orderId ) {
            llData = when (order.stateCd) {
                in 2..4 -> {
                    if ( 0.0 < order.dptLocateY && 0.0 < order.dptLocateX )
                        LatLng(order.dptLocateY, order.dptLocateX) else null
                }
                else -> {
                    if ( 0.0 < order.arvLocateY && 0.0 < order.arvLocateX )
                        LatLng(order.arvLocateY, order.arvLocateX) else null
                }
            }
        }

        return llData
    }

    /**
     * Runs once the map is ready. The listener is registered before naverMap is set, and the
     * collectors are started after, so every collector sees a map that is not null.
     */
    private fun onMapReady(nMap: NaverMap) {

        mapViewModel.requestNaverMapCheck(0)

        with(nMap.uiSettings) {
            isZoomGesturesEnabled = true
            isZoomControlEnabled = false
            isScrollGesturesEnabled = true
        }

        // Only a user's pan or pinch ends tracking mode and resets clickMyLocation. Moves made by
        // the code itself, which give other reasons, keep tracking on.
        nMap.addOnCameraChangeListener { reason, animation ->
            if (CameraUpdate.REASON_GESTURE == reason) {
                if( true == mapViewModel.isTrackingMode.value )
                    mapViewModel.setTrackingMode(false)

                mapViewModel.clickMyLocation = 0
            }
        }
        naverMap = nMap

        //주문정보가 변경되었을때 지도에 노출 시켜준다.
        this.repeatOnStarted {
            // collectLatest cancels work for an older order list when a new one arrives. Each pass
            // clears every order overlay and rebuilds it from scratch.
            mapViewModel.runningOrders.collectLatest { ordersData ->
                launch(mapViewModel.mainContext()) {
                    clearOverlays()
                    selectPointList.clear()
                    for (item in ordersData) {
                        selectPointList.addAll( drawOrderMarkers(item) )
                    }

                    // The GPS point is added only for fitting the camera; selectPointList keeps
                    // just the order points.
                    val gpsData = mapViewModel.getAppCore()?.gpsItem
                    val llData = arrayListOf<LatLng>().apply {
                        addAll(selectPointList)
                        gpsData?.run {
                            Utility.missLocateExclude(this.longitude, this.latitude) {
                                add(LatLng(latitude, longitude))
                            }
                        }
                    }
                    // In tracking mode the camera follows the GPS fix on every redraw. Otherwise
                    // the camera is fitted just once, as guarded by isSetLocate.
                    when( true == mapViewModel.isTrackingMode.value ) {
                        true -> {
                            gpsData?.run {
                                Utility.missLocateExclude(this.longitude, this.latitude) {
                                    moveCameraTo(this.longitude, this.latitude)
                                }
                            }
                        }
                        else -> {
                            if (false == isSetLocate) {
                                isSetLocate = true
                                fitCameraToBounds(llData)
                            }
                        }
                    }
                }
            }
        }

        repeatOnStarted(mapViewModel.mainContext()) {
            // Each event is handled and then cleared at the end of the loop, so the same event is
            // not replayed when collection starts again.
            mapViewModel.mapViewEvent.collectLatest { event ->
                when(event) {
                    OrderCheck.MapViewEvent.MY_LOCATION -> {
                        mapViewModel.getAppCore()?.gpsItem?.run {
                            moveCameraTo(this.longitude, this.latitude, false)
                        }
                    }
                    OrderCheck.MapViewEvent.MOVE_DPT -> {
                        moveCameraTo(
                            mapViewModel.selOrderItem.value.dptLocateX,
                            mapViewModel.selOrderItem.value.dptLocateY, false)
                    }
                    OrderCheck.MapViewEvent.MOVE_ARV -> {
                        moveCameraTo(
                            mapViewModel.selOrderItem.value.arvLocateX,
                            mapViewModel.selOrderItem.value.arvLocateY, false)
                    }
                    OrderCheck.MapViewEvent.ZOOM_IN -> {
                        naverMap?.let {
                            // Zoom steps by one level from the current zoom, with no animation.
                            it.moveCamera(CameraUpdate.zoomTo( it.cameraPosition.zoom + 1 ))
                        }
                    }
                    OrderCheck.MapViewEvent.ZOOM_OUT -> {
                        naverMap?.let {
                            it.moveCamera(CameraUpdate.zoomTo( it.cameraPosition.zoom - 1 ))
                        }
                    }
                    // A GPS update follows the driver in tracking mode. In auto-map mode it frames
                    // the driver and the selected order's current targets. In both cases it then
                    // redraws the driver marker with a line to the order's target.
                    OrderCheck.MapViewEvent.GPS_UPDATE -> {
                        lifecycleScope.launch(mapViewModel.mainContext()) {
                            val order = mapViewModel.selOrderItem.value
                            if( true == mapViewModel.isTrackingMode.value ) {
                                mapViewModel.getAppCore()?.gpsItem?.run {
                                    moveCameraTo(this.longitude, this.latitude, true)
                                }
                            } else if( true == mapViewModel.isAutoMap.value ) {
                                // Collect the points to show: my location and the selected order's targets
                                val llData = arrayListOf<LatLng>()
                                mapViewModel.getAppCore()?.gpsItem?.run {
                                    Utility.missLocateExclude(this.latitude, this.longitude) {
                                        llData.add(LatLng(latitude, longitude))
                                    }
                                }
                                // States 2 through 4 frame the departure, plus the arrival when
                                // the arrival marker is shown; state 5 frames the arrival only.
                                if( order.stateCd in 2..4 ) {
                                    Utility.missLocateExclude(order.dptLocateX, order.dptLocateY) {
                                        llData.add(LatLng(order.dptLocateY, order.dptLocateX))
                                    }
                                    if( true == mapViewModel.isOrderArriveMarkerView.value ) {
                                        Utility.missLocateExclude(order.arvLocateX, order.arvLocateY) {
                                            llData.add(LatLng(order.arvLocateY, order.arvLocateX))
                                        }
                                    }
                                } else if( 5 == order.stateCd ) {
                                    Utility.missLocateExclude(order.arvLocateY, order.arvLocateX) {
                                        llData.add(LatLng(order.arvLocateY, order.arvLocateX))
                                    }
                                }

                                // A single point cannot form useful bounds, so the camera just
                                // centres on it. Two or more points are fitted, and an empty list
                                // is ignored by fitCameraToBounds.
                                if( 1 == llData.size ) {
                                    val latLng = llData.first()
                                    Utility.missLocateExclude(latLng.latitude, latLng.longitude) {
                                        moveCameraTo(latLng.longitude, latLng.latitude)
                                    }
                                } else {
                                    fitCameraToBounds(llData)
                                }
                            }
                            updateMyLocation(getOrderLatLng(order))
                        }
                    }
                    else -> { }
                }
                mapViewModel.clearMapViewEvent()
            }
        }

        //선택 주문의 상태코드에 따라 지도를 회전 시켜준다.
        repeatOnStarted(mapViewModel.ioContext()) {
            // The state is checked on the IO context, but the camera is only moved after switching
            // to the main context.
            mapViewModel.selOrderItem.collectLatest {
                if( !isAdded) return@collectLatest

                // Rotation applies only to states 4 through 6, and only when the
                // FLAG_ASSIGN_MAP_ROTATE bit is set in appExtendOption.
                if( it.stateCd >= 4 && it.stateCd <= 6 ) {
                    if( 0 < (mapViewModel.appExtendOption and SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.typeValue) ) {
                        launch(mainContext) {
                            with( nMap ) {
                                appCore?.run {
                                    locationService.azimuthFlow.value.let {
                                        if( 0.0f < it ) {
                                            // The camera keeps its current target and only turns
                                            // to the azimuth; an azimuth of zero or less is
                                            // skipped.
                                            val params = CameraUpdateParams().scrollTo(cameraPosition.target)
                                            params.rotateTo(it.toDouble())
                                            moveCamera(CameraUpdate.withParams(params).reason(CameraUpdate.REASON_LOCATION))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        repeatOnStarted(ioContext) {
            appCore?.run {
                // Each azimuth value is stored as prevBearing. In tracking mode it turns the
                // camera with a linear animation, and it always redraws the driver marker with
                // that bearing.
                locationService.azimuthFlow.collectLatest {
                    val bearing = it.toDouble()
                    launch(this@NaverMapFragment.mainContext) {
                        prevBearing = bearing
                        if( true == mapViewModel.isTrackingMode.value ) {
                            val params = CameraUpdateParams().scrollTo(nMap.cameraPosition.target)
                            params.rotateTo(bearing)
                            nMap.moveCamera(
                                CameraUpdate.withParams(params).reason(CameraUpdate.REASON_LOCATION)
                                    .animate(CameraAnimation.Linear)
                            )
                        }

                        updateMyLocation(getOrderLatLng(mapViewModel.selOrderItem.value), bearing)
                    }
                }
            }
        }
    }

    override fun onClick(p0: Overlay): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * The order points from the latest redraw, cleared and refilled each time the running orders
     * change.
     */
    var selectPointList: ArrayList<LatLng> = arrayListOf()

    /**
     * Iterates over a copy of the keys, because removing entries while iterating over the live key
     * set would throw ConcurrentModificationException.
     */
    fun clearOverlays() {
        polyLineList.keys.toList().forEach {
            polyLineList[it]?.map = null
            polyLineList.remove(it)
        }

        markerList.keys.toList().forEach {
            markerList[it]?.map = null
            markerList.remove(it)
        }
    }

    /**
     * Fits the camera to every point, with padding of one tenth of the screen width: a
     * 1080-pixel-wide screen gives 108 pixels. An empty list is skipped because bounds need at
     * least one point.
     */
    fun fitCameraToBounds(arrayList: ArrayList<LatLng>) {
        if (arrayList.isNotEmpty()) {
            val bounds = LatLngBounds.from(arrayList)
            val padding = (resources.displayMetrics.widthPixels * 0.1).toInt()
            naverMap?.moveCamera(CameraUpdate.fitBounds(bounds, padding))
        }
    }

    /**
     * The map comes from the child MapFragment in map_place. The cast throws if that container
     * holds anything else, and onMapReady runs only once the async callback delivers the map.
     */
    override fun onViewReady() {
        super.onViewReady()
        (childFragmentManager.findFragmentById(R.id.map_place) as MapFragment).run {
            getMapAsync { nMap -> onMapReady(nMap) }
        }
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the activity-scoped MapViewModel.
         */
        @JvmStatic fun newInstance() = NaverMapFragment()
    }
}
