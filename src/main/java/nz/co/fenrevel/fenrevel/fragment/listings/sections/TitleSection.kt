package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.util.TypedValue
import android.view.ViewGroup

/**
 * This call will get the view pushed back up by applying a negative top margin.
 */
fun TitleSection.adjustPositionForFAB() {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

    // The offset is given in dp and converted with the display density, e.g. -28dp becomes -56px
    // at density 2.0. Only the top margin changes.
    val dp = -28f
    val px =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    layoutParams.setMargins(layoutParams.leftMargin, px, layoutParams.rightMargin, layoutParams.bottomMargin)
}
