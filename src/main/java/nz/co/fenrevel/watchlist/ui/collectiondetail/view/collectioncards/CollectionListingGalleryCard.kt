/*
 * Renders one collection listing as a gallery card, with the image, the shared card content and
 * the price stacked in a column inside a single clickable box. The caller owns the selection
 * state: isSelected tints the box, and selectionMode removes the image's icon action and overlays
 * a checkbox. Each callback receives the same listing back, so the caller can tell which card was
 * tapped.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CardViewTypeConfig
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionListingCardContent
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.Price
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGCard

@Suppress("LongParameterList")
@Composable
fun CollectionListingGalleryCard(
    listing: CollectionListing,
    onClick: ((CollectionListing) -> Unit)?,
    modifier: Modifier = Modifier.Companion,
    onMoreOptionsClick: (CollectionListing) -> Unit,
    selectionMode: Boolean = false,
    isSelected: Boolean = false,
    onLongClick: ((CollectionListing) -> Unit)? = null
) {
    // Selected cards get the theme's selection colour as the box background; unselected cards draw
    // nothing there.
    val selectionBackground = if (isSelected) {
        WatchlistTheme.colors.selectionBackground
    } else {
        Color.Transparent
    }
    // A null onClick still leaves the box clickable, but the tap then has no effect.
    val onClickCallback: () -> Unit = {
        onClick?.invoke(listing)
    }
    // Long clicks are ignored while in selection mode
    val onLongClickCallback: () -> Unit = {
        if (!selectionMode) {
            onLongClick?.invoke(listing)
        }
    }

    TGCard(
        modifier = modifier,
    ) {
        // This box is the only click target for the whole card, and it lets the checkbox sit on
        // top of the column in the same top-start corner.
        Box(
            modifier = Modifier.Companion
                .background(selectionBackground)
                .combinedClickable(
                    onClick = onClickCallback,
                    onLongClick = onLongClickCallback
                ),
            contentAlignment = Alignment.Companion.TopStart,
        ) {
            // The height is capped at 320dp and the 3:2 ratio is kept, so on a 600dp-wide card the
            // 400dp height would exceed the cap and the image becomes 480dp by 320dp.
            val imageModifier = Modifier.Companion
                .heightIn(max = 320.dp)
                .aspectRatio(3 / 2f)
            // While listings are being picked, the image gets no icon action, so the more-options
            // callback cannot fire from a card in selection mode.
            val imageClick: (() -> Unit)? = if (!selectionMode) {
                { onMoreOptionsClick(listing) }
            } else {
                null
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.CenterHorizontally,
            ) {

                CollectionListingImage(
                    listing.imageUrl,
                    listing.areaOfBusiness,
                    modifier = imageModifier,
                    onIconClick = imageClick
                )

                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Companion.Start,
                ) {
                    // GALLERY selects the gallery layout of the content shared with other card
                    // types.
                    CollectionListingCardContent(
                        listing = listing,
                        modifier = Modifier.Companion.fillMaxWidth(),
                        config = CardViewTypeConfig.GALLERY,
                    )

                    Spacer(Modifier.Companion.height(4.dp))

                    Price(listing)
                }
            }

            // The checkbox is placed after the column so it draws over the image, inset 16dp from
            // the box's top-start corner.
            if (selectionMode) {
                SelectionCheckbox(
                    selected = isSelected,

                    modifier = Modifier.Companion
                        .align(Alignment.Companion.TopStart)
                        .padding(16.dp)
                )
            }
        }
    }
}
