package nz.norbenex.util

import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import nz.norbenex.R

/**
 * The number of pixels that [dp] density-independent pixels take on this display, e.g. 25dp is
 * 75px at a density of 3.0.
 */
fun Resources.convertDpToPixel(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)

/**
 * Shows the text in the error colour.
 */
fun TextView.tintError() {
    setTextColor(ContextCompat.getColor(context, R.color.pohutukawa_600))
}
