/*
 * Renders a titled vertical list of job cards, capped at maxItems, with optional ways to open the
 * full list. A header row shows the title and, when the list is cut off and a see-all callback
 * exists, an underlined link. Below it, each of the first maxItems entries becomes a full-width
 * card, followed by a primary button whenever onSeeAllClick is set. Card taps reach onClick, and
 * watchlist taps pass straight to onWatchListClick.
 */
package nz.co.fenrevel.jobs.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.carousel.cards.JobCarouselFullWidthCard
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.backgroundColor

/**
 * The same selectedWatchlist value is given to every card as its secondaryId. With maxItems of 0,
 * no cards render, but the header and button still can.
 */
@Composable
fun JobsVerticalList(
    modifier: Modifier = Modifier,
    title: String,
    jobs: List<JobCarouselEntry>,
    selectedWatchlist: String?,
    maxItems: Int = 3,
    onSeeAllClick: (() -> Unit)? = null,
    onClick: (String, String) -> Unit,
    onWatchListClick: (String) -> Unit,
) {
    Column(
        modifier
            .background(color = backgroundColor())
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGBodyCompactBold(
                title,
                color = TangramTheme.colors.TGtextPrimary,
            )

            // The "see all" link only shows when some jobs are cut off
            if (jobs.size > maxItems && onSeeAllClick != null) {
                TGCaption(
                    modifier = Modifier.clickable { onSeeAllClick() },
                    text = stringResource(R.string.see_all),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
        // take returns the whole list when it holds fewer than maxItems entries, so short lists
        // render in full.
        jobs.take(maxItems).forEach {
            // A null secondary id from the card reaches onClick as an empty string, so the caller
            // always gets two non-null strings.
            JobCarouselFullWidthCard(
                jobCarouselEntry = it,
                secondaryId = selectedWatchlist,
                onClick = { listingId, secondaryId -> onClick(listingId, secondaryId.orEmpty()) },
                onWatchListClick = onWatchListClick
            )
            // The spacer follows every card, including the last, which leaves a 16dp gap above the
            // button.
            Spacer(Modifier.height(16.dp))
        }

        // Unlike the header link, this button shows even when every job fits. Its label counts all
        // jobs, for example 5 rather than the 3 shown.
        if (onSeeAllClick != null) {
            TangramTheme{
                TGButtonPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.see_all_job_recommendations, jobs.size),
                    onClick = { onSeeAllClick() })
            }
        }
    }
}
