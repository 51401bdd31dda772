/*
 * Renders one marketplace search result as a Compose card, either as a list row with a square
 * thumbnail on the left or as a gallery tile with a full-width square image on top. The public
 * entry point takes the first photo and picks a layout from the display context. Both layouts
 * build their text from the same private details, shipping-chip and price containers. Each layout
 * holds its own saveable watchlist flag, seeded from watchlistEnabled. That flag drives both the
 * watchlist fold and the card's expanded state, and a toggle reports the new value to the caller
 * before updating the flag.
 */
package nz.co.fenrevel.koru.sdui.components.marketplace

import nz.co.fenrevel.koru.sdui.components.navigation.marketplace.MarketplaceSearchCardModel
import nz.co.fenrevel.koru.sdui.components.navigation.marketplace.isValid
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.emptystate.R
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.fenrevel.ui.WatchlistFold
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.theme.TGIcons
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Entry point for the card. It passes every argument through unchanged, except that the photo list
 * is reduced to a single photo. The default placeholder drawable is used both while the image
 * loads and when loading fails.
 */
@Composable
fun KoruSDUIBasicMarketplaceSearchResultView(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier,
    context: KoruSDUIDisplayContext,
    title: String,
    subtitle: String?,
    location: String,
    region: String,
    shippingCost: Double,
    watchlistEnabled: Boolean,
    closingTime: MarketplaceSearchCardModel.ClosingTime,
    bidPrice: MarketplaceSearchCardModel.BidPrice,
    buyNowPrice: MarketplaceSearchCardModel.BuyNowPrice,
    photos: List<MarketplaceSearchCardModel.Photo>,
    @DrawableRes placeholderResId: Int = R.drawable.no_photo_marketplace_small,
    onCardTapped: () -> Unit = {},
    onCardWatchListTapped: (Boolean) -> Unit = {},
) {
    // Only the first photo is shown. An empty list gives null, and both layouts then hand null
    // data to the image request, so only the placeholder painters can appear.
    val mainPhoto = photos.firstOrNull()

    // The choice happens during composition, so a change of context between recompositions swaps
    // the whole layout and starts it with fresh watchlist state.
    when (context) {
        KoruSDUIDisplayContext.List -> {
            KoruSDUIBasicMarketplaceSearchCardListView(
                modifier = modifier,
                cardModifier = cardModifier,
                title = title,
                subtitle = subtitle,
                location = location,
                region = region,
                shippingCost = shippingCost,
                watchlistEnabled = watchlistEnabled,
                closingTime = closingTime,
                bidPrice = bidPrice,
                buyNowPrice = buyNowPrice,
                photo = mainPhoto,
                placeholderResId = placeholderResId,
                onCardTapped = onCardTapped,
                onCardWatchListTapped = onCardWatchListTapped,
            )
        }
        KoruSDUIDisplayContext.Gallery -> {
            KoruSDUIBasicMarketplaceSearchCardView(
                modifier = modifier,
                cardModifier = cardModifier,
                title = title,
                subtitle = subtitle,
                location = location,
                region = region,
                shippingCost = shippingCost,
                watchlistEnabled = watchlistEnabled,
                closingTime = closingTime,
                bidPrice = bidPrice,
                buyNowPrice = buyNowPrice,
                photo = mainPhoto,
                placeholderResId = placeholderResId,
                onCardTapped = onCardTapped,
                onCardWatchListTapped = onCardWatchListTapped,
            )
        }

        else -> {
            // Any context other than List or Gallery throws while composing, so callers must map
            // other contexts to one of these two before calling.
            throw IllegalArgumentException("Unsupported display context: $context")
        }
    }
}

/**
 * Draws a single chip with the shipping cost. Its onClick does nothing, so tapping the chip has no
 * effect of its own.
 */
@Composable
private fun AttributesContainer(
    modifier: Modifier = Modifier,
    shippingCost: Double,
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {

        // The test is exact equality with 0.0. For example, 0.0 gives "Free shipping", while 5.5
        // gives the CurrencyFormatter output for 5.5 followed by " shipping".
        TGChip(
            text = "${if (shippingCost == 0.0) "Free" else CurrencyFormatter.format(shippingCost)} shipping",
            icon = nz.norbenex.R.drawable.tg_truck_delivery,
            onClick = {},
        )
    }
}

/**
 * Stacks a secondary-coloured caption with the address and closing time, the bold title, and an
 * optional subtitle. endPadding reserves space on the right edge; the list layout uses it to keep
 * text clear of the watchlist fold.
 */
@Composable
private fun DetailsContainer(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    location: String,
    region: String,
    closingTime: MarketplaceSearchCardModel.ClosingTime,
    endPadding: Dp = 0.dp,
) {
    Column(
        modifier = modifier.padding(end = endPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(color = TangramTheme.colors.TGtextSecondary),
                ) {
                    // Blank parts are dropped before joining. ("Town", "Region") gives "Town,
                    // Region", ("Town", "") gives "Town", and two blanks give an empty string.
                    val locationAddress = listOf(location, region)
                        .filter { it.isNotBlank() }
                        .joinToString(", ")
                    append(locationAddress)
                }

                // The " | " separator and label are added only when the label has text. The
                // separator does not depend on whether the address part is empty.
                if (closingTime.label.isNotBlank()) {
                    append(" | ")
                    // The label's colour comes from the closingTime colour key through textColour,
                    // which overrides the secondary colour used for the address span.
                    withStyle(style = SpanStyle(color = closingTime.textColour())) {
                        append(closingTime.label)
                    }
                }
            }

            // location and closing time
            TGCaption(
                text = text,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // listing title
        TGBodyBold(text = title)
        // subtitle (optional)
        if (!subtitle.isNullOrBlank()) {
            // isNullOrBlank smart-casts subtitle to non-null here, so no extra null handling is
            // needed.
            TGCaption(text = subtitle)
        }
    }
}

/**
 * Maps the closing-time colour key to a theme colour. Only "accent-color" selects the
 * validation-failure colour; "primary-color" and every unrecognised key fall back to primary text.
 * It reads composition locals, so it can only be called from composable code.
 */
@Composable
private fun MarketplaceSearchCardModel.ClosingTime.textColour(): Color {
    return when (colour) {
        "accent-color" -> LocalTangramColors.current.TGvalidationFail
        "primary-color" -> LocalTangramColors.current.TGtextPrimary
        else -> LocalTangramColors.current.TGtextPrimary
    }
}

/**
 * Two equal-weight columns split the row in half. Because each side's content is inside its own
 * column, an invalid price leaves that half empty and the other price keeps its position.
 */
@Composable
private fun PriceContainer(
    modifier: Modifier = Modifier,
    bidPrice: MarketplaceSearchCardModel.BidPrice,
    buyNowPrice: MarketplaceSearchCardModel.BuyNowPrice,
) {
    // pricing
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // left side: current auction price + reserve status
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isValid is the imported extension for BidPrice. Both the formatted current auction
            // price and the reserve status appear only when it returns true.
            if (bidPrice.isValid()) {
                TGBodyBold(
                    text = CurrencyFormatter.format(bidPrice.currentAuctionPrice),
                )
                TGCaption(
                    text = bidPrice.reserveStatus,
                )
            }
        }

        // right side: buy now price + buy now label
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Same rule for the buy-now side: the formatted price and its label appear together or
            // not at all.
            if (buyNowPrice.isValid()) {
                TGBodyBold(
                    text = CurrencyFormatter.format(buyNowPrice.price),
                )
                TGCaption(
                    text = buyNowPrice.label,
                )
            }
        }
    }
}

/**
 * List layout. A 96dp rounded, outlined thumbnail sits beside a column of details, shipping and
 * price, and the watchlist fold overlays the top-right corner.
 */
@Composable
private fun KoruSDUIBasicMarketplaceSearchCardListView(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    location: String,
    region: String,
    shippingCost: Double,
    watchlistEnabled: Boolean,
    closingTime: MarketplaceSearchCardModel.ClosingTime,
    bidPrice: MarketplaceSearchCardModel.BidPrice,
    buyNowPrice: MarketplaceSearchCardModel.BuyNowPrice,
    photo: MarketplaceSearchCardModel.Photo?,
    @DrawableRes placeholderResId: Int,
    onCardTapped: () -> Unit = {},
    onCardWatchListTapped: (Boolean) -> Unit = {},
) {
    // rememberSaveable reads watchlistEnabled only when this state is first created. It keeps its
    // value across recomposition and saved-state restore, so a later change to watchlistEnabled
    // from the caller is not reflected.
    var isWatchlistChecked by rememberSaveable { mutableStateOf(watchlistEnabled) }
    // The fold state and the card's expanded state are the same flag. Elevation is removed in dark
    // theme and is 4dp otherwise.
    TGFoldableCard(
        modifier = modifier.fillMaxWidth(),
        onClick = onCardTapped,
        expanded = isWatchlistChecked,
        elevation = if (isSystemInDarkTheme()) 0.dp else 4.dp,
    ) {
        // A Box is used so the fold can be drawn on top of the content row, pinned to the top end,
        // without taking space in the row.
        Box(contentAlignment = Alignment.TopStart) {
            // cardModifier is applied to the inner content row rather than the card, and the 16dp
            // padding is added after it.
            Row(
                modifier = cardModifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // image on left side of the card
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(photo?.thumbnail)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(96.dp)
                        .aspectRatio(1f, matchHeightConstraintsFirst = true)
                        .clip(RoundedCornerShape(8.dp))
                        .background(LocalTangramColors.current.TGBackgroundColor)
                        .border(
                            width = 0.5.dp,
                            color = LocalTangramColors.current.TGoutline,
                            shape = RoundedCornerShape(8.dp),
                        ),
                    placeholder = painterResource(placeholderResId),
                    error = painterResource(placeholderResId),
                    contentScale = ContentScale.Crop,
                )
                // This column has no weight or width modifier, so it takes the row's remaining
                // width after the thumbnail and the 16dp gap.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Details container
                    DetailsContainer(
                        title = title,
                        subtitle = subtitle,
                        location = location,
                        region = region,
                        closingTime = closingTime,
                        endPadding = 44.dp, // leave space for the watchlist fold on the right
                    )
                    // Attributes container
                    AttributesContainer(shippingCost = shippingCost)
                    // Pricing container
                    PriceContainer(bidPrice = bidPrice, buyNowPrice = buyNowPrice)
                }
            }

            // The caller is notified first, then the local flag is set. The card therefore shows
            // the new watchlist state and expansion straight away, without waiting for the caller
            // to send a new watchlistEnabled.
            val onWatchlistToggle = { checked: Boolean ->
                onCardWatchListTapped(checked)
                isWatchlistChecked = checked
            }
            // Because it is aligned to TopEnd in the Box and drawn after the row, the fold
            // overlaps the row's top-right area.
            WatchlistFold(
                isWatchlisted = isWatchlistChecked,
                onWatchlistClick = onWatchlistToggle,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Gallery layout. It differs from the list layout in three ways: the card gets 16dp horizontal
 * outer padding, the image fills the full width as a square, and the details get no end padding,
 * so text can run under the fold.
 */
@Composable
private fun KoruSDUIBasicMarketplaceSearchCardView(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    location: String,
    region: String,
    shippingCost: Double,
    watchlistEnabled: Boolean,
    closingTime: MarketplaceSearchCardModel.ClosingTime,
    bidPrice: MarketplaceSearchCardModel.BidPrice,
    buyNowPrice: MarketplaceSearchCardModel.BuyNowPrice,
    photo: MarketplaceSearchCardModel.Photo?,
    @DrawableRes placeholderResId: Int,
    onCardTapped: () -> Unit = {},
    onCardWatchListTapped: (Boolean) -> Unit = {},
) {
    // Same seeding rule as the list layout: watchlistEnabled is read only when the saved state is
    // first created.
    var isWatchlistChecked by rememberSaveable { mutableStateOf(watchlistEnabled) }
    // Here the horizontal padding is added after fillMaxWidth, so it insets the card within the
    // full width. The list layout has no such padding.
    TGFoldableCard(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        onClick = onCardTapped,
        expanded = isWatchlistChecked,
        elevation = if (isSystemInDarkTheme()) 0.dp else 4.dp,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // cardModifier wraps both the image and the text column, so anything it adds applies
            // to the whole tile contents.
            Column(
                modifier = cardModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // image on top of the card
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(photo?.thumbnail)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(LocalTangramColors.current.TGBackgroundColor),
                    placeholder = painterResource(placeholderResId),
                    error = painterResource(placeholderResId),
                    contentScale = ContentScale.Crop,
                )
                // The 16dp padding is applied only to the text column, which keeps the image flush
                // with the card edges.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Details container
                    DetailsContainer(
                        title = title,
                        subtitle = subtitle,
                        location = location,
                        region = region,
                        closingTime = closingTime,
                    )
                    // Attributes container
                    AttributesContainer(shippingCost = shippingCost)
                    // Pricing container
                    PriceContainer(bidPrice = bidPrice, buyNowPrice = buyNowPrice)
                }
            }

            // Same order as in the list layout: report the change to the caller first, then update
            // the local flag that drives the fold and expansion.
            val onWatchlistToggle = { checked: Boolean ->
                onCardWatchListTapped(checked)
                isWatchlistChecked = checked
            }
            // The fold sits over the image's top-right corner, because the image is the first
            // child of the column behind it.
            WatchlistFold(
                isWatchlisted = isWatchlistChecked,
                onWatchlistClick = onWatchlistToggle,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}
