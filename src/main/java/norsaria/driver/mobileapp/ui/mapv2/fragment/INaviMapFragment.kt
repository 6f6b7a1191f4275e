/*
 * Shows the running orders and the device's position on a map, and moves the camera to follow
 * view-model state. onViewReady asks the child map fragment for its map, and onMapReady stores it
 * and starts four collectors: running orders redraw order markers and lines, map events move or
 * zoom the camera, the selected order can rotate the camera to the sensor azimuth, and each
 * azimuth reading goes to applyAzimuth. Order overlays are rebuilt on every orders emission.
 * Own-position overlays are single objects, detached and reattached on each update, and
 * prevBearing carries the last azimuth between updates.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.CameraPosition
import com.talrevia.mapsdk.maps.CameraUpdate
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvPolyline
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentINaviMapViewBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.SetupUtil
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck.MapViewEvent
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel

@AndroidEntryPoint
class INaviMapFragment : Hilt_INaviMapFragment<FragmentINaviMapViewBinding>(R.layout.fragment_i_navi_map_view) {

    /**
     * Null until getMapAsync delivers the map. The helpers that move the camera or draw
     * own-position overlays go through iNaviMap?.let, so they do nothing before then.
     * addOrderMarkers passes it to setMap as is, and runs only from the orders collector started
     * after it is set.
     */
    @JvmField
    var iNaviMap: InaviMap? = null

    /**
     * Set the first time the orders collector frames the points outside tracking mode. After that,
     * later order emissions leave the camera where it is, so the bounds fit happens once per
     * fragment instance.
     */
    @JvmField
    var isSetLocate = false

    /**
     * Last azimuth given to applyAzimuth. updateMyLocation falls back to it when it is called with
     * a bearing of 0.0.
     */
    @JvmField
    var prevBearing = 0.0

    /**
     * Activity-scoped, so tracking mode, events and the selected order live in the activity's view
     * model rather than in this fragment.
     */
    private val mapViewModel by activityViewModels<MapViewModel>()

    override fun onViewReady() {
        super.onViewReady()

        // The cast requires R.id.map_place to host an InvMapFragment. The map arrives
        // asynchronously, so nothing is drawn until onMapReady runs.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_place) as InvMapFragment
        mapFragment.getMapAsync { map ->
            onMapReady(map)
        }
    }

    /**
     * Order route lines keyed by orderId as a string, e.g. order 17 gives "17".
     */
    private val polyLineList = hashMapOf<String, InvPolyline>()

    /**
     * Order markers keyed by a prefix plus orderId: "d17" for the dpt marker and "a17" for the arv
     * marker of order 17, so both can be stored at once.
     */
    private val markerList = hashMapOf<String, InvMarker>()
    /**
     * myMarker, myFollow and myPolyLine are reused for every position update, which detaches and
     * repositions them instead of creating new overlays.
     */
    private val myMarker = InvMarker()
    private val myFollow = InvMarker()
    private val myPolyLine = InvPolyline()

    /**
     * Positions of all order markers from the latest orders emission, refilled by the orders
     * collector.
     */
    val selectPointList = arrayListOf<LatLng>()

    /**
     * addOrderMarkers
     * */
    private fun addOrderMarkers(item: OrderModel.MapOrder): ArrayList<LatLng> {
        // 상차지
        val dptLL =
            if ((0.0 < item.dptLocateY) && (0.0 < item.dptLocateX)) {
                // The dpt marker is drawn only while stateCd is 2, 3 or 4 and both coordinates are
                // above 0, so a zero coordinate counts as missing. The arv marker needs only
                // positive coordinates, in any state.
                if (item.stateCd in 2 until 5) {
                    LatLng(item.dptLocateY, item.dptLocateX)
                } else null
            } else null
        // 도착지
        val arvLL =
            if ((0.0 < item.arvLocateY) && (0.0 < item.arvLocateX)) {
                LatLng(item.arvLocateY, item.arvLocateX)
            } else null

        // Receives the position of each marker drawn here, so it holds 0, 1 or 2 points for the
        // caller's camera framing.
        val pointList = arrayListOf<LatLng>()

        dptLL?.let { latitudeLongitude ->
            val marker = InvMarker().apply {
                setPosition(latitudeLongitude)
                setTitle(item.shopName)
                // The icon is a view inflated from layout_marker_new and rendered to a bitmap, so
                // the label text is part of the image and changes only when a new icon is built.
                val custView =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
                val ivw = custView.findViewById<ImageView>(R.id.ivw_marker)!!
                ivw.setImageResource(R.drawable.ic_maker_shop)
                val tvw = custView.findViewById<TextView>(R.id.tvw_marker)!!
                tvw.text = item.dptLocateName
                // With isMarkerTitleHide only the icon is rendered.
                if (item.isMarkerTitleHide) {
                    tvw.visibility = View.GONE
                }
                setIconImage(InvImage(BitmapUtils.createBitmapFromView(custView)))
                // The tag and the markerList key are the same string.
                setTag("d${item.orderId}")
                setMap(iNaviMap)
            }
            markerList["d${item.orderId}"] = marker
            pointList.add(latitudeLongitude)
        }

        arvLL?.let { latitudeLongitude ->
            val marker = InvMarker().apply {
                setPosition(latitudeLongitude)
                setTitle(item.customerName)
                val custView =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
                val ivw = custView.findViewById<ImageView>(R.id.ivw_marker)!!
                ivw.setImageResource(R.drawable.ic_maker_customer)
                val tvw = custView.findViewById<TextView>(R.id.tvw_marker)!!
                tvw.text = item.arvLocateName
                if (item.isMarkerTitleHide) {
                    tvw.visibility = View.GONE
                }
                setIconImage(InvImage(BitmapUtils.createBitmapFromView(custView)))
                setTag("a${item.orderId}")
                setMap(iNaviMap)
            }
            markerList["a${item.orderId}"] = marker
            pointList.add(latitudeLongitude)
        }

        // 오더 경로 Line
        if ((null != dptLL) && (null != arvLL)) {
            // The route line is drawn only when both markers exist. A selected order (isSelOrder)
            // is colored as state 1 instead of its own stateCd.
            val polyline = InvPolyline().apply {
                setCoords(listOf(dptLL, arvLL))
                setWidth(10)
                setColor(OrderModel.getStateRGBColor(if (!item.isSelOrder) item.stateCd else 1))
                setMap(iNaviMap)
                setTag(item.orderId.toString())
            }
            polyLineList[item.orderId.toString()] = polyline
        }
        return pointList
    }

    /**
     * updateFollowMarker
     * */
    private fun updateFollowMarker(azimuth: Double, longitude: Double, latitude: Double) {
        // Without a map nothing happens; otherwise myFollow is detached, given a freshly rendered
        // arrow icon and reattached.
        iNaviMap?.let { map ->
            myFollow.setMap(null)
            val view =
                LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_follow, null)
            val layArrow = view.findViewById<LinearLayout>(R.id.layArrow)!!
            // 화살표 방향 회전
            val newAngle = (azimuth - map.getCameraPosition().bearing)
            // The arrow is drawn relative to the camera, so the camera bearing is subtracted from
            // the azimuth and the result is wrapped into 0..360. Azimuth 30 with camera bearing 90
            // gives -60, then (-60 + 360) % 360 = 300 degrees.
            layArrow.rotation = ((newAngle + 360.0) % 360.0).toFloat()
            myFollow.setPosition(LatLng(latitude, longitude))
            myFollow.setIconImage(InvImage(BitmapUtils.createBitmapFromView(view)))
            // Tag 99 sets this overlay apart from myMarker and myPolyLine, which use tag 1.
            myFollow.setTag(99)
            myFollow.setMap(map)
        }
    }

    /**
     * updateMyLocation
     * */
    private fun updateMyLocation(polyLinePosition: LatLng?, initialBearing: Double = 0.0) {
        // Needs both the map and a GPS item. If either is missing, the own-position overlays are
        // left as they are.
        iNaviMap?.let { map ->
            appCore?.gpsItem?.let { item ->
                val longitude = item.longitude
                val latitude = item.latitude

                // Both are detached before redrawing. When polyLinePosition is null the line is
                // not reattached, so it disappears from the map.
                myMarker.setMap(null)
                myPolyLine.setMap(null)

                // Bearing falls back in order: the argument, then prevBearing, then the sensor
                // azimuth if it is above 0 and the fragment is added. At each step 0.0 means no
                // bearing.
                var bearing = initialBearing
                // 방향 처리
                if (0.0 == bearing) {
                    bearing = prevBearing
                }
                // 1차 방위각 센서 방향
                if ((0.0 == bearing) && isAdded) {
                    appCore?.let {
                        val azimuth = it.locationService.azimuthFlow.value
                        if (0f < azimuth) {
                            bearing = azimuth.toDouble()
                        }
                    }
                }
                var custView: View? = null
                // Tracking mode uses the layout_marker_my icon. Otherwise the shared marker layout
                // is used with its label hidden and the my-location image.
                if (mapViewModel.isTrackingMode.value) {
                    // 현위치를 추적
                    custView =
                        LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_my, null)
                } else {
                    // 추적 중지
                    custView =
                        LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
                    val ivw = custView.findViewById<ImageView>(R.id.ivw_marker)!!
                    val tv = custView.findViewById<TextView>(R.id.tvw_marker)!!
                    tv.visibility = View.GONE
                    ivw.setImageResource(R.drawable.ic_maker_my_loc)
                }
                // 마커
                myMarker.setPosition(LatLng(latitude, longitude))
                myMarker.setIconImage(InvImage(BitmapUtils.createBitmapFromView(custView)))
                myMarker.setTag(1)
                myMarker.setMap(map)
                // The z-index of 9999 keeps this marker above the order markers, which set none.
                myMarker.setZIndex(9999)
                // PolyLine
                polyLinePosition?.let {
                    // A line from the device to the order's next point, colored as state 7.
                    myPolyLine.setCoords(
                        listOf(
                            LatLng(latitude, longitude),
                            polyLinePosition
                        )
                    )
                    myPolyLine.setWidth(10)
                    myPolyLine.setColor(OrderModel.getStateRGBColor(7))
                    myPolyLine.setMap(map)
                    myPolyLine.setTag(1)
                }
                // Follow;
                if (mapViewModel.isTrackingMode.value) {
                    // The follow arrow is shown only in tracking mode. Leaving tracking detaches
                    // it here.
                    updateFollowMarker(bearing, longitude, latitude)
                } else {
                    if (null != myFollow.getMap()) myFollow.setMap(null)
                }
            }
        }
    }

    /**
     * x is longitude and y latitude, as LatLng(y, x) shows. The camera moves only when both are
     * above 0 and the map is ready, and it keeps the current zoom. Returns whether it moved, e.g.
     * (0.0, 37.5) returns false.
     */
    private fun moveCameraTo(x: Double, y: Double, animation: Boolean = false): Boolean {
        if ((0.0 < x) && (0.0 < y)) {
            iNaviMap?.let { map ->
                if (animation) {
                    map.moveCamera(
                        CameraUpdate.newCameraPosition(CameraPosition(LatLng(y, x), map.getCameraPosition().zoom))
                            .setAnimationType(CameraAnimationType.Linear)
                    )
                }
                else {
                    map.moveCamera(
                        CameraUpdate.newCameraPosition(CameraPosition(LatLng(y, x), map.getCameraPosition().zoom))
                    )
                }
                return true
            }
        }
        return false
    }

    /**
     * Picks the point the own-position line leads to: the dpt point while stateCd is 2, 3 or 4,
     * the arv point in any other state. Returns null when orderId is not positive or that point's
     * coordinates are not both positive, e.g. state 5 with arv X 127.0 and Y 37.5 gives
     * LatLng(37.5, 127.0).
     */
    private fun getOrderLatLng(item: OrderModel.Order): LatLng? {
        if (0 < item.orderId) {
            if (item.stateCd in 2 until 5) {
                if ((0.0 < item.dptLocateY) && (0.0 < item.dptLocateX)) {
                    return LatLng(item.dptLocateY, item.dptLocateX)
                }
            }
            else {
                if ((0.0 < item.arvLocateY) && (0.0 < item.arvLocateX)) {
                    return LatLng(item.arvLocateY, item.arvLocateX)
                }
            }
        }
        return null
    }

    /**
     * Only reason -1 turns tracking off and resets clickMyLocation to 0; any other reason is
     * ignored.
     */
    private fun onCameraChanged(reason: Int) {
        if (-1 == reason) {
            if (mapViewModel.isTrackingMode.value) {
                mapViewModel.setTrackingMode(false)
            }
            // ViewModel 초기화
            mapViewModel.clickMyLocation = 0
        }
    }

    /**
     * Each overlay is detached with setMap(null) before its entry is removed, so nothing stays
     * drawn once both maps are empty. Keys are read from clone(...) while entries are removed from
     * the map itself.
     */
    private fun clearOverlays() {
        // PolyLine 지우기
        for (key in clone(polyLineList).keys) {
            polyLineList[key]?.setMap(null)
            polyLineList.remove(key)
        }
        for (key in clone(markerList).keys) {
            markerList[key]?.setMap(null)
            markerList.remove(key)
        }
    }

    /**
     * Frames all points with a padding of 10% of the screen width, e.g. 1080 px gives 108. An
     * empty list leaves the camera alone.
     */
    private fun fitCameraToBounds(arrayList: ArrayList<LatLng>) {
        if (arrayList.isNotEmpty()) {
            // 가운데 정렬
            var latlngBounds = LatLngBounds.fromLatLngs(arrayList)
            val m = ((resources.displayMetrics.widthPixels) * 0.1).toInt()
            iNaviMap?.moveCamera(CameraUpdate.fitBounds(latlngBounds, m))
        }
    }

    /**
     * The camera listener and the collectors started here capture map, so they act on this map
     * instance.
     */
    private fun onMapReady(map: InaviMap) {
        map.uiSettings.setZoomGesturesEnabled(true)
        map.uiSettings.setZoomControlVisible(false)
        map.uiSettings.setScrollGesturesEnabled(true)
        map.addOnCameraChangeListener { i ->
            onCameraChanged(i)
        }
        // The collectors below call helpers that read iNaviMap, so it is set before they start.
        this.iNaviMap = map
        /* ### [Repeat] Order 조회 업데이트 ### */
        repeatOnStarted {
            mapViewModel.runningOrders.collectLatest { orders ->
                launch(mapViewModel.mainContext()) {
                    // Each emission clears all order overlays before drawing the new list, so
                    // markers of orders no longer listed are removed.
                    clearOverlays()
                    selectPointList.clear()
                    orders.forEach { order ->
                        selectPointList.addAll(addOrderMarkers(order))
                    }
                    val arrayList = arrayListOf<LatLng>()
                    arrayList.addAll(selectPointList)
                    // The device position is added only to the framing points, not to
                    // selectPointList, and only when missLocateExclude runs its block.
                    val gps = appCore?.gpsItem
                    gps?.let { data ->
                        Utility.missLocateExclude(data.latitude, data.longitude) {
                            arrayList.add(LatLng(data.latitude, data.longitude))
                        }
                    }
                    // In tracking mode the camera centers on the device on each emission.
                    // Otherwise the points are framed once, guarded by isSetLocate.
                    if (mapViewModel.isTrackingMode.value) {
                        gps?.let { data ->
                            Utility.missLocateExclude(data.longitude, data.latitude) {
                                moveCameraTo(data.longitude, data.latitude, false)
                            }
                        }
                    }
                    else {
                        if (!isSetLocate) {
                            isSetLocate = true
                            fitCameraToBounds(arrayList)
                        }
                    }
                }
            }
        }
        // 지도 이벤트
        repeatOnStarted(mapViewModel.mainContext()) {
            // clearMapViewEvent runs after every event, including events that fall into the else
            // branch.
            mapViewModel.mapViewEvent.collectLatest { event ->
                when(event) {
                    MapViewEvent.MY_LOCATION -> {
                        mapViewModel.getAppCore()?.gpsItem?.let {
                            moveCameraTo(it.longitude, it.latitude, false)
                        }
                    }
                    MapViewEvent.MOVE_DPT -> {
                        // MOVE_DPT and MOVE_ARV cast selOrderItem to OrderModel.Order.
                        // moveCameraTo ignores coordinates that are not positive.
                        val order = mapViewModel.selOrderItem.value as OrderModel.Order
                        moveCameraTo(order.dptLocateX, order.dptLocateY, false)
                    }
                    MapViewEvent.MOVE_ARV -> {
                        val order = mapViewModel.selOrderItem.value as OrderModel.Order
                        moveCameraTo(order.arvLocateX, order.arvLocateY, false)
                    }
                    MapViewEvent.ZOOM_IN -> {
                        iNaviMap?.let {
                            it.moveCamera(CameraUpdate.zoomIn())
                        }
                    }
                    MapViewEvent.ZOOM_OUT -> {
                        iNaviMap?.let {
                            it.moveCamera(CameraUpdate.zoomOut())
                        }
                    }
                    MapViewEvent.GPS_UPDATE -> {
                        // Tracking mode animates to the device. Otherwise, with isAutoMap, the
                        // device and the order's relevant points are framed: for state 2 to 4 the
                        // dpt point, plus the arv point if isOrderArriveMarkerView; for state 5
                        // the arv point. A single point is centered rather than fitted, e.g. no
                        // GPS in state 5 leaves just the arv point.
                        lifecycleScope.launch(mapViewModel.mainContext()) {
                            val order = mapViewModel.selOrderItem.value as OrderModel.Order
                            if (mapViewModel.isTrackingMode.value) {
                                // 현위치를 추적
                                mapViewModel.getAppCore()?.gpsItem?.let {
                                    moveCameraTo(it.longitude, it.latitude, true)
                                }
                            }
                            else {
                                if (mapViewModel.isAutoMap.value) {
                                    val arrayList = arrayListOf<LatLng>()
                                    appCore?.gpsItem?.let {
                                        arrayList.add(LatLng(it.latitude, it.longitude))
                                    }
                                    if (order.stateCd in 2 until 5) {
                                        arrayList.add(LatLng(order.dptLocateY, order.dptLocateX))
                                        if (mapViewModel.isOrderArriveMarkerView.value) {
                                            arrayList.add(LatLng(order.arvLocateY, order.arvLocateX))
                                        }
                                    }
                                    else if (order.stateCd == 5) {
                                        arrayList.add(LatLng(order.arvLocateY, order.arvLocateX))
                                    }
                                    if (1 == arrayList.size) {
                                        arrayList[0].let {
                                            moveCameraTo(it.longitude, it.latitude, false)
                                        }
                                    }
                                    else {
                                        fitCameraToBounds(arrayList)
                                    }
                                }
                            }
                            // The own-position overlays are refreshed whichever branch ran. The
                            // bearing stays at its default 0.0, so updateMyLocation uses
                            // prevBearing or the sensor.
                            updateMyLocation(getOrderLatLng(order))
                        }
                    }
                    else -> {}
                }
                mapViewModel.clearMapViewEvent()
            }
        }
        // When the selected order's stateCd is 4, 5 or 6 and FLAG_ASSIGN_MAP_ROTATE is set, the
        // camera turns to the sensor azimuth, keeping its target, zoom and tilt. The camera call
        // is launched on mainContext.
        repeatOnStarted(mapViewModel.ioContext()) {
            mapViewModel.selOrderItem.collectLatest { order ->
                val item = order as OrderModel.Order
                if (isAdded) {
                    if ((4 <= item.stateCd) && (item.stateCd < 7)) {
                        // Bitwise test: any nonzero AND result means the flag is set in
                        // appExtendOption.
                        if (0 < (mapViewModel.appExtendOption and SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.typeValue)) {
                            launch(mainContext) {
                                appCore?.let { core ->
                                    val azimuth = core.locationService.azimuthFlow.value
                                    if (0.0f < azimuth) {
                                        map.moveCamera(
                                            CameraUpdate.newCameraPosition(
                                                CameraPosition(
                                                    map.cameraPosition.target,
                                                    map.zoomLevel,
                                                    map.cameraPosition.tilt,
                                                    azimuth.toDouble()
                                                )
                                            ).setAnimationType(CameraAnimationType.Linear)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 단말 방향 구독 하기.
        repeatOnStarted(ioContext) {
            // The start second is taken once. Each azimuth is applied only when the current second
            // is not earlier than it.
            val whenStart = TsUtil.getCurrentTimeStampSecond()
            appCore?.let { core ->
                core.locationService.azimuthFlow.collectLatest { azimuth ->
                    if (whenStart <= TsUtil.getCurrentTimeStampSecond()) {
                        launch(mainContext) {
                            applyAzimuth(azimuth.toDouble(), map)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the bearing for later updates and rotates the camera to it only in tracking mode. It
     * redraws the own-position overlays with this bearing on every call.
     */
    private fun applyAzimuth(bearing: Double, map: InaviMap) {
        prevBearing = bearing
        if (mapViewModel.isTrackingMode.value) {
            map.moveCamera(CameraUpdate.newCameraPosition(
                CameraPosition(
                    map.cameraPosition.target,
                    map.zoomLevel,
                    map.cameraPosition.tilt,
                    bearing
                )
            ).setAnimationType(CameraAnimationType.Linear)
            )
        }
        val order = mapViewModel.selOrderItem.value as OrderModel.Order
        updateMyLocation(getOrderLatLng(order), bearing)
    }

    /**
     * Takes no arguments; the fragment reads its state from the activity-scoped view model.
     */
    companion object {
        /**
         * newInstance
         * */
        @JvmStatic
        fun newInstance() = INaviMapFragment()
    }
}
