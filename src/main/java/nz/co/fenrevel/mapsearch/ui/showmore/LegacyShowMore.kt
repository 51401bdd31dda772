/*
 * Draws a bordered, elevated card holding one row whose content follows the state of an Async load
 * result. While loading, the row shows a small spinner, and any state other than loading or
 * success leaves it empty. On success, the row either says that every listing is shown, or shows
 * the listing count against the total, a vertical divider and a bold show-more label that calls
 * the optional callback when tapped.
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
import androidx.compose.runtime.remember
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
fun LegacyShowMore(async: Async<LoadMoreUIData>, modifier: Modifier = Modifier, onShowMore: (() -> Unit)? = null) {
    // Keyed on onShowMore so the click lambda is rebuilt only when the callback changes; with a
    // null callback, a tap does nothing.
    val onShowMoreClick = remember(onShowMore) {
        {
            onShowMore?.invoke()
            // The safe call yields Unit?, so the explicit Unit keeps the lambda typed as () ->
            // Unit for clickable.
            Unit
        }
    }

    TGCard(
        modifier = modifier,
        color = FenreVelTheme.propertyColors.floatingBackgroundColor,
        elevation = 20.dp,
        border = BorderStroke(0.5.dp, FenreVelTheme.propertyColors.buttonBorderColor)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp).height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (async) {
                is Async.Loading -> {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = TangramTheme.colors.TGPrimary)
                }

                is Async.Success -> {
                    val data = async()
                    // When every listing is already loaded, for example 40 of 40, only the summary
                    // text appears and no show-more action is offered.
                    if (data.listingsCount == data.totalListingsCount) {
                        TGBodyCompact(
                            text = stringResource(R.string.show_all_of_listings, data.totalListingsCount),
                            color = TangramTheme.colors.TGtextSecondary
                        )
                    } else {
                        val total = when {
                            // A truncated total is marked with a plus, so a total of 500 becomes
                            // "500+".
                            data.isTruncated -> "${data.totalListingsCount}+"
                            else -> data.totalListingsCount.toString()
                        }
                        TGBodyCompact(text = stringResource(R.string.count_of_listings, data.listingsCount, total))
                        Spacer(modifier = Modifier.width(8.dp))
                        TGDivider(
                            modifier = Modifier.fillMaxHeight().width(1.dp),
                            color = TangramTheme.colors.TGPrimary
                        )
                        TGBodyCompactBold(
                            text = stringResource(R.string.button_show_more),
                            modifier = Modifier.clickable(
                                onClick = onShowMoreClick
                            ).padding(start = 8.dp),
                            color = TangramTheme.colors.TGPrimary
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
