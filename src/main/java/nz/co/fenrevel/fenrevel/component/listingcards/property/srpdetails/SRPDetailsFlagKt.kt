/*
 * Shows a caption flag for an open home or for availability, with text and styling chosen by how
 * many days away the event is. Day 0 and day 1 use the enum's today and tomorrow strings, with a
 * clock icon and white text on the "now" background colour. Days 2 to 7 put the day count into the
 * enum's third string and drop the icon, using the X-day font and background colours. Negative
 * values also match no branch and render nothing.
 */
@file:JvmName("SRPDetailsFlagKt")

package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.flag.TGFlag2Caption

@Composable
fun SRPDetailsFlag(daysFromNow: Int, srpDetailsFlag: SRPDetailsFlag, ) {
    // Days outside 0..7 show no flag
    when (daysFromNow) {
        0 -> {
            TGFlag2Caption(
                text = stringResource(srpDetailsFlag.today),
                collapse = srpDetailsFlag.today,
                onIcon = Color.White,
                onBackground = Color.White,
                iconId = R.drawable.ic_clock_16,
                background = FenreVelTheme.propertyColors.sRPDetailsNowFlagBackground
            )
        }
        1 -> {
            TGFlag2Caption(
                text = stringResource(srpDetailsFlag.tomorrow),
                collapse = srpDetailsFlag.tomorrow,
                onIcon = Color.White,
                onBackground = Color.White,
                iconId = R.drawable.ic_clock_16,
                background = FenreVelTheme.propertyColors.sRPDetailsNowFlagBackground
            )
        }
        in 2..7 -> {
            TGFlag2Caption(
                text = stringResource(srpDetailsFlag.twoToSevenDays, (daysFromNow)),
                collapse = srpDetailsFlag.twoToSevenDays,
                onIcon = null,
                iconId = null,
                onBackground = FenreVelTheme.propertyColors.sRPDetailsXDayFlagFont,
                background = FenreVelTheme.propertyColors.sRPDetailsXDayFlagBackground
            )
        }
    }
}
