/*
 * Resource ids for a disclaimer row; the icon defaults to circle_info when omitted and the text to
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.R

data class DisclaimerViewProps(
	@DrawableRes val icon: Int? = R.drawable.circle_info,
	@StringRes val text: Int? = null
)
