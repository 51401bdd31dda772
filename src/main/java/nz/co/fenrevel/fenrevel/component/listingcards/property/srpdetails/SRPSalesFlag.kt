/*
 * Draws a sale-countdown flag on a property listing card from the number of days left and the sale
 * method. At 0 or 1 days it shows the method's "today" or "tomorrow" text with a clock icon on the
 * sales-flag background. At 2 to 7 days it shows the count text in white on the separate X-day
 * background. Any other count, negative or above 7, matches no branch and draws nothing.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.flag.TGFlag2Caption
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.pohutukawa400

@Composable
fun SRPSalesFlag(
    days: Int,
    srpSalesFlag: SRPSalesType
) {
    // These are assigned separately in each branch; backgroundColour is the icon tint in the first
    // two branches and the text colour in the third.
    val type: String
    val backgroundColour: Color
    when (days) {
        0 -> {
            type = stringResource(srpSalesFlag.today)
            backgroundColour = pohutukawa400

            // The resource id doubles as the test tag, so tests can find a flag by the same id
            // that picks its text.
            TGFlag2Caption(
                textContent = type,
                testTag = srpSalesFlag.today,
                textColour = bluffoyster900,
                leadingIconRes = R.drawable.ic_clock_16,
                leadingIconTint = backgroundColour,
                flagColour = FenreVelTheme.propertyColors.sRPSalesFlagBackground
            )
        }
        1 -> {
            type = stringResource(srpSalesFlag.tomorrow)
            backgroundColour = pohutukawa400

            TGFlag2Caption(
                textContent = type,
                testTag = srpSalesFlag.tomorrow,
                textColour = bluffoyster900,
                leadingIconRes = R.drawable.ic_clock_16,
                leadingIconTint = backgroundColour,
                flagColour = FenreVelTheme.propertyColors.sRPSalesFlagBackground
            )
        }
        in 2..7 -> {
            // The day count is passed as the format argument, so days = 5 with AUCTION_FLAG fills
            // 5 into the auction_in_x_days string.
            type = stringResource(srpSalesFlag.twoToSevenDays, days)
            val testTag = srpSalesFlag.twoToSevenDays
            backgroundColour = Color.White

            TGFlag2Caption(
                textContent = type,
                testTag = testTag,
                textColour = backgroundColour,
                flagColour = FenreVelTheme.propertyColors.sRPSalesXDayFlagBackground,
            )
        }
    }
}
