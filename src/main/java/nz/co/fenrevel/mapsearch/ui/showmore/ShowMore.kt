/*
 * Draws the newer show more card: an elevated, bordered TGCard holding one row whose content
 * depends on the Async load state. While loading, the row shows a 24dp spinner. On success it
 * shows one of two things: a single all-listings message when every listing is already shown, or a
 * count of shown listings against the total, then a divider and a tappable show more label that
 * calls onClick. Any other Async state leaves the row, and so the card, empty.
 */
package nz.co.fenrevel.mapsearch.ui.showmore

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
import nz.co.fenrevel.mapsearch.R
import nz.co.fenrevel.mapsearch.ui.LoadMoreUIData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ShowMore(
    data: Async<LoadMoreUIData>,
    modifier: Modifier? = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The modifier is nullable; a caller passing null gets TGCard's plain Modifier.
    TGCard(
        modifier = modifier ?: Modifier,
        color = FenreVelTheme.propertyColors.floatingBackgroundColor,
        elevation = 20.dp,
        border = BorderStroke(
            width = 0.5.dp,
            color = FenreVelTheme.propertyColors.buttonBorderColor
        )
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child, which gives the divider's
        // fillMaxHeight a bounded height equal to the text line.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (data is Async.Loading) {
                CircularProgressIndicator(
                    Modifier.size(24.dp),
                    color = TangramTheme.colors.TGPrimary
                )
            }
            if (data is Async.Success) {
                val uiData = data()
                // Equal counts mean nothing is left to load, so only the total is shown and no
                // show more label is offered; e.g. 40 shown of 40 gives show_all_of_listings with
                // 40.
                if (uiData.listingsCount == uiData.totalListingsCount) {
                    TGBodyCompact(
                        text = stringResource(
                            R.string.show_all_of_listings,
                            uiData.totalListingsCount
                        ),
                        color = TangramTheme.colors.TGtextSecondary
                    )
                } else {
                    // A truncated total gets a trailing plus: total 500 with isTruncated gives
                    // "500+", so 20 shown produces count_of_listings with 20 and "500+"; otherwise
                    // the plain number is used.
                    val count = if (uiData.isTruncated) {
                        "${uiData.totalListingsCount}+"
                    } else {
                        uiData.totalListingsCount.toString()
                    }
                    TGBodyCompact(
                        text = stringResource(
                            R.string.count_of_listings,
                            uiData.listingsCount,
                            count
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    TGDivider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = TangramTheme.colors.TGPrimary
                    )
                    // The whole label, including its 8dp start padding, is the tap target; with a
                    // null onClick it still takes taps but does nothing.
                    TGBodyCompactBold(
                        text = stringResource(R.string.button_show_more),
                        modifier = Modifier
                            .clickable { onClick?.invoke() }
                            .padding(start = 8.dp),
                        color = TangramTheme.colors.TGPrimary
                    )
                }
            }
        }
    }
}
