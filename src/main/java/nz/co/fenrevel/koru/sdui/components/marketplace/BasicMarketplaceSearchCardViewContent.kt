/*
 * Returns the card body as a composable lambda instead of emitting it, so the caller decides where
 * and when to invoke it within composition. Data flows straight through from the parameters: the
 * photo feeds an async image request, the text and price models go to the detail, attribute and
 * price containers, and cardModifier styles the outer column. Watchlist state lives in a
 * MutableState owned by the caller, which both the fold and the caller read and write.
 */
package nz.co.fenrevel.koru.sdui.components.marketplace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.ui.WatchlistFold
import nz.norbenex.compose.theme.color.LocalTangramColors

// Card body: photo with the watchlist fold on top, followed by details, attributes and prices.
internal fun basicMarketplaceSearchCardViewContent(
    cardModifier: Modifier,
    modifier: Modifier,
    photo: MarketplaceSearchCardModel.Photo?,
    placeholderResId: Int,
    watchlistEnabled: MutableState<Boolean>,
    onCardWatchListTapped: (Boolean) -> Unit,
    title: String,
    subtitle: String,
    location: String,
    region: String,
    closingTime: MarketplaceSearchCardModel.ClosingTime?,
    shippingCost: Double,
    bidPrice: MarketplaceSearchCardModel.BidPrice?,
    buyNowPrice: MarketplaceSearchCardModel.BuyNowPrice?,
): @Composable () -> Unit =
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Box {
                    // The image is 1.3333 times as wide as it is tall, so a 360dp-wide card gets a
                    // 270dp-high photo, cropped to fill over the theme background colour.
                    // Placeholder and error use the same resource, so a loading photo and a failed
                    // load look identical. A null photo leaves the request without data, and the
                    // placeholder resource is shown in its place.
                    AsyncImage(
                        model =
                            ImageRequest.Builder(LocalContext.current)
                                .data(photo?.fullSize)
                                .crossfade(true)
                                .build(),
                        placeholder = painterResource(placeholderResId),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.3333f)
                                .background(color = LocalTangramColors.current.tGBackgroundColor),
                        error = painterResource(placeholderResId),
                    )
                    // Declared after the image so the Box draws it on top, at the top-end corner.
                    // A tap first tells the caller the new value, then stores it in
                    // watchlistEnabled, which recomposes the fold with that value. A caller
                    // changing the state directly is reflected the same way.
                    WatchlistFold(
                        enabled = watchlistEnabled.value,
                        onCheckedChange = {
                            onCardWatchListTapped(it)
                            watchlistEnabled.value = it
                        },
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd),
                    )
                }
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Details, attributes and prices stack top to bottom inside 16dp padding, and
                    // the nullable closing time and prices are passed on unchanged.
                    DetailsContainer(
                        title = title,
                        subtitle = subtitle,
                        location = location,
                        region = region,
                        closingTime = closingTime,
                    )
                    AttributesContainer(shippingCost = shippingCost)
                    PriceContainer(
                        bidPrice = bidPrice,
                        buyNowPrice = buyNowPrice,
                    )
                }
            },
            modifier = cardModifier,
        )
    }
