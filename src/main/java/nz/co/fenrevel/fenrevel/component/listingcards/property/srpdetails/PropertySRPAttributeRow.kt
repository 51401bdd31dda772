/*
 * Renders a listing's property attributes as a wrapping row in which each attribute is a small
 * icon followed by its text. The public composable walks the list in order and passes each entry
 * to a private item composable. That item picks both the icon and the text format from the entry's
 * SRPPropertyAttribute kind. The icon and the text both use the secondary text colour.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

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
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertySRPAttributeRow(
    propertySRPDetailsAttributes: List<PropertySRPDetailsAttribute>,
    modifier: Modifier = Modifier,
) {
    // Each item emits its icon, spacers and text straight into the FlowRow as separate children,
    // so a line wrap can fall between an attribute's icon and its value.
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        propertySRPDetailsAttributes.forEach { attribute ->
            PropertyAttribute(attribute = attribute)
        }
    }
}

@Composable
private fun PropertyAttribute(
    attribute: PropertySRPDetailsAttribute
) {
    // LAND_AREA_HA and LAND_AREA both reach the else branch, so both show the land-area icon.
    val iconRes = when (attribute.srpPropertyAttribute) {
        SRPPropertyAttribute.BEDROOMS -> R.drawable.bedroom_16
        SRPPropertyAttribute.BATHROOMS -> R.drawable.bathroom_16
        SRPPropertyAttribute.PARKING -> R.drawable.car_front_16
        SRPPropertyAttribute.FLOOR_AREA -> R.drawable.house_blueprint_16
        else -> R.drawable.house_land_area_16
    }
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = attribute.srpPropertyAttribute.name,
        modifier = Modifier.size(16.dp),
        tint = TangramTheme.colors.TGtextSecondary
    )
    Spacer(modifier = Modifier.width(2.dp))
    // For example, LAND_AREA_HA with a null landAreaHa formats 0.0 into the hectares string, while
    // FLOOR_AREA with displayValue "120" passes "120" into the square-metres string.
    val attributeText: String = when (attribute.srpPropertyAttribute) {
        SRPPropertyAttribute.LAND_AREA_HA -> stringResource(R.string.hectares, attribute.landAreaHa ?: 0.0)
        SRPPropertyAttribute.FLOOR_AREA, SRPPropertyAttribute.LAND_AREA ->
            stringResource(R.string.square_meters, attribute.displayValue ?: "")
        else -> attribute.displayValue ?: ""
    }
    TGBodyCompactBold(
        text = attributeText,
        color = TangramTheme.colors.TGtextSecondary,
    )
    // The trailing 8 dp gap separates this item from the next one in the row.
    Spacer(modifier = Modifier.width(8.dp))
}
