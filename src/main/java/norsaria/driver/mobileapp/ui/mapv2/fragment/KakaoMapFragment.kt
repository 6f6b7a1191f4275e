/*
 * Hosts a Kakao vector map and draws order pickup and drop-off markers, lines between them, and
 * the driver's position and heading markers on it. Drawing calls go through runOnMapReady, which
 * queues work until the map is ready and runs it directly afterwards. Once ready, the map's
 * camera-move listener and four collectors are started, and they read shared state from the
 * activity-scoped MapViewModel. Labels and polylines are kept in maps keyed by order so that
 * clearMapOverlays can remove them together.
 */
package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.label.LabelTransition
import com.kakao.vectormap.label.Transition
import com.kakao.vectormap.shape.MapPoints
import com.kakao.vectormap.shape.Polyline
import com.kakao.vectormap.shape.PolylineOptions
import com.kakao.vectormap.shape.PolylineStyle
import com.kakao.vectormap.shape.PolylineStyles
import com.kakao.vectormap.shape.PolylineStylesSet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.mapv2.MapViewModel

@AndroidEntryPoint
class KakaoMapFragment : Hilt_KakaoMapFragment<FragmentKakaoMapBinding>(R.layout.fragment_kakao_map) {

    companion object {

        @JvmStatic
        fun newInstance() = KakaoMapFragment()
    }

    /**
     * Scoped to the activity, so this fragment shares the tracking mode, contexts and flows with
     * other screens of the same activity.
     */
    internal val mapViewModel: MapViewModel by activityViewModels()

    /**
     * Holds queued map actions until onMapReady, then becomes null, so runOnMapReady only queues
     * before the map exists.
     */
    private var onMapReadyListeners: MutableList<(KakaoMap) -> Unit>? = mutableListOf()
    private var kakaoMap: KakaoMap? = null

    /**
     * These fields are internal rather than private, so helpers given this fragment, such as
     * MyLocationUpdater, can reach them.
     */
    internal var isSetLocate = false
    internal var myMarker: Label? = null
    internal var myFollow: Label? = null
    internal var myPolyline: Polyline? = null

    /**
     * Polylines are keyed by the plain orderId, while labels are keyed with a "d" (departure) or
     * "a" (arrival) prefix, so one order can own two labels and one line.
     */
    private var polyLineList: HashMap<String, Polyline> = hashMapOf()
    private var markerList: HashMap<String, Label> = hashMapOf()
    /**
     * Gets one point for every marker drawn by drawOrderMarkers, and clearMapOverlays leaves it as
     * it is.
     */
    internal var selectPointList: ArrayList<LatLng> = arrayListOf()

    internal var prevBearing = 0.0

    override fun onViewReady() {
        super.onViewReady()

        binding.mapView.start(MapLifecycleLogger(), object : KakaoMapReadyCallback() {
            override fun onMapReady(map: KakaoMap) {
                kakaoMap = map
                // Queued actions run in the order they were added, and the map is assigned first,
                // so anything they queue runs at once instead of being lost.
                onMapReadyListeners?.forEach { listener -> listener.invoke(map) }
                onMapReadyListeners = null

                //맵 이동실행 (카메라 트랙킹 종료)
                map.setOnCameraMoveStartListener { _, gestureType -> onMapGesture(gestureType) }
                //콜리스트 갱신시
                repeatOnStarted(mapViewModel.mainContext()) {
                    // These collectors are started only inside onMapReady, so each starts after
                    // kakaoMap is set and the queue has been flushed.
                    CollectRunningOrders(this@KakaoMapFragment)(this)
                }
                //MapView Event
                repeatOnStarted(mapViewModel.mainContext()) {
                    MapViewEventObserver(this@KakaoMapFragment).observe()
                }
                //선택 오더 변경시 지도 회전
                repeatOnStarted(mapViewModel.ioContext()) {
                    SelOrderCollector(this@KakaoMapFragment, map).collect(this)
                }
                //앱 실행중 방위갱신 (카메라 & 방위 마커)
                repeatOnStarted(ioContext) {
                    AzimuthCollector(this@KakaoMapFragment, map).collect(this)
                }
            }
        })
    }

    private fun onMapGesture(gestureType: GestureType?) {
        // Any camera move with a known gesture turns tracking off and resets clickMyLocation; a
        // start reported as GestureType.Unknown leaves both untouched.
        if (gestureType != GestureType.Unknown) {
            // 지도 이동 시 트래킹 모드 해제
            if (mapViewModel.isTrackingMode.value == true) mapViewModel.setTrackingMode(false)
            mapViewModel.clickMyLocation = 0
        }
    }

    internal fun drawOrderMarkers(item: OrderModel.MapOrder) {
        runOnMapReady forEach@{ kakaoMap ->
            val startPt = when {
                // Y is used as latitude and X as longitude; a zero or negative coordinate counts
                // as missing.
                0.0 < item.dptLocateY && 0.0 < item.dptLocateX -> {
                    // Only states 2 to 4 get a departure marker; for example, an order with
                    // stateCd 5 and valid departure coordinates shows only its arrival marker and
                    // no line.
                    if (2 <= item.stateCd && item.stateCd < 5) { //배차된 아이템의 경우
                        LatLng.from(item.dptLocateY, item.dptLocateX)
                    } else null
                }
                else -> null
            }

            val endPt = when {
                0.0 < item.arvLocateY && 0.0 < item.arvLocateX -> LatLng.from(
                    item.arvLocateY,
                    item.arvLocateX
                )
                else -> null
            }
            startPt?.let {
                // Each marker is a layout inflated without a parent and turned into a bitmap, so
                // the text and icon are fixed in the label's image.
                val markerView = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.layout_marker_new,
                    null
                )
                val iconFrame = markerView.findViewById<ImageView>(R.id.ivw_marker)!!
                val infoFrame = markerView.findViewById<TextView>(R.id.tvw_marker)!!
                infoFrame.text = item.dptLocateName
                iconFrame.setImageResource(R.drawable.ic_maker_shop)
                if (item.isMarkerTitleHide) {
                    infoFrame.visibility = View.GONE
                }
                val styles = LabelStyles.from(
                    LabelStyle.from(BitmapUtils.createBitmapFromView(markerView))
                        .setApplyDpScale(false)
                )
                val options: LabelOptions = LabelOptions.from("d" + item.orderId, it)
                    .setStyles(styles)
                // This return leaves the whole map action, so if the label layer is missing, the
                // arrival marker and the polyline are skipped as well.
                val srcMark = kakaoMap.labelManager?.layer?.addLabel(options) ?: return@forEach
                markerList.put("d" + item.orderId, srcMark)
                selectPointList.add(it)
            }

            endPt?.let {
                val markerView = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.layout_marker_new,
                    null
                )
                val iconFrame = markerView.findViewById<ImageView>(R.id.ivw_marker)!!
                val infoFrame = markerView.findViewById<TextView>(R.id.tvw_marker)!!
                infoFrame.text = item.arvLocateName
                iconFrame.setImageResource(R.drawable.ic_maker_customer)
                if (item.isMarkerTitleHide) {
                    infoFrame.visibility = View.GONE
                }
                val styles = LabelStyles.from(
                    LabelStyle.from(BitmapUtils.createBitmapFromView(markerView))
                        .setApplyDpScale(false)
                )
                val options: LabelOptions = LabelOptions.from("a" + item.orderId, it)
                    .setStyles(styles)
                val dstMark = kakaoMap.labelManager?.layer?.addLabel(options) ?: return@forEach
                markerList.put("a" + item.orderId, dstMark)
                selectPointList.add(it)
            }

            // A connecting line is drawn only when both ends exist, that is, for orders in states
            // 2 to 4 with valid coordinates at both ends.
            if (startPt != null && endPt != null) {
                // The line's colour comes from state 1 when the order is selected and from its own
                // stateCd otherwise.
                kakaoMap.shapeManager?.layer?.also { shapeLayer ->
                    val polyLine = shapeLayer.addPolyline(
                        PolylineOptions.from()
                            .setMapPoints(MapPoints.fromLatLng(startPt, endPt))
                            .setStylesSet(
                                PolylineStylesSet.from(
                                    PolylineStyles.from(
                                        PolylineStyle.from(
                                            4f,
                                            OrderModel.getStateRGBColor(if (item.isSelOrder) 1 else item.stateCd),
                                            1f,
                                            Color.BLACK
                                        )
                                    )
                                )
                            )
                    )

                    // Putting under an existing orderId replaces the entry in this map.
                    polyLineList.put("${item.orderId}", polyLine)
                }
            }
        }
    }

    internal fun updateFollowMarker(bearing: Double, longitude: Double, latitude: Double) {
        runOnMapReady { kakaoMap ->
            val markerView = LayoutInflater.from(requireActivity()).inflate(
                R.layout.layout_marker_follow,
                null
            )
            val frameArrow = markerView.findViewById<LinearLayout>(R.id.layArrow)!!

            // The camera rotation is read in radians and converted to degrees before it is
            // compared with the bearing.
            val mapDegree =
                Utility.radianToDegree(kakaoMap.cameraPosition?.rotationAngle ?: 0.0)
            // The arrow cancels out the map's rotation; for example, bearing 30 and map 350 give
            // (30 − 350 + 360) % 360 = 40, and bearing 350 with map 10 give 340.
            val correctAngle = (bearing - mapDegree + 360) % 360
            frameArrow.rotation = correctAngle.toFloat()

            val options: LabelOptions =
                LabelOptions.from("myFollow", LatLng.from(latitude, longitude))
                    .setStyles(
                        LabelStyles.from(
                            LabelStyle.from(BitmapUtils.createBitmapFromView(markerView))
                                .setApplyDpScale(false)
                                .setTextTransition(
                                    LabelTransition.from(
                                        Transition.None,
                                        Transition.None
                                    )
                                )
                                .setIconTransition(
                                    LabelTransition.from(
                                        Transition.None,
                                        Transition.None
                                    )
                                )
                        )
                    )
            // The first call adds the label; if the layer is missing, myFollow stays null and the
            // next call tries again.
            if (null == myFollow) {
                myFollow = kakaoMap.labelManager?.layer?.addLabel(options) ?: return@runOnMapReady
            } else {
                myFollow?.let {
                    it.moveTo(LatLng.from(latitude, longitude))
                    // The style is rebuilt on every update because the arrow's rotation is part of
                    // the bitmap; with no transitions, the new image replaces the old one at once.
                    it.setStyles(
                        LabelStyles.from(
                            LabelStyle.from(BitmapUtils.createBitmapFromView(markerView))
                                .setApplyDpScale(false)
                                .setTextTransition(
                                    LabelTransition.from(
                                        Transition.None,
                                        Transition.None
                                    )
                                )
                                .setIconTransition(
                                    LabelTransition.from(
                                        Transition.None,
                                        Transition.None
                                    )
                                )
                        )
                    )
                    it.invalidate()
                }
            }
        }
    }

    // My-position marker, the line from it to polyLinePosition (none when null) and, in tracking
    // mode, the heading marker.
    internal fun updateMyMarker(polyLinePosition: LatLng?, bearing: Double = 0.0) {
        // The bearing and target are passed to MyLocationUpdater, which is run as the map action.
        runOnMapReady(MyLocationUpdater(bearing, this, polyLinePosition))
    }


    internal fun moveCamera(longitude: Double, latitude: Double, animation: CameraAnimation? = null) {
        // Zero or negative coordinates are ignored without queuing anything; when no animation is
        // given, CameraAnimation.from(100, false, true) is used.
        if (0.0 < longitude && 0.0 < latitude) {
            runOnMapReady { kakaoMap ->
                val update = CameraUpdateFactory.newCenterPosition(LatLng.from(latitude, longitude))
                kakaoMap.moveCamera(update, animation ?: CameraAnimation.from(100, false, true))
            }
        }
    }

    /**
     * Same as moveCamera with the default animation.
     */
    internal fun moveMapToLocation(longitude: Double, latitude: Double) = moveCamera(longitude, latitude)

    // Fits the camera to the points (30 % of the screen width as padding); none does nothing.
    internal fun fitCameraToPoints(vararg points: LatLng) {
        if (points.isEmpty()) return
        runOnMapReady { kakaoMap ->
            val padding = (resources.displayMetrics.widthPixels * 0.3).toInt()
            // For example, on a screen 1080 pixels wide the padding is 324 pixels.
            kakaoMap.moveCamera(CameraUpdateFactory.fitMapPoints(arrayOf(*points), padding))
        }
    }

    // 지도가 아직 준비되지 않았으면 준비 완료 시 실행하도록 보관
    internal fun runOnMapReady(action: (KakaoMap) -> Unit) {
        // Before the map is ready the action is added to the queue; after that it runs straight
        // away on the caller's thread.
        kakaoMap?.also {
            action(it)
        } ?: run {
            onMapReadyListeners?.add(action)
        }
    }

    /**
     * An empty call draws nothing; otherwise the points are joined in the given order, coloured as
     * state 2.
     */
    internal fun drawPolyline(vararg points: LatLng) {
        if (points.isNotEmpty()) {
            runOnMapReady { kakaoMap ->
                kakaoMap.shapeManager?.layer?.let { shapeLayer ->
                    val polyLine = shapeLayer.addPolyline(
                        PolylineOptions.from().setMapPoints(MapPoints.fromLatLng(points.toList()))
                            .setStylesSet(
                                PolylineStylesSet.from(
                                    PolylineStyles.from(
                                        PolylineStyle.from(
                                            4f,
                                            OrderModel.getStateRGBColor(2),
                                            1f,
                                            Color.BLACK
                                        )
                                    )
                                )
                            )
                    )
                    // Only the newest line is kept in myPolyline, and because it is not added to
                    // polyLineList, clearMapOverlays does not remove it.
                    myPolyline = polyLine
                }
            }
        }
    }

    /**
     * Uses the same rule as drawOrderMarkers: for example, stateCd 3 targets the departure point
     * and stateCd 5 the arrival point, and an orderId of 0 or less, or non-positive coordinates,
     * give null.
     */
    internal fun getTargetLatLng(order: OrderModel.Order): LatLng? {
        return when {
            0 < order.orderId -> if (2 <= order.stateCd && order.stateCd < 5) {
                if (0.0 < order.dptLocateY && 0.0 < order.dptLocateX) {
                    LatLng.from(order.dptLocateY, order.dptLocateX)
                } else null
            } else {
                if (0.0 < order.arvLocateY && 0.0 < order.arvLocateX) {
                    LatLng.from(order.arvLocateY, order.arvLocateX)
                } else null
            }
            else -> null
        }
    }

    /**
     * Removes every label and line recorded by drawOrderMarkers and then empties both maps, so
     * each order can be drawn again; myMarker, myFollow and myPolyline are not touched.
     */
    internal fun clearMapOverlays() {
        runOnMapReady forEach@{
            markerList.forEach { (_, value) ->
                it.labelManager?.layer?.remove(value)
            }
            polyLineList.forEach { (_, line) ->
                it.shapeManager?.layer?.remove(line)
            }
            markerList.clear()
            polyLineList.clear()
        }
    }

}
