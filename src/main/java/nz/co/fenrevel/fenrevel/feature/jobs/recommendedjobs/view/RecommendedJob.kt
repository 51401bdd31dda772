/*
 * Renders a recommended-job card in Compose: a foldable card showing location, a listed-days
 * caption, a two-line title and the company, with its watchlist flag read from a flow on the
 * compose model. Taps are handled by the column inside the card, which passes the saved job's id
 * to onCardClick. WatchlistFold plays a one-shot Lottie animation. Two Long extensions turn a day
 * count into the caption text and its color, and RecommendedJob uses both only when the
 * listed-date description is purely numeric.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.text.isBlank
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJob
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.ToggleWatchlistState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.extensions.calculateLineHeight
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.theme.TangramTheme

@Composable
public fun RecommendedJob(
    listingCompose: RecommendedJobCompose,
    onCardClick: (String) -> Unit,
    onToggleWatchlist: (ToggleWatchlistState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The flow is collected with an initial value of false, so the card shows as not watchlisted
    // until the flow emits its first value.
    val isWatchlisted by listingCompose.isInWatchlist().collectAsState(initial = false)
    // rememberSaveable is keyed on the job, so a new listingCompose passed to this same call site
    // replaces the saved fields, while the current job's fields are kept across configuration
    // changes.
    val listingState by rememberSaveable(listingCompose.job) { mutableStateOf(listingCompose.job) }

    // The card's own click handler does nothing; taps are picked up by the clickable Column inside
    // its content.
    TGFoldableCard(
        modifier = modifier
            .padding(start = 16.dp)
            .width(200.dp),
        contentDescription = stringResource(id = R.string.recommended_job_card),
        isInWatchlist = isWatchlisted,
        onCardClick = {},
    ) {
        // The id comes from the saved listingState rather than directly from listingCompose, so it
        // always matches the fields being displayed.
        Column(modifier = Modifier.clickable { onCardClick(listingState.id) }) {
            ConstraintLayout {
            }

            TGDivider(modifier = Modifier.fillMaxWidth())

            // Setting the height to IntrinsicSize.Min bounds the row by its tallest caption, which
            // is what lets the separator's fillMaxHeight stretch to the text height instead of
            // expanding.
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top,
            ) {
                TGCaption(
                    text = listingState.location,
                    modifier = Modifier.padding(end = 4.dp),
                    color = TangramTheme.colors.TGtextSecondary
                )

                // A 1dp-wide vertical line that separates the location from the listed-days
                // caption.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(color = TangramTheme.colors.TGdivider)
                )

                run {
                    // Only a numeric description is treated as a day count
                    if (!listingState.listedDateDescription.isBlank() && TextUtils.isDigitsOnly(listingState.listedDateDescription)) {
                        // Digits-only text never contains a minus sign, so the value here is zero
                        // or more. For example, "3" parses to 3L and then goes through the
                        // formatting and color extensions below.
                        val daysSinceListed = listingState.listedDateDescription.toLong()
                        val daysSinceListedFormatted = daysSinceListed.getDaysSinceListedText()

                        TGCaption(
                            text = daysSinceListedFormatted,
                            modifier = Modifier.padding(start = 4.dp),
                            color = daysSinceListed.getDaysSinceListedTextColor(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }

            // This is the pixel height of two body-text lines converted to dp. It makes a one-line
            // title reserve the same vertical space as a two-line one.
            val minHeight = with(LocalDensity.current) {
                calculateLineHeight(fontSize = TangramTheme.typography.body.fontSize, lines = 2).toDp()
            }

            TGBody(
                text = listingState.title,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .sizeIn(minHeight = minHeight),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // A null company is shown as an empty caption, so the row and its padding are still
            // laid out.
            TGCaption(
                text = listingState.company.orEmpty(),
                modifier = Modifier.padding(8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
public fun WatchlistFold(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.watchlistanim))
    // The animation runs once at 0.4x speed. Because restartOnPlay is false, it does not start
    // again from the beginning if isPlaying is switched back on.
    val progressState = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        restartOnPlay = false,
        speed = 0.4f,
        iterations = 1,
    )

    // The progress is passed as a remembered lambda, so the state is read by LottieAnimation when
    // it draws rather than here, and this function is not recomposed on every animation frame.
    val progress = remember(progressState) {
        {
            progressState.value
        }
    }

    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
            .size(50.dp)
            .semantics {
                contentDescription = "watchlisted icon"
            },
    )
}

@Composable
public fun Long.getDaysSinceListedTextColor(): Color {
    // Only a count of zero, meaning listed today, gets the success color; every other value uses
    // the secondary text color.
    return when (this) {
        0L -> TangramTheme.colors.TGvalidationSuccess
        else -> TangramTheme.colors.TGtextSecondary
    }
}

@Composable
public fun Long.getDaysSinceListedText(): String {
    // Negative counts give an empty string, 0 gives the "today" string and 1 gives the "yesterday"
    // string. Any larger value, such as 5, is passed as the format argument to the "days ago"
    // string resource.
    return when (this) {
        in Long.MIN_VALUE..-1L -> ""
        0L -> stringResource(R.string.recommendedJobListedToday)
        1L -> stringResource(R.string.recommendedJobListedYesterday)
        else -> stringResource(R.string.recommendedJobListedDaysAgo, this)
    }
}
