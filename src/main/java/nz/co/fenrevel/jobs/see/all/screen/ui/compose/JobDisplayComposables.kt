/*
 * Composables for showing how long ago a job was listed and for a watchlist toggle. The
 * listed-date text and its colour both branch on the same day count, with zero getting its own
 * text and highlight. WatchlistCorner picks between a Lottie fold animation and a plain add icon.
 * In both branches it reports completion to the caller through animationComplete.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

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
import nz.co.fenrevel.jobs.see.all.screen.R
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern100

/**
 * Only a count of exactly zero gets the success colour; negative and positive counts both fall
 * back to defaultColor.
 */
@Composable
fun getDaysSinceListedTextColor(
    daysSinceListed: Long,
    defaultColor: Color = TangramTheme.colors.TGtextSecondary
): Color = if (daysSinceListed == 0L) {
    TangramTheme.colors.TGvalidationSuccess
} else {
    defaultColor
}

@Composable
fun getDaysSinceListedText(
    listedDate: Instant?,
    daysSinceListed: Long,
): String {
    // The date is converted in the device's default zone, so the shown day follows the user's
    // local calendar.
    val zoneId = ZoneId.systemDefault()
    val localisedDateTime = listedDate?.atZone(zoneId)
    // "dd MMM" gives a two-digit day and a short month name, so the fifth of a month starts with
    // "05".
    val formatter = DateTimeFormatter.ofPattern("dd MMM")
    val formattedDate = localisedDateTime?.format(formatter)

    // Branch order matters: negative counts give an empty string first, 0 and 1 use fixed
    // resources, and 2 or more show the formatted date, or empty if listedDate was null.
    return when {
        daysSinceListed < 0 -> ""
        daysSinceListed == 0L -> stringResource(R.string.recommendedJobListedToday)
        daysSinceListed == 1L -> stringResource(R.string.recommendedJobListedYesterday)
        else -> formattedDate ?: ""
    }
}

@Composable
fun WatchlistCorner(
    modifier: Modifier = Modifier,
    isWatchListed: Boolean,
    previousIsWatchlisted: Boolean,
    animationComplete: () -> Unit,
    onClick: () -> Unit,
) {
    if (isWatchListed) {
        WatchlistFold(
            modifier = modifier.clickable { onClick() },
            previousIsWatchlisted = previousIsWatchlisted,
            onAnimationEnded = animationComplete,
        )
    } else {
        TGIcon(
            id = R.drawable.watchlist_add_shadow,
            contentDescription = stringResource(R.string.watchlist),
            modifier = modifier.clickable { onClick() }.padding(12.dp),
            tint = silverfern100
        )
        // This branch has no animation, so completion is reported immediately, on each composition
        // of it.
        animationComplete()
    }
}

@Composable
private fun WatchlistFold(
    modifier: Modifier = Modifier,
    previousIsWatchlisted: Boolean,
    onAnimationEnded: () -> Unit = {},
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(UiR.raw.watchlistanim)
    )
    // The animation plays once at 0.4 speed, and because restartOnPlay is false a recomposition
    // does not start it over.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = false,
        speed = .4f,
        iterations = 1,
    )
    // The callback fires once progress reaches 1, and again on any later recomposition while it
    // stays there.
    if (progress >= 1f) onAnimationEnded()

    LottieAnimation(
        composition = composition,
        // Show the finished state if already watchlisted, otherwise follow the animation's progress
        progress = { if (previousIsWatchlisted) 1f else progress },
        modifier = modifier
            .size(50.dp)
            .semantics { contentDescription = "watchlisted icon" }
    )
}
