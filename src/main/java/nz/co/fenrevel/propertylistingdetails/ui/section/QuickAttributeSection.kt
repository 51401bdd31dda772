/*
 * Lays out quick attributes in a wrapping row, each shown as an icon followed by the digits from
 * its value, with entries 8 dp apart that move to a new line when the width runs out.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.propertylistingdetails.data.attributeIcon
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * A compose view that shows the quick attributes section
 *
 * In this section, an attribute is displayed as an icon next to the digits of its value
 */
@Composable
fun QuickAttributeSection(
    attributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalArrangement = Arrangement.Center
    ) {
        attributes.forEach {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A missing iconised attribute passes null to attributeIcon.
                val icon = attributeIcon(it.iconisedAttribute?.icon)

                // Screen readers announce the attribute key, not the number shown beside the icon.
                TGIcon(
                    id = icon,
                    contentDescription = it.key,
                    tint = TangramTheme.colors.TGtextPrimary,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))

                // Every non-digit character is dropped, so "3 bedrooms" shows as "3", and a value
                // without digits leaves an empty label beside the icon.
                TGBodyCompactBold(text = it.value.filter { c -> c.isDigit() })
            }
        }
    }
}
