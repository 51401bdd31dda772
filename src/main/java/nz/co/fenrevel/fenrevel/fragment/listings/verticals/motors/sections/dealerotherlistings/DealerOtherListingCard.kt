/*
 * Renders one compact card for a dealer's other listing, with an image, a watchlist fold, region,
 * closing time, title and price. The card's expanded state and the fold both read one local
 * watchlist flag, which is seeded from the listing and keyed by listing id. Taps on the card and
 * on the fold go to the DealerOtherListingsHandler. The fold also flips the local flag, but only
 * when updateWatchlistState is true. Two helpers supply the closing text and the small region and
 * asking-price captions.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.ui.WatchlistFold
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.fenrevel.util.formatClosingTime

/**
 * The card is a fixed 200dp wide with a 16dp start padding, so several cards can sit side by side
 * with a gap before each one.
 */
@Composable
fun DealerOtherListingCard(
    listing: Listing,
    updateWatchlistState: Boolean,
    modifier: Modifier = Modifier,
    dealerOtherListingsHandler: DealerOtherListingsHandler,
) {
    val context = LocalContext.current
    val cardSizeToLoad = AppConfiguration.getAppropriateSearchCardSize(context)
    // Every occurrence of "thumb" in the picture URL is swapped for the configured card size. A
    // null pictureHref stays null and is passed to the image request as is.
    val pictureUrl = listing.pictureHref?.replace("thumb", cardSizeToLoad)
    // Remembered once per listing id, so a later change to listing.isOnWatchList does
    // not reset this state while the card stays on screen.
    val isOnWatchList = remember(listing.listingId) { mutableStateOf(listing.isOnWatchList) }
    // expanded follows the same flag as the fold, so the card's expanded state changes whenever a
    // watchlist click updates that flag.
    TGFoldableCard(
        modifier = modifier
            .width(200.dp)
            .padding(start = 16.dp),
        onClick = {
            dealerOtherListingsHandler.openDealerListing(listing.listingId)
        },
        elevation = 2.dp,
        expanded = isOnWatchList.value,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(pictureUrl)
                        .build(),
                    contentDescription = "vehicle image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp),
                    placeholder = painterResource(R.drawable.no_photo_motors),
                    contentScale = ContentScale.FillWidth,
                )
                WatchlistFold(
                    modifier = Modifier.align(Alignment.TopEnd),
                    isWatchlisted = isOnWatchList.value,
                    onWatchlistClick = { isChecked ->
                        if (isChecked) {
                            // The handler gets the inverse of isChecked. When updateWatchlistState
                            // is false, the local flag is left alone and keeps the value it was
                            // seeded with.
                            dealerOtherListingsHandler.watchlistDealerOtherListing(listing, isOnWatchlist = false)
                            if(updateWatchlistState) {
                                isOnWatchList.value = true
                            }
                        } else {
                            dealerOtherListingsHandler.watchlistDealerOtherListing(listing, isOnWatchlist = true)
                            if(updateWatchlistState) {
                                isOnWatchList.value = false
                            }
                        }
                    },
                )
            }
            ConstraintLayout(modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()) {
                // Five references are created. closingTimeText is only attached when a closing
                // time is shown, and nothing else is linked to it.
                val (regionText, closingTimeText, titleText, priceLayout, askingPriceText) = createRefs()
                val density = LocalDensity.current
                // The region sits at the top start, and the title is placed below it.
                SmallCaptionText(
                    listing.region,
                    modifier = Modifier.constrainAs(regionText) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                )
                val closingTime = listing.closingText()
                // A blank result from closingText skips this caption entirely, leaving the top end
                // of the layout empty.
                if (closingTime.isNotBlank()) {
                    TGCaption(
                        closingTime,
                        color = TangramTheme.colors.TGvalidationFail,
                        modifier = Modifier.constrainAs(closingTimeText) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                    )
                }
                // Text is set to take 2 lines max, so I set hard measurement of 2 lines
                val lineHeight = TangramTheme.typography.caption.lineHeight
                TGCaption(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .constrainAs(titleText) {
                            start.linkTo(parent.start)
                            top.linkTo(regionText.bottom)
                        }.sizeIn(
                            minHeight = with(density) {
                                // The minimum height is two caption line heights turned into dp
                                // through the current density and font scale. For example, a 14sp
                                // line height at font scale 1.0 gives 28dp, and at 1.3 gives
                                // 36.4dp. This keeps one-line and two-line titles the same height.
                                lineHeight.times(2).toDp()
                            }
                        ),
                    text = listing.title,
                    maxLines = 2,
                )
                // FlowRow lets the price, the struck-through old price and the GST label wrap onto
                // a new line when they do not fit in the card width.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .constrainAs(priceLayout) {
                            top.linkTo(titleText.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                ) {
                    // A positive wasPrice shows it struck through, followed by startPrice in bold.
                    // For example, 25000 and 22000 both go through CurrencyFormatter. A wasPrice
                    // of zero or less shows the preformatted priceDisplay instead.
                    if (listing.wasPrice > 0.0) {
                        TGCaption(
                            textDecoration = TextDecoration.LineThrough,
                            text = CurrencyFormatter.format(listing.wasPrice),
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .testTag("strikethrough text"),
                        )
                        TGCaptionBold(CurrencyFormatter.format(listing.startPrice))
                    } else {
                        TGCaptionBold(listing.priceDisplay)
                    }
                    // The GST label is appended after whichever price branch ran, so it shows for
                    // both sale and regular prices.
                    if (listing.priceType == Listing.PriceType.ExclGST) {
                        TGCaption(stringResource(R.string.excl_gst), modifier = Modifier.padding(start = 4.dp))
                    }
                }
                // The caption is always composed. Its text is the asking-price label only for a
                // classified listing with a positive wasPrice, and an empty string otherwise.
                SmallCaptionText(
                    text = if(listing.isClassified && listing.wasPrice > 0.0) stringResource(R.string.asking_price) else "",
                    Modifier.constrainAs(askingPriceText) {
                        top.linkTo(priceLayout.bottom)
                        start.linkTo(parent.start)
                    },
                )
            }
        }
    }
}

fun Listing.closingText(): String {
    // The closing text is only formatted when endDate is set and ListingUtil.isClosingTimeWithin
    // returns true for the value 4. Otherwise the empty string tells the card to skip the caption.
    return if (endDate != null && ListingUtil.isClosingTimeWithin(this, 4)) {
        this.formatClosingTime()
    } else ""
}

@Composable
fun SmallCaptionText(text: String, modifier: Modifier = Modifier) {
    // The font size is fixed at 10sp, and a regular-weight font comes from the app's own font
    // resource rather than the theme typography.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.story_sans_regular, FontWeight.Normal)),
    )
}
