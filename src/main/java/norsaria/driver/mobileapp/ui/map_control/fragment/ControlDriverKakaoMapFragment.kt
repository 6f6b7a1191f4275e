/*
 * Hosts a vector map inside a fragment and keeps driver markers, order departure and arrival
 * markers and order route lines in step with the shared ControlMapViewModel. When the map reports
 * ready, the fragment stores it, sends label taps and camera-gesture flags back to the view model,
 * centres on the login position and starts a set of collectors, each on its own context. Marker
 * and line state lives in concurrent maps keyed by driver or order id. Each entry carries an
 * updateType code, which the apply methods later read to show, hide or restyle the map objects.
 * Anything that touches the map needs onMapReady to have run first.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.camera.CameraPosition
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayer
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.camera.CameraUpdateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import com.kakao.vectormap.shape.MapPoints
import com.kakao.vectormap.shape.Polyline
import com.kakao.vectormap.shape.PolylineOptions
import com.kakao.vectormap.shape.PolylineStyle
import com.kakao.vectormap.shape.PolylineStyles
import com.kakao.vectormap.shape.PolylineStylesSet
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentControlDriverKakaoBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.map_control.ControlMapViewModel
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout

@AndroidEntryPoint
class ControlDriverKakaoMapFragment : Hilt_ControlDriverKakaoMapFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ControlDriverKakaoMapFragment {
            return ControlDriverKakaoMapFragment()
        }
    }

    /**
     * Pending state for one map label. updateType 0 means nothing to do, 1 means show, 2 means
     * hide, and 3 means restyle to bitmap, move to position and show. The apply methods here read
     * the code without clearing it.
     */
    data class MarkerItem(
        var marker: Label? = null,
        var position: LatLng? = null,
        var bitmap: Bitmap? = null,
        var updateType: Int = 0,        // 1.=visible 2.=hidden 3.=update
        var runningCount: Int = 0
    )

    /**
     * Route line for one order with its state code and end points; updateType 4 marks a line just
     * added by addOrderPolyline.
     */
    data class PolyItem(
        var polyLine: Polyline? = null,
        var stateCd: Int? = null,
        var coords: ArrayList<MapPoints>? = null,
        var updateType: Int = 0,        // 4.=Add
    )

    private lateinit var binding : FragmentControlDriverKakaoBinding

    /**
     * Assigned only in onMapReady, and reading it earlier throws; only controlMapMove checks
     * isInitialized before use.
     */
    private lateinit var kakaoMap : KakaoMap

    private val controlViewModel by activityViewModels<ControlMapViewModel>()

    internal fun getViewModel() : ControlMapViewModel {
        return controlViewModel
    }

    // drId,Marker
    internal val mapMakerList = ConcurrentHashMap<Int, MarkerItem>()

    // 해당 키로 마커를 추가 후 업데이트 되었을 시 중복 추가 방지
    internal var orderDptMakerArray  = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    /**
     * Each of these flows holds one map instance that is changed in place, as addOrderPolyline
     * does with set. Because the value object stays the same, such writes do not make the
     * StateFlow emit.
     */
    internal var orderArvMakerArray  = MutableStateFlow(ConcurrentHashMap<Long, MarkerItem>())
    internal var orderPolylineArray = MutableStateFlow(ConcurrentHashMap<Long, PolyItem>())

    /**
     * Does nothing when the app core or its GPS item is null; longitude is passed as x and
     * latitude as y.
     */
    internal fun moveToGpsLocation() {
        val gpsLocate = appCore?.gpsItem
        if (gpsLocate != null) {
            controlMapMove(gpsLocate.longitude, gpsLocate.latitude)
        }
    }

    /**
     * Centres the camera with x as longitude and y as latitude, so x=127.0, y=37.5 gives
     * LatLng(37.5, 127.0). Returns false without moving if the map is not ready yet or if either
     * value is zero or negative.
     */
    private fun controlMapMove(x : Double, y : Double) : Boolean {
        var isSuccess = false
        if (!::kakaoMap.isInitialized) return isSuccess
        if (x > 0 && y > 0) {
            val cameraUpdate = com.kakao.vectormap.camera.CameraUpdateFactory.newCenterPosition(LatLng.from(y, x))
            kakaoMap.moveCamera(cameraUpdate)
            isSuccess = true
        }
        return isSuccess
    }

    /**
     * Applies the pending bitmap and position of a MarkerItem to its label; the apply methods call
     * it for updateType 3.
     */
    private fun updateMarker(markerBitmap : Bitmap?, markerPosition : LatLng?, marker: Label) {
        markerBitmap?.let { marker.setStyles(LabelStyles.from(LabelStyle.from(it))) }
        marker.moveTo(markerPosition)
    }

    internal fun handleAppEvent(c : AppEvent) {
        when (c) {
            is AppEvent.RemoveMarker -> {
                val driverId = c.driverId
                hideDriverMarker(driverId)
            }
            is AppEvent.MoveCamera -> {
                // The camera move is launched on the view model's main context rather than run on
                // the caller's thread.
                lifecycleScope.launch(getViewModel().mainContext()) {
                    val locateX = c.locateX
                    val locateY = c.locateY
                    controlMapMove(locateX, locateY)
                }
            }
            else -> {}
        }
    }

    /**
     * Only flags the entry as hidden (updateType 2); the label disappears when
     * applyDriverMarkerUpdates next runs. Ids of zero or less, and ids with no entry, are ignored.
     */
    private fun hideDriverMarker(driverId : Int) {
        if (driverId <= 0) return
        val item = mapMakerList[driverId]
        item?.updateType = 2
    }

    /**
     * Builds a label only when no existing marker is given: the MarkerLayout view becomes a bitmap
     * style, added at LatLng(y, x) under the given id. Returns null for non-positive coordinates,
     * and also null when an existing marker is passed, which buildMarkerItem reads as keeping the
     * old label. If the fragment is not added, it returns the passed marker before requireActivity
     * could throw.
     */
    internal fun createMarkerLabel(name : String, markerName : String, x : Double, y : Double,
                                   id: String, marker : Label?, viewTypeCount: Int = 1, res: Int) : Label? {
        var label: Label? = null
        if (x <= 0 || y <= 0) return label
        if (!isAdded) return marker
        if (null == marker) {
            val markerView = MarkerLayout.markerLayout(requireActivity(), name, res, viewTypeCount)
            val styles = LabelStyle.from(MarkerLayout.createBitmapFromView(markerView))
            val options = LabelOptions.from(id, LatLng.from(y, x))
                .setStyles(styles)
            // Null if the label manager or its layer is not available.
            label = kakaoMap.labelManager?.layer?.addLabel(options)
        }
        return label
    }

    /**
     * Maps a tapped label back to the currently shown drivers by parsing the label id as an Int.
     * Order labels ("dpt<id>", "arv<id>") are not drivers and are ignored, as is a driver missing
     * from the current list.
     */
    private fun onLabelClicked(fragment: ControlDriverKakaoMapFragment, map: KakaoMap, layer: LabelLayer, label: Label) {
        // Driver labels use the driver id as their label id
        val driverId = label.labelId.toIntOrNull() ?: return
        val control = fragment.getViewModel().currentViewMarker.value.find { it.driverId == driverId }
        if (control != null) {
            fragment.getViewModel().clickDriver(control)
        }
    }

    /**
     * Creates a straight two-point line from departure to arrival, coloured by
     * OrderModel.getStateRGBColor for stateCd at width 5 with a stroke of 1 in the same colour. It
     * records the line in orderPolylineArray under orderId with updateType 4. Returns null when
     * any coordinate is zero or negative, when an existing line is passed in, or when the shape
     * layer is unavailable.
     */
    internal fun addOrderPolyline(stateCd : Int, dptX : Double, dptY : Double, arvX : Double, arvY : Double, orderId : Long, polyLine : Polyline?) : Polyline? {
        // 좌표가 모두 있고, 키가 없을 경우에만 추가
        if (dptX > 0 && dptY > 0 && arvX > 0 && arvY > 0) {
            var newPolyLine : Polyline? = polyLine
            val depLocate = LatLng.from(dptY, dptX)
            val arrLocate = LatLng.from(arvY, arvX)
            if (null == newPolyLine) {
                newPolyLine = kakaoMap.getShapeManager()?.layer?.addPolyline(PolylineOptions.from("${orderId}}")
                    .setMapPoints(MapPoints.fromLatLng(depLocate, arrLocate))
                    .setStylesSet(PolylineStylesSet.from(PolylineStyles.from(PolylineStyle.from(5.0F, OrderModel.getStateRGBColor(stateCd), 1F, OrderModel.getStateRGBColor(stateCd))))))
                // Only a line that was actually added gets an entry, so a null from the layer
                // leaves the map untouched.
                if (null != newPolyLine) {
                    orderPolylineArray.value.set(
                        orderId, PolyItem(
                            polyLine = newPolyLine, stateCd = stateCd,
                            coords = arrayListOf(MapPoints.fromLatLng(depLocate), MapPoints.fromLatLng(arrLocate)), updateType = 4
                        )
                    )
                }
                return newPolyLine
            }
        }
        return null
    }

    /**
     * Restyles and reshapes an existing line. A null stateCd skips both steps, so coords are
     * ignored as well. State 22 draws at weight 15.0F and every other state at 5.0F.
     */
    internal fun updatePolyline(stateCd : Int?, coords : ArrayList<MapPoints>?, polyLine : Polyline) {
        if (stateCd != null ) {
            val weight = if (22 == stateCd) 15.0F else 5.0F
            polyLine.changeStylesSet(PolylineStylesSet.from(PolylineStyles.from(PolylineStyle.from(weight, OrderModel.getStateRGBColor(stateCd), 1F, OrderModel.getStateRGBColor(stateCd)))))
            polyLine.changeMapPoints(coords)
        }
    }

    /**
     * Walks every driver entry and acts on its updateType, leaving entries with 0 or an unknown
     * code alone. The code is not cleared here, so running it again repeats the same show, hide or
     * update.
     */
    internal fun applyDriverMarkerUpdates(markers : ConcurrentHashMap<Long, MarkerItem>) {
        val it = markers.values.iterator()
        while (it.hasNext()) {
            val markerItem = it.next()
            if (markerItem.updateType != 0) {
                when (markerItem.updateType) {
                    1 -> {
                        markerItem.marker?.show()
                    }
                    2 -> {
                        markerItem.marker?.hide()
                    }
                    3 -> {
                        markerItem.marker?.let { updateMarker(markerItem.bitmap, markerItem.position, it) }
                        markerItem.marker?.show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Same dispatch as applyDriverMarkerUpdates, but for order markers keyed by order id; a code
     * of 0 falls to the else branch.
     */
    internal fun applyOrderMarkerUpdates(list : ConcurrentHashMap<Long, MarkerItem>) {
        val it = list.values.iterator()
        while (it.hasNext()) {
            val markerItem = it.next()
            when (markerItem.updateType) {
                1 -> {
                    markerItem.marker?.show()
                }
                2 -> {
                    markerItem.marker?.hide()
                }
                3 -> {
                    markerItem.marker?.let { updateMarker(markerItem.bitmap, markerItem.position, it) }
                    markerItem.marker?.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Merges a freshly created label with the previous entry. With a new label, the entry shows it
     * (updateType 1) and keeps no position. Without one, it reuses the old label: if the old
     * position equals latLng, updateType is 0, otherwise 3 with latLng stored for updateMarker.
     * With no old entry either, the result is updateType 3 with no label, which the apply methods
     * skip.
     */
    internal fun buildMarkerItem(marker: Label?, oldMarker: MarkerItem?, latLng: LatLng): MarkerItem {
        return MarkerItem(
            marker = if (null == marker) (oldMarker?.marker) else marker,
            position = if (null == marker) latLng else null,
            bitmap = null,
            updateType = if (null == marker) if ((oldMarker?.position?.latitude == latLng.latitude && oldMarker.position?.longitude == latLng.longitude)) 0 else 3
            else 1  // 최초 기사 추가시
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates through DataBindingUtil so the layout's vm and fragment variables can be set in
        // onViewCreated.
        binding = DataBindingUtil.inflate<FragmentControlDriverKakaoBinding>(inflater, R.layout.fragment_control_driver_kakao, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = getViewModel()
        binding.fragment = this
        // Starts the map view; the lifecycle callbacks take no action, and all setup waits for
        // onMapReady.
        binding.rayMapPlace.start(object : MapLifeCycleCallback() {
            override fun onMapDestroy() {

            }

            override fun onMapError(error: Exception?) {

            }
        }, object : KakaoMapReadyCallback() {
            // Gesture-driven camera moves set the view model's scrolling flag on start and clear
            // it on end.
            private fun onCameraMoveStart(fragment: ControlDriverKakaoMapFragment, map: KakaoMap, type: GestureType) {
                fragment.getViewModel().setIsScrollingMap(true)
            }
            private fun onCameraMoveEnd(fragment: ControlDriverKakaoMapFragment, map: KakaoMap, position: CameraPosition, type: GestureType) {
                fragment.getViewModel().setIsScrollingMap(false)
            }
            override fun onMapReady(map: KakaoMap) {
                if (view == null) return
                // Stored first, since the listeners, controlMapMove and the collectors below all
                // reach the map through this field.
                kakaoMap = map
                kakaoMap.setOnLabelClickListener { map, layer, label -> onLabelClicked(this@ControlDriverKakaoMapFragment, map, layer, label) }
                // Centres on the login position only when both values are above zero.
                if (getViewModel().loginInfo.locate_crypt_x > 0f && getViewModel().loginInfo.locate_crypt_y > 0f) {
                    controlMapMove(getViewModel().loginInfo.locate_crypt_x, getViewModel().loginInfo.locate_crypt_y)
                }
                map.setOnCameraMoveStartListener { map, gesture -> onCameraMoveStart( this@ControlDriverKakaoMapFragment, map, gesture) }
                map.setOnCameraMoveEndListener { map, position, gesture -> onCameraMoveEnd(this@ControlDriverKakaoMapFragment, map, position, gesture) }

                // The collectors start only here, so none of them runs before the map exists. Each
                // is handed to repeatOnStarted with this fragment and a context: the view model's
                // main, default or io context, or Dispatchers.Default.
                repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
                    KakaoMapViewEventCollector(this@ControlDriverKakaoMapFragment, map)(this)
                }
                // Driver labels are built from inflated views, so they are made on the main context.
                repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
                    observeCurrentViewMarker()
                }
                repeatOnStarted(viewLifecycleOwner, getViewModel().ioContext()) {
                    refreshMarkersPeriodically(this)
                }
                repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
                    orderDptMakerArray.collectLatest(MarkerMapUpdater(this@ControlDriverKakaoMapFragment))
                }
                repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
                    orderArvMakerArray.collectLatest(MarkerMapUpdater(this@ControlDriverKakaoMapFragment))
                }
                repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
                    collectFragmentEvents()
                }
                repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext()) {
                    orderPolylineArray.collectLatest(PolylineVisibilityUpdater(this@ControlDriverKakaoMapFragment))
                }
                repeatOnStarted(viewLifecycleOwner, getViewModel().mainContext(),
                    OrderListCollector(this@ControlDriverKakaoMapFragment)
                )
            }

        })


        // Set last so bound expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
    }
}

/*
 * Feeds the view model's map-view event flow into a handler, suspending while it collects;
 * collectLatest cancels handling still in progress when a newer event arrives.
 */


class KakaoMapViewEventCollector(
    private val fragment: ControlDriverKakaoMapFragment,
    private val map: KakaoMap,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Built once per call and reused for every collected event.
        val handler = KakaoMapViewEventHandler(fragment, map)
        fragment.getViewModel().mapViewEvent.collectLatest { event ->
            handler(event)
        }
    }
}

/*
 * Maps one map-view event to an action: my-location recenters through the fragment, the zoom
 * events step the map camera out or in, and any other event does nothing.
 */


class KakaoMapViewEventHandler(
    private val fragment: ControlDriverKakaoMapFragment,
    private val map: KakaoMap,
) {
    suspend operator fun invoke(event: MarkerLayout.MapViewEvent) {
        when (event) {
            MarkerLayout.MapViewEvent.MY_LOCATION -> {
                fragment.moveToGpsLocation()
            }
            MarkerLayout.MapViewEvent.ZOOM_OUT -> {
                map.moveCamera(CameraUpdateFactory.zoomOut())
            }

            MarkerLayout.MapViewEvent.ZOOM_IN -> {
                map.moveCamera(CameraUpdateFactory.zoomIn())
            }

            else -> {}
        }
        // Runs for every event, handled or not, so the view model's pending event is cleared once
        // it has been acted on.
        fragment.getViewModel().clearMapViewEvent()
    }
}
