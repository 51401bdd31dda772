/*
 * Draws a rounded, bordered card that sums up how many map search listings are shown, based on an
 * Async load state. While loading, the card holds only a small spinner. On success, it either says
 * that all listings are shown or shows "count of total" followed by a divider and a tappable
 * show-more label that calls the optional listener. Any other Async state leaves the row inside
 * the card empty.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ShowMore(
    data: Async<LoadMoreUIData>,
    modifier: Modifier = Modifier,
    showMoreClickListener: (() -> Unit)? = null
) {
    TGCard(
        modifier,
        color = FenreVelTheme.propertyColors.floatingBackgroundColor,
        radius = 20.dp,
        border = BorderStroke(0.5.dp, FenreVelTheme.propertyColors.buttonBorderColor)
    ) {
        // The intrinsic minimum height makes the row exactly as tall as its tallest child, which
        // gives the fillMaxHeight divider below a bounded height, so it matches the text line
        // instead of stretching without limit.
        Row(
            Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (data is Async.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = TangramTheme.colors.TGPrimary,
                )
            }

            if (data is Async.Success) {
                val loadMoreData = data.invoke()
                // When every listing is already loaded, no show-more action is offered, just a
                // secondary-coloured message; for example, 40 of 40 shows only the "all" text.
                if (loadMoreData.listingsCount == loadMoreData.totalListingsCount) {
                    TGBodyCompact(
                        text = stringResource(
                            id = R.string.show_all_of_listings,
                            loadMoreData.totalListingsCount
                        ),
                        color = TangramTheme.colors.TGtextSecondary
                    )

                } else {
                    // A truncated total gets a trailing plus sign, so listingsCount 20 with a
                    // truncated total of 500 is formatted by count_of_listings with 20 and "500+".
                    val total = loadMoreData.run {
                        if (isTruncated) {
                            "$totalListingsCount+"
                        } else {
                            "$totalListingsCount"
                        }
                    }

                    TGBodyCompact(
                        text = stringResource(
                            id = R.string.count_of_listings,
                            loadMoreData.listingsCount, total
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    TGDivider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = TangramTheme.colors.TGPrimary
                    )

                    // The padding comes after clickable, so the 8 dp start gap lies inside the
                    // touch area, next to the divider.
                    TGBodyCompactBold(
                        text = stringResource(id = R.string.button_show_more),
                        modifier = Modifier
                            .clickable {
                                // With a null listener, the label still reacts to taps, but
                                // nothing happens.
                                showMoreClickListener?.invoke()
                            }
                            .padding(start = 8.dp),
                        color = TangramTheme.colors.TGPrimary
                    )
                }
            }
        }
    }
}
