package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertytrackhome.ui.components.BedroomBathroomRow
import nz.norbenex.compose.theme.bluffoyster800

/**
 * A tag that uses [BedroomBathroomRow] to show the number of bedrooms and bathrooms in a property.
 *
 * If both [bedrooms] and [bathrooms] are null, then no tag is shown.
 *
 * @param modifier modifier to be applied to the root surface
 * @param bedrooms a String indicating the number of bedrooms
 * (ex: "1", "Studio")
 * @param bathrooms a String indicating the number of bathrooms
 * (ex: "1", "2+")
 */
@Composable
fun BedroomBathroomTag(
    modifier: Modifier = Modifier,
    bedrooms: String?,
    bathrooms: String?,
) {
    // Returning before the Surface means nothing is emitted, so no empty shadowed box is shown; a
    // single null value still renders the tag.
    if (bedrooms == null && bathrooms == null) return

    // The shadow shape matches the 6dp rounding so the elevation follows the tag's corners rather
    // than a square outline.
    Surface(
        modifier = modifier
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(6.dp)),
        color = bluffoyster800,
    ) {
        // Padding sits on the row inside the Surface, so the dark background extends 8dp left and
        // right and 5dp above and below the text.
        BedroomBathroomRow(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 5.dp),
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            color = Color.White,
        )
    }
}
