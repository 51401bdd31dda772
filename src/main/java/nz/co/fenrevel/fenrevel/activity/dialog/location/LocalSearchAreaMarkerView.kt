package nz.co.fenrevel.fenrevel.activity.dialog.location

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.fenrevel.R
import kotlin.math.abs

/**
 * This [View] should be used inside of a [FrameLayout] which contains a [MapView]. This [View]
 * should have the same dimensions as the [MapView].
 */
class LocalSearchAreaMarkerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val mapMeasureInfo = MapMeasureInfo()
    private val colorPrimary = ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorPrimary)
    /**
     * Alpha 32 of 255 gives a faint fill of the primary colour, so the map stays visible under the
     * area.
     */
    private val backgroundColor = Color.argb(32, Color.red(colorPrimary), Color.green(colorPrimary), Color.blue(colorPrimary))
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = backgroundColor
    }
    private val centerPaint = Paint().apply {
        style = Paint.Style.FILL
        color = colorPrimary
    }
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = MetricUtil.convertDpToPixel(2f, context)
        color = colorPrimary
    }
    private var circleRadiusPx = 0F

    private fun setCircleRadiusPx(value: Float) {
        // Changes of one pixel or less are ignored to avoid redrawing on every small camera move.
        if (abs(circleRadiusPx - value) > 1) {
            circleRadiusPx = value
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // Drawing is centred on the view, which is meant to match the map's centre.
        canvas.translate(centerX, centerY)

        canvas.drawCircle(0f, 0f, circleRadiusPx, backgroundPaint)
        canvas.drawCircle(0f, 0f, circleRadiusPx, strokePaint)
        canvas.drawCircle(0f, 0f, MetricUtil.convertDpToPixel(4f, context), centerPaint)
    }

    /**
     * Update the size of this marker according to [mapView] and [map].
     *
     * @param mapView The map used in [map] whose dimensions match the desired dimensions of [LocalSearchAreaMarkerView].
     * @param map The map whose visible area will be used to calculate the visual size of this marker.
     * @param radiusMeters The radius in meters of the local area to be shown. This should ideally be used to calculate marker size.
     */
    fun update(mapView: MapView, map: GoogleMap, radiusMeters: Float) {
        val mapMeasure = mapMeasureInfo.measureMap(map)
        // mapMeasure / width is metres per pixel; e.g. 10000 m across 1000 px gives 10 m/px, so a
        // 5000 m radius draws as 500 px.
        setCircleRadiusPx(radiusMeters / (mapMeasure / mapView.measuredWidth))
    }

    private class MapMeasureInfo {
        private var lastZoomLevel = 0f
        private var lastMeasure = 0f

        fun measureMap(map: GoogleMap): Float {
            // The width is only recomputed when zoom changes; panning at the same zoom reuses the
            // cached metres.
            if (lastZoomLevel != map.cameraPosition.zoom) {
                val northeast = map.projection.visibleRegion.latLngBounds.northeast
                val southwest = map.projection.visibleRegion.latLngBounds.southwest
                val distance = FloatArray(1)
                // Both points use the north-east latitude so the distance is purely east-west
                // across the top edge of the visible region.
                Location.distanceBetween(northeast.latitude, northeast.longitude, northeast.latitude, southwest.longitude, distance)
                lastMeasure = distance[0]
                lastZoomLevel = map.cameraPosition.zoom
            }

            return lastMeasure
        }
    }
}
