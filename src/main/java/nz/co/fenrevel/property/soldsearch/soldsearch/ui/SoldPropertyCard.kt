/*
 * Renders one sold-property result as a tappable card. The card shows a cover photo or an
 * empty-photo placeholder, then a price row with an attribution logo and text, then an address row
 * with optional bedroom and bathroom counts. A sale-type tag is laid over the top-left corner when
 * the sale type maps to one. Tapping the card or the placeholder passes the card's index to
 * onSoldCardClicked. All content comes from the given SoldPropertyCard, and the function keeps no
 * state of its own.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.icu.text.DecimalFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.toPropertySaleTypeTagType
import nz.co.fenrevel.propertycarousel.ui.PropertySaleTypeTag
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.SoldPropertyEmptyPhotoState
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * cardIndex is passed back unchanged on click, so it must match whatever list or pager the caller
 * uses to find the card.
 */
@Composable
fun SoldPropertyCard(
    soldCard: SoldPropertyCard,
    cardIndex: Int,
    onSoldCardClicked: (Int) -> Unit,
    onSoldCardDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in order, so the tag placed last is drawn over the card. TopStart
    // pins both to the top-left, and the 16 dp start padding shifts the card and its tag together.
    Box(modifier = modifier.padding(start = 16.dp),
        contentAlignment = Alignment.TopStart) {
        TGCard(
            onClick = { onSoldCardClicked(cardIndex) },
        ) {

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // isBlank treats an empty URL and one made only of spaces alike, so neither is
                // handed to the image loader and the placeholder is shown instead.
                if(soldCard.propertyDetails.coverImageUrl.isBlank()) {
                    // The placeholder has its own clickable with the same index, so tapping it
                    // also reports this card. The padding is applied after height(150.dp), so the
                    // placeholder content gets 150 − 16 − 32 = 102 dp.
                    SoldPropertyEmptyPhotoState(modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .padding(top = 16.dp, bottom = 32.dp)
                        .clickable {
                        onSoldCardClicked(cardIndex)
                    },
                        contentModifier = Modifier.fillMaxSize()
                    )
                } else {
                    // Crop scales the photo to fill the full width and the 150 dp height and cuts
                    // off what overflows. The image area is therefore the same 150 dp tall as the
                    // placeholder's outer box.
                    AsyncImage(
                        model = soldCard.propertyDetails.coverImageUrl,
                        contentDescription = "property image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp),
                        contentScale = ContentScale.Crop
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Recent sales show displayPrice and every other sale type shows price. Both
                    // strings are used as given, with no formatting here.
                    val priceText =
                        if (soldCard.propertySaleType == PropertySaleType.RECENT_SALE) {
                            soldCard.displayPrice
                        } else {
                            soldCard.price
                        }

                    // The weights 1.8 and 1.5 split the row's width roughly 55/45 (1.8 / 3.3 ≈
                    // 0.55). One line with an ellipsis keeps a long price from pushing the
                    // attribution out of its share.
                    TGHeader2(priceText,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1.8f), overflow = TextOverflow.Ellipsis, maxLines = 1)

                    Row(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .weight(1.5f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.homes_logo),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 4.dp)
                        )

                        // softWrap = false together with maxLines = 1 keeps the attribution on a
                        // single line and ends it with an ellipsis when its 1.5-weight share is
                        // too narrow.
                        Text(
                            text = "Powered by homes.co.nz",
                            color = TangramTheme.colors.TGtextSecondary,
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 4.dp,
                            bottom = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The address gets three quarters of the row (weight 3 against 1) and is cut
                    // to one line, which leaves a quarter for the room counts.
                    TGCaption(
                        text = soldCard.propertyDetails.displayAddress,
                        modifier = Modifier.weight(3f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each count appears only when it is non-null, so a card with neither
                        // count leaves that quarter empty. A count of zero is still shown, as "0".
                        soldCard.propertyDetails.bedrooms?.let {
                            TGIcon(
                                id = nz.norbenex.compose.R.drawable.bedroom_16,
                                contentDescription = "bedrooms",
                                modifier = Modifier.height(16.dp).width(16.dp),
                                tint = TangramTheme.colors.TGtextSecondary
                            )
                            TGCaptionBold(
                                text = it.toString(),
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                color = TangramTheme.colors.TGtextSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        // The 8 dp start padding on the bathroom icon separates it from the
                        // bedroom count. The gap is still there when bedrooms is null.
                        soldCard.propertyDetails.bathrooms?.let {
                            TGIcon(
                                id = nz.norbenex.compose.R.drawable.bathroom_16,
                                contentDescription = "bathrooms",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .height(16.dp)
                                    .width(16.dp),
                                tint = TangramTheme.colors.TGtextSecondary
                            )
                            // The pattern "0.#" keeps at most one decimal place and drops a
                            // trailing zero. For example, 2.0 is shown as "2" and 1.5 as "1.5",
                            // while 2.25 is rounded to one decimal place.
                            val formattedBathroomsForSale = DecimalFormat("0.#").format(it)
                            TGCaptionBold(
                                text = formattedBathroomsForSale,
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                color = TangramTheme.colors.TGtextSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
        // A tag is drawn only for sale types where toPropertySaleTypeTagType returns a value; a
        // null result means no tag. The 8 dp padding sets the tag in from the card's corner.
        soldCard.propertySaleType.toPropertySaleTypeTagType()?.let { tagType ->
            PropertySaleTypeTag(
                modifier = Modifier.padding(8.dp),
                soldDate = soldCard.soldDate,
                tagType = tagType,
            )
        }
    }
}
