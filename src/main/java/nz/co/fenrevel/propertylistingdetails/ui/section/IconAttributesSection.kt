/*
 * Renders a rounded content card that shows property attributes as icon-and-value cells in a grid,
 * followed by a divider and a clickable footer row. The window size class sets how many columns
 * the grid gets. Each grid cell reads one attribute by index and shows either its raw value or the
 * value returned by its override rule. The footer's label depends on count, and tapping it calls
 * seeAllClick.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.data.attributeIcon
import nz.co.fenrevel.fenrevel.ui.grid.NonlazyGrid
import nz.torvinex.R as ListingR
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.theme.tempcolors.iconTintOnContentCardBackground

/**
 * The suppression covers the literal column counts and dp sizes used throughout.
 */
@Suppress("MagicNumber")
@Composable
public fun IconAttributesSection(
    count: Int,
    attributes: List<DetailsAttribute>,
    useRawValues: Boolean,
    modifier: Modifier = Modifier,
    windowType: WindowSizeClass.WindowType,
    seeAllClick: () -> Unit
) {
    Column(
        modifier = modifier.background(
            color = contentBackgroundColor(),
            shape = RoundedCornerShape(16.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This `when` covers each window type without an else branch, so COMPACT, MEDIUM and
        // EXPANDED give 2, 3 and 4 columns, passed as the grid's first argument.
        val columns = when (windowType) {
            WindowSizeClass.WindowType.COMPACT -> 2
            WindowSizeClass.WindowType.MEDIUM -> 3
            WindowSizeClass.WindowType.EXPANDED -> 4
        }
        // The grid gets attributes.size as its item count, and the lambda reads attributes[it], so
        // the index stays within the list.
        NonlazyGrid(
            columns,
            attributes.size,
            Modifier.padding(horizontal = 16.dp),
            verticalSpacing = 12.dp,
        ) {
            val attribute = attributes[it]
            Row(
                modifier = Modifier.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // iconisedAttribute can be null, and in that case attributeIcon receives null.
                val iconisedAttribute = attribute.iconisedAttribute
                TGIcon(
                    attributeIcon(iconisedAttribute?.icon),
                    contentDescription = attribute.key,
                    modifier = Modifier.size(24.dp),
                    tint = TangramTheme.colors.TGtextPrimary,
                )
                Spacer(Modifier.width(8.dp))
                // When useRawValues is false, the override rule transforms the value. A null
                // iconisedAttribute or a null rule result falls back to attribute.value.
                val value =
                    if (useRawValues) attribute.value
                    else iconisedAttribute?.valueOverrideRule(attribute.value)
                        ?: attribute.value
                TGCaptionBold(text = value)
            }
        }

        TGDivider()

        // The clip rounds only the bottom corners to 16dp, matching the card's bottom edge. It
        // comes before clickable, so the ripple stays inside that shape. The padding comes after
        // clickable, so the padded area is also tappable.
        val seeAllModifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp,
                )
            )
            .clickable(
                onClick = { seeAllClick() }
            )
            .padding(horizontal = 16.dp, vertical = 14.dp)

        Row(
            modifier = seeAllModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A count of 0 uses the plain string. Otherwise the plural resource gets count as both
            // the quantity and the format argument. Weight 1f fills the row and pushes the arrow
            // to the end.
            TGBodyCompactBold(
                if (count == 0) {
                    stringResource(id = R.string.see_all_prop_details)
                } else {
                    pluralStringResource(id = R.plurals.see_all_property_details, count, count)
                },
                modifier = Modifier.weight(1f),
                color = TangramTheme.colors.TGPrimary
            )
            // The arrow's content description always uses the plural resource, even when count is
            // 0 and the visible label uses the plain string.
            TGIcon(
                id = ListingR.drawable.basic_arrow_right_16,
                contentDescription = pluralStringResource(id = R.plurals.see_all_property_details, count, count),
                tint = iconTintOnContentCardBackground()
            )
        }
    }
}
