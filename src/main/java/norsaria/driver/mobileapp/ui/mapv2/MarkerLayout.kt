package norsaria.driver.mobileapp.ui.mapv2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import norsaria.driver.mobileapp.databinding.LayoutDriverMarkerBinding
import norsaria.driver.mobileapp.databinding.LayoutMarkerBinding

// Marker views for every map SDK: an icon with a text (the text may carry <font> tags), drawn
// into a Bitmap that the map's marker/label takes as its image.
object MarkerLayout {
    enum class MapViewEvent { MY_LOCATION, ZOOM_IN, ZOOM_OUT, NONE }

    // viewType 1 = driver marker with a running count, 3 = driver marker with a zero count,
    // any other value = plain order marker.
    fun markerLayout(context: Context, text: String?, iconRes: Int, viewType: Int): View {
        val inflater = LayoutInflater.from(context)
        val html = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)
        return if (viewType == 1 || viewType == 3) {
            LayoutDriverMarkerBinding.inflate(inflater).apply {
                if (iconRes != 0) ivwMarker.setImageResource(iconRes)
                tvwMarker.text = html
            }.root
        } else {
            LayoutMarkerBinding.inflate(inflater).apply {
                if (iconRes != 0) ivwMarker.setImageResource(iconRes)
                tvwMarker.text = html
            }.root
        }
    }

    fun createBitmapFromView(view: View): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
