package nz.co.fenrevel.fenrevel.util

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * The colour this string names (#RRGGBB, #AARRGGBB or a colour name), or null when it names none.
 */
@ColorInt
fun String.toColorIntOrNull(): Int? =
    try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: IndexOutOfBoundsException) {
        // An empty string
        null
    }

/**
 * The colour this string names, or [default] when it is null or names no colour.
 */
@ColorInt
fun String?.toColorSafely(@ColorInt default: Int): Int = this?.toColorIntOrNull() ?: default
