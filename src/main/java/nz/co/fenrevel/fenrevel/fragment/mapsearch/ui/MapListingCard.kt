/*
 * Renders property listings as Compose cards for the map search view. MapListingCardsScroll picks
 * the layout from the list size: one listing becomes a single padded card, and several become a
 * horizontal lazy row of fixed-width cards. Each card puts a watchlist fold in the top-end corner
 * over a row holding a thumbnail, title, subtitle, price and a wrapping set of characteristic
 * icons and labels. Card and watchlist taps are passed up through optional callbacks that receive
 * the tapped listing's data. A custom semantics key records each characteristic icon's drawable
 * resource id on its node.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.watchlist.ui.WatchlistFoldCompose
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Semantics key holding an Int drawable resource id. Characteristics sets it on every icon, so a
 * semantics lookup can match an icon by its resource.
 */
private val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")

/**
 * Same as `androidx.compose.ui.semantics.testTag`, but allows to specify an Int instead of a String
 */
var SemanticsPropertyReceiver.drawableId by DrawableId

/**
 * Both callbacks are nullable; when one is null, the matching tap does nothing. windowType is
 * passed unchanged to every card, where it sets the width.
 */
@Composable
fun MapListingCardsScroll(
    data: List<ListingCardUiData>,
    onWatchlistClick: ((ListingCardUiData) -> Unit)?,
    onListingClicked: ((ListingCardUiData) -> Unit)?,
    windowType: WindowType = WindowType.COMPACT,
) {
    // A single listing is shown as one card with 16.dp padding on all sides, not as a one-item
    // row. An empty list matches neither branch and draws nothing.
    if (data.size == 1) {
        MapListingCard(
            data.first(),
            onWatchlistClick,
            onListingClicked,
            Modifier.padding(16.dp),
            windowType
        )
    } else if (data.size > 1) {
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Items have no explicit key, so the lazy row tracks cards by their position in data.
            items(data) { listing ->
                MapListingCard(
                    listing,
                    onWatchlistClick,
                    onListingClicked,
                    // the 300.dp lint warning can be ignored as the listing cards in the map
                    // view are the same size on both compact and expanded devices
                    @SuppressLint("LintMakeUseOfDimension")
                    Modifier
                        .width(300.dp)
                        .padding(bottom = 16.dp),
                    windowType
                )
            }
        }
    }
}

@Composable
private fun ImageArea(imageUrl: String?) {
    // The thumbnail is a fixed 90×90 dp box with 4.dp rounded corners. The image is cropped to
    // fill it, so every card's image column is the same size.
    Box(
        modifier = Modifier
            .width(90.dp)
            .height(90.dp)
            .clip(RoundedCornerShape(4.dp))
    ) {
        // The loading slot and the failure slot both show the same placeholder drawable, and
        // previewPlaceholder uses it too.
        GlideImage(
            imageModel = { imageUrl },
            modifier = Modifier,
            imageOptions = ImageOptions(contentScale = ContentScale.Crop, contentDescription = "listing image"),
            loading = { Image(painterResource(id = R.drawable.no_photo_property_small), null) },
            failure = { Image(painterResource(id = R.drawable.no_photo_property_small), null) },
            previewPlaceholder = R.drawable.no_photo_property_small
        )
    }
}

@Composable
private fun MapListingCard(
    data: ListingCardUiData,
    onWatchlistClick: ((ListingCardUiData) -> Unit)?,
    onListingClicked: ((ListingCardUiData) -> Unit)?,
    modifier: Modifier = Modifier,
    windowType: WindowType = WindowType.COMPACT,
) {
    TGCard(
        onClick = {
            onListingClicked?.invoke(data)
        },
        modifier = if (windowType != WindowType.COMPACT) {
            // the 550.dp lint warning can be ignored as the listing cards get a fixed
            // width on non-compact devices
            @SuppressLint("LintMakeUseOfDimension")
            modifier.requiredWidth(550.dp)
        } else {
            modifier
        }
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The fold is declared before the Row, so the Row draws over it. The title's 24.dp end
            // padding keeps its text clear of this corner.
            Box(modifier = Modifier
                .align(Alignment.TopEnd)
                .height(IntrinsicSize.Min)) {
                WatchlistFoldCompose(data.isOnWatchlist, {
                    onWatchlistClick?.invoke(data)
                })
            }
            Row(modifier = Modifier.padding(8.dp)) {
                ImageArea(data.imageUrl)
                Spacer(Modifier.padding(4.dp))
                Column(modifier = Modifier.padding(end = 0.dp)) {
                    // Holds the title's line count from its last text layout. It starts at 0, so
                    // the first composition treats the title as short until onTextLayout reports
                    // the real count and triggers recomposition.
                    var lines by remember { mutableStateOf(0) }
                    TGBodyCompact(
                        data.title,
                        modifier = Modifier.padding(end = 24.dp),
                        maxLines = 2,
                        onTextLayout = {
                            lines = it.lineCount
                        }
                    )
                    Spacer(Modifier.padding(2.dp))
                    // A null subtitle still takes up a caption line, shown as empty text.
                    TGCaption(data.subtitle ?: "")
                    // A one-line title gets a blank caption line in place of the missing second
                    // line. This keeps the price and characteristics at roughly the same height as
                    // on cards with two-line titles. For example, a lineCount of 1 adds the blank
                    // line and a lineCount of 2 does not.
                    if (lines < 2) {
                        TGCaption(text = " ")
                    }
                    Spacer(Modifier.padding(2.dp))
                    TGBodyCompactBold(data.price)
                    Spacer(Modifier.padding(2.dp))
                    Characteristics(data.characteristics)
                }
            }
        }
    }
}

@Composable
private fun Characteristics(
    characteristics: List<PropertyCharacteristic>,
    modifier: Modifier = Modifier
) {
    // Wraps characteristics onto new lines when they do not fit the width, with 5.dp between items
    // on a line.
    FlowRow(mainAxisSpacing = 5.dp) {
        characteristics.forEach {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TGIcon(
                    modifier = Modifier
                        .size(12.dp)
                        .semantics { drawableId = it.type.iconRes },
                    painter = painterResource(id = it.type.iconRes),
                    contentDescription = "icon ${it.type.name}",
                    tint = TangramTheme.colors.TGtextPrimary,
                )
                TGCaption(
                    when (it.type) {
                        PropertyCharacterType.STUDIO -> {
                            stringResource(R.string.studio)
                        }
                        PropertyCharacterType.LAND_AREA_HA -> {
                            stringResource(R.string.hectares, it.value.toDouble())
                        }
                        PropertyCharacterType.LAND_AREA_M, PropertyCharacterType.HOUSE_AREA -> {
                            stringResource(R.string.square_meters, it.value.toInt())
                        }
                        else -> {
                            it.displayValue
                        }
                    },
                    Modifier.padding(start = 2.dp),
                    color = TangramTheme.colors.TGtextPrimary
                )
            }
        }
    }
}
