/*
 * Renders a listing's attributes as a row that wraps onto new lines, with each item shown as a
 * 24dp icon followed by the numeric part of its value. Items sit 8dp apart and start from the
 * left.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickAttributeSection(
    attributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier,
) {
    // FlowRow moves items that don't fit onto the next line, so the number of attributes per line
    // depends on the available width.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
        verticalArrangement = Arrangement.Center,
    ) {
        attributes.forEach { attribute ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon data may be null, and that null is passed to attributeIcon as it
                // stands, while attribute.key serves as the icon's accessibility description.
                val attributeIcon = attributeIcon(attribute.iconisedAttribute?.icon)
                TGIcon(
                    attributeIcon,
                    contentDescription = attribute.key,
                    modifier = Modifier.size(24.dp),
                    tint = TangramTheme.colors.TGtextPrimary,
                )
                // The gap separates icon from number, and with the digit filter below a value such
                // as "3 bedrooms" shows as "3", while a value with no digits shows empty text.
                Spacer(modifier = Modifier.width(4.dp))
                // Only the digits of the value are shown
                TGBodyCompactBold(attribute.value.filter { it.isDigit() })
            }
        }
    }
}
