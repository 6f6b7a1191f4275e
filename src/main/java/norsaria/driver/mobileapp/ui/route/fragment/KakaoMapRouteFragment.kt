/*
 * Shows a Kakao vector map with the driver's own location marker and straight-line route polylines
 * from that location to each active order's destination. Every map operation goes through
 * runWhenMapReady, which runs it at once if the map exists or queues it until onMapReady drains
 * the queue in insertion order. Route polylines are kept in myPolyLineList under a
 * "orderId_stateCd" key. A redraw removes all of them and then adds fresh ones. Once the map is
 * ready, label clicks select orders, the camera centers on the GPS fix, and two view-model flows
 * start being collected.
 */
package norsaria.driver.mobileapp.ui.route.fragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.shape.MapPoints
import com.kakao.vectormap.shape.Polyline
import com.kakao.vectormap.shape.PolylineOptions
import com.kakao.vectormap.shape.PolylineStyle
import com.kakao.vectormap.shape.PolylineStyles
import com.kakao.vectormap.shape.PolylineStylesSet
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.ui.mapv2.MarkerLayout
import norsaria.driver.mobileapp.ui.route.MapRouteViewModel

@AndroidEntryPoint
class KakaoMapRouteFragment : Hilt_KakaoMapRouteFragment<FragmentKakaoMapBinding>(R.layout.fragment_kakao_map) {

    internal val viewModel: MapRouteViewModel by activityViewModels()

    private var kakaoMap: KakaoMap? = null
    /**
     * Pending map actions. Set to null after onMapReady drains it; from then on kakaoMap is
     * non-null, so runWhenMapReady never adds here again.
     */
    private var onMapReadyListeners: MutableList<((KakaoMap) -> Unit)>? = mutableListOf()

    private var myMarker: Label? = null
    internal val orderDptMakerArray = ConcurrentHashMap<Long, MarkerItem>()
    internal val orderArvMakerArray = ConcurrentHashMap<Long, MarkerItem>()
    internal val orderPolylineArray = ConcurrentHashMap<Long, PolyItem>()

    /**
     * Keyed by the posTag built in OrderRouteAction, so order 42 in state 5 is stored as "42_5".
     */
    internal val myPolyLineList = HashMap<String, Polyline>()

    internal fun buildMarkerOptions(
        stateName: String,
        title: String,
        markerCnt: Int,
        x: Double,
        y: Double,
        orderId: Any,
        marker: Label?,
        posTag: String,
        stateCd: Int,
        markerType: Int = 0,
    ): LabelOptions? {
        // A label is built only when both coordinates are positive, no label exists yet, and the
        // fragment is attached, since requireActivity would otherwise throw. Every other case
        // returns null. y is passed as latitude and x as longitude.
        if (0.0 < x && 0.0 < y && marker == null && isAdded) {
            return LabelOptions.from(
                posTag,
                LatLng.from(y, x)
            ).setStyles(
                MarkerLayout.markerLayout(requireActivity(), stateName, markerCnt, markerType)
                    .let { MarkerLayout.createBitmapFromView(it) }.let {
                        LabelStyle.from(it)
                    }).setTag(if (stateCd == 2) orderId else 0L)
        }
        return null
    }

    /**
     * Creates the location label on the first call and only moves it afterwards. Without a GPS
     * item nothing happens.
     */
    fun addMyLocationMarker() {
        runWhenMapReady { map ->
            viewModel.appCore?.gpsItem?.also { gpsItem ->
                val x = gpsItem.longitude
                val y = gpsItem.latitude
                if (myMarker == null) {
                    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
                    val ivw = view.findViewById<ImageView>(R.id.ivw_marker)!!
                    view.findViewById<TextView>(R.id.tvw_marker)!!.visibility = View.GONE
                    ivw.setImageResource(R.drawable.ic_maker_my_loc)
                    // Dp scaling is turned off, so the rendered view bitmap is drawn at its pixel
                    // size.
                    val styles = LabelStyles.from(LabelStyle.from(BitmapUtils.createBitmapFromView(view)).setApplyDpScale(false))
                    val labelOptions = LabelOptions.from("myLocate", LatLng.from(y, x)).setStyles(styles)
                    // If the label manager or layer is null, myMarker stays null and the next call
                    // tries to create the label again.
                    map.labelManager?.layer?.addLabel(labelOptions)?.also { e -> myMarker = e }
                } else {
                    myMarker?.moveTo(LatLng.from(y, x))
                }
            }
        }
    }

    private fun drawOrderRoute(orderId: Long, stateCd: Int, startPoint: LatLng, endPoint: LatLng) {
        val action = OrderRouteAction(stateCd, startPoint, endPoint, orderId, this)
        runWhenMapReady(action)
    }

    internal fun buildPolylineOptions(
        state: Int,
        start: LatLng,
        end: LatLng,
        orderId: Any,
        posTag: String,
        polyline: Polyline?,
        width: Float,
    ): PolylineOptions? {
        // Returns null when a polyline already exists for this key, or when any coordinate is zero
        // or negative, so a route with an unset endpoint is never drawn. As with labels, only
        // state 2 lines are tagged with the order id.
        return if (polyline == null && 0.0 < start.latitude && 0.0 < start.longitude && 0.0 < end.latitude && 0.0 < end.longitude) {
            PolylineOptions.from(posTag)
                .setMapPoints(MapPoints.fromLatLng(start, end))
                .setStylesSet(
                    PolylineStylesSet.from(
                        PolylineStyles.from(
                            PolylineStyle.from(width, OrderModel.getStateRGBColor(state), 1.0f, OrderModel.getStateRGBColor(state))
                        )
                    )
                ).setTag(if (state == 2) orderId else 0L)
        } else null
    }

    /**
     * The removal is queued before any draw, and runWhenMapReady keeps call order. Old lines are
     * therefore always cleared before new ones are added, whether the map is ready or not.
     */
    fun redrawOrderRoutes(myLocate: LatLng, orderList: List<OrderModel.MapOrder>) {
        runWhenMapReady { map ->
            myPolyLineList.forEach { (_, poly) -> map.shapeManager?.layer?.remove(poly) }
            myPolyLineList.clear()
        }
        // "4 until 6" keeps only states 4 and 5.
        orderList.filter { it.stateCd in 4 until 6 }.forEach {
            // state 4 routes to the departure point, the others to the arrival point
            val destLocation = if (it.stateCd == 4) {
                // A zero coordinate counts as missing, so the order is skipped instead of drawn
                // toward 0,0.
                if (0.0 < it.dptLocateY && 0.0 < it.dptLocateX) {
                    LatLng.from(it.dptLocateY, it.dptLocateX)
                } else null
            } else {
                if (0.0 < it.arvLocateY && 0.0 < it.arvLocateX) {
                    LatLng.from(it.arvLocateY, it.arvLocateX)
                } else null
            }
            if (destLocation != null) drawOrderRoute(it.orderId, it.stateCd, myLocate, destLocation)
        }
    }

    /**
     * Passed to runWhenMapReady as a plain function value. It looks up the existing polyline for
     * its key so that buildPolylineOptions can refuse a duplicate. After a redraw cleared the map,
     * the entry is absent and a new line is drawn.
     */
    private inner class OrderRouteAction constructor(
        val stateCd: Int,
        val start: LatLng,
        val end: LatLng,
        val orderId: Long,
        val fragment: KakaoMapRouteFragment
    ) : (KakaoMap) -> Unit {
        override fun invoke(map: KakaoMap) {
            // For example, orderId 42 with stateCd 5 gives "42_5". The same order in a different
            // state gets a separate key.
            val posTag = "${orderId}_${stateCd}"
            fragment.buildPolylineOptions(
                stateCd, start, end, orderId, posTag, fragment.myPolyLineList[posTag], 10.0f
            )?.also { options ->
                map.shapeManager?.layer?.addPolyline(options)?.also {
                    fragment.myPolyLineList[posTag] = it
                }
            }
        }
    }

    /**
     * x is longitude and y is latitude, which is why MoveCameraAction receives them as (y, x).
     * Non-positive values are ignored.
     */
    internal fun moveCameraTo(x: Double, y: Double, cameraAnimation: CameraAnimation? = null) {
        if (0.0 < x && 0.0 < y) {
            runWhenMapReady(MoveCameraAction(y, x, cameraAnimation))
        }
    }

    private class MoveCameraAction constructor(val y: Double, val x: Double, val animation: CameraAnimation? = null) : (KakaoMap) -> Unit {
        override fun invoke(map: KakaoMap) {
            // Always centers at zoom level 16. Without an animation the jump is immediate.
            if (animation == null) map.moveCamera(CameraUpdateFactory.newCenterPosition(LatLng.from(y, x), 16))
            else map.moveCamera(CameraUpdateFactory.newCenterPosition(LatLng.from(y, x), 16), animation)
        }
    }

    /**
     * If the map is already known, the action runs synchronously on the caller's thread. Otherwise
     * it waits for onMapReady.
     */
    internal fun runWhenMapReady(action: ((KakaoMap) -> Unit)) {
        kakaoMap?.also {
            action(it)
        } ?: run {
            onMapReadyListeners?.add(action)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        kakaoMap = null
        if (onMapReadyListeners == null) onMapReadyListeners = mutableListOf()
        myMarker = null
        myPolyLineList.clear()
        orderDptMakerArray.clear()
        orderArvMakerArray.clear()
        orderPolylineArray.clear()
        binding.mapView.start(
            MapLifeCycleListener(),
            object : KakaoMapReadyCallback() {
                override fun onMapReady(map: KakaoMap) {
                    // kakaoMap is set before the queue is drained, so any action queued from
                    // inside a drained action runs immediately instead of being lost after the
                    // queue is nulled.
                    kakaoMap = map
                    onMapReadyListeners?.forEach { s -> s(map) }
                    onMapReadyListeners = null
                    // Tags that are not Longs, and the 0L tags, do nothing. Positive ids are
                    // forwarded to selectOrder.
                    map.setOnLabelClickListener { _, _, label ->
                        (label.tag as? Long)?.let {
                            if (0L < it) viewModel.selectOrder(it)
                        }
                    }
                    // The initial camera position uses the GPS fix available at ready time. If
                    // there is none, the camera stays where the map opened.
                    appCore?.also {
                        it.gpsItem?.also { item ->
                            moveCameraTo(item.longitude, item.latitude)
                        }
                    }
                    // The marker order list is synced on the main context, since labels are drawn
                    // from inflated views; map view events are handled there too.
                    repeatOnStarted(viewModel.mainContext()) {
                        MarkerOrderObserver(this@KakaoMapRouteFragment, map).observe(this)
                    }
                    repeatOnStarted(viewModel.mainContext()) {
                        MapViewEventObserver(this@KakaoMapRouteFragment).observe()
                    }
                }
            }
        )
    }

    /**
     * Both callbacks are empty, so map destruction and map errors produce no reaction here.
     */
    private class MapLifeCycleListener : MapLifeCycleCallback() {
        override fun onMapDestroy() {
        }

        override fun onMapError(p0: Exception?) {
        }
    }

    /**
     * Mutable per-order marker state. The updateType and runningCount counters default to 0.
     */
    data class MarkerItem constructor(
        var marker: Label? = null,
        var position: LatLng? = null,
        var bitmap: Bitmap? = null,
        var viewType: Int? = null,
        var updateType: Int = 0,
        var runningCount: Int = 0
    )

    /**
     * Mutable per-order polyline state, with the departure and arrival positions held separately.
     */
    data class PolyItem constructor(
        var polyLine: Polyline? = null,
        var stateCd: Int? = null,
        var dptPosition: LatLng? = null,
        var arvPosition: LatLng? = null,
        var updateType: Int = 0,
    )

    companion object {
        /**
         * Takes no arguments. All state is built in initView and comes from the activity-scoped
         * view model.
         */
        @JvmStatic
        fun newInstance(): KakaoMapRouteFragment {
            return KakaoMapRouteFragment()
        }
    }
}
