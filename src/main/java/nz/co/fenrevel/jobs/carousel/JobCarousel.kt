/*
 * Draws a titled, horizontally scrolling row of job cards, with an optional subtitle and an
 * optional "See All" button in the header. Row height and card width grow with the system font
 * scale but never drop below the given minimums. Each card is drawn by the caller's
 * cardComposable, which receives a prepared size modifier and its entry.
 */
package nz.co.fenrevel.jobs.carousel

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
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.getCarouselCardWidth
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import unnamed.TGButtonFlat

@Composable
fun JobCarousel(
    modifier: Modifier = Modifier,
    minRowHeight: Float = 230f,
    minCardWidth: Float = 250f,
    fontScaleFactor: Float = 0.78f,
    carouselTitle: String,
    subtitle: String? = null,
    jobs: List<JobCarouselEntry>,
    onClick: (() -> Unit)? = null,
    cardComposable: @Composable (Modifier, JobCarouselEntry) -> Unit
) {
    val fontScale = LocalDensity.current.fontScale
    // With the defaults, fontScale 1.0 gives 1.0 × 0.78 × 230 = 179.4, so max keeps 230. Growth
    // only starts above a font scale of about 1.28, and 2.0 gives 358.8. The value is recomputed
    // when fontScale changes.
    val rowHeight = remember(fontScale) {
        max(fontScale * fontScaleFactor * minRowHeight, minRowHeight)
    }
    val cardWidth = remember(fontScale) {
        // Same rule for width: the 250 minimum holds at fontScale 1.0, and 2.0 gives 390.
        max(fontScale * fontScaleFactor * minCardWidth, minCardWidth)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title block the space the button leaves, so a subtitle that
            // doesn't fit flows onto a new line under the title.
            FlowRow(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                TGHeader3(
                    carouselTitle,
                    modifier = Modifier.padding(end = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (subtitle != null) {
                    TGBody(
                        subtitle,
                        modifier = Modifier.padding(end = 8.dp).align(Alignment.CenterVertically),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The "See All" button appears only when a click handler is supplied.
            if (onClick != null) {
                TGButtonFlat(onClick = onClick) {
                    TGBody("See All >")
                }
            }
        }
        LazyRow(
            contentPadding = PaddingValues(start = 8.dp),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .height(rowHeight.dp)
        ) {
            jobs.forEach {
                // Each entry becomes its own lazy item, so cards are composed only as they scroll
                // near view.
                item {
                    cardComposable(
                        Modifier
                            .padding(8.dp)
                            .widthIn(minCardWidth.dp, getCarouselCardWidth())
                            .width(cardWidth.dp),
                        it
                    )
                }
            }
        }
    }
}
