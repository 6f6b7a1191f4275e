package norsaria.driver.mobileapp.ui.assign.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraAnimation
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.shape.MapPoints
import com.kakao.vectormap.shape.PolylineOptions
import com.kakao.vectormap.shape.PolylineStyle
import com.kakao.vectormap.shape.PolylineStyles
import com.kakao.vectormap.shape.PolylineStylesSet
import net.daum.android.map.util.BitmapUtils
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel

/**
 * Draws one order on the Kakao map as the other assign maps do (AssignINaviMapFragment
 * addOrderMarkers): a shop label, a customer label and a straight line coloured by state (a
 * selected order in state 1's colour). Nothing is drawn unless both points are valid; the points
 * are added to the fragment's selectPointList for camera fitting.
 */
internal class ShowOrderAction(
    private val item: OrderModel.MapOrder,
    private val fragment: AssignKakaoFragment
) : (KakaoMap) -> Unit {
    override fun invoke(map: KakaoMap) {
        if (!fragment.isAdded) return
        if (0.0 >= item.dptLocateY || 0.0 >= item.dptLocateX || 0.0 >= item.arvLocateY || 0.0 >= item.arvLocateX) return
        val dptLatLng = LatLng.from(item.dptLocateY, item.dptLocateX)
        val arvLatLng = LatLng.from(item.arvLocateY, item.arvLocateX)

        addLabel(map, "d" + item.orderId, dptLatLng, item.dptLocateName, R.drawable.ic_maker_shop)
        addLabel(map, "a" + item.orderId, arvLatLng, item.arvLocateName, R.drawable.ic_maker_customer)

        val color = OrderModel.getStateRGBColor(if (item.isSelOrder) 1 else item.stateCd)
        val options = PolylineOptions.from(item.orderId.toString())
            .setMapPoints(MapPoints.fromLatLng(dptLatLng, arvLatLng))
            .setStylesSet(PolylineStylesSet.from(PolylineStyles.from(PolylineStyle.from(10.0f, color, 1.0f, color))))
        map.shapeManager?.layer?.addPolyline(options)?.let { fragment.polyLineList[item.orderId.toString()] = it }

        fragment.selectPointList.add(dptLatLng)
        fragment.selectPointList.add(arvLatLng)
    }

    private fun addLabel(map: KakaoMap, tag: String, position: LatLng, title: String, icon: Int) {
        val view = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.layout_marker_new, null)
        view.findViewById<ImageView>(R.id.ivw_marker)!!.setImageResource(icon)
        val text = view.findViewById<TextView>(R.id.tvw_marker)!!
        text.text = title
        if (item.isMarkerTitleHide) text.visibility = View.GONE
        val options = LabelOptions.from(tag, position)
            .setStyles(LabelStyles.from(LabelStyle.from(BitmapUtils.createBitmapFromView(view)).setApplyDpScale(false)))
        map.labelManager?.layer?.addLabel(options)?.let { fragment.markerList[tag] = it }
    }
}

/**
 * Centres the camera on (y latitude, x longitude) at zoom level 16, as KakaoMapRouteFragment does.
 */
internal class MoveCameraAction(val y: Double, val x: Double, val animation: CameraAnimation? = null) : (KakaoMap) -> Unit {
    override fun invoke(map: KakaoMap) {
        if (animation == null) map.moveCamera(CameraUpdateFactory.newCenterPosition(LatLng.from(y, x), 16))
        else map.moveCamera(CameraUpdateFactory.newCenterPosition(LatLng.from(y, x), 16), animation)
    }
}

/**
 * Fits the camera to all given points.
 */
internal class FitBoundsAction(private val points: Array<out LatLng>) : (KakaoMap) -> Unit {
    override fun invoke(map: KakaoMap) {
        map.moveCamera(CameraUpdateFactory.fitMapPoints(points.toList().toTypedArray(), 100))
    }
}
