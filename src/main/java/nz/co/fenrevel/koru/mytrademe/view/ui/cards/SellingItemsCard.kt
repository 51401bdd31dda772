/*
 * Shows a selling listing as an elevated, full-width card, and lays out its title row above its
 * price row. SellingItemCard puts the caller's modifier on TGCard and hands the listing and view
 * mode to CardContent. SellingDetailsSection passes listing fields into ItemCardTitle and
 * PriceSection. getClosingTimeText turns the remaining time into the title's subtitle.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.PriceSection
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.ItemCardTitle
import nz.norbenex.compose.TGCard

@Composable
fun SellingItemCard(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    cardViewMode: CardViewMode
) {
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 4.dp
    ) {
        // The caller's modifier is already used on TGCard, so a plain Modifier goes here and the
        // sizing is not applied twice.
        CardContent(Modifier, listing, cardViewMode)
    }
}

@Composable
fun SellingDetailsSection(modifier: Modifier = Modifier, listing: MyFenrevelListing) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ItemCardTitle(
                listingsType = listing.listingType,
                title = listing.title,
                timeLeft = listing.timeLeft,
                subtitle = listing.startTopText?.let {
                    getClosingTimeText(
                        it,
                        timeLeftMins = listing.timeLeft
                    )
                },
                status = listing.endTopText
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PriceSection(
                startBottomPriceText = listing.startBottomPriceText,
                startBottomReserveText = listing.startBottomReserveText,
                endBottomPriceText = listing.endBottomPriceText,
                reserveStatus = listing.reserveStatus,
                attributes = listing.attributes
            )
        }
    }
}

// timeLeftMins holds the time left in seconds
@Composable
private fun getClosingTimeText(startTopText: String, timeLeftMins: Int): String {
    // Both conversions truncate. For example, 5400 seconds gives 1 hour and 90 minutes.
    val timeLeftHrs = TimeUnit.SECONDS.toHours(timeLeftMins.toLong())
    val timeLeftMinutes = TimeUnit.SECONDS.toMinutes(timeLeftMins.toLong())

    // Branches are checked in order, so Int.MIN_VALUE returns an empty string before the closed
    // range, which also contains it, can match. Values of 86400 seconds or more reach else and
    // return startTopText unchanged.
    return when (timeLeftMins) {
        Int.MIN_VALUE -> ""//n/a
        in Int.MIN_VALUE..0 -> {// Listing has closed
            stringResource(id = R.string.listing_closed)
        }

        // The value 1 is matched before the 1..59 range, and both produce the seconds plural.
        1 -> {// 1 second
            pluralStringResource(id = R.plurals.closing_time_seconds, count = 1, 1)
        }

        in 1..59 -> {// Seconds left
            pluralStringResource(
                id = R.plurals.closing_time_seconds,
                timeLeftMins,
                timeLeftMins
            )
        }

        in 60..3599 -> {// Minutes left
            // Minutes are truncated, so 150 seconds shows 2 minutes.
            pluralStringResource(
                id = R.plurals.closing_time_minutes,
                count = timeLeftMinutes.toInt(),
                timeLeftMinutes
            )
        }

        in 3600..14399 -> {// Shows hours and minutes left
            // Minutes wrap past the hour: 5400 seconds gives 1 hour and 90 % 60 = 30 minutes.
            stringResource(
                id = R.string.listing_closing_time_hours_minutes,
                timeLeftHrs,
                timeLeftMinutes % 60
            )
        }

        in 14400..86399 -> {// Shows Hours
            // Only whole hours are shown: 20000 seconds gives 5 hours, and the leftover minutes
            // are dropped.
            stringResource(
                id = R.string.listing_closing_time_hours,
                timeLeftHrs
            )
        }
        else -> startTopText
    }
}
