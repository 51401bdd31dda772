/*
 * Renders the centred footer under a listing: a wrapping line of captions (listing id, optional
 * watchlist count, view count) joined by bullet separators, then a tappable "report this listing"
 * row, then bottom spacing. The caller supplies the data and the report action, and the only local
 * dependency is the clipboard from the composition. Tapping the id puts it on the system
 * clipboard.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun FooterSection(
    footerSectionUiData: FooterSectionUiData,
    reportThisListing: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once per composition so the click lambda below can use it without needing composable
    // context.
    val clipboardManager = LocalClipboardManager.current
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FlowRow lets the captions and bullets wrap onto further centred lines when the width is
        // too small for one line.
        FlowRow(
            horizontalArrangement = Arrangement.Center,
        ) {
            TGCaption(
                text = stringResource(id = R.string.listing_id, footerSectionUiData.listingId),
                // Tapping the listing id copies it to the clipboard
                modifier = Modifier.clickable {
                    // The first argument is only the clip's label; the copied text is the raw
                    // listingId. Setting the clip replaces whatever the clipboard held before.
                    val clipData = ClipData.newPlainText("Marketplace listing id", footerSectionUiData.listingId)
                    clipboardManager.setClip(ClipEntry(clipData))
                },
            )
            TGCaption(
                text = "•",
                modifier = Modifier.padding(horizontal = 4.dp),
            )
            // A null or non-positive count drops both this caption and its trailing bullet. For
            // example, a count of 3 gives "id • watchlisted • views", while 0 or null gives "id •
            // views" with no doubled separator.
            footerSectionUiData.watchersCount?.let {
                if (it > 0) {
                    TGCaption(
                        text = stringResource(id = R.string.footer_watchlisted, it),
                    )
                    TGCaption(
                        text = "•",
                        modifier = Modifier.padding(horizontal = 4.dp),
                    )
                }
            }
            // viewCount appears twice: the count argument picks the plural form, for example 1
            // against other values, and the trailing argument fills the number into the chosen
            // string.
            TGCaption(
                text = pluralStringResource(
                    id = R.plurals.view_count,
                    count = footerSectionUiData.viewCount,
                    footerSectionUiData.viewCount,
                ),
            )
        }
        // Padding comes before clickable, so the 8dp gap above the row is outside the tap area;
        // only the icon and label respond.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable { reportThisListing() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGIcon(
                painter = painterResource(id = R.drawable.basic_warning_framed_16),
                contentDescription = stringResource(id = R.string.report_this_listing),
            )
            Spacer(modifier = Modifier.width(2.dp))
            TGCaptionBold(
                text = stringResource(id = R.string.report_this_listing),
                color = TangramTheme.colors.TGPrimary,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
