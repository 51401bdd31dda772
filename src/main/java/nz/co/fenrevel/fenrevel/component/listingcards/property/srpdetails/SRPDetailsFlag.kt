/*
 * Each flag kind holds three string resource IDs, chosen by day offset: today, tomorrow, or a day
 * count from two to seven.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.R

enum class SRPDetailsFlag(
    @StringRes val today: Int,
    @StringRes val tomorrow: Int,
    @StringRes val twoToSevenDays: Int
) {
    OPEN_HOME_FLAG(R.string.open_today, R.string.open_tomorrow, R.string.open_home_in_x_days),
    AVAILABLE_FLAG(R.string.available_now, R.string.available_tomorrow, R.string.available_in_x_days)
}
