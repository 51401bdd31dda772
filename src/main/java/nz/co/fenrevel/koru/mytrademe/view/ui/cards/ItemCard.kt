/*
 * Renders one listing as a card, choosing the card variant by listing type and wrapping it with
 * gesture handling, an optional list-mode background and an optional highlight overlay. The click
 * modifier is built first and handed to whichever variant is chosen, so the gestures attach to
 * that variant rather than to the outer Box. The outer Box sizes itself to its content so that the
 * overlay can cover the whole card.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ItemCard(
        modifier: Modifier = Modifier,
        cardViewMode: CardViewMode,
        listing: MyFenrevelListing,
        highlighted: Boolean = false,
        longClickRemoves: Boolean = false,
        onTap: (MyFenrevelListing) -> Unit,
        onLongClickToRemove: (MyFenrevelListing) -> Unit
) {

    // LIVE listings only get a tap handler, while every other type also gets a long-click that
    // calls onLongClickToRemove. For example, a SOLD listing with longClickRemoves set to true
    // calls onLongClickToRemove on both a tap and a long press.
    val cardModifier = when (listing.listingType) {
        ListingsType.LIVE -> modifier.clickable { onTap(listing) }
        else -> modifier.combinedClickable(
                onLongClick = { onLongClickToRemove(listing) },
                // A plain tap removes the listing too while longClickRemoves is set
                onClick = {
                    if (longClickRemoves) {
                        onLongClickToRemove(listing)
                    } else {
                        onTap(listing)
                    }
                })
    }.testTag("Item Node")
    // Only LIST mode paints the surface colour behind the card; in any other mode the Box stays
    // transparent.
    val cardBackground = if (cardViewMode == CardViewMode.LIST) {
        Modifier.background(TangramTheme.colors.TGSurface)
    } else {
        Modifier
    }
    // IntrinsicSize.Max gives the Box the card's height, so the overlay's fillMaxSize matches the
    // card instead of being unbounded.
    Box(modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .then(cardBackground),
            contentAlignment = Alignment.TopStart) {
        when (listing.listingType) {
            ListingsType.LIVE -> SellingItemCard(modifier = cardModifier, listing = listing, cardViewMode = cardViewMode)
            ListingsType.WON -> WonItemCard(modifier = cardModifier, listing = listing, cardViewMode = cardViewMode)
            // LostItemCard takes the view mode through a parameter named mode rather than
            // cardViewMode.
            ListingsType.LOST -> LostItemCard(modifier = cardModifier, listing = listing, mode = cardViewMode)
            ListingsType.SOLD -> SoldItemCard(modifier = cardModifier, listing = listing, cardViewMode = cardViewMode)
            ListingsType.UNSOLD -> UnSoldItemCard(modifier = cardModifier, listing = listing, cardViewMode = cardViewMode)
            ListingsType.FIXED_PRICE_OFFER -> FixedPriceOfferItemCard(
                    modifier = cardModifier,
                    listing = listing,
                    cardViewMode = cardViewMode
            )

            ListingsType.DRAFT -> DraftItemCard(modifier = cardModifier, listing = listing, cardViewMode = cardViewMode)
        }
        // The overlay is emitted after the card in the same Box, so the highlight colour is drawn
        // on top of it.
        if (highlighted) {
            Box(modifier = Modifier
                    .fillMaxSize()
                    .background(TangramTheme.colors.TGRowHighlight))
        }
    }
}
