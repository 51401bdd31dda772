/*
 * Renders a job carousel card by passing a JobCarouselUIO's listing id, watchlist state, logo and
 * click callbacks to JobCarouselCard, and supplying JobCarouselBaseBody as the card's body slot.
 * The body stacks a caption row (location, a divider, optional listing age), then a title that
 * takes the spare height, then the company name.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BaseMatchingJobCard(
    modifier: Modifier,
    jobCarouselUIO: JobCarouselUIO,
    onClick: (String) -> Unit,
    onWatchListClick: (String) -> Unit
) {
    // A null company is passed as an empty string, so the company caption is still composed.
    JobCarouselCard(
        modifier = modifier,
        listingId = jobCarouselUIO.listingId,
        onWatchListClick = onWatchListClick,
        isOnWatchlist = jobCarouselUIO.isOnWatchList,
        logoUrl = jobCarouselUIO.logoUrl,
        onClick = onClick,
        body = {
            JobCarouselBaseBody(
                modifier = Modifier.fillMaxSize(),
                location = jobCarouselUIO.location,
                daysSinceListed = jobCarouselUIO.daysSinceListed,
                title = jobCarouselUIO.title,
                company = jobCarouselUIO.company ?: ""
            )
        }
    )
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
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min bounds the row to its tallest caption, which lets the divider's
        // fillMaxHeight match the text height instead of stretching.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TGCaption(
                text = location,
                modifier = Modifier.padding(end = 4.dp),
                color = TangramTheme.colors.TGtextSecondary
            )

            // Vertical divider between location and listing age
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(color = TangramTheme.colors.TGdivider)
            )

            // When daysSinceListed is null, the age caption is skipped but the divider is still
            // drawn after the location.
            daysSinceListed?.let {
                TGCaption(
                    text = getDaysSinceListedText(daysSinceListed),
                    modifier = Modifier.padding(start = 4.dp),
                    color = getDaysSinceListedTextColor(daysSinceListed),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // weight(1f) gives the title whatever height the caption row and company line leave, which
        // pushes the company caption to the bottom; past two lines the title ends in an ellipsis.
        TGBody(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The company name is kept to one line and cut with an ellipsis.
        TGCaption(
            text = company,
            modifier = Modifier.padding(8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
