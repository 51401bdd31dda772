/*
 * Renders open homes grouped by day. The screen shows a caption with the total count, a divider,
 * and then a staggered grid. Each day group in the grid adds a full-width date header followed by
 * one card per listing. The grid's scroll position lives in the caller-supplied state, so the
 * caller decides how long it persists. The card-tap and add-to-calendar callbacks are handed
 * unchanged to every card.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.OpenHomesUiData
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun OpenHomesGalleryView(
    modifier: Modifier = Modifier,
    openHomesUiData: OpenHomesUiData,
    onListingClicked: ((CollectionListing) -> Unit)?,
    onAddToCalendarTapped: (OpenHome, String) -> Unit,
    gridState: LazyStaggeredGridState
) {
    // totalCount is passed twice: first to choose the plural form, then as the format argument, so
    // 1 and 5 can select different wording.
    val openHomeCountString = pluralStringResource(
        R.plurals.open_homes_count,
        openHomesUiData.totalCount,
        openHomesUiData.totalCount
    )

    // The caption, divider, headers and cards below all render under Tangram theme version V2.
    TangramTheme(TangramVersion.V2) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGCaption(
                openHomeCountString,
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )

            TGDivider(modifier = Modifier.padding(top = 8.dp))

            // Adaptive sizing fits as many columns as possible, each at least 340dp wide. For
            // example, an 800dp width leaves 768dp after the 16dp padding on each side. That fits
            // two columns with their 16dp gap (696dp) but not three (1052dp).
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(minSize = 340.dp),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalItemSpacing = 16.dp,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Including dayIndex in the header key keeps it unique even when two groups share
                // a formattedDate, since duplicate lazy keys throw. FullLine makes the header span
                // every column.
                openHomesUiData.listings.forEachIndexed { dayIndex, dayGroup ->
                    item(
                        key = "header_${dayGroup.formattedDate}_$dayIndex",
                        span = StaggeredGridItemSpan.FullLine,
                    ) {
                        TGHeader3(
                            text = dayGroup.formattedDate,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }

                    // The key combines date, listingId, dayIndex and position, so the same listing
                    // repeated within or across days still gets a distinct key. The nullable
                    // onListingClicked is passed to each card as is.
                    itemsIndexed(
                        items = dayGroup.listings,
                        key = { index, listing ->
                            "${dayGroup.formattedDate}_${listing.listingId}_${dayIndex}_$index"
                        }
                    ) { _, listing ->
                        OpenHomeCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            listing = listing,
                            onCardTapped = onListingClicked,
                            onAddToCalendarTapped = onAddToCalendarTapped,
                            elevation = 2.dp
                        )
                    }
                }
            }
        }
    }
}
