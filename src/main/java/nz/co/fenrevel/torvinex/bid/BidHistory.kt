/*
 * Renders one caption with the pluralised bid count, a dash separator, and then the
 * view-bid-history text in Tasman600. All three parts sit in one annotated string, so they wrap as
 * a single text. The caption has 4 dp of bottom padding.
 */
package nz.co.fenrevel.torvinex.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import nz.torvinex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.Tasman600

@Composable
internal fun BidHistory(
    modifier: Modifier = Modifier,
    bidCount: Int
) {
    TGCaption(
        modifier = modifier.padding(bottom = BidHistoryPaddingBottom),
        text = buildAnnotatedString {
            // bidCount is used both to pick the plural form and as the format argument, so the
            // shown number always matches the chosen form.
            append(
                pluralStringResource(
                    id = R.plurals.bid_section_bids,
                    count = bidCount,
                    bidCount
                )
            )
            append(" - ")
            withStyle(
                SpanStyle(color = Tasman600)
            ) {
                append(stringResource(id = R.string.bid_section_view_bid_history))
            }
        }
    )
}

private val BidHistoryPaddingBottom = 4.dp
