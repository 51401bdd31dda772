/*
 * Lays out a centred column: an illustration, a bold title, a description and a full-width button
 * that calls onAddPlaceTap. The items are spaced 8dp apart.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * Shown when the member has no saved places: a picture, a title, a line on what saved places do,
 * and the button that starts adding one.
 */
@Composable
fun SavedPlacesEmptyState(
    modifier: Modifier = Modifier,
    onAddPlaceTap: () -> Unit,
) {
    // fillMaxWidth is added after the caller's modifier, so the column always spans the full width
    // it is given.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.travel_time_empty),
            contentDescription = null,
        )
        TGBodyBold(
            text = stringResource(R.string.poi_saved_empty_title),
            textAlign = TextAlign.Center,
        )
        TGBodyCompact(
            text = stringResource(R.string.poi_saved_empty_description),
            textAlign = TextAlign.Center,
        )
        // The extra 8dp top padding adds to the 8dp column spacing, leaving 16dp above the button.
        TGButtonDefault(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            text = stringResource(R.string.poi_saved_empty_action_label),
            onClick = onAddPlaceTap,
        )
    }
}
