/*
 * Renders a job card for one listing. The left side shows region, listing age, title and company,
 * and a watchlist control is pinned to the top-right corner. Tapping the card reports the listing
 * ID, and tapping the corner flips a local watchlist flag and passes the whole listing to the
 * caller. That flag drives both the card's folded state and which corner is drawn: a plain add
 * icon when off, a Lottie fold when on. The fold animates only when the listing was not already
 * watchlisted, so a card that arrives watchlisted shows a still fold.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import nz.co.fenrevel.extensions.listing.daysSinceListed
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.fenrevel.ui.R as FenreVelUiR
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern100

/**
 * Card taps send only the listingId string, while watchlist taps send the full Listing, so callers
 * handle the two actions with different arguments.
 */
@Composable
fun HighestPaidJobsCard(
    modifier: Modifier = Modifier,
    listing: Listing,
    position: Int,
    count: Int,
    onClick: (String) -> Unit,
    onWatchListClick: (Listing) -> Unit,
) {
    // Seeded from the listing and re-keyed on it, so a different listing at this position starts
    // from its own state, while after a watchlist tap the card keeps its own toggled value as long
    // as the same listing object is passed again.
    var isOnWatchList by remember(listing) { mutableStateOf(listing.isOnWatchList()) }

    // The caller's modifier comes first, then a 250dp square with 8dp padding inside it. Expanded
    // follows the local flag rather than the listing, so the card folds or unfolds as soon as the
    // corner is tapped.
    TGFoldableCard(
        modifier = modifier
            .size(250.dp)
            .padding(8.dp),
        elevation = 8.dp,
        expanded = isOnWatchList,
        onClick = remember(onClick, listing) { { onClick(listing.listingId) } },
        content = {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (body, corner) = createRefs()
                JobBody(
                    modifier = Modifier.constrainAs(body) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    listing = listing,
                )
                // isFoldable reads the toggled local flag, while isWatchlisted reads the listing
                // as passed in. After a tap on a listing that was not watchlisted, the first is
                // true and the second false, which makes the fold play. The click flips the flag
                // before notifying the caller.
                WatchlistCorner(
                    modifier = Modifier.constrainAs(corner) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    isFoldable = isOnWatchList,
                    isWatchlisted = listing.isOnWatchList(),
                    onClick = {
                        isOnWatchList = !isOnWatchList
                        onWatchListClick(listing)
                    },
                )
            }
        },
    )
}

@Composable
private fun JobBody(modifier: Modifier, listing: Listing) {
    Column(
        modifier = modifier,
    ) {
        LocationAndDate(
            modifier = Modifier.fillMaxWidth(),
            listing = listing,
        )
        TGBodyBold(
            text = listing.title,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
        )
        // A null company is shown as empty text, so this line and its 6dp top padding still take
        // their place.
        TGBody(listing.company ?: "",
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth())
    }
}

@Composable
private fun LocationAndDate(modifier: Modifier = Modifier, listing: Listing) {
    // Today is checked before yesterday, and both are checked before the day count. For example, a
    // listing that is neither, with daysSinceListed of 5, gets listing_listed_days_ago formatted
    // with 5, which is then placed into listed_on below.
    val daysAgoToday = run {
        when {
            listing.isStartDateToday() -> stringResource(id = R.string.listing_listed_today)
            listing.isStartDateYesterday() -> stringResource(id = R.string.listing_listed_yesterday)
            else -> stringResource(id = R.string.listing_listed_days_ago, listing.daysSinceListed)
        }
    }

    Row(modifier = modifier) {
        TGCaption(
            listing.region,
        )
        // Only a listing that started today gets the feijoa_500 colour; yesterday and older use
        // the theme's secondary text colour.
        TGCaption(
            stringResource(R.string.listed_on, daysAgoToday),
            modifier = Modifier.padding(start = 3.dp),
            color = if(listing.isStartDateToday())colorResource(id = TangramR.color.feijoa_500)else TangramTheme.colors.TGtextSecondary,
        )
    }
}

@Composable
private fun WatchlistCorner(
    modifier: Modifier = Modifier,
    isFoldable: Boolean,
    isWatchlisted: Boolean,
    onClick: () -> Unit,
) {
    // Both branches wrap the same click in clickable, so tapping either the fold or the icon flips
    // the flag.
    if (isFoldable) {
        WatchlistFold(modifier = modifier.clickable(onClick = remember(onClick) { { onClick() } }), animate = !isWatchlisted) //animate = true == not watchlistened
    } else {
        // The 12dp padding sits inside the clickable, so it enlarges the touch area around the
        // icon.
        TGIcon(
            id = R.drawable.watchlist_add_shadow,
            contentDescription = stringResource(R.string.watchlist),
            modifier = modifier
                .clickable(onClick = remember(onClick) { { onClick() } })
                .padding(12.dp),
            tint = silverfern100,
        )
    }
}


@Composable
private fun WatchlistFold(modifier: Modifier = Modifier, animate: Boolean) { //animate = true == not watchlistened
    // The composition loads asynchronously, and its value stays null until the raw resource has
    // been parsed.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(FenreVelUiR.raw.watchlistanim))
    // Progress makes a single pass at 0.4 speed and stays at its last value once that pass ends.
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = true,
        restartOnPlay = false,
        speed = 0.4f,
        iterations = 1,
    )
    val frame = if (animate) {
        progress
    } else {
        // The still case skips the animated progress and passes a fixed value from
        // getFrameForProgress(1f), or 1f while the composition is still null.
        composition.value?.getFrameForProgress(1f) ?: 1f
    }
    // The 50dp size and the "watchlist icon" test tag apply only to the fold, not to the plain add
    // icon.
    LottieAnimation(
        composition = composition.value,
        progress = {
            frame
        },
        modifier = modifier
            .size(50.dp)
            .testTag("watchlist icon"),
    )
}
