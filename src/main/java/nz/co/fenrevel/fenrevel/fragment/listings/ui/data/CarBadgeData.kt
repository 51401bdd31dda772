/*
 * Resource ids for one car badge: its label, icon and accessibility description.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CarBadgeData(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    @StringRes val contentDescription: Int
)
