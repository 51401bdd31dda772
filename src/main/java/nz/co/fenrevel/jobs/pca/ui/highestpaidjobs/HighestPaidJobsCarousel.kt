/*
 * Shows a horizontally scrolling row of job listing cards under a header naming the category and
 * region, with a "see all" action on the right. Nothing is drawn unless the listings have loaded
 * successfully and hold at least one item. Taps on a card, on its watchlist control and on the
 * "see all" text all go back to the caller through the supplied callbacks.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.tasman600

@Composable
public fun HighestPaidJobsCarousel(
    modifier: Modifier = Modifier,
    categoryName: String,
    regionName: String,
    listings: Async<List<Listing>>,
    earlyApplicantDaysRemoteConfig: Int,
    closingSoonDaysRemoteConfig: Int,
    onlistingClick: (String) -> Unit,
    onWatchListClick: (Listing) -> Unit,
    onSeeAllClick: () -> Unit,
) {
    // Loading, failed and empty states fail this check and take no space in the layout; invoking
    // listings yields the loaded list.
    if (listings is Async.Success && listings().isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the title to the start and the see-all text to the end of the
            // row.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                ,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is capped at 70% of the row width so the see-all text keeps room
                // beside it.
                TGHeader3(
                    text = stringResource(
                        R.string.top_paid_jobs_title,
                        categoryName,
                        regionName
                    ),
                    modifier = Modifier.fillMaxWidth(0.7f)
                )
                TGHeader3(
                    text = stringResource(R.string.see_all),
                    modifier = Modifier.clickable {
                        onSeeAllClick()
                    },
                    color = tasman600
                )
            }

            // The test tag lets UI tests find this row.
            LazyRow(
                modifier = Modifier
                    .padding(8.dp)
                    .testTag("highest paid jobs row")
            ) {
                // Each card gets its zero-based index and the total count, so the third of five
                // listings receives position 2 and count 5; card clicks pass on a String, while
                // the watchlist callback receives the whole Listing.
                itemsIndexed(listings()) { position, listing ->
                    HighestPaidJobsCard(
                        listing = listing,
                        position = position,
                        count = listings().size,
                        onClick = onlistingClick,
                        onWatchListClick = onWatchListClick
                    )
                }
            }
        }
    }
}
