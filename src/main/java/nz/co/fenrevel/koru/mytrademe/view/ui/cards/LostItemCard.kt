/*
 * Draws the card for a listing the user lost, choosing its outer layout by CardViewMode, and lays
 * out that listing's details. LostItemCard wraps CardContent in an elevated TGCard for gallery
 * mode and uses it bare for list mode, passing the same listing and mode to both.
 * LostDetailsSection stacks a title block, an optional pending-offers badge and a price row.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.ui.components.marketplace.PendingOffersBadge
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.ItemCardTitle
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.PriceSection
import nz.norbenex.compose.TGCard

@Composable
fun LostItemCard(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    mode: CardViewMode,
) {
    when (mode) {
        // In gallery mode the caller's modifier sizes the TGCard itself, so CardContent gets its
        // default modifier.
        CardViewMode.GALLERY -> TGCard(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            elevation = 4.dp,
        ) {
            CardContent(
                listing = listing,
                cardViewMode = mode
            )
        }
        // In list mode there is no card or elevation, and the caller's modifier goes straight to
        // CardContent.
        CardViewMode.LIST -> CardContent(
            modifier = modifier,
            listing = listing,
            cardViewMode = mode
        )
    }
}

@Composable
fun LostDetailsSection(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
) {
    // SpaceBetween keeps the title block at the top and the price row at the bottom when the
    // column is given more height than its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When startTopText is null the subtitle is null; otherwise that text fills the
            // closed_formatted string.
            val lostLabel = listing.startTopText?.let { stringResource(R.string.closed_formatted, it) }
            ItemCardTitle(
                listingsType = listing.listingType,
                title = listing.title,
                timeLeft = listing.timeLeft,
                subtitle = lostLabel,
                status = listing.endTopText,
            )

            // Pending fixed price offers badge
            if (listing.buyerFixedPriceOfferCount > 0) {
                // The badge appears only when the count is above zero, so a count of 0 hides it.
                PendingOffersBadge(
                    count = listing.buyerFixedPriceOfferCount,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The listing's price texts, reserve status and attributes are passed through
            // unchanged.
            PriceSection(
                startBottomPriceText = listing.startBottomPriceText,
                startBottomReserveText =  listing.startBottomReserveText,
                reserveStatus = listing.reserveStatus,
                endBottomPriceText = listing.endBottomPriceText,
                attributes = listing.attributes,
            )
        }
    }
}
