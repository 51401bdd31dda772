/*
 * Draws the footer of a property listing: a centered, wrapping line of small captions (listing id,
 * an optional watcher count and the view count) separated by bullet dots, and under it a tappable
 * "report this listing" row. All text comes from FooterSectionUiData. The one interaction is the
 * report tap, which goes straight to the reportThisListing callback. A fixed gap closes the
 * section.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FooterSection(
    footerSectionUiData: FooterSectionUiData,
    reportThisListing: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // maxItemsInEachRow is Int.MAX_VALUE, so there is no item cap and a row breaks only when
        // the width runs out. Each row, including a wrapped one, is centered.
        FlowRow(
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            TGCaption(stringResource(R.string.listing_id, footerSectionUiData.listingId))
            TGCaption("•", modifier = Modifier.padding(horizontal = 4.dp))
            // The watcher caption and its bullet appear only when watchersCount is non-null and
            // above zero. With null or 0 the line reads "id • views", so no bullet is left
            // dangling.
            footerSectionUiData.watchersCount?.let { watchersCount ->
                if (watchersCount > 0) {
                    TGCaption(
                        stringResource(R.string.footer_watchlisted, watchersCount)
                    )
                    TGCaption("•", modifier = Modifier.padding(horizontal = 4.dp))
                }
            }
            // viewCount is passed twice: first as the quantity that picks the plural form, then as
            // the format argument. For example, 1 picks the singular text and 5 the plural, with
            // the number filled in.
            TGCaption(
                pluralStringResource(
                    id = R.plurals.view_count,
                    footerSectionUiData.viewCount,
                    footerSectionUiData.viewCount
                )
            )
        }
        // The clickable modifier is on the whole Row, so tapping the icon, the gap or the label
        // all call reportThisListing.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable {
                    reportThisListing()
                }
        ) {
            // The icon's content description uses the same string as the visible label beside it.
            TGIcon(
                painter = painterResource(id = R.drawable.basic_warning_framed_16),
                contentDescription = stringResource(R.string.report_this_listing),
            )
            Spacer(modifier = Modifier.width(2.dp))
            TGCaptionBold(
                text = stringResource(R.string.report_this_listing),
                color = TangramTheme.colors.TGPrimary
            )
        }
        // A 16dp gap under the report row closes off the section.
        Spacer(modifier = Modifier.height(16.dp))
    }

}
