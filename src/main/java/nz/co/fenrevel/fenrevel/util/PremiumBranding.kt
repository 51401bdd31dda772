/*
 * Holds a branding image string, an optional hex background colour, and a default packed colour
 * int.
 */
package nz.co.fenrevel.fenrevel.util

import androidx.annotation.ColorInt

data class PremiumBranding(val image: String,
                           val backgroundColorHex: String?,
                           @ColorInt val defaultBackgroundColor: Int)
