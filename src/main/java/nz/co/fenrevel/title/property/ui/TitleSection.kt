/*
 * Renders a listing's title block as one text-selectable column: a listed-date caption, then
 * either a price-drop tag or a 2dp gap, then the title and an optional subtitle. The caption's
 * wording and its style are both chosen from data.listedDateReference, so TODAY and YESTERDAY get
 * bold success-coloured text.
 */
package nz.co.fenrevel.title.property.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.title.property.data.ListedDateReference
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTag
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTagType
import nz.co.fenrevel.wrapper.util.ListingTagType
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's modifier applies only to the outer Column, after which fillMaxWidth is added.
 */
@Composable
fun TitleSection(
    modifier: Modifier = Modifier,
    data: TitleSectionUiData
) {
    // Wrapping the whole column lets a selection span the date, the title and the subtitle
    // together.
    SelectionContainer {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Any reference other than TODAY or YESTERDAY falls back to listed_on formatted with
            // data.listedDate.
            val listedDateString = when (data.listedDateReference) {
                ListedDateReference.TODAY -> stringResource(R.string.listed_today)
                ListedDateReference.YESTERDAY -> stringResource(R.string.listed_yesterday)
                else -> stringResource(R.string.listed_on, data.listedDate)
            }
            // This repeats the case split above to pick the style, so a new reference value needs
            // handling in both places.
            when (data.listedDateReference) {
                ListedDateReference.TODAY, ListedDateReference.YESTERDAY -> TGCaptionBold(
                    listedDateString,
                    color = TangramTheme.colors.TGvalidationSuccess
                )
                else -> TGCaption(listedDateString)
            }
            val latestPriceDropTag = data.latestPriceDropTag
            // A missing tag and a non-PRICE_DROP tag both give the same 2dp gap before the title.
            if (latestPriceDropTag == null) {
                Spacer(modifier = Modifier.height(2.dp))
            } else if (latestPriceDropTag.tag == ListingTagType.PRICE_DROP) {
                // A null label is passed as an empty string, so the tag is still shown.
                ListingInfoTag(
                    type = ListingInfoTagType.PriceDrop(latestPriceDropTag.label ?: ""),
                    modifier = Modifier.padding(vertical = 4.dp),
                )
            } else {
                Spacer(modifier = Modifier.height(2.dp))
            }
            TGHeader1(text = data.title)
            val subtitle = data.subtitle
            // A null or blank subtitle omits both the text and its 8dp spacer.
            if (!subtitle.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                TGBody(subtitle)
            }
        }
    }
}
