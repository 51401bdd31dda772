/*
 * Shows a one-line caption, from the no-results string resource, telling the user that the
 * point-of-interest location search found nothing. It spans the full width with 16dp horizontal
 * and 18dp vertical padding.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGCaption

@Composable
internal fun NoAddressFound() {
    val text = stringResource(id = R.string.poi_location_search_no_results)
    // A long translation is cut to a single line ending in an ellipsis instead of wrapping.
    val overflow = TextOverflow.Ellipsis

    TGCaption(
        text = text,
        maxLines = 1,
        overflow = overflow,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 18.dp)
    )
}
