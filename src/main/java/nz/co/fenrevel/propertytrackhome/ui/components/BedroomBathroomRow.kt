/*
 * Shows bedroom and bathroom counts as icon-plus-caption pairs in one right-aligned row, and draws
 * each pair only when its count string is non-null. Both pairs use the same tint. An 8dp gap goes
 * between them only when both appear, so a single pair sits flush against the row's end.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BedroomBathroomRow(
    modifier: Modifier = Modifier, bedrooms: String?, bathrooms: String?, color: Color = TangramTheme.colors.TGtextSecondary,
) {
    Row( modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null count removes its icon and text completely rather than leaving a blank slot. The
        // caption stays on one line and is ellipsised when space runs out.
        bedrooms?.let {
            TGIcon( TangramR.drawable.bedroom_16,
                stringResource(R.string.content_description_bedrooms), Modifier.height(16.dp).width(16.dp), tint = color)
            TGCaptionBold(it, color = color, modifier = Modifier.padding(start = 4.dp),
                overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        // The spacer needs both values: bedrooms "3" with bathrooms "2" gives icon 3, 8dp, icon 2,
        // while bedrooms null with bathrooms "2" gives no leading gap.
        bathrooms?.takeIf { bedrooms != null }?.let { Spacer(modifier = Modifier.width(8.dp)) }
        bathrooms?.let {
            TGIcon( TangramR.drawable.bathroom_16,
                stringResource(R.string.content_description_bathrooms), Modifier.height(16.dp).width(16.dp), tint = color)
            TGCaptionBold( it, color = color, modifier = Modifier.padding(start = 4.dp),
                overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}
