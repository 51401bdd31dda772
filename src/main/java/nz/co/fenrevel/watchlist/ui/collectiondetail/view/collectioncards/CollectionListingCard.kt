/*
 * Renders one collection listing as a card, with a square thumbnail on the left and the listing's
 * details and price stacked to its right. Everything sits in a clickable box that tints when
 * selected. Taps always reach onClick, while long presses reach onLongClick only outside selection
 * mode. In selection mode a checkbox is drawn over the top-left corner. The thumbnail's maximum
 * width follows the current screen orientation.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionListingCardContent
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.Price
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGCard

/**
 * The main card container for a [CollectionListing].
 */
@Composable
fun CollectionListingCard(
    listing: CollectionListing,
    onClick: ((CollectionListing) -> Unit)?,
    modifier: Modifier = Modifier,
    elevation: Dp = 6.dp,
    isSelectionMode: Boolean = false,
    isSelected: Boolean = false,
    onLongClick: ((CollectionListing) -> Unit)? = null
) {
    // The orientation read from this configuration decides the thumbnail cap on every composition.
    val configuration = LocalConfiguration.current

    // Dynamic image width based on orientation
    val imageMaxWidth = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        100.dp
    } else {
        // Portrait and every other non-landscape value fall through to the larger 120.dp cap.
        120.dp
    }

    TGCard(
        modifier = modifier.fillMaxWidth(),
        elevation = elevation
    ) {
        // When not selected the box is transparent, so the card's own surface shows. Selection
        // paints the theme colour behind all content, including the checkbox corner.
        val backgroundColor = if (isSelected) {
            WatchlistTheme.colors.selectionBackground
        } else {
            androidx.compose.ui.graphics.Color.Transparent
        }

        // Keyed on all three inputs so a changed mode, callback or listing rebuilds the lambda;
        // without listing as a key, a reused card would report its old listing. In selection mode
        // a long press is ignored, e.g. isSelectionMode = true with a callback set returns without
        // calling it.
        val onLongClickHandler = remember(isSelectionMode, onLongClick, listing) {
            {
                if (!isSelectionMode && onLongClick != null) {
                    onLongClick(listing)
                }
                Unit
            }
        }
        
        // The box stays clickable even when onClick is null; the handler then just ignores the
        // tap.
        val onClickHandler = remember(onClick, listing) {
            {
                if (onClick != null) {
                    onClick(listing)
                }
                Unit
            }
        }

        Box(
            modifier = Modifier
                .background(backgroundColor)
                .combinedClickable(
                    onClick = onClickHandler,
                    onLongClick = onLongClickHandler
                ),
            contentAlignment = Alignment.TopStart
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
            ) {
                // References for thumbnail, details and price, used by the constraints below.
                val (image, details, price) = createRefs()

                CollectionListingImage(
                    imageUrl = listing.imageUrl,
                    areaOfBusiness = listing.areaOfBusiness,
                    modifier = Modifier
                        .widthIn(max = imageMaxWidth)
                        .aspectRatio(1f)
                        .border(
                            CollectionListingCardConstants.CARD_BORDER_WIDTH,
                            WatchlistTheme.colors.borderColor,
                            RoundedCornerShape(16.dp)
                        )
                        .clip(RoundedCornerShape(16.dp))
                        .constrainAs(image) {
                            // The thumbnail is pinned to the top-start corner. wrapContent lets
                            // the width cap and the 1:1 aspect ratio size it, so a 120.dp width
                            // gives a 120.dp height in portrait.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            width = Dimension.wrapContent
                        }
                )

                // Remembered so the constraint lambda is reused across recompositions. The details
                // start 8.dp past the thumbnail and stretch to the parent's end.
                val detailsConstraints: ConstrainScope.() -> Unit = remember(image) {
                    {
                        start.linkTo(image.end, margin = 8.dp)
                        end.linkTo(parent.end)
                        top.linkTo(image.top)
                        width = Dimension.fillToConstraints
                    }
                }

                CollectionListingCardContent(
                    listing = listing,
                    modifier = Modifier.constrainAs(details, detailsConstraints)
                )

                // The price shares the details' column and is placed below them.
                val priceConstraints: ConstrainScope.() -> Unit = remember(image, details) {
                    {
                        start.linkTo(image.end, margin = 8.dp)
                        end.linkTo(parent.end)
                        top.linkTo(details.bottom)
                        width = Dimension.fillToConstraints
                    }
                }

                Price(
                    listing = listing,
                    modifier = Modifier.constrainAs(price, priceConstraints)
                )

                // SpreadInside puts details and price at the chain's two ends, with any spare
                // height between them rather than around them.
                createVerticalChain(details, price, chainStyle = ChainStyle.SpreadInside)
            }

            // Drawn after the layout inside the Box, so the checkbox overlaps the thumbnail's
            // top-left corner instead of taking space of its own.
            if (isSelectionMode) {
                SelectionCheckbox(
                    selected = isSelected,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(16.dp)
                )
            }
        }
    }
}
