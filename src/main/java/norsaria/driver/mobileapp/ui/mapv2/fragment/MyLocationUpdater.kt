package norsaria.driver.mobileapp.ui.mapv2.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.LatLng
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

/**
 * 현재 위치 마커/추적 폴리라인/추적 모드 라벨을 갱신하는 람다식
 * Lambda to update the current location marker/polyline/tracking mode label
 */
class MyLocationUpdater(
    private val bearing: Double,
    private val fragment: KakaoMapFragment,
    private val lng: LatLng?
) : (KakaoMap) -> Unit {

    /**
     * Returns without touching any overlay when gpsItem is null, or when the label layer is
     * unavailable on the first call.
     */
    override fun invoke(map: KakaoMap) {

        /** 방향 값이 없으면 이전 방향을, 그래도 없으면 방위각을 사용 / If there is no bearing, use the previous one, then the azimuth */
        val newBearing = if (this@MyLocationUpdater.bearing == 0.0) {
            // A bearing of exactly 0.0 counts as "no bearing", so the previous bearing stored on
            // the fragment is used.
            fragment.prevBearing
        } else {
            this@MyLocationUpdater.bearing
        }.let { bearing ->
            if (bearing == 0.0 && fragment.isAdded) {
                // The azimuth is read only while the fragment is added. A missing service or flow
                // gives 0f, which the check below rejects.
                val azimuth = fragment.appCore?.locationService?.azimuthFlow?.value ?: 0f
                // Only a strictly positive azimuth replaces the bearing, so the result can still
                // be 0.0.
                if (0f < azimuth) {
                    azimuth.toDouble()
                } else {
                    bearing
                }
            } else {
                bearing
            }
        }

        /** 지도 뷰모델의 현재 위치 정보 가져오기 / Get the current location information of the map viewmodel */
        val gpsItem = fragment.mapViewModel.getAppCore()?.gpsItem ?: return
        val lat = gpsItem.latitude
        val lon = gpsItem.longitude

        /** 내 위치 표시 마커 갱신 처리 / Update the "My Location" marker. */
        if (fragment.myMarker == null) {
            // 마커 뷰 일회 생성 처리 / Create marker views once
            val markerView = if (fragment.mapViewModel.isTrackingMode.value) {
                // The marker layout is chosen once, from the tracking mode at creation. Later
                // calls only move the marker, so a mode change does not swap its look.
                LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.layout_marker_my, null)
            } else {
                LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.layout_marker_new, null).apply {
                    val iconView = findViewById<ImageView>(R.id.ivw_marker)!!
                    val valueView = findViewById<TextView>(R.id.tvw_marker)!!
                    valueView.visibility = View.GONE
                    iconView.setImageResource(R.drawable.ic_maker_my_loc)
                }
            }

            /** LabelStyles 생성 / Create LabelStyles */
            val styles = LabelStyles.from(LabelStyle.from(BitmapUtils.createBitmapFromView(markerView)).setApplyDpScale(false))

            /** LabelOptions 생성 / Create LabelOptions */
            val options = LabelOptions.from("myLocate", LatLng.from(lat, lon)).setStyles(styles)

            /** 레이어를 구한 뒤 option 을 이용하여 Label 을 추가 / After obtaining the layer, add a Label using the option */
            fragment.myMarker = map.labelManager?.layer?.addLabel(options) ?: return
        } else {
            fragment.myMarker?.moveTo(LatLng.from(lat, lon))
        }

        /** 경로 대상 위치가 없으면 폴리라인 삭제 / Remove the polyline when there is no target location */
        if (lng == null) {
            if (fragment.myPolyline != null) {
                map.shapeManager?.layer?.remove(fragment.myPolyline)
            }
            // Cleared even when nothing was removed, so the next non-null target builds a fresh
            // polyline.
            fragment.myPolyline = null
        }

        /** 지도 이동시 위치 경로 폴리라인 표시 처리 / Show location path polyline when moving the map */
        if (lng != null) {
            if (fragment.myPolyline == null) {
                // With no shape layer, myPolyline stays null and creation is retried on the next
                // call.
                map.shapeManager?.layer?.let { layer ->

                    /** 색상값을 이용해 PolylineStyle 을 생성 / Create a PolylineStyle using the color value */
                    val firstStyle = PolylineStyle.from(4f, ContextCompat.getColor(
                        fragment.requireActivity(), R.color.order_7), 1f, Color.BLACK)

                    /** PolylineOptions 생성 / Create PolylineOptions */
                    val options = PolylineOptions.from()
                        .setMapPoints(MapPoints.fromLatLng(LatLng.from(lat, lon), lng))
                        .setStylesSet(PolylineStylesSet.from(PolylineStyles.from(firstStyle)))

                    /** 레이어를 구한 뒤 option 을 이용하여 Polyline 을 추가 / After obtaining the layer, add a Polyline using the option */
                    fragment.myPolyline = layer.addPolyline(options)
                }
            } else {
                // Always a two-point line from the current position to the target, replaced on
                // every call.
                fragment.myPolyline?.changeMapPoints(listOf(MapPoints.fromLatLng(LatLng.from(lat, lon), lng)))
            }
        }

        /** 추적 모드일 경우 따라다니는 마커 보이게 처리 / Follow marker visible in tracking mode */
        if (fragment.mapViewModel.isTrackingMode.value) {
            // Longitude is passed before latitude.
            fragment.updateFollowMarker(newBearing, lon, lat)
        } else if (fragment.myFollow != null) {
            fragment.myFollow?.remove()
            fragment.myFollow = null
        }
    }
}
