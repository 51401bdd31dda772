/*
 * Renders a bordered card of property attributes as a grid of icon-and-caption cells, followed by
 * a divider and a tappable "see all" footer. The window size class sets the column count, and the
 * grid gets one cell per attribute. Each attribute's optional iconised metadata picks its icon
 * through attributeIcon and can also rewrite the text shown. No state is kept here: tapping the
 * footer only calls the caller's seeAllClick callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyIconAttribute
import nz.co.fenrevel.fenrevel.ui.grid.NonlazyGrid
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateless composable. The caller supplies the attributes, the window type that sets the column
 * count, and the callback run when the footer row is tapped.
 */
@Composable
fun IconAttributesSection(
    attributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier,
    windowType: WindowSizeClass.WindowType,
    seeAllClick: () -> Unit
) {
    // The border is chained after the caller's modifier, so any padding or size the caller passes
    // sits outside the rounded outline, not inside it.
    Column(
        modifier
            .border(
                BorderStroke(1.dp, TangramTheme.colors.TGdivider),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Wider windows fit more attribute columns
        val columns = when (windowType) {
            WindowSizeClass.WindowType.COMPACT -> 2
            WindowSizeClass.WindowType.MEDIUM -> 3
            WindowSizeClass.WindowType.EXPANDED -> 4
        }
        // itemCount is the list size, so the cell lambda can index attributes directly. This
        // relies on the grid passing only indices below itemCount.
        NonlazyGrid(
            columns = columns,
            itemCount = attributes.size,
            modifier = Modifier.padding(16.dp),
            rowSpacing = 24.dp,
            columnSpacing = 24.dp,
        ) { index ->
            val attribute = attributes[index]
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An attribute without iconisedAttribute passes null here, and attributeIcon maps
                // null to the generic circle drawable. The attribute key serves as the
                // accessibility description.
                TGIcon(
                    iconId = attributeIcon(attribute.iconisedAttribute?.icon),
                    modifier = Modifier.size(24.dp),
                    contentDescription = attribute.key,
                    tint = FenreVelTheme.propertyColors.attributeIconColor
                )
                Spacer(Modifier.width(8.dp))
                // When iconisedAttribute exists, its override rule receives the raw value. If
                // there is no iconisedAttribute, or the rule yields null, the raw value is shown
                // unchanged.
                TGCaption(
                    text = attribute.iconisedAttribute?.valueOverrideRule(attribute.value)
                        ?: attribute.value
                )
            }
        }
        TGDivider()
        // clickable comes before padding, so the whole padded row is the touch target, not just
        // the text.
        Row(
            modifier = Modifier
                .clickable(onClick = { seeAllClick() })
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1f makes the label take all the free width, which pushes the arrow
            // icon to the row's trailing edge.
            TGBodyCompactBold(
                text = stringResource(id = R.string.see_all),
                modifier = Modifier.weight(1f),
                color = TangramTheme.colors.TGPrimary,
            )
            // The arrow reuses the see_all string as its content description, matching the label
            // beside it.
            TGIcon(
                iconId = R.drawable.basic_arrow_right_16,
                contentDescription = stringResource(R.string.see_all),
                tint = FenreVelTheme.propertyColors.seeAllArrowColor
            )
        }
    }
}

/**
 * Maps an icon type to its drawable resource. Null and any value not listed fall to the circle
 * drawable, so every attribute still gets an icon.
 */
@DrawableRes
fun attributeIcon(iconType: PropertyIconAttribute.Icon?) =
    when (iconType) {
        PropertyIconAttribute.Icon.BEDROOMS -> R.drawable.bedroom_24
        PropertyIconAttribute.Icon.BATHROOMS -> R.drawable.bathroom_24
        PropertyIconAttribute.Icon.FLOOR_AREA -> R.drawable.house_blueprint_24
        PropertyIconAttribute.Icon.LAND_AREA -> R.drawable.house_land_area_24
        PropertyIconAttribute.Icon.STREET_PARKING -> R.drawable.vehicle_car_front_24
        PropertyIconAttribute.Icon.GARAGE_PARKING -> R.drawable.vehicle_covered_24
        PropertyIconAttribute.Icon.PROPERTY_TYPE -> R.drawable.house
        PropertyIconAttribute.Icon.HOME_INCOME -> R.drawable.coin_24
        PropertyIconAttribute.Icon.LOUNGES -> R.drawable.armchair_24
        PropertyIconAttribute.Icon.PETS -> R.drawable.paw_print_24
        PropertyIconAttribute.Icon.SMOKERS -> R.drawable.smoking_24
        PropertyIconAttribute.Icon.SMOKERS_NO -> R.drawable.no_smoking_24
        PropertyIconAttribute.Icon.AVAILABILITY -> R.drawable.calendar_tick_24
        PropertyIconAttribute.Icon.FLATMATES -> R.drawable.profile_framed_house_24
        PropertyIconAttribute.Icon.CARE -> R.drawable.heart_24
        PropertyIconAttribute.Icon.RVA -> R.drawable.rva_24
        PropertyIconAttribute.Icon.CV -> R.drawable.ic_property_event_cv
        PropertyIconAttribute.Icon.COUPLES -> R.drawable.users_24
        else -> R.drawable.circle
    }
