/*
 * Resource ids for one car status modal: its title, body text, and light and dark body graphics.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CarStatusModalData(
    @StringRes val title: Int,
    @DrawableRes val bodyGraphicLight: Int,
    @DrawableRes val bodyGraphicDark: Int,
    @StringRes val bodyText: Int
)
