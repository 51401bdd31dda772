/*
 * Draws one fixed-size, clickable card in the suggested-for-you carousel from a
 * SuggestedForYouUIData item and its index. The upper media area stacks a cropped listing image,
 * an optional branding strip and a watchlist toggle. ListingInfoView shows the title and options
 * below it. Card taps and watchlist taps both go back through the same SuggestedForYouCallback,
 * each with the data and index, so the receiver can tell which item was acted on. The view holds
 * no state of its own, so the watchlist icon changes only when a new data value with a different
 * isOnWatchlist is passed in.
 */
package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.subcomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.extensions.toColorInt
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouCallback
import nz.co.fenrevel.propertyhome.ui.landing.LandingScreenCarouselCardWidth
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
internal fun SuggestedForYouView(
    modifier: Modifier = Modifier,
    data: SuggestedForYouUIData,
    index: Int,
    suggestedForYouCallback: SuggestedForYouCallback,
) {
    // The width is shared with the other carousel cards and the height is fixed at 281.dp, so long
    // content cannot grow the card. A tap on the card reports onSuggestedForYouClicked with the
    // same data and index.
    TGCard(
        modifier = modifier
            .size(
                width = LandingScreenCarouselCardWidth,
                height = 281.dp,
            )
            .testTag("suggested_for_you_card"),
        color = contentBackgroundColor(),
        onClick = {
            suggestedForYouCallback.onSuggestedForYouClicked(data, index)
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the media box whatever height ListingInfoView leaves inside the
            // 281.dp card. Box draws its children in order, so the image sits underneath the strip
            // and the icon.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("suggested_for_you_media_container")
                    .weight(1f),
            ) {
                // A null imageUrl is passed as an empty string. The same placeholder drawable is
                // used both while loading and on error, so the card never shows a blank frame.
                AsyncImage(
                    model = data.imageUrl ?: "",
                    contentDescription = "Suggested for you image",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.placeholder_property),
                    error = painterResource(id = R.drawable.placeholder_property),
                    contentScale = ContentScale.Crop,
                )

                // The strip appears only when both branding and branding.image are non-null.
                data.branding?.let { branding ->
                    branding.image?.let {
                        // When backgroundColorHex is null, defaultBackgroundColor is used instead.
                        // Either way the result is an Int given to Color(Int) as a packed colour.
                        val backgroundColor = branding.backgroundColorHex?.toColorInt()
                            ?: branding.defaultBackgroundColor
                        // A 24.dp band aligned to the bottom of the media box. ContentScale.Inside
                        // with 2.dp padding only shrinks the logo to fit and never crops it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(24.dp)
                                .background(Color(backgroundColor))
                                .align(Alignment.BottomCenter),
                        ) {
                            AsyncImage(
                                model = branding.image,
                                contentDescription = "Branding logo",
                                modifier = Modifier
                                    .padding(2.dp)
                                    .align(Alignment.Center),
                                contentScale = ContentScale.Inside,
                            )
                        }
                    }
                }

                // Declared after the image and strip, so it is drawn on top of them at the
                // top-right corner. Its tap reports onSuggestedForYouWatchlistTap rather than the
                // card click.
                WatchlistIconView(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp),
                    isOnWatchlist = data.isOnWatchlist,
                    onWatchlistClick = {
                        suggestedForYouCallback.onSuggestedForYouWatchlistTap(
                            data,
                            index,
                        )
                    },
                )
            }
            ListingInfoView(
                modifier = Modifier.fillMaxWidth(),
                title = data.title,
                options = data.options,
            )
        }
    }
}
