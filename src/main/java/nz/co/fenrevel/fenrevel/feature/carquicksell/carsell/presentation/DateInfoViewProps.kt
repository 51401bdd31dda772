/*
 * A null field here means "use the layout's inflated value". string defaults to null, yet
 * DateInfoViewHolder requires it to be non-null. textSize is in sp.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

data class DateInfoViewProps(
    @StringRes val string: Int? = null,
    val stringArgs: List<String>,
    val textSize: Int? = null,
    @ColorRes val textColour: Int? = null,
    @DimenRes val topMargin: Int? = null,
    @DimenRes val bottomMargin: Int? = null,
)
