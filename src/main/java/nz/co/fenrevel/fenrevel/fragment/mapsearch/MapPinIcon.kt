/*
 * Builds map marker images from drawable resources recoloured by a style, choosing among selected,
 * default and watchlisted variants. Single pins are BitmapDescriptors built on first request and
 * reused after that. Bulk pins are kept as raw Bitmaps so that generateNumberIcon can paint text
 * over a copy of them. Every lookup goes through getDrawable, which applies the style through a
 * ContextThemeWrapper and returns null when the resource is missing. Callers then fall back to the
 * blue default marker.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MarkerState.DEFAULT
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MarkerState.SELECTED
import nz.norbenex.util.convertDpToPixel

/**
 * A wrapper for [BitmapDescriptor]s.
 * Provides different styles of pin, and helper methods for generating the asset.
 */
data class MapPinIcon(private val context: Context) {

    /**
     * Resolved on first access, so the context's resources are read only when a pin is actually
     * built.
     */
    private val resource: Resources by lazy { context.resources }

    /**
     * Each styled pin is built once, on first use, and shared by every later call. Plain and
     * watchlisted pins use the same drawable and differ only by the style applied.
     */
    private val pin: BitmapDescriptor by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin, R.style.MapPinStyle)
    }

    private val pinSelected: BitmapDescriptor by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin_selected, R.style.MapPinStyle)
    }

    private val pinWatchlisted: BitmapDescriptor by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin, R.style.MapPinStyleWatchlisted)
    }

    private val pinWatchlistedSelected: BitmapDescriptor by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin_selected, R.style.MapPinStyleWatchlisted)
    }

    /**
     * Bulk pins stay as nullable bitmaps rather than descriptors because text is drawn over them
     * on each call. Null means the drawable could not be loaded.
     */
    private val pinBulkPin: Bitmap? by lazy {
        getBitmap(R.drawable.srp_map_pin_bulk, R.style.MapPinStyle)
    }

    private val pinBulkPinSelected: Bitmap? by lazy {
        getBitmap(R.drawable.srp_map_pin_bulk_selected, R.style.MapPinStyle)
    }
    private val pinBulkPinWatchlisted: Bitmap? by lazy {
        getBitmap(R.drawable.srp_map_pin_bulk, R.style.MapPinStyleWatchlisted)
    }

    private val pinBulkPinSelectedWatchlisted: Bitmap? by lazy {
        getBitmap(R.drawable.srp_map_pin_bulk_selected, R.style.MapPinStyleWatchlisted)
    }

    /**
     * Fallback used whenever a drawable fails to load. It is created eagerly when the object is
     * constructed.
     */
    private val defaultPin = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)

    /**
     * A null watchlist flag is handled like false, because only an explicit true selects a
     * watchlisted variant.
     */
    fun getStatePin(state: MarkerState, isWatchlisted: Boolean?): BitmapDescriptor {
        return when (state) {
            MarkerState.SELECTED -> {
                if (isWatchlisted == true) {
                    pinWatchlistedSelected
                } else {
                    pinSelected
                }
            }
            MarkerState.DEFAULT -> {
                if (isWatchlisted == true) {
                    pinWatchlisted
                } else {
                    pin
                }
            }
        }
    }

    private fun getBitmapDescriptor(@DrawableRes id: Int, @StyleRes style: Int): BitmapDescriptor {
        // A null anywhere in the chain, such as a missing drawable, falls through to defaultPin
        // instead of throwing.
        return getDrawable(id, style)?.toBitmap()?.let {
            BitmapDescriptorFactory.fromBitmap(it)
        } ?: defaultPin
    }

    private fun getDrawable(@DrawableRes id: Int, @StyleRes style: Int): Drawable? {
        return try {
            // Wrapping the context with the style makes theme attributes in the drawable resolve
            // to that style's values. This is how one drawable yields differently styled pins.
            val themedContext = ContextThemeWrapper(context, style)
            ResourcesCompat.getDrawable(resource, id, themedContext.theme)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    private fun getBitmap(@DrawableRes id: Int, @StyleRes style: Int): Bitmap? {
        return getDrawable(id, style)?.toBitmap()
    }

    /**
     * Picks the bulk bitmap for the state and watchlist flag, treating a null flag as false, and
     * paints the text centred on it.
     */
    fun generateNumberIcon(
        state: MarkerState,
        isWatchlisted: Boolean?,
        text: String
    ): BitmapDescriptor {
        val bitmap = when (state) {
            SELECTED -> if (isWatchlisted == true) {
                pinBulkPinSelectedWatchlisted
            } else {
                pinBulkPinSelected
            }
            DEFAULT -> if (isWatchlisted == true) {
                pinBulkPinWatchlisted
            } else {
                pinBulkPin
            }
        }
        // If the bulk drawable failed to load, the plain blue marker is returned with no text.
        if (bitmap == null) return defaultPin
        // The lambda sets the text baseline. For a bitmap 90 px tall, SELECTED gives 45f and
        // DEFAULT gives 90 - 30 = 60f, so the text sits lower on the unselected pin.
        return generateNumberIcon(bitmap, text) { height ->
            when (state) {
                SELECTED -> (height / 2).toFloat()
                DEFAULT -> (height - height / 3).toFloat()
            }
        }
    }

    private fun generateNumberIcon(
        bitmap: Bitmap,
        text: String,
        calculateYPosition: (Int) -> Float
    ): BitmapDescriptor {
        // Drawing into a fresh bitmap of the same size and config leaves the cached bulk bitmap
        // untouched, so it can be reused for other text.
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)

        val canvas = Canvas(result)
        val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            // The size is 12 dp converted to pixels for the device density. CENTER alignment makes
            // xPos the horizontal middle of the text.
            textSize = resource.convertDpToPixel(12f)
        }

        // This uses integer division, so with an odd width the centre rounds down by half a pixel.
        val xPos = canvas.width / 2
        val yPos = calculateYPosition.invoke(canvas.height)

        canvas.apply {
            // The pin is drawn first so that the text appears on top of it.
            drawBitmap(bitmap, 0f, 0f, null)
            drawText(text, xPos.toFloat(), yPos, paint)
        }

        return BitmapDescriptorFactory.fromBitmap(result)
    }
}
