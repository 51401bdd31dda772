/*
 * Renders listing cards shown over a map. MapListingCardsScroll chooses the layout from the list
 * size: a single padded card on its own, or a horizontally scrolling row of fixed-width cards.
 * Each MapListingCard puts a thumbnail beside a column of title, subtitle, price and wrapped
 * characteristic chips. Taps on the card and on its watchlist corner pass that card's data to the
 * caller's callbacks, and a null callback makes that tap do nothing. The card also reads its
 * title's laid-out line count to decide whether to add a blank caption line.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.mapsearch.R
import nz.co.fenrevel.fenrevel.ui.WatchlistCorner
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.theme.TangramTheme

@Composable
@Suppress("LongParameterList")
fun MapListingCardsScroll(
    data: List<ListingCardUiData>,
    onWatchlistClick: ((ListingCardUiData) -> Unit)?,
    onListingClick: ((ListingCardUiData) -> Unit)?,
    type: WindowType = WindowType.COMPACT,
) {
    // The list size picks the branch: one item gives a single card padded 16dp on every side, an
    // empty list emits nothing, and two or more go into a LazyRow (three items give three 300dp
    // cards spaced 16dp apart).
    when (data.size) {
        // This lone card gets no width modifier, so in COMPACT windows its width comes from the
        // parent's constraints rather than a fixed 300dp.
        1 -> MapListingCard(data.first(), onWatchlistClick, onListingClick, modifier = Modifier.padding(16.dp), type = type)
        0 -> return
        else -> {
            LazyRow(
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Items are addressed by position in data, with no key supplied, so each slot is
                // identified only by its index.
                items(data.size) { i ->
                    val item = data[i]
                    // Only width and bottom padding are set here. In non-COMPACT windows
                    // MapListingCard appends requiredWidth(550.dp) after this modifier.
                    MapListingCard(
                        item,
                        onWatchlistClick,
                        onListingClick,
                        type = type,
                        modifier =
                            Modifier
                                .width(300.dp)
                                .padding(bottom = 16.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun ImageArea(imageUrl: String) {
    // The thumbnail is a fixed 90dp square clipped to 4dp rounded corners, and Crop scales the
    // image to fill that square.
    Box(
        modifier =
            Modifier
                .width(90.dp)
                .height(90.dp)
                .clip(RoundedCornerShape(4.dp)),
    ) {
        // The same no-photo drawable is used while loading, when the request fails, and as the
        // fallback, so the square never shows empty.
        AsyncImage(
            model =
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
            contentDescription = "listing image",
            modifier =
                Modifier
                    .fillMaxSize(),
            placeholder = painterResource(R.drawable.no_photo_property_small),
            error = painterResource(R.drawable.no_photo_property_small),
            fallback = painterResource(R.drawable.no_photo_property_small),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
@Suppress("LongMethod")
internal fun MapListingCard(
    data: ListingCardUiData,
    onWatchlistClick: ((ListingCardUiData) -> Unit)?,
    onListingClick: ((ListingCardUiData) -> Unit)?,
    modifier: Modifier = Modifier,
    type: WindowType = WindowType.COMPACT,
) {
    // Outside COMPACT windows, requiredWidth forces the card to 550dp regardless of incoming
    // constraints. In COMPACT windows the caller's modifier is used unchanged.
    TGCard(
        modifier =
            if (type != WindowType.COMPACT) {
                modifier.requiredWidth(550.dp)
            } else {
                modifier
            },
        onClick = {
            onListingClick?.invoke(data)
        },
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The watchlist corner is aligned to the card's top-end and given its content's
            // minimum intrinsic height. The title's 24dp end padding leaves room beside it.
            Box(
                modifier =
                    Modifier.align(Alignment.TopEnd).height(IntrinsicSize.Min),
            ) {
                WatchlistCorner(
                    isOnWatchList = data.isOnWatchlist,
                    onClick = {
                        onWatchlistClick?.invoke(data)
                    },
                )
            }
            Row(
                modifier =
                    Modifier
                        .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ImageArea(
                    data.imageUrl,
                )
                Spacer(Modifier.padding(4.dp))
                Column(
                    modifier = Modifier.padding(end = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // remember keeps the count across recompositions. Because the value is only
                    // written from onTextLayout after layout, the first composition always sees 0.
                    val titleLineCount = remember { mutableStateOf(0) }
                    TGBodyCompact(
                        text = data.title,
                        modifier = Modifier.padding(end = 24.dp),
                        maxLines = 2,
                        onTextLayout = { textLayout ->
                            titleLineCount.value =
                                textLayout.lineCount
                        },
                    )

                    Spacer(Modifier.padding(2.dp))

                    // A null subtitle is rendered as an empty caption, so this line is still
                    // emitted.
                    TGCaption(data.subtitle ?: "")

                    // Adds a blank line when the title takes fewer than two lines
                    if (titleLineCount.value < 2) {
                        // On the first pass the count is 0, so this blank caption appears. Once a
                        // two-line title layout is reported, the state change recomposes the
                        // column and the caption is dropped.
                        TGCaption(" ")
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

/**
 * This semantics key exposes an icon's drawable resource id, so it can be read from the semantics
 * tree. The extension property below sets it inside a semantics block.
 */
private val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
var SemanticsPropertyReceiver.drawableId by DrawableId

@Composable
@Suppress("WrongConstant")
private fun Characteristics(
    list: List<PropertyCharacteristic>,
    modifier: Modifier = Modifier,
) {
    // FlowRow wraps the chips onto further lines when they do not fit the width, keeping a 5dp
    // horizontal gap between them.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        list.forEach {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is 12dp, records its drawable id through drawableId, and takes its
                // content description from the enum name.
                TGIcon(
                    modifier = Modifier.size(12.dp).semantics { drawableId = it.type.iconRes },
                    painter = painterResource(it.type.iconRes),
                    contentDescription = "icon ${it.type.name}",
                    color = TangramTheme.colors.TGtextPrimary,
                )
                TGCaption(
                    text =
                        when (it.type) {
                            // Both area types are converted with toInt() and passed as the integer
                            // argument of the square-meters string.
                            PropertyCharacterType.LAND_AREA_M, PropertyCharacterType.HOUSE_AREA -> stringResource(R.string.square_meters, it.value.toInt())
                            // Hectares keep a fractional value, passed as a Double to the hectares
                            // string.
                            PropertyCharacterType.LAND_AREA_HA -> stringResource(R.string.hectares, it.value.toDouble())
                            // The studio label ignores the characteristic's value. Every other
                            // type shows its displayValue as given.
                            PropertyCharacterType.STUDIO -> stringResource(R.string.studio)
                            else -> it.displayValue
                        },
                    modifier = Modifier.padding(start = 2.dp),
                    color = TangramTheme.colors.TGtextPrimary,
                )
            }
        }
    }
}
