/*
 * Renders a featured marketplace search card by passing every argument on to
 * KoruSDUIBasicMarketplaceSearchResultView, adding only a background colour picked from the system
 * theme. Some arguments are renamed on the way: watchlisted becomes watchlistEnabled, placeholder
 * becomes placeholderResId, and onClick and onWatchlistChange become the card-tap and
 * watchlist-tap handlers.
 */
package nz.co.fenrevel.koru.sdui.components.marketplace

import nz.co.fenrevel.koru.sdui.components.navigation.marketplace.MarketplaceSearchCardModel
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.emptystate.R
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.norbenex.compose.theme.Glacier900
import nz.norbenex.compose.theme.Hokeypokey10

/**
 * Both callbacks default to no-ops, so a card built without handlers still draws but does nothing
 * when tapped. The placeholder defaults to the small no-photo marketplace drawable.
 */
@Composable
fun KoruSDUIFeaturedMarketplaceSearchResultView(
    modifier: Modifier = Modifier,
    context: KoruSDUIDisplayContext,
    title: String,
    subtitle: String?,
    location: String,
    region: String,
    shippingCost: Double,
    watchlisted: Boolean,
    closingTime: MarketplaceSearchCardModel.ClosingTime,
    bidPrice: MarketplaceSearchCardModel.BidPrice,
    buyNowPrice: MarketplaceSearchCardModel.BuyNowPrice,
    photos: List<MarketplaceSearchCardModel.Photo>,
    @DrawableRes placeholder: Int = R.drawable.no_photo_marketplace_small,
    onClick: () -> Unit = {},
    onWatchlistChange: (Boolean) -> Unit = {})
{
    // The background is chained after the caller's modifier, so the caller's modifiers apply
    // first. Glacier900 is used in dark theme and Hokeypokey10 otherwise, read from the system
    // setting each time this composes.
    KoruSDUIBasicMarketplaceSearchResultView(
        modifier = modifier.background(if(isSystemInDarkTheme()) Glacier900 else Hokeypokey10),
        context = context,
        title = title,
        subtitle = subtitle,
        location = location,
        region = region,
        shippingCost = shippingCost,
        watchlistEnabled = watchlisted,
        closingTime = closingTime,
        bidPrice = bidPrice,
        buyNowPrice = buyNowPrice,
        photos = photos,
        placeholderResId = placeholder,
        onCardTapped = onClick,
        onCardWatchListTapped = onWatchlistChange
    )
}
