/*
 * Draws a wrapping row of property attributes, each shown as a small tinted icon, a bold label and
 * spacing. The public composable lays the items out in a FlowRow and passes each attribute to the
 * private composable, which picks both the icon and the label format from the attribute's enum
 * value.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R.string
import nz.norbenex.compose.R.drawable
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertySRPAttributeRow(propertySRPDetailsAttributes: List<PropertySRPDetailsAttribute>, modifier: Modifier = Modifier) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // Items appear in list order, and an empty list draws nothing.
        propertySRPDetailsAttributes.forEach { attribute -> PropertyAttribute(attribute) }
    }
}

/**
 * The icon, the spacers and the label are separate children of the FlowRow, so wrapping is decided
 * for each child, not for each attribute.
 */
@Composable
private fun PropertyAttribute(attribute: PropertySRPDetailsAttribute) {
    Icon(
        painter = painterResource(
            when (attribute.srpPropertyAttribute) {
                // Each `when` here has no else branch, so any new enum value needs its own icon
                // branch.
                SRPPropertyAttribute.FLOOR_AREA -> drawable.house_blueprint_16
                SRPPropertyAttribute.LAND_AREA_HA -> drawable.house_land_area_16
                SRPPropertyAttribute.BEDROOMS -> drawable.bedroom_16
                SRPPropertyAttribute.BATHROOMS -> drawable.bathroom_16
                // LAND_AREA and LAND_AREA_HA share the same land-area icon.
                SRPPropertyAttribute.LAND_AREA -> drawable.house_land_area_16
                SRPPropertyAttribute.PARKING -> drawable.car_front_16
            }
        ),
        contentDescription = attribute.srpPropertyAttribute.name,
        modifier = Modifier.size(16.dp),
        tint = TangramTheme.colors.TGtextSecondary
    )
    Spacer(Modifier.width(2.dp))
    TGBodyCompactBold(
        text = when(attribute.srpPropertyAttribute) {
            // Both area kinds put displayValue into the square_meters format, and a null value
            // becomes an empty string.
            SRPPropertyAttribute.FLOOR_AREA, SRPPropertyAttribute.LAND_AREA -> stringResource(string.square_meters, attribute.displayValue ?: "")
            // Hectares come from the numeric landAreaHa, not displayValue, and null falls back to
            // 0.0.
            SRPPropertyAttribute.LAND_AREA_HA -> stringResource(string.hectares, attribute.landAreaHa ?: 0.0)
            else -> attribute.displayValue ?: ""
        },
        color = TangramTheme.colors.TGtextSecondary
    )
    // The trailing 8dp gap separates this attribute from the next one.
    Spacer(Modifier.width(8.dp))
}
