package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Makes the map marker icons of saved places: the place's icon over a soft shadow.
 */
class POIMarkerIconFactory(private val context: Context) {

    /**
     * The icon drawn over a blurred shadow of its own shape; the default marker when the icon
     * can't be loaded.
     */
    fun applyShadow(@DrawableRes iconRes: Int): BitmapDescriptor {
        val icon = ContextCompat.getDrawable(context, iconRes)?.toBitmap()
            ?: return BitmapDescriptorFactory.defaultMarker()
        val offset = IntArray(2)
        val shadow = icon.extractAlpha(
            Paint().apply { maskFilter = BlurMaskFilter(SHADOW_RADIUS, BlurMaskFilter.Blur.NORMAL) },
            offset,
        )
        val result = Bitmap.createBitmap(shadow.width, shadow.height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawBitmap(shadow, 0f, 0f, Paint().apply { color = SHADOW_COLOR })
            drawBitmap(icon, -offset[0].toFloat(), -offset[1].toFloat(), null)
        }
        return BitmapDescriptorFactory.fromBitmap(result)
    }

    private companion object {
        const val SHADOW_RADIUS = 4f
        val SHADOW_COLOR = Color.argb(64, 0, 0, 0)
    }
}
