/*
 * Draws a watchlist collection listing as a gallery card, with an image header, a text block
 * chosen by area of business, the price, and a note area at the bottom.
 * NewCollectionListingGalleryCard builds the layout and sends every tap back through its callbacks
 * with the same listing, so the card keeps no state of its own. ImageArea picks a fallback
 * drawable and a scaling mode for each area of business. It draws the corner options button only
 * when it is given a click handler.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * onCardClick may be null, and the safe call then makes a card tap do nothing. onAddNoteClicked is
 * wired to three targets: the note snippet card, its edit icon, and the add-note chip.
 */
@Composable
fun NewCollectionListingGalleryCard(
    listing: CollectionListing,
    onCardClick: ((CollectionListing) -> Unit)?,
    modifier: Modifier = Modifier,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onMoreOptionsClick: (CollectionListing) -> Unit,
) {
    // The card's height follows its content, so it changes with whether the note snippet or the
    // chip is shown.
    TGCard(
        modifier = modifier.wrapContentHeight(),
        cornerRadius = 16.dp,
        onClick = { onCardClick?.invoke(listing) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image keeps a 3:2 ratio, so a card 300dp wide gets a 200dp image. The 320dp cap
            // takes over at 480dp wide. A handler is always passed here, so the options button is
            // always drawn.
            ImageArea(
                listing.imageUrl,
                listing.areaOfBusiness,
                Modifier.heightIn(max = 320.dp).aspectRatio(1.5f),
                onMoreOptionsClick = { onMoreOptionsClick.invoke(listing) }
            )
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Property listings get their own content layout. Every other area, UNKNOWN
                // included, uses the generic one, and both are given the GALLERY config.
                if (listing.areaOfBusiness == AreaOfBusiness.PROPERTY) {
                    NewPropertyGalleryCollectionListingCardContent(
                        collectionListingCardWrapper = listing,
                        modifier = Modifier.fillMaxWidth(),
                        viewTypeConfig = CardViewTypeConfig.GALLERY
                    )
                } else {
                    CollectionListingCardContent(
                        collectionListingCardWrapper = listing,
                        modifier = Modifier.fillMaxWidth(),
                        viewTypeConfig = CardViewTypeConfig.GALLERY
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The price sits 4dp below the text block in the same padded column.
                Price(listingCard = listing, modifier = Modifier)
            }
            // A null or blank note shows the "add note" chip instead. Only a non-blank note gets
            // the snippet card, so a blank note is never rendered as an empty box.
            if (listing.note.isNullOrBlank().not()) {
                // The whole snippet card can be tapped and carries the add_note label for
                // accessibility services. It calls the same callback as the chip, so tapping an
                // existing note opens note editing.
                TGCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .clickable(
                            onClickLabel = stringResource(id = R.string.add_note),
                            onClick = { onAddNoteClicked.invoke(listing) }
                        ),
                    colors = WatchlistTheme.colors.noteSnippetColor,
                    cornerRadius = 12.dp,
                    elevation = 0.dp
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The caption is the only weighted child, so it takes all the width the
                        // icon leaves over. The note is cut to two lines with an ellipsis, and
                        // orEmpty only fills the non-null parameter, because this branch already
                        // excludes blank notes.
                        TGCaption(
                            modifier = Modifier
                                .weight(0.8f)
                                .padding(8.dp),
                            text = listing.note.orEmpty(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The round edit icon has its own click handler, which calls the same
                        // callback as the surrounding card. Its null content description keeps it
                        // from being announced separately.
                        TGCard(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(8.dp)
                                .clickable {
                                    onAddNoteClicked.invoke(listing)
                                },
                            colors = WatchlistTheme.colors.noteSnippetColor,
                            cornerRadius = 64.dp,
                            elevation = 0.dp,
                        ) {
                            Icon(
                                modifier = Modifier.padding(2.dp),
                                painter = painterResource(id = R.drawable.ic_edit_16),
                                contentDescription = null,
                            )
                        }
                    }
                }
            } else {
                // Start alignment overrides the outer column's horizontal centring, so the chip
                // lines up with the text above it.
                TGChip(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(8.dp),
                    onClick = {
                        onAddNoteClicked.invoke(listing)
                    },
                    text = stringResource(R.string.add_note),
                    icon = R.drawable.ic_edit_16,
                    textStyle = TangramTheme.typography.bodyCompactBold
                )
            }
        }
    }
}

/**
 * The options button is optional, and when no handler is passed the image is drawn alone.
 */
@Composable
private fun ImageArea(
    imageUrl: String?,
    areaOfBusiness: AreaOfBusiness,
    modifier: Modifier = Modifier,
    onMoreOptionsClick: (() -> Unit)? = null
) {
    // This when expression has no else branch, so it must cover every AreaOfBusiness value. A new
    // value will not compile until it is given a drawable.
    val defaultImageResource = when (areaOfBusiness) {
        AreaOfBusiness.PROPERTY -> R.drawable.no_photo_property
        AreaOfBusiness.JOBS -> R.drawable.no_photo_jobs
        AreaOfBusiness.MARKETPLACE -> R.drawable.no_photo_marketplace
        AreaOfBusiness.MOTORS -> R.drawable.no_photo_motors
        AreaOfBusiness.SERVICE -> R.drawable.no_photo_services
        AreaOfBusiness.UNKNOWN -> R.drawable.no_photo_small
    }

    // The image fills the box, and the button is drawn later, so it sits on top in the top-end
    // corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .background(
                    WatchlistTheme.colors.imageBackground
                ),
            placeholder = painterResource(id = defaultImageResource), // Placeholder depends on the area of business
            error = painterResource(id = defaultImageResource),
            // Error image depends on the area of business
            contentScale = if (areaOfBusiness == AreaOfBusiness.JOBS) {
                // Jobs images are scaled to fit whole, leaving imageBackground showing in any
                // spare space. All other areas are cropped to fill the 3:2 frame.
                ContentScale.Fit
            } else ContentScale.Crop
        )

        // With the default null handler no button is drawn, and the handler is passed on
        // unchanged.
        onMoreOptionsClick?.let {
            CircularOverlayIconButton(
                onClick = it,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}
