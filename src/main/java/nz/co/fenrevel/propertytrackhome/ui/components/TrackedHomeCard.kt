/*
 * Renders one tracked home as a swipeable list card: a thumbnail with a coloured listing-type
 * strip, then city, optional price, short address and bed/bath counts, with a red delete action
 * revealed by swiping sideways. The model-based overload unpacks a TrackedHome and forwards its
 * fields to the field-based overload, which does all layout. That second overload keeps the only
 * local state, whether the delete action is revealed, and passes it to SwipeableItemWithActions
 * along with the callbacks that update it. When showOverlay is true, dragging is turned off and
 * any open action row is closed.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.Bluffoyster10
import nz.norbenex.compose.theme.Bluffoyster700
import nz.norbenex.compose.theme.Bluffoyster800
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.Pohutukawa500
import nz.norbenex.compose.theme.TangramTheme

/**
 * Entry point for callers holding a TrackedHome; only modifier, isSelected and onDelete come from
 * the caller, every other argument is read from the model.
 */
@Composable
fun TrackedHomeCard(
    modifier: Modifier = Modifier,
    trackedHome: TrackedHome,
    isSelected: Boolean = false,
    onDelete: () -> Unit = {},
) {
    // showOverlay is taken from the model here, so callers of this overload cannot set it
    // separately from the TrackedHome they pass.
    TrackedHomeCard(
        modifier = modifier,
        listingType = trackedHome.listingType,
        photoUrl = trackedHome.photoUrl,
        displayPrice = trackedHome.displayPrice,
        displayBedrooms = trackedHome.displayBedrooms,
        displayBathrooms = trackedHome.displayBathrooms,
        displayAddressShort = trackedHome.displayAddressShort,
        displayCity = trackedHome.displayCity,
        isSelected = isSelected,
        showOverlay = trackedHome.showOverlay,
        onDelete = onDelete,
    )
}

/**
 * Field-based overload taking already formatted display text; a null price omits the price line,
 * and a null or blank photoUrl shows a placeholder image.
 */
@Composable
fun TrackedHomeCard(
    modifier: Modifier = Modifier,
    listingType: PropertySaleType,
    photoUrl: String?,
    displayPrice: String?,
    displayBedrooms: String?,
    displayBathrooms: String?,
    displayAddressShort: String,
    displayCity: String,
    isSelected: Boolean,
    showOverlay: Boolean = false,
    onDelete: () -> Unit,
) {
    // remember has no key, so the revealed flag survives recompositions of this card but starts
    // false again whenever the card re-enters composition.
    var isOptionsRevealed by remember { mutableStateOf(false) }

    // Close the options row when the overlay is shown
    LaunchedEffect(showOverlay) {
        // The effect restarts only when showOverlay changes; switching it to true forces a
        // revealed row closed, while switching it back to false leaves the row closed rather than
        // reopening it.
        if (showOverlay) isOptionsRevealed = false
    }

    // isDraggable and isDisabled both come from showOverlay, so with the overlay on the item is at
    // once not draggable and disabled; the expand and collapse callbacks write back into
    // isOptionsRevealed, which is fed in as isRevealed.
    SwipeableItemWithActions(
        isRevealed = isOptionsRevealed,
        onExpanded = { isOptionsRevealed = true },
        onCollapsed = { isOptionsRevealed = false },
        isDraggable = !showOverlay,
        isDisabled = showOverlay,
        actions = {
            Column(
                modifier = Modifier
                    .width(81.dp)
                    .fillMaxHeight()
                    .background(TangramTheme.colors.TGDanger)
                    .clickable {
                        // Tapping anywhere in the 81dp action column calls onDelete; the revealed
                        // flag is not changed here.
                        onDelete()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon has no content description because the text label beneath it names the
                // action.
                TGIcon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(nz.norbenex.R.drawable.bin),
                    contentDescription = null,
                    tint = Color.White,
                )
                TGBodyCompact(
                    text = stringResource(R.string.action_delete),
                    color = Color.White,
                )
            }
        },
        content = {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 90dp-wide thumbnail box is clipped to 4dp corners, and its background,
                // chosen by the theme's dark flag, shows behind the padded placeholder.
                Box(
                    modifier = Modifier
                        .width(90.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            if (TangramTheme.colors.isDark)
                                Bluffoyster700
                            else
                                Bluffoyster10
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // isNullOrBlank sends null and whitespace-only URLs to the placeholder branch.
                    if (photoUrl.isNullOrBlank()) {
                        // The extra 16dp bottom padding keeps the placeholder art clear of the tag
                        // strip drawn over the bottom of the box.
                        Image(
                            painter = painterResource(R.drawable.sold_property_placeholder),
                            contentDescription = null,
                            modifier = Modifier
                                .size(90.dp)
                                .padding(8.dp)
                                .padding(bottom = 16.dp),
                        )
                    } else {
                        // Coil loads the URL asynchronously with a crossfade, and Crop fills the
                        // whole 90dp square with no letterboxing.
                        AsyncImage(
                            model = ImageRequest.Builder(context = LocalContext.current)
                                .data(photoUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.size(90.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    // Listing type tag overlay
                    val tagColor = when (listingType) {
                        // The text mapping below has no else, so the four listed types cover every
                        // value; the else branch here therefore applies only to ESTIMATE.
                        PropertySaleType.SOLD -> Pohutukawa500
                        PropertySaleType.FOR_SALE,
                        PropertySaleType.FOR_RENT -> Blurple400
                        else -> Bluffoyster800
                    }

                    // Declared after the image so it draws on top of it, pinned to the bottom edge
                    // and spanning the thumbnail's full width.
                    Box(
                        modifier = Modifier
                            .background(tagColor)
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                    ) {
                        // A single line with ellipsis keeps a long label from making the strip
                        // taller.
                        TGCaption(
                            text = when (listingType) {
                                PropertySaleType.SOLD -> stringResource(R.string.sold_card_tag)
                                PropertySaleType.FOR_SALE -> stringResource(R.string.for_sale_tag)
                                PropertySaleType.FOR_RENT -> stringResource(R.string.for_rent_tag)
                                PropertySaleType.ESTIMATE -> stringResource(R.string.estimate_card_tag)
                            },
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                // The 90dp minimum height matches the thumbnail, and SpaceBetween keeps the city
                // at the top and the address block at the bottom when the text is shorter than
                // that.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .defaultMinSize(minHeight = 90.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The end padding leaves a gap between the city text and the card's right
                    // edge.
                    TGCaption(
                        text = displayCity,
                        modifier = Modifier.padding(end = 16.dp),
                    )

                    // When the price is null, both the line and its 8dp vertical padding are
                    // dropped, and SpaceBetween spreads the remaining space between the city and
                    // the address block.
                    if (displayPrice != null) {
                        TGBodyBold(
                            text = displayPrice,
                            modifier = Modifier.padding(vertical = 8.dp),
                        )
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TGCaptionBold(
                            text = displayAddressShort,
                        )
                        // The bedroom and bathroom strings are passed through unchanged, nulls
                        // included; how they are shown is decided by BedroomBathroomRow.
                        BedroomBathroomRow(
                            modifier = Modifier.padding(top = 4.dp),
                            bedrooms = displayBedrooms,
                            bathrooms = displayBathrooms,
                        )
                    }
                }
            }
        },
    )
}
