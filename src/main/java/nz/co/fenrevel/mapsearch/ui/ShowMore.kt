/*
 * Draws a rounded, bordered pill that reflects the state of a load-more request held in an Async
 * value. While loading it shows a small spinner. On success it compares the loaded count with the
 * total. When every listing is loaded it shows only a summary in the secondary text colour;
 * otherwise it shows the loaded-of-total text, a thin vertical divider and a tappable show-more
 * label that calls the optional listener. Any state that is neither Loading nor Success leaves the
 * card empty.
 */
package nz.co.fenrevel.mapsearch.ui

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
import nz.co.fenrevel.theme.FenreVelTheme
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
    val backgroundColor = FenreVelTheme.propertyColors.floatingBackgroundColor
    // A half-dp border in the theme's button border colour outlines the card, which has a 20dp
    // corner radius.
    val border = BorderStroke(
        width = 0.5.dp,
        color = FenreVelTheme.propertyColors.buttonBorderColor
    )
    TGCard(
        modifier = modifier,
        color = backgroundColor,
        radius = 20.dp,
        border = border
    ) {
        // The IntrinsicSize.Min height keeps the row as tall as its tallest text, so the divider's
        // fillMaxHeight matches the text instead of stretching further.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (data is Async.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = TangramTheme.colors.TGPrimary,
                )
            }

            if (data is Async.Success) {
                val result = data()
                // With 50 of 50, the all-listings text appears and there is no button. With 50 of
                // 120, the else branch runs, and if isTruncated is set it passes 50 and "120+" to
                // the count string.
                if (result.listingsCount == result.totalListingsCount) {
                    TGBodyCompact(
                        text = stringResource(
                            id = R.string.show_all_of_listings,
                            result.totalListingsCount
                        ),
                        color = TangramTheme.colors.TGtextSecondary
                    )
                } else {
                    TGBodyCompact(
                        text = stringResource(
                            id = R.string.count_of_listings,
                            result.listingsCount,
                            if (result.isTruncated) "${result.totalListingsCount}+" else result.totalListingsCount.toString()
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The divider fills the row height that the intrinsic measure fixes.
                    TGDivider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = TangramTheme.colors.TGPrimary
                    )

                    // Because clickable comes before padding, the whole label, including its start
                    // padding, is the tap target; with no listener a tap does nothing.
                    TGBodyCompactBold(
                        text = stringResource(id = R.string.button_show_more),
                        modifier = Modifier
                            .clickable { showMoreClickListener?.invoke() }
                            .padding(start = 8.dp),
                        color = TangramTheme.colors.TGPrimary,
                    )
                }
            }
        }
    }
}
