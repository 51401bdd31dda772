package nz.co.fenrevel.propertyhome.extensions

import android.graphics.Color

/**
 * The colour int of a hex colour such as "#RRGGBB", or null when the text is no colour.
 */
fun String.toColorInt(): Int? = try {
    Color.parseColor(if (startsWith("#")) this else "#$this")
} catch (e: IllegalArgumentException) {
    null
}
