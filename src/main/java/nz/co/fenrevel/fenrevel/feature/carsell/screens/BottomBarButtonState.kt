/*
 * Describes one bottom bar button: the text resource is required, and the button is enabled,
 * visible and grey unless overridden.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.R

data class BottomBarButtonState(
    val enabled: Boolean = true,
    val visible: Boolean = true,
    @StringRes val text: Int,
    @ColorRes val textColor: Int = R.color.grey
)
