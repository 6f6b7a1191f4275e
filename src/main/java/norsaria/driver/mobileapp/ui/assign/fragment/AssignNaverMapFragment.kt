/*
 * Shows the assignment's orders on a Naver map. Once the child MapFragment delivers its NaverMap,
 * onMapReady stores it and starts collectors for running orders, map view events, the selected
 * order's detail and the device azimuth. Each new list of running orders clears all tracked
 * overlays and redraws a start marker, an end marker and a straight polyline per order. The camera
 * then either centers on the GPS position or fits around all route points. One reused 'my
 * location' marker and one direction arrow are redrawn from the latest GPS item and bearing, and a
 * camera gesture switches tracking mode off.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentNaverMapViewBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.SetupUtil
import norsaria.driver.mobileapp.tsutility.clone
import norsaria.driver.mobileapp.ui.assign.AssignViewModel
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

@AndroidEntryPoint
class AssignNaverMapFragment : Hilt_AssignNaverMapFragment<FragmentNaverMapViewBinding>(R.layout.fragment_naver_map_view)
    ,Overlay.OnClickListener {
    private val assignViewModel: AssignViewModel by activityViewModels()
    /**
     * Route polylines keyed by orderId as a string; clearOverlays detaches and empties them before
     * each redraw.
     */
    private val polyLineList: HashMap<String, PolylineOverlay> = hashMapOf()
    /**
     * Order markers keyed by 'd' + orderId for the departure point and 'a' + orderId for the
     * arrival point.
     */
    private val markerList: HashMap<String, Marker> = hashMapOf()

    /**
     * Single marker for the current GPS position; updateMyLocation detaches it, swaps its icon and
     * attaches it again.
     */
    private val myMarker: Marker = Marker()
    /**
     * Direction arrow shown only in tracking mode, placed at the same GPS position as myMarker.
     */
    private val myFollow: Marker = Marker()
    /**
     * False until the first bounds fit; after that the running-orders collector refits only while
     * isAutoMap is on.
     */
    private var isSetLocate = false
    /**
     * Null until getMapAsync delivers the map; most helpers below skip their map work while it is
     * null.
     */
    private var naverMap: NaverMap? = null
    /**
     * Endpoints of every drawn route in start/end pairs, reused as the base of each bounds fit.
     */
    var selectPointList: ArrayList<LatLng> = arrayListOf()

    /**
     * Last azimuth passed to ApplyAzimuthBearing, used by updateMyLocation when it gets no
     * bearing.
     */
    private var prevBearing: Double = 0.0

    override fun onViewReady() {
        super.onViewReady()
        (childFragmentManager.findFragmentById(R.id.map_place) as MapFragment).getMapAsync{
            onMapReady(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AssignNaverMapFragment()
    }
    /**
     * Draws one order as a shop marker at departure, a customer marker at arrival and a two-point
     * polyline, storing each under its key for clearOverlays. Returns both points, or an empty
     * list when either point is missing. A repeated orderId replaces the entries stored under that
     * key.
     */
    fun drawOrderRoute(item : OrderModel.MapOrder) : ArrayList<LatLng> {
        // A point counts only when both values are above zero, so 0.0 or a negative value means no
        // point; Y is used as latitude and X as longitude.
        val startXyPoint = if (0.0 < item.dptLocateY && 0.0 < item.dptLocateX) {
            LatLng(item.dptLocateY, item.dptLocateX)
        } else null
        val endXyPoint = if ( 0.0 < item.arvLocateY && 0.0 < item.arvLocateX) {
            LatLng(item.arvLocateY, item.arvLocateX)
        } else null

        // Refreshes the own-position marker even when the order has no usable points and returns
        // early below.
        updateMyLocation()
        if (startXyPoint == null || endXyPoint == null) return arrayListOf()
        // marker
        val marker = Marker()
        marker.position = startXyPoint
        marker.captionText = item.shopName
        // The icon is a bitmap rendered from an inflated layout, so text, image and visibility
        // must be set before createBitmapFromView.
        run {
            val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
            val ivwMarker = view.findViewById<ImageView>(R.id.ivw_marker)!!
            val tvwMarker = view.findViewById<TextView>(R.id.tvw_marker)!!
            tvwMarker.text = item.dptLocateName
            ivwMarker.setImageResource(R.drawable.ic_maker_shop)
            if (item.isMarkerTitleHide) {
                tvwMarker.visibility = View.GONE
            }

            marker.icon = OverlayImage.fromBitmap(BitmapUtils.createBitmapFromView(view))
        }
        marker.tag = "d" + item.orderId
        marker.map = naverMap
        markerList["d" + item.orderId] = marker

        // customer marker
        val aMarker = Marker().apply {
            position = endXyPoint
            captionText = item.customerName
        }



        run {
            val view : View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
            val ivwMarker = view.findViewById<ImageView>(R.id.ivw_marker)!!
            val tvwMarker = view.findViewById<TextView>(R.id.tvw_marker)!!
            tvwMarker.text = item.arvLocateName
            ivwMarker.setImageResource(R.drawable.ic_maker_customer)
            if (item.isMarkerTitleHide) {
                tvwMarker.visibility = View.GONE
            }
            aMarker.icon = OverlayImage.fromBitmap(BitmapUtils.createBitmapFromView(view))
        }
        aMarker.tag = "a" + item.orderId
        aMarker.map = naverMap
        markerList["a" + item.orderId] = aMarker

        PolylineOverlay().apply {
            coords = listOf(startXyPoint, endXyPoint)
            width = 10
            // A selected order is colored as if its stateCd were 1; otherwise the color follows
            // its own stateCd.
            color = OrderModel.getStateRGBColor(if(item.isSelOrder) 1 else item.stateCd)
            map = naverMap
            tag = "${item.orderId}"
            polyLineList["${item.orderId}"] = this
        }

        return arrayListOf(startXyPoint, endXyPoint)
    }

    /**
     * Returns a new filtered bitmap rotated by angle degrees; at 90 degrees a 200x100 bitmap comes
     * back as 100x200.
     */
    fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply {
            postRotate(angle)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
    /**
     * Redraws the arrow at the GPS position, rotated against the current camera bearing so it
     * points the right way while the map itself is rotated.
     */
    private fun showFollowMarker(bearing: Double, showX: Double, showY: Double) {
        val nMap = naverMap ?: return

        myFollow.map = null
        val markerView: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_follow, null)

        val layArrow = markerView.findViewById<LinearLayout>(R.id.layArrow)!!
        // Example: bearing 30 with camera bearing 90 gives -60, and (-60 + 360) % 360 = 300;
        // adding 360 maps any difference in (-360, 360) into 0 up to 360.
        val degreeMine = bearing - nMap.cameraPosition.bearing
        layArrow.rotation = ((degreeMine+360) % 360).toFloat()

        myFollow.apply {
            position = LatLng(showY,showX)
            icon = OverlayImage.fromBitmap(BitmapUtils.createBitmapFromView(markerView))
            tag = 99
            map = nMap
        }
    }
    /**
     * Redraws myMarker at the latest GPS item, using the arrow layout in tracking mode and a plain
     * pin otherwise, and shows or hides the follow arrow to match. Draws nothing before the map
     * exists, when the fragment is detached or when there is no GPS item.
     */
    fun updateMyLocation(bearing : Double = 0.0) {
        val nMap = naverMap ?: return

        if (!this@AssignNaverMapFragment.isAdded) return

        // An argument of 0.0 falls back to prevBearing, then to the current azimuth if positive;
        // e.g. a call with no argument after prevBearing became 45 uses 45.
        var dgZ: Double = bearing
        if (0.0 == dgZ) {
            dgZ = prevBearing
        }
        if (0.0 == dgZ && this@AssignNaverMapFragment.isAdded) {
            appCore?.locationService?.azimuthFlow?.value?.let {
                if(0.0F < it) {
                    dgZ = it.toDouble()
                }
            }
        }

        val item = (assignViewModel.appCore?.gpsItem) ?: return
        val showX = item.longitude
        val showY = item.latitude

        myMarker.map = null

        val view: View = if (assignViewModel.isTrackingMode.value) {
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_my, null)
        } else {
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null).apply {
                findViewById<ImageView>(R.id.ivw_marker)!!.setImageResource(R.drawable.ic_maker_my_loc)
                findViewById<TextView>(R.id.tvw_marker)!!.visibility = View.GONE
            }
        }
        myMarker.apply {
            position = LatLng(showY,showX)
            icon = OverlayImage.fromBitmap(BitmapUtils.createBitmapFromView(view))
            tag = 1
            map = nMap
        }

        if (assignViewModel.isTrackingMode.value) {
            this.showFollowMarker(dgZ, showX, showY)
        } else {
            if (null != myFollow.map ) {
                myFollow.map = null
            }
        }
    }

    /**
     * Scrolls the camera to x as longitude and y as latitude without changing zoom, e.g. (127.0,
     * 37.5) centers on LatLng(37.5, 127.0). Returns false without moving when either value is not
     * above zero or the map is not ready.
     */
    fun moveCameraTo(x : Double, y : Double, animation : Boolean = false) : Boolean {
        if (0.0 < x && 0.0 < y) {
            val nMap = naverMap
            if (nMap != null) {
                if (animation) {
                    nMap.moveCamera(CameraUpdate.scrollTo(LatLng(y, x)).animate(CameraAnimation.Linear))
                } else {
                    nMap.moveCamera(CameraUpdate.scrollTo(LatLng(y, x)))
                }
                return true
            }
        }
        return false
    }

    override fun onClick(overlay: Overlay): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * naverMap is assigned before the collectors start, so drawOrderRoute and the camera helpers
     * draw on this map.
     */
    private fun onMapReady(nMap : NaverMap) {
        assignViewModel.requestNaverMapCheck(0)

        nMap.uiSettings.apply {
            isZoomGesturesEnabled = true
            isZoomControlEnabled = false
            isScrollGesturesEnabled = true
        }
        // Every camera change is reported to onCameraChanged, which reacts only to gestures.
        nMap.addOnCameraChangeListener { reason, animated -> onCameraChanged(reason, animated) }

        naverMap = nMap

        repeatOnStarted {
            assignViewModel.runningOrders.collectLatest { orders ->
                launch(assignViewModel.mainContext()) {
                    // Each emitted list replaces the whole picture: overlays are cleared and
                    // selectPointList is rebuilt from every order before the camera is set.
                    clearOverlays()
                    selectPointList.clear()
                    for (order in orders) {
                        selectPointList.addAll(drawOrderRoute(order))
                    }

                    // The GPS position goes into a copy, so the fit keeps the driver in view
                    // without adding the position to selectPointList.
                    val boundList = ArrayList<LatLng>(selectPointList)
                    val nowPoint = assignViewModel.appCore?.gpsItem
                    if (null != nowPoint) {
                        boundList.add(LatLng(nowPoint.latitude, nowPoint.longitude))
                    }

                    // Tracking mode centers on the GPS position; otherwise the camera fits the
                    // bounds the first time points exist, then only while isAutoMap is on.
                    if (assignViewModel.isTrackingMode.value) {
                        if (null != nowPoint) {
                            moveCameraTo(nowPoint.longitude, nowPoint.latitude)
                        }
                    } else {
                        if (!isSetLocate || assignViewModel.isAutoMap.value) {
                            if (boundList.size > 0) {
                                isSetLocate = true

                                fitCameraToBounds(boundList)
                            }
                        }
                    }
                }
            }
        }

        repeatOnStarted(assignViewModel.mainContext()) {
            assignViewModel.mapViewEvent.collectLatest {
                when(it) {
                    // Each zoom event moves the zoom exactly one level from the current camera
                    // zoom.
                    OrderCheck.MapViewEvent.ZOOM_IN -> {
                        naverMap?.let { map ->
                            map.moveCamera(CameraUpdate.zoomTo(map.cameraPosition.zoom + 1))
                        }
                    }
                    OrderCheck.MapViewEvent.ZOOM_OUT -> {
                        naverMap?.let { map ->
                            map.moveCamera(CameraUpdate.zoomTo(map.cameraPosition.zoom - 1))
                        }
                    }
                    OrderCheck.MapViewEvent.GPS_UPDATE -> {
                        // Refreshes the own marker, then animates to the position in tracking
                        // mode, or refits route points plus position when isAutoMap is on.
                        lifecycleScope.launch(assignViewModel.mainContext()) {
                            updateMyLocation()
                            if (assignViewModel.isTrackingMode.value) {
                                assignViewModel.appCore?.gpsItem?.let { item ->
                                    moveCameraTo(item.longitude, item.latitude, true)
                                }
                            } else if(assignViewModel.isAutoMap.value) {
                                val boundList = ArrayList<LatLng>(selectPointList)
                                assignViewModel.appCore?.gpsItem?.let { item ->
                                    boundList.add(LatLng(item.latitude, item.longitude))
                                }
                                fitCameraToBounds(boundList)
                            }
                        }
                    }
                    OrderCheck.MapViewEvent.MY_LOCATION -> {
                        assignViewModel.appCore?.gpsItem?.let { item ->
                            moveCameraTo(item.longitude, item.latitude)
                        }
                    }
                    else -> Unit
                }
                // Runs after every event, including ones that fall through to else.
                assignViewModel.clearMapViewEvent()
            }
        }

        repeatOnStarted( assignViewModel.ioContext()) {
            assignViewModel.selOrderDetail.collectLatest { item ->

                if (this@AssignNaverMapFragment.isAdded) {
                    // Rotation to the azimuth applies only for stateCd 4, 5 or 6 and only when the
                    // FLAG_ASSIGN_MAP_ROTATE bit is set; the infix and binds tighter than >, so
                    // this is a bit test.
                    if (4 <= item.stateCd && item.stateCd < 7) {
                        if (assignViewModel.appExtendOption and SetupUtil.AppOptionExtendFlag.FLAG_ASSIGN_MAP_ROTATE.typeValue > 0) {
                            launch(mainContext) {
                                appCore?.let {
                                    it.locationService.azimuthFlow.value?.let {
                                        if(0.0F < it) {
                                            // Keeps the current target and changes only the
                                            // bearing; REASON_LOCATION keeps onCameraChanged from
                                            // treating it as a gesture.
                                            val params =
                                                CameraUpdateParams().scrollTo(nMap.cameraPosition.target)
                                            params.rotateTo(it.toDouble())

                                            nMap.moveCamera(
                                                CameraUpdate.withParams(params)
                                                    .reason(CameraUpdate.REASON_LOCATION)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each azimuth reading is applied on the main context, possibly rotating the camera and
        // always passing the bearing to updateMyLocation.
        repeatOnStarted(ioContext) {
            appCore?.let {
                it.locationService.azimuthFlow.collectLatest { azimuth ->
                    launch(mainContext) {
                        ApplyAzimuthBearing(azimuth.toDouble(), nMap)
                    }
                }
            }
        }
    }

    /**
     * Only gesture-driven changes count: they turn tracking mode off and call
     * setClickMyLocation(0), while moves made by this code carry other reasons and are ignored.
     */
    private fun onCameraChanged(reason: Int, animated: Boolean) {
        if ( CameraUpdate.REASON_GESTURE == reason) {
            if (assignViewModel.isTrackingMode.value) {
                assignViewModel.setTrackingMode(false)
            }
            assignViewModel.setClickMyLocation(0)
        }
    }

    /**
     * Stores the bearing, rotates the camera around its current target in tracking mode, then
     * redraws the own marker with that bearing.
     */
    private fun ApplyAzimuthBearing(bearing: Double, naverMap : NaverMap) {
        prevBearing = bearing

        naverMap.run {
            if(assignViewModel.isTrackingMode.value) {
                val params = CameraUpdateParams().scrollTo(cameraPosition.target)
                params.rotateTo(bearing)

                moveCamera(
                    CameraUpdate.withParams(params)
                        .reason(CameraUpdate.REASON_LOCATION).animate(CameraAnimation.Linear)
                )
            }
        }
        updateMyLocation(bearing)
    }

    /**
     * Detaches every polyline and marker and removes its entry; keys are taken from clone's
     * result, not from the HashMap being removed from.
     */
    fun clearOverlays() {
        clone(polyLineList).keys.forEach {
            polyLineList[it]?.map = null
            polyLineList.remove(it)
        }

        clone(markerList).keys.forEach {
            markerList[it]?.map = null
            markerList.remove(it)
        }
    }

    /**
     * Fits the camera around all points with padding of a tenth of the screen width, e.g. 108 px
     * on a 1080 px display; an empty list leaves the camera unchanged.
     */
    fun fitCameraToBounds(boundList: ArrayList<LatLng>) {

        if(boundList.isNotEmpty()) {
            val latLngBounds = LatLngBounds.from(boundList)
            val scr = resources.displayMetrics.widthPixels
            val padding = (scr * 0.1).toInt()
            naverMap?.moveCamera(CameraUpdate.fitBounds(latLngBounds, padding))
        }
    }
}
