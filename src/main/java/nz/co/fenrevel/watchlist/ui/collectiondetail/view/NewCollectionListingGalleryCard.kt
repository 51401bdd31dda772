/*
 * Draws one saved listing as a gallery card: an image on top, details and price below, then a note
 * area, with optional multi-select. The public card passes the listing's image address and area of
 * business to the private image helper. That helper picks a fallback drawable and scaling for each
 * business, and overlays a more-options button only when it is given a click handler. Selection
 * state belongs to the caller: the card reads selectionMode and selected, and reports long presses
 * through onSelectionChange. In selection mode it shows a checkbox instead of the note and options
 * controls.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.SelectionCheckbox
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * Every callback receives the same listing, and the card keeps no state of its own. The caller
 * must therefore update selectionMode and selected after onSelectionChange fires, or the card will
 * not change. If onClick or onSelectionChange is null, taps or long presses do nothing.
 */
@Composable
fun NewCollectionListingGalleryCard(
    listing: CollectionListing,
    onClick: ((CollectionListing) -> Unit)?,
    modifier: Modifier = Modifier,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onMoreOptionsClick: (CollectionListing) -> Unit,
    selectionMode: Boolean = false,
    selected: Boolean = false,
    onSelectionChange: ((CollectionListing) -> Unit)? = null
) {

    TGCard(modifier = modifier.wrapContentHeight(), radius = 16.dp) {
        // Tinting the whole box, including under the image, marks a selected card, while
        // unselected cards add no tint. A long press reports the listing only when not already in
        // selection mode, so it serves as the way into selection. Once in selection mode, a tap
        // still goes to onClick, not to onSelectionChange.
        Box(modifier = Modifier
            .background(
                color = if (selected) WatchlistTheme.colors.selectionBackground else Color.Transparent,
            )
            .combinedClickable(
                onLongClick = {
                    if (!selectionMode) onSelectionChange?.invoke(listing)
                },
                onClick = { onClick?.invoke(listing) }
            ), contentAlignment = Alignment.TopStart) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 3:2 ratio gives a card 300dp wide a 200dp image, and the image height never
                // exceeds 320dp. In selection mode the icon handler is null, so ImageArea draws no
                // more-options button.
                ImageArea(
                    imageUrl = listing.imageUrl,
                    business = listing.areaOfBusiness,
                    modifier = Modifier
                        .heightIn(max = 320.dp)
                        .aspectRatio(3f / 2f),
                    onIconClick = if (selectionMode) null else ({ onMoreOptionsClick(listing) })
                )
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Property listings get their own content layout. Every other area of
                    // business, including UNKNOWN, shares the generic one, and both use GALLERY
                    // mode.
                    when (listing.areaOfBusiness) {
                        AreaOfBusiness.PROPERTY -> {
                            NewPropertyGalleryCollectionListingCardContent(
                                listing,
                                modifier = Modifier.fillMaxWidth(),
                                config = CardViewTypeConfig.GALLERY
                            )
                        }

                        else -> {
                            CollectionListingCardContent(
                                listing,
                                modifier = Modifier.fillMaxWidth(),
                                config = CardViewTypeConfig.GALLERY
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // Price comes after the details for every area of business, separated by the
                    // 4dp spacer.
                    Price(listing, Modifier)
                }
                // In selection mode the note chip and note snippet are both left out, so the card
                // shows only details, price and the checkbox overlay.
                if (!selectionMode) {
                    // A null or blank note gets the "add note" chip. Any other note is shown as a
                    // snippet that opens the same note callback when tapped.
                    if (listing.note.isNullOrBlank()) {
                        val addNoteContentDescription = stringResource(id = R.string.add_note)
                        TGChip(
                            text = addNoteContentDescription,
                            icon = R.drawable.ic_edit_16,
                            style = TangramTheme.typography.bodyCompactBold,
                            modifier = Modifier
                                .align(Alignment.Start)
                                .padding(8.dp),
                            onClick = { onAddNoteClicked(listing) }
                        )
                    } else {
                        // The add-note string is reused as the accessibility click label for the
                        // snippet, even though a note already exists.
                        val addNoteContentDescription = stringResource(id = R.string.add_note)
                        TGCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp)
                                .clickable(
                                    onClickLabel = addNoteContentDescription,
                                    onClick = { onAddNoteClicked(listing) },
                                ),
                            radius = 12.dp,
                            elevation = 0.dp,
                            color = WatchlistTheme.colors.noteSnippetColor
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The ellipsis after two lines stops long notes from growing the
                                // card. The weight lets the caption take whatever row width is
                                // left after the round element beside it is measured.
                                TGCaption(
                                    text = listing.note,
                                    modifier = Modifier
                                        .weight(0.8f)
                                        .padding(8.dp),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,

                                    )
                                // This round element is a second tap target that calls the same
                                // note callback, centred vertically against the caption.
                                TGCard(
                                    modifier = Modifier
                                        .align(alignment = Alignment.CenterVertically)
                                        .padding(8.dp)
                                        .clickable { onAddNoteClicked(listing) },
                                    radius = 64.dp,
                                    elevation = 0.dp,
                                    color = WatchlistTheme.colors.noteSnippetColor,
                                ) {

                                }
                            }
                        }
                    }
                }
            }
            // Because the checkbox is declared after the Column in the same Box, it is drawn over
            // the top-left corner of the image.
            if (selectionMode) {
                SelectionCheckbox(
                    selected = selected,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(16.dp)
                )
            }
        }
    }
}

@Composable
private fun ImageArea(
    imageUrl: String?,
    business: AreaOfBusiness,
    modifier: Modifier = Modifier,
    onIconClick: (() -> Unit)? = null
) {
    // The when is used as an expression, so it must cover every AreaOfBusiness value. Adding a new
    // value will not compile until it gets a fallback drawable here.
    val noPhotoDrawableRes = when (business) {
        AreaOfBusiness.PROPERTY -> R.drawable.no_photo_property
        AreaOfBusiness.JOBS -> R.drawable.no_photo_jobs
        AreaOfBusiness.MOTORS -> R.drawable.no_photo_motors
        AreaOfBusiness.MARKETPLACE -> R.drawable.no_photo_marketplace
        AreaOfBusiness.SERVICE -> R.drawable.no_photo_services
        AreaOfBusiness.UNKNOWN -> R.drawable.no_photo_small
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Jobs images are fitted whole inside the box, leaving imageBackground visible around
        // them. All other areas crop the image to fill the 3:2 area.
        val shouldUseFit = business == AreaOfBusiness.JOBS
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(enable = true)
            .build()

        // The same business-specific drawable is both the placeholder while loading and the error
        // image. A failed load therefore looks the same as one still in progress.
        AsyncImage(
            model = imageRequest,
            contentDescription = "",
            placeholder = painterResource(id = noPhotoDrawableRes),
            error = painterResource(id = noPhotoDrawableRes),
            contentScale = if (shouldUseFit) ContentScale.Fit else ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .background(color = WatchlistTheme.colors.imageBackground)
        )

        // The button is drawn after the image so it sits on top, at the top-right corner. With a
        // null handler nothing is drawn there.
        onIconClick?.let {
            CircularOverlayIconButton(
                onClick = it,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}
