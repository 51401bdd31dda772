/*
 * Renders a fixed-price offer listing, either inside an elevated full-width card for gallery mode
 * or without a card for list mode. Both modes delegate to CardContent with the listing and mode.
 * The details section stacks a title row above a price row.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.PriceSection
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.ItemCardTitle
import nz.norbenex.compose.TGCard

@Composable
fun FixedPriceOfferItemCard(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    cardViewMode: CardViewMode,
) {
    when (cardViewMode) {
        // The caller's modifier goes on the card and the inner content gets a plain Modifier, so
        // the caller's modifier is applied once.
        CardViewMode.GALLERY ->
            TGCard(
                modifier = modifier.fillMaxWidth().wrapContentHeight(),
                elevation = 4.dp,
            ) { CardContent(Modifier, listing, cardViewMode) }
        // With no card wrapper, the caller's modifier is passed straight to the content.
        CardViewMode.LIST -> CardContent(modifier, listing, cardViewMode)
    }
}

@Composable
fun FixedPriceOfferDetailsSection(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
) {
    // When the column is taller than its rows, SpaceBetween keeps the title at the top and the
    // price at the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The subtitle is null when startTopText is null; otherwise it is the value inserted
            // into the expires string.
            ItemCardTitle(
                Modifier,
                listingsType = listing.listingType,
                title = listing.title,
                timeLeft = listing.timeLeft,
                subtitle = listing.startTopText?.let { stringResource(R.string.expires_formatted, it) },
                status = listing.endTopText,
            )
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Only startBottomPriceText is formatted, through the offered-for string; the other
            // price fields pass through as given.
            PriceSection(
                Modifier,
                startBottomPriceText =
                listing.startBottomPriceText?.let { stringResource(R.string.offered_for_formatted, it) },
                startBottomReserveText = listing.startBottomReserveText,
                reserveStatus = listing.reserveStatus,
                endBottomPriceText = listing.endBottomPriceText,
                attributes = listing.attributes,
            )
        }

    }
}
