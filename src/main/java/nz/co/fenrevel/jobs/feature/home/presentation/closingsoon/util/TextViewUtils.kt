/*
 * Sets a TextView's text colour from a theme attribute when one is given, or else from a colour
 * resource that defaults to hintColor.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.jobs.feature.home.R

fun TextView.changeTextViewColors(@ColorRes textColor: Int? = R.color.hintColor, @AttrRes attrColor: Int? = null) {
    if (attrColor != null) {
        val colour = ColourAttributeUtil.resolveColorStateList(context, attrColor)
        setTextColor(colour)
    } else {
        // Runs only when attrColor is null, so passing null for textColor as well throws
        // NullPointerException from the !!.
        setTextColor(ContextCompat.getColor(context, textColor!!))
    }
}
