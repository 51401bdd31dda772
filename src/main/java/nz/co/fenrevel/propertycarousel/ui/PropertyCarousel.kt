/*
 * Renders a horizontally scrolling row of property cards from a PropertyCarouselModel.
 * PropertyCarousel lays out the row and routes taps outward, while PropertyCarouselCard draws each
 * card: an image or an empty photo placeholder with an optional tag at the top start and a
 * tracking button at the top end, then the price, address and room counts. The scroll position
 * lives in listState, which a caller can pass in and keep.
 */
package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyTextTag
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard

/**
 * A horizontal row of property cards. A tap on a card gives the card; a tap on its tracking button
 * gives the property id and whether it should now be tracked. Cards whose tracking status is
 * UNAVAILABLE show no tracking button. [content], when given, follows the cards as one more item
 * of a card's width.
 */
@Composable
fun PropertyCarousel(
    model: PropertyCarouselModel,
    modifier: Modifier = Modifier,
    onItemClick: (PropertyCard) -> Unit = {},
    onItemRemoveClick: (String, Boolean) -> Unit = { _, _ -> },
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    cardWidth: Dp = 280.dp,
    imageHeight: Dp = 150.dp,
    content: (@Composable (Modifier) -> Unit)? = null,
) {
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each card is keyed by propertyId, so a card keeps its place and state when the list
        // changes; Compose requires keys to be unique within the row, so two cards with the same
        // propertyId cannot be shown together.
        items(model.properties, key = { it.propertyId }) { card ->
            PropertyCarouselCard(
                card = card,
                onClick = { onItemClick(card) },
                onTrackClicked = { tracked -> onItemRemoveClick(card.propertyId, tracked) },
                cardWidth = cardWidth,
                imageHeight = imageHeight,
            )
        }
        if (content != null) {
            // The extra item gets a modifier already set to cardWidth, so it lines up with the
            // cards, and it sits after the last card.
            item { content(Modifier.width(cardWidth)) }
        }
    }
}

/**
 * Draws one card: the whole card reacts to onClick, while the tracking button reports the tracked
 * state it wants through onTrackClicked.
 */
@Composable
private fun PropertyCarouselCard(
    card: PropertyCard,
    onClick: () -> Unit,
    onTrackClicked: (Boolean) -> Unit,
    cardWidth: Dp,
    imageHeight: Dp,
) {
    TGCard(
        modifier = Modifier.width(cardWidth),
        onClick = onClick,
    ) {
        Column {
            // The box stacks its children in order, so the tag and the tracking button, drawn
            // after the picture, sit over its corners; the placeholder and the image get the same
            // size, so the card height is the same with or without a photo.
            Box(modifier = Modifier.fillMaxWidth().height(imageHeight)) {
                // A null and an empty URL both show the placeholder, so no image load is started
                // for them.
                if (card.imageUrl.isNullOrEmpty()) {
                    SoldPropertyEmptyPhotoState(
                        modifier = Modifier.fillMaxWidth().height(imageHeight),
                        contentModifier = Modifier.align(Alignment.Center),
                    )
                } else {
                    AsyncImage(
                        model = card.imageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(imageHeight),
                    )
                }
                // A sale tag also shows the card's date as soldDate, which may be null; a text tag
                // shows only its own text.
                when (val tag = card.tagType) {
                    is PropertyCarouselTag.SaleTag -> PropertySaleTypeTag(
                        modifier = Modifier.align(Alignment.TopStart).padding(8.dp),
                        soldDate = card.date,
                        tagType = tag.saleType,
                    )
                    is PropertyCarouselTag.TextTag -> PropertyTextTag(
                        modifier = Modifier.align(Alignment.TopStart).padding(8.dp),
                        text = tag.text,
                    )
                    null -> Unit
                }
                // A card left at the default status UNAVAILABLE gets no button, so
                // onItemRemoveClick is never called for it.
                if (card.trackingStatus != PropertyTrackingStatus.UNAVAILABLE) {
                    HomeTrackingButton(
                        modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                        homeTrackingStatus = card.trackingStatus,
                        onTrackClicked = onTrackClicked,
                    )
                }
            }
            Column(modifier = Modifier.padding(12.dp)) {
                // When the price is null nothing is drawn for it and the address comes first;
                // bedrooms and bathrooms are passed on even when null.
                card.price?.let { TGBodyCompact(it) }
                TGCaption(card.address)
                BedroomBathroomTag(
                    modifier = Modifier.padding(top = 4.dp),
                    bedrooms = card.bedrooms,
                    bathrooms = card.bathrooms,
                )
            }
        }
    }
}
