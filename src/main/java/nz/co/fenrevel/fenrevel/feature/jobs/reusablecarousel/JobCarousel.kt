/*
 * Draws a titled, horizontally scrolling row of job cards with an optional subtitle and an
 * optional "View all" button, and the caller supplies each card's look through cardComposable. Row
 * height and card width are scaled from the system font scale but never fall below the given
 * minimums. Each entry of jobs becomes one lazy item. Each card receives a prepared Modifier
 * carrying its padding and width limits, so the card must apply that Modifier for the sizing to
 * take effect.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.max
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.getCarouselCardWidth
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import unnamed.TGButtonFlat

@Composable
public fun JobCarousel(
    modifier: Modifier = Modifier,
    minHeight: Float = 220f,
    minimumWidth: Float = 250f,
    fontScaleFactor: Float = 0.68f,
    carouselTitle: String,
    carouselSubTitle: String? = null,
    jobs: List<JobCarouselUIO>,
    onClick: (() -> Unit)? = null,
    cardComposable: @Composable (modifier: Modifier, uio: JobCarouselUIO) -> Unit,
) {
    // Scale the carousel with the user's font scale, never going below the given minimums.
    val fontScale = LocalDensity.current.fontScale
    // The scaled value only wins once fontScale * fontScaleFactor exceeds 1. With the defaults,
    // fontScale 1.0 gives 149.6, so the height stays 220, while fontScale 1.5 gives 224.4dp.
    val progress = remember(fontScale) { max(fontScale * fontScaleFactor * minHeight, minHeight) }
    // Width follows the same rule: with the defaults, fontScale 2.0 gives 2.0 * 0.68 * 250 =
    // 340dp.
    val cardWidth = remember(fontScale) { max(fontScale * fontScaleFactor * minimumWidth, minimumWidth) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title block the width left after the button, so the subtitle
            // wraps below the title when both do not fit on one line.
            FlowRow(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp,
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
            ) {
                TGHeader3(
                    text = carouselTitle,
                    modifier = Modifier
                        .padding(end = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A null subtitle is left out entirely, but an empty string is still laid out with
                // its end padding.
                if (carouselSubTitle != null) {
                    TGBody(
                        text = carouselSubTitle,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.CenterVertically),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // The button appears only when a click handler is given.
            if (onClick != null) {
                TGButtonFlat(
                    content = { TGBody("View all") },
                    onClick = onClick,
                )
            }
        }

        LazyRow(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .height(progress.dp),
            contentPadding = PaddingValues(start = 8.dp),
        ) {
            jobs.forEach { jobCarouselItemUIO ->
                item {
                    // Because widthIn comes before width, the fixed cardWidth is held between
                    // minimumWidth and getCarouselCardWidth(), so a large font scale cannot widen
                    // a card past that upper bound.
                    cardComposable(
                        Modifier
                            .padding(8.dp)
                            .widthIn(minimumWidth.dp, getCarouselCardWidth())
                            .width(cardWidth.dp),
                        jobCarouselItemUIO,
                    )
                }
            }
        }
    }
}
