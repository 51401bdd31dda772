/*
 * Renders a property's title block: an optional chip, the short address as a header, then one row
 * of icon-and-text pairs for bedrooms, bathrooms and parking. Each metric pair appears only when
 * its text has non-whitespace content, so the row holds zero to three pairs, always in that fixed
 * order. All colours and text styles come from TangramTheme, so the block follows the active
 * theme.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.feature.property.homeowner.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * Title section displaying property address and key metrics (bedrooms, bathrooms, parking).
 *
 * @param modifier Modifier to apply to the section
 * @param displayAddressShort Property address to display
 * @param bedrooms Bedrooms text, hidden when null or blank
 * @param bathrooms Bathrooms text, hidden when null or blank
 * @param parking Parking text, hidden when null or blank
 * @param chipText Optional chip text displayed above the address
 */
@Composable
fun TitleSection(
    modifier: Modifier = Modifier,
    displayAddressShort: String,
    bedrooms: String?,
    bathrooms: String?,
    parking: String?,
    chipText: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isNullOrEmpty lets whitespace-only text through, so a chipText of " " still draws a
        // chip, unlike the metric checks below, which test for blank.
        if (!chipText.isNullOrEmpty()) {
            TGChip(
                modifier = Modifier.padding(bottom = 8.dp),
                text = chipText,
                style = TangramTheme.typography.captionBold,
            )
        }

        TGHeader1(
            text = displayAddressShort,
            color = TangramTheme.colors.TGtextPrimarySolid,
        )

        // Icon size matches a 20sp line of text
        val iconSize = with(LocalDensity.current) {
            // The sp to dp conversion applies the current font scale, so at scale 1.0 the icon is
            // 20dp and it grows with the user's text size, keeping it level with the metric text.
            20.sp.toDp()
        }

        // The 4dp spacing sits between every child; together with the 4dp end padding on a
        // metric's text, the gap from that text to the next icon is 8dp, while an icon sits 4dp
        // from its own text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null, empty or whitespace-only value skips both the icon and its text, so an icon
            // is never drawn without its value.
            if (!bedrooms.isNullOrBlank()) {
                Icon(
                    painter = painterResource(TangramR.drawable.tg_bedroom_24),
                    contentDescription = stringResource(R.string.homeowner_content_description_bedrooms),
                    modifier = Modifier.size(iconSize),
                    tint = TangramTheme.colors.TGtextPrimarySolid,
                )
                // When bedrooms is the only visible pair, this trailing padding just leaves 4dp of
                // empty space at the end of the row.
                TGBodyCompactBold(
                    text = bedrooms,
                    modifier = Modifier.padding(end = 4.dp),
                    textAlign = TextAlign.Center,
                    color = TangramTheme.colors.TGtextPrimarySolid,
                )
            }

            if (!bathrooms.isNullOrBlank()) {
                Icon(
                    painter = painterResource(TangramR.drawable.tg_bathroom_24),
                    contentDescription = stringResource(R.string.homeowner_content_description_bathrooms),
                    modifier = Modifier.size(iconSize),
                    tint = TangramTheme.colors.TGtextPrimarySolid,
                )
                TGBodyCompactBold(
                    text = bathrooms,
                    modifier = Modifier.padding(end = 4.dp),
                    color = TangramTheme.colors.TGtextPrimarySolid,
                )
            }

            if (!parking.isNullOrBlank()) {
                Icon(
                    painter = painterResource(TangramR.drawable.tg_parking_24),
                    contentDescription = stringResource(R.string.homeowner_content_description_parking),
                    modifier = Modifier.size(iconSize),
                    tint = TangramTheme.colors.TGtextPrimarySolid,
                )
                // This text has no end padding because parking is always the last pair in the row.
                TGBodyCompactBold(
                    text = parking,
                    color = TangramTheme.colors.TGtextPrimarySolid,
                )
            }
        }
    }
}
