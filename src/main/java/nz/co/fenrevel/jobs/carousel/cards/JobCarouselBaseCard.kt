/*
 * Renders one job carousel card from a JobCarouselEntry. BaseMatchingJobCard passes the listing
 * id, watch list state, logo and both callbacks to JobCarouselCard, and fills that card's content
 * slot with JobCarouselBaseBody. The body stacks three parts top to bottom: a header row with the
 * location, a one-dp vertical divider and an optional days-since-listed caption, then the title,
 * then the company name.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.carousel.util.getDaysSinceListedText
import nz.co.fenrevel.jobs.carousel.util.getDaysSinceListedTextColor
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BaseMatchingJobCard(
    modifier: Modifier,
    jobCarouselEntry: JobCarouselEntry,
    onClick: (listingId: String) -> Unit,
    onWatchListClick: (listingId: String) -> Unit,
) {
    // Both callbacks are forwarded unchanged, and the listing id is passed separately next to
    // them.
    JobCarouselCard(
        modifier = modifier,
        listingId = jobCarouselEntry.listingId,
        isOnWatchList = jobCarouselEntry.isOnWatchList,
        logoUrl = jobCarouselEntry.logoUrl,
        onClick = onClick,
        onWatchListClick = onWatchListClick,
    ) {
        // A null company becomes an empty string, so the company caption is still composed, just
        // with empty text.
        JobCarouselBaseBody(
            Modifier.fillMaxSize(),
            jobCarouselEntry.location,
            jobCarouselEntry.daysSinceListed,
            jobCarouselEntry.title,
            company = jobCarouselEntry.company ?: ""
        )
    }
}

@Composable
fun JobCarouselBaseBody(
    modifier: Modifier = Modifier,
    location: String,
    daysSinceListed: Long?,
    title: String,
    company: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min sizes the row to its tallest caption, so the divider's fillMaxHeight
        // matches the text height rather than stretching to the available space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TGCaption(
                modifier = Modifier.padding(end = 4.dp),
                text = location,
                color = TangramTheme.colors.TGtextSecondary
            )

            // The divider is drawn even when daysSinceListed is null, in which case it ends the
            // row after the location.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp) // Width for a vertical divider
                    .background(color = TangramTheme.colors.TGdivider)
            )

            // When daysSinceListed is null the caption is left out entirely, and its text and
            // color both come from the same day count.
            daysSinceListed?.let {
                TGCaption(
                    modifier = Modifier.padding(start = 4.dp),
                    text = getDaysSinceListedText(it),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = getDaysSinceListedTextColor(daysSinceListed = it)
                )
            }
        }

        // weight(1f) gives the title all the height left over after the header row and the company
        // caption, which keeps the company at the bottom of the card.
        TGBody(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .weight(1f),
            text = title,
            overflow = TextOverflow.Ellipsis,
        )

        // The company caption is held to one line and ellipsized.
        TGCaption(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            text = company,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
