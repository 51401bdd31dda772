/*
 * Renders a centred empty-state block for the track property feature: a decorative search image, a
 * bold title, a caption body, an optional chip and a fixed bottom gap, stacked in one column.
 */
package nz.co.fenrevel.feature.track.property.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.emptystate.R.drawable
import nz.co.fenrevel.feature.track.property.R.string
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * Title and body fall back to string resources resolved during composition, so callers may pass
 * only a modifier; both chip parameters default to null, which hides the chip.
 */
@Composable
fun TrackPropertyEmptyState(
    modifier: Modifier = Modifier,
    title: String = stringResource(string.track_property_empty_state_title),
    body: String = stringResource(string.track_property_empty_state_body),
    chipText: String? = null,
    onChipClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description leaves the image out of accessibility services, so the title
        // and body carry the meaning.
        Image(
            painter = painterResource(drawable.empty_state_search),
            contentDescription = null,
        )
        Spacer(Modifier.height(16.dp))
        TGBodyBold(title, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        TGCaption(body, textAlign = TextAlign.Center)
        // The chip is only shown when both its label and its action are given
        if (chipText != null && onChipClick != null) {
            Spacer(Modifier.height(16.dp))
            TGChip(
                text = chipText,
                style = TangramTheme.typography.bodyCompactBold,
                onClick = onChipClick,
            )
        }
        // Because the whole stack, this spacer included, is centred vertically, the visible
        // content sits 21dp (half of 42) above the column's centre.
        Spacer(Modifier.height(42.dp))
    }
}
