/*
 * Shows the assignment screen's Kakao vector map and keeps the driver's own position marker,
 * heading arrow and order overlays on it. All map work goes through runWhenMapReady. It runs an
 * action at once when kakaoMap is set, and otherwise queues it until onMapReady stores the map and
 * drains the queue. onMapDestroy drops the map, the labels and the overlay maps and opens a fresh
 * queue, so later calls wait for the next ready map. A camera listener and three collectors link
 * the map to AssignViewModel state such as tracking mode.
 */
package norsaria.driver.mobileapp.ui.assign.fragment

import android.util.Log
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
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.label.LabelTransition
import com.kakao.vectormap.label.Transition
import com.kakao.vectormap.shape.Polyline

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import net.daum.android.map.util.BitmapUtils

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentKakaoMapBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.assign.AssignViewModel

@AndroidEntryPoint
class AssignKakaoFragment : Hilt_AssignKakaoFragment<FragmentKakaoMapBinding>(R.layout.fragment_kakao_map) {
    companion object {
        @JvmStatic
        fun newInstance() = AssignKakaoFragment()
    }
    /**
     * Set only between onMapReady and onMapDestroy; while it is null, map actions are queued.
     */
    private var kakaoMap: KakaoMap?=null

    internal val assignViewModel : AssignViewModel by activityViewModels()

    private var myMarker:Label?=null
    private var myFollow:Label?=null
    var isSetLocate=false
    var prevBearing:Double=0.0
    /**
     * Actions waiting for the map. It is null once the map is ready, and becomes a new empty list
     * again after onMapDestroy.
     */
    private var onMapReadyListeners: MutableList<(KakaoMap) -> Unit>? = mutableListOf()





    /**
     * Overlays keyed by string; clearMapOverlays and onMapDestroy empty both.
     */
    val polyLineList=HashMap<String,Polyline>()
    val markerList=HashMap<String,Label>()
    val selectPointList=ArrayList<LatLng>()
    fun showOrder(item: OrderModel.MapOrder) = runWhenMapReady(ShowOrderAction(item, this))

    /**
     * Redraws the heading arrow label. A new view is inflated and turned into a bitmap on each
     * call, because the arrow angle is baked into the image.
     */
    private fun updateFollowMarker(bearing: Double, longitude: Double, latitude: Double) = runWhenMapReady { map ->
        val markerView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_follow, null)
        val ivwArrow = markerView.findViewById<LinearLayout>(R.id.layArrow)!!
        val mapRotate=Utility.radianToDegree(map.cameraPosition?.rotationAngle ?: 0.0)
        // The arrow angle is the bearing relative to the rotated map, e.g. bearing 30 and map
        // rotation 90 give (30-90+360)%360 = 300 degrees.
        ivwArrow.rotation=((bearing-mapRotate+360)%360).toFloat()
        val styles =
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
        val options=
            LabelOptions.from("myFollow",LatLng.from(latitude,longitude))
                .setStyles(LabelStyles.from(styles))
        ;
        if(myFollow==null) {
            // If the layer cannot add the label, myFollow stays null and the next call tries
            // again.
            myFollow = map.labelManager?.layer?.addLabel(options)?:return@runWhenMapReady

        } else {
            myFollow?.moveTo(LatLng.from(latitude,longitude))
            myFollow?.setStyles(LabelStyles.from(styles))
            myFollow?.invalidate()

        }

    }

    /**
     * 내위치 갱신
     */
    fun updateMyLocationMarker(bearing:Double =0.0) = runWhenMapReady { map ->
        if (!isAdded) return@runWhenMapReady

        // A bearing of 0.0 counts as unknown. The code falls back to prevBearing, then to a
        // positive azimuth from the location service; otherwise it stays 0.
        var markerBearing=bearing
        if(0.0==markerBearing) markerBearing=prevBearing
        if((0.0==markerBearing) && isAdded){
            appCore?.let { core ->
                val azimuth = core.locationService.azimuthFlow.value
                if(0f < azimuth){
                    markerBearing = azimuth.toDouble()
                }
            }
        }
        // Without a GPS item, nothing is drawn or moved.
        val gpsItem = assignViewModel.appCore?.gpsItem?:return@runWhenMapReady
        val longitude = gpsItem.longitude
        val latitude = gpsItem.latitude
        // The icon is picked by tracking mode only when the label is first made. Later calls just
        // move it until onMapDestroy resets myMarker.
        if(myMarker==null) {
            val markerView= if(assignViewModel.isTrackingMode.value){
                LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_my, null)
            } else {
                val view=LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker_new, null)
                val ivwMaker = view.findViewById<ImageView>(R.id.ivw_marker)!!
                val tvwMaker = view.findViewById<TextView>(R.id.tvw_marker)!!
                tvwMaker.visibility = View.GONE
                ivwMaker.setImageResource(R.drawable.ic_maker_my_loc)
                view
            }
                val styles =
                    LabelStyle.from(BitmapUtils.createBitmapFromView(markerView))
                        .setApplyDpScale(false).setTextTransition(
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
                val options = LabelOptions.from("myLocate", LatLng.from(latitude, longitude))
                    .setStyles(LabelStyles.from(styles))

                myMarker = map.labelManager?.layer?.addLabel(options)?:return@runWhenMapReady

        } else {
            myMarker?.moveTo(LatLng.from(latitude, longitude))

        }
        // In tracking mode the arrow follows the marker; outside it, the arrow label is removed so
        // it is not left on the map.
        if(assignViewModel.isTrackingMode.value){
            updateFollowMarker(markerBearing,longitude,latitude)
        } else {
            myFollow?.let {
                it.remove()
                myFollow=null
            }

        }
    }
    /**
     * Both values must be positive, so a 0 or negative coordinate (such as an unset 0.0) drops the
     * request. Note that y is handed to MoveCameraAction before x.
     */
    fun moveCamera(x:Double,y:Double,cameraAnimation: CameraAnimation?=null) {
        if((0.0 < x) && (0 < y)) {
            runWhenMapReady(MoveCameraAction(y, x,cameraAnimation))
        }
    }

    private fun runWhenMapReady(action: (KakaoMap) -> Unit) {
        // let returns Unit, which is never null, so the action is queued only when kakaoMap is
        // null.
        kakaoMap?.let(action) ?: onMapReadyListeners?.add(action)
    }

    /**
     * view model
     */
    fun getAssignViewModel(): AssignViewModel = assignViewModel

    /**
     * Removes every stored label and polyline from its layer and then forgets them. If the map is
     * not ready, the clearing waits in the queue.
     */
    fun clearMapOverlays(){
        runWhenMapReady { map ->
            for (item in markerList.values) {
                map.labelManager?.layer?.remove(item)
            }
            for (item in polyLineList.values) {
                map.shapeManager?.layer?.remove(item)
            }
            markerList.clear()
            polyLineList.clear()
        }
    }
    /**
     * A call with no points is ignored rather than queued.
     */
    fun fitBounds(vararg points: LatLng) {
        if (points.isNotEmpty()) {
            runWhenMapReady(FitBoundsAction(points))
        }
    }
    override fun onViewReady() {
        super.onViewReady()

        binding.mapView.start(object : MapLifeCycleCallback() {
            override fun onMapDestroy() {
                Log.e("driver_app", "OnMapDestroy ")
                // Every map-bound reference is dropped, because labels and the map object belong
                // to the destroyed map.
                kakaoMap = null
                myMarker = null
                myFollow = null
                markerList.clear()
                polyLineList.clear()
                // A fresh queue holds calls made before the next onMapReady instead of running
                // them on a dead map.
                onMapReadyListeners = mutableListOf()

            }

            override fun onMapError(p0: Exception?) {
                Log.e("driver_app", "onMapError ${p0?.message}")
            }
        }, object : KakaoMapReadyCallback() {
            override fun onMapReady(p0: KakaoMap) {
                // The map is stored before the queue is drained. Queued actions that call
                // runWhenMapReady again therefore run directly instead of being added to the list
                // being iterated.
                kakaoMap = p0
                onMapReadyListeners?.forEach {
                    it(p0)
                }
                // A null queue marks the ready state.
                onMapReadyListeners = null
                p0.setOnCameraMoveStartListener { _, gestureType ->
                    if (gestureType != GestureType.Unknown) {
                        if (assignViewModel.isTrackingMode.value) assignViewModel.setTrackingMode(
                            false
                        )
                        assignViewModel.setClickMyLocation(0)
                    }

                }
                // The collectors start only after the map exists, so the two that take p0 get a
                // live map.
                this@AssignKakaoFragment.repeatOnStarted(assignViewModel.ioContext()) {
                    RunningOrdersCollector(this@AssignKakaoFragment)(this)
                }
                this@AssignKakaoFragment.repeatOnStarted(assignViewModel.ioContext()) {
                    SelectedOrderCollector(this@AssignKakaoFragment, p0)(this)
                }
                this@AssignKakaoFragment.repeatOnStarted(ioContext) {
                    AzimuthSourceCollector(this@AssignKakaoFragment, p0)(this)
                }
            }
        })
    }
}
