/*
 * Provides Compose helpers for job listings. Two of them pick the text and colour for a
 * days-since-listed count. WatchlistCorner either plays a one-shot Lottie fold animation or shows
 * a static icon, depending on isClickable. Both branches are clickable, and both call the caller's
 * completion callback from inside composition.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel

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
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern100

@Composable
fun getDaysSinceListedTextColor(days: Long, color: Color = TangramTheme.colors.TGtextSecondary): Color {
    // Only zero days gets the success colour. Every other value, negatives included, returns the
    // passed colour.
    return if (days == 0L) {
        TangramTheme.colors.TGvalidationSuccess
    } else {
        color
    }
}

@Composable
fun getDaysSinceListedText(days: Long): String {
    return when {
        // A negative count gives an empty string instead of a label.
        days < 0 -> ""
        days == 0L -> stringResource(R.string.recommendedJobListedToday)
        // Any count above one falls through to the formatted string; for example, 5 fills the
        // resource's argument with 5.
        days == 1L -> stringResource(R.string.recommendedJobListedYesterday)
        else -> stringResource(R.string.recommendedJobListedDaysAgo, days)
    }
}

@Composable
fun WatchlistCorner(
    modifier: Modifier = Modifier,
    isClickable: Boolean,
    isWatchlisted: Boolean,
    animationComplete: () -> Unit,
    onClick: () -> Unit,
) {
    if (isClickable) {
        WatchlistFold(
            modifier.clickable { onClick() },
            isWatchlisted,
            animationComplete,
        )
    } else {
        TGIcon(
            R.drawable.watchlist_add_shadow,
            stringResource(R.string.watchlist),
            modifier
                .clickable { onClick() }
                .padding(12.dp),
            silverfern100,
        )
        // This runs in the composition body, so it fires on every recomposition of this branch,
        // not just once.
        animationComplete()
    }
}

@Composable
private fun WatchlistFold(
    modifier: Modifier = Modifier,
    isWatchlisted: Boolean,
    onAnimationComplete: () -> Unit = {},
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.watchlistanim))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        restartOnPlay = false,
        speed = 0.4f,
        iterations = 1,
    )

    // After the single iteration reaches 1f, each later recomposition calls the callback again.
    if (progress >= 1f) {
        onAnimationComplete()
    }

    LottieAnimation(
        composition = composition,
        progress = { if (isWatchlisted) 1f else progress },
        modifier = modifier
            .size(50.dp)
            .semantics { contentDescription = "watchlisted icon" },
    )
}
