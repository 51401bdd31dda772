/*
 * Builds the text and price parts of a collection listing card in Compose.
 * CollectionListingCardContent shows the header, a closing-time countdown, the title and the
 * subtitle. NewPropertyGalleryCollectionListingCardContent is a property-only variant that draws
 * nothing for other areas of business. Price stacks PriceArea over AttributeIconRow. PriceArea
 * picks a reserve caption and colour, sends the primary price to the property or general price
 * layout, and end-aligns any secondary price. Both price layouts reverse the order of price and
 * was-price when they are not start-aligned.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.Attribute
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.ReserveStatus
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers.DateTimeHelper
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * config sets the title and subtitle line limits. helper defaults to the DateTimeHelper object but
 * can be replaced when calling. The remaining time is computed from LocalDateTime.now() during
 * composition, so the shown value only changes when this composable recomposes.
 */
@Composable
fun CollectionListingCardContent(
    listing: CollectionListing,
    modifier: Modifier = Modifier,
    config: CardViewTypeConfig = CardViewTypeConfig.LIST,
    helper: DateTimeHelper = DateTimeHelper
) {
    Column(modifier = modifier) {
        Column {
            // FlowRow lets the closing-time row wrap to a new line when it does not fit beside the
            // header.
            FlowRow() {
                // IntrinsicSize.Min gives the row the height of its tallest text, so the divider's
                // fillMaxHeight matches that text instead of taking all available height.
                Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                    if (listing.header != null) {
                        TGBodyCompactBold(text = listing.header)
                    }

                    // The spacer and divider are drawn whether or not a header exists.
                    Spacer(modifier = Modifier.width(4.dp))
                    Divider(
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .fillMaxHeight()
                            .width(0.5.dp),
                        color = TangramTheme.colors.TGtextSecondary,
                    )
                }
                Row() {
                    // The countdown and its leading spacer appear only when headerDate is set. The
                    // helper gets that date and the current time, and its result goes straight to
                    // ListingClosingTime.
                    if (listing.headerDate != null) {
                        Spacer(modifier = Modifier.width(4.dp))
                        ListingClosingTime(
                            remainingTime = helper.calculateRemainingTime(
                                listing.headerDate,
                                LocalDateTime.now()
                            )
                        )
                    }
                }
            }
            if (listing.title != null) {
                Spacer(modifier = Modifier.width(2.dp))
                TGBodyCompact(
                    text = listing.title,
                    maxLines = config.titleMaxLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
            if (listing.subtitle != null) {
                Spacer(modifier = Modifier.padding(1.dp))
                TGCaption(
                    text = listing.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = config.subTitleMaxLines
                )
            }
        }
    }
}

/**
 * Emits nothing unless areaOfBusiness is PROPERTY. Here the title takes the bold header style, and
 * the subtitle uses body text with top padding where the list card uses a caption after a spacer.
 */
@Composable
fun NewPropertyGalleryCollectionListingCardContent(
    listing: CollectionListing,
    modifier: Modifier = Modifier,
    config: CardViewTypeConfig = CardViewTypeConfig.GALLERY
) {
    if (listing.areaOfBusiness == AreaOfBusiness.PROPERTY) {
        Column(modifier = modifier) {
            Column {
                FlowRow() {
                    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                        listing.title?.let { title ->
                            TGBodyCompactBold(text = title)
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                        Divider(
                            modifier = Modifier
                                .padding(vertical = 2.dp)
                                .fillMaxHeight()
                                .width(0.5.dp),
                            color = TangramTheme.colors.TGtextSecondary,
                        )
                    }
                }
                listing.subtitle?.let { subtitle ->
                    TGBodyCompact(
                        text = subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = config.subTitleMaxLines,
                        modifier = Modifier.padding(top = 1.dp)
                    )
                }
            }
        }
    }
}

/**
 * Same layout as PriceTypeArea, except the price uses regular weight instead of bold. color
 * applies only to the caption. The was-price is always drawn struck through in the danger colour.
 */
@Composable
private fun NewPropertyGalleryPriceTypeArea(
    price: String,
    wasPrice: String?,
    caption: String?,
    modifier: Modifier = Modifier,
    color: Color = TangramTheme.colors.TGtextSecondary,
    horizontal: Alignment.Horizontal = Alignment.Start,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {

        FlowRow(
            horizontalArrangement = Arrangement.Start
        ) {
            // Only Alignment.Start keeps the price before the was-price. Any other alignment, such
            // as End, takes the else branch and puts the was-price first, so the price sits at the
            // trailing edge. The 8dp spacer is drawn even when there is no was-price.
            if (horizontal == Alignment.Start) {
                TGBodyCompact(text = price)
                Spacer(modifier = Modifier.width(8.dp))
                wasPrice?.let {
                    TGBodyCompact(
                        text = wasPrice,
                        color = TangramTheme.colors.TGDanger,
                        textDecoration = TextDecoration.LineThrough
                    )
                }

            } else {
                wasPrice?.let {
                    TGBodyCompact(
                        text = wasPrice,
                        color = TangramTheme.colors.TGDanger,
                        textDecoration = TextDecoration.LineThrough
                    )

                }
                Spacer(modifier = Modifier.width(8.dp))
                TGBodyCompact(text = price)
            }

        }
        caption?.let {
            TGCaption(
                text = caption,
                color = color,
            )
        }
    }
}

/**
 * The attribute row and its 2dp gap are added only when the listing has attributes, so there is no
 * trailing space otherwise.
 */
@Composable
fun Price(
    listing: CollectionListing,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
    ) {
        PriceArea(listing = listing)
        if (listing.attributes.isNotEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            AttributeIconRow(attributes = listing.attributes)
        }
    }
}

/**
 * Shared price block: a bold price, an optional struck-through was-price, and an optional caption
 * below them in the given colour. horizontal sets both the column's child alignment and the
 * element order.
 */
@Composable
private fun PriceTypeArea(
    price: String,
    wasPrice: String?,
    caption: String?,
    modifier: Modifier = Modifier,
    color: Color = TangramTheme.colors.TGtextSecondary,
    horizontal: Alignment.Horizontal = Alignment.Start,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {

        FlowRow(
            horizontalArrangement = Arrangement.Start
        ) {
            if (horizontal == Alignment.Start) {
                TGBodyCompactBold(text = price)
                Spacer(modifier = Modifier.width(8.dp))
                wasPrice?.let {
                    TGBodyCompact(
                        text = wasPrice,
                        color = TangramTheme.colors.TGDanger,
                        textDecoration = TextDecoration.LineThrough
                    )
                }

            } else {
                wasPrice?.let {
                    TGBodyCompact(
                        text = wasPrice,
                        color = TangramTheme.colors.TGDanger,
                        textDecoration = TextDecoration.LineThrough
                    )

                }
                Spacer(modifier = Modifier.width(8.dp))
                TGBodyCompactBold(text = price)
            }

        }
        caption?.let {
            TGCaption(
                text = caption,
                color = color,
            )
        }
    }
}

/**
 * Each attribute becomes an icon followed by its display value. Items wrap onto new lines with 5dp
 * between them.
 */
@Composable
private fun AttributeIconRow(attributes: List<Attribute>, modifier: Modifier = Modifier) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        attributes.forEach { attr ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Icon keys are matched exactly. Any key outside these five gives null, and that
                // attribute's icon and value text are both left out.
                val drawable: Int? = when (attr.icon) {
                    "bathroom" -> R.drawable.ic_bathroom
                    "house-land-area" -> R.drawable.ic_house_land
                    "bedroom" -> R.drawable.ic_bedroom
                    "house-blueprint" -> R.drawable.ic_house
                    "carpark" -> R.drawable.ic_car
                    else -> null
                }

                drawable?.let {
                    val painter = painterResource(drawable)
                    // The accessibility label fills the iconDescription format string with the
                    // attribute's name.
                    val description = stringResource(R.string.iconDescription, attr.name)
                    TGIcon(
                        modifier = Modifier
                            .size(12.dp),
                        painter = painter,
                        contentDescription = description,
                        tint = TangramTheme.colors.TGtextPrimary
                    )

                    TGCaption(
                        text = attr.displayValue,
                        modifier = Modifier
                            .padding(start = 2.dp),
                        color = TangramTheme.colors.TGtextPrimary
                    )
                }
            }
        }
    }
}

/**
 * Lays out the primary price block and an optional secondary price block in one wrapping row.
 */
@Composable
private fun PriceArea(listing: CollectionListing) {
    // SpaceBetween pushes the two blocks to opposite edges when they share a line. FlowRow moves
    // the secondary block to its own line when there is no room.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Keyed on reserveStatus, so the status-to-resource mapping reruns only when the status
        // changes. Only the id is remembered, because stringResource is composable and cannot be
        // called inside remember's calculation.
        val reserveTextResourceId: Int? = remember(listing.reserveStatus) {
            when (listing.reserveStatus) {
                ReserveStatus.NO_RESERVE -> R.string.reserve_no_reserve
                ReserveStatus.RESERVE_MET -> R.string.reserve_reserve_met
                ReserveStatus.RESERVE_NOT_MET -> R.string.reserve_reserve_not_met
                ReserveStatus.LEADING -> R.string.reserve_leading
                ReserveStatus.OUTBID -> R.string.reserve_outbid
                // NOT_APPLICABLE and a missing status both give no caption resource.
                ReserveStatus.NOT_APPLICABLE, null -> null
            }
        }
        // Without a primary price, nothing is drawn for it, including its reserve caption.
        listing.pricePrimary?.let { price ->
            var reserveStatusText: String? = listing.reserveText
            // A reserveText supplied by the listing wins. The resource string is used only when
            // reserveText is null. For example, with reserveText null and status LEADING, the
            // caption is the reserve_leading string.
            reserveStatusText = reserveStatusText ?: reserveTextResourceId?.let {
                stringResource(id = it)
            }

            // The colour follows the status even when the caption comes from reserveText: success
            // for LEADING, danger for OUTBID, and secondary text for everything else, including
            // null.
            val color = when (listing.reserveStatus) {
                ReserveStatus.LEADING -> TangramTheme.colors.TGvalidationSuccessActive
                ReserveStatus.OUTBID -> TangramTheme.colors.TGDanger
                else -> TangramTheme.colors.TGtextSecondary
            }
            // Property listings get the regular-weight price layout, and all other areas get the
            // bold one.
            if (listing.areaOfBusiness == AreaOfBusiness.PROPERTY) {
                NewPropertyGalleryPriceTypeArea(
                    price = price,
                    wasPrice = listing.priceWasPrimary,
                    caption = reserveStatusText,
                    color = color
                )
            } else {
                PriceTypeArea(
                    price = price,
                    wasPrice = listing.priceWasPrimary,
                    caption = reserveStatusText,
                    color = color
                )
            }
        }

        // The secondary price always uses the bold PriceTypeArea, even for property listings. It
        // uses End alignment, so its was-price comes first, and its caption uses the default
        // secondary colour.
        listing.priceSecondary?.let { price ->
            Spacer(modifier = Modifier.height(2.dp))
            // modifyIf is called with the condition "no primary price" and a fillMaxWidth block.
            // That lets a lone secondary block span the row, so its End alignment can take effect
            // instead of SpaceBetween leaving it at the start.
            PriceTypeArea(
                price = price,
                wasPrice = listing.priceWasSecondary,
                caption = listing.priceSubtitleSecondary,
                modifier = Modifier.modifyIf(listing.pricePrimary == null) { fillMaxWidth() },
                horizontal = Alignment.End

            )
        }
    }
}
