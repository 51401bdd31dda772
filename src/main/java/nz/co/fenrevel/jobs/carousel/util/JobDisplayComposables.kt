/*
 * Composable helpers for job listing cards that turn a listing age in days into label text and
 * colour, and draw a watchlist toggle corner. Both text functions map negative ages to an empty
 * string, 0 to the "today" resource and 1 to the "yesterday" resource. Older listings show either
 * a short date taken from an Instant or a "days ago" string. WatchlistCorner shows a Lottie fold
 * when watchlisted and a plain icon otherwise, and both paths report completion through
 * animationComplete.
 */
package nz.co.fenrevel.jobs.carousel.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.jobs.carousel.R
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern100

@Composable
fun getDaysSinceListedTextColor(
    daysSinceListed: Long,
    color: Color = TangramTheme.colors.TGtextSecondary
): Color {
    // Only an age of exactly 0 gets the success colour; every other value, negatives included,
    // returns the caller's colour.
    return if (daysSinceListed == 0L) TangramTheme.colors.TGvalidationSuccess else color
}

@Composable
fun getDaysSinceListedText(instant: Instant?, daysSinceListed: Long): String {
    var parsedDate: String? = null
    // The instant is shown in the device's default zone, so the same instant can show a different
    // day on devices in other zones.
    val oslo = ZoneId.systemDefault()
    val localTime = instant?.atZone(oslo)

    val formatter = DateTimeFormatter.ofPattern("dd MMM")
    val dateString = localTime?.format(formatter)
    parsedDate = dateString

    // Ages 0 and 1 replace the formatted date even when an instant exists; for 2 or more with a
    // null instant the result is "".
    parsedDate = when {
        daysSinceListed < 0 -> ""
        daysSinceListed == 0L -> stringResource(R.string.job_listed_today)
        daysSinceListed == 1L -> stringResource(R.string.job_listed_yesterday)
        else -> parsedDate ?: ""
    }
    return parsedDate
}

@Composable
fun getDaysSinceListedText(daysSinceListed: Long): String {
    val dayText = when {
        daysSinceListed < 0 -> ""
        daysSinceListed == 0L -> stringResource(R.string.job_listed_today)
        daysSinceListed == 1L -> stringResource(R.string.job_listed_yesterday)
        else -> {
            // For example, an age of 5 is passed as the format argument of the days-ago string.
            stringResource(R.string.job_listed_days_ago, daysSinceListed)
        }
    }
    return dayText
}

@Composable
fun WatchlistCorner(
    modifier: Modifier = Modifier,
    isWatchlisted: Boolean,
    showFull: Boolean,
    animationComplete: () -> Unit,
    onClick: () -> Unit,
) {
    if (isWatchlisted) {
        WatchlistFold(
            modifier = modifier.clickable { onClick() },
            showFull,
            animationComplete
        )
    } else {
        TGIcon(
            TangramR.drawable.binoculars_plus_24,
            contentDescription = stringResource(R.string.watchlist),
            modifier = modifier
                .clickable { onClick() }
                .padding(12.dp),
            tint = silverfern100
        )
        // With no animation to wait for, this branch calls the callback during composition, again
        // on every recomposition.
        animationComplete()
    }
}

@Composable
private fun WatchlistFold(
    modifier: Modifier = Modifier,
    showFull: Boolean,
    animationComplete: () -> Unit = {},
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(UiR.raw.watchlistanim))
    // Progress runs once from 0 to 1 at 0.4 speed, and restartOnPlay = false keeps it from
    // replaying.
    val watchlisted by animateLottieCompositionAsState(
        composition = composition,
        iterations = 1,
        isPlaying = true,
        restartOnPlay = false,
        speed = 0.4f
    )
    // At full progress the callback fires during composition, and again on any later recomposition
    // while progress stays at 1.
    if (watchlisted >= 1f) {
        animationComplete()
    }
    LottieAnimation(
        composition,
        progress = { if (showFull) 1f else watchlisted },
        modifier = modifier
            .size(50.dp)
            .semantics { contentDescription = "watchlisted icon" }
    )
}
