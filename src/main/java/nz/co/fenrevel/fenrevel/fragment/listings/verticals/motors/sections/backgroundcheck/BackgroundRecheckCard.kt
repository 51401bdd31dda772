/*
 * Lays out a heading, a description and a full-width button in one column inside a card. The
 * caller owns the enabled flag and the click callback, so the card keeps no state of its own and
 * only reports a tap.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * Offers the buyer a fresh background check of the vehicle; the button only asks for it while
 * isButtonEnabled is set.
 */
@Composable
fun BackgroundRecheckCard(
    modifier: Modifier = Modifier,
    onBackgroundRecheckClicked: () -> Unit,
    isButtonEnabled: Boolean
) {
    // fillMaxWidth comes before padding, so the 16 dp margin is taken from inside the full width
    // rather than added to it.
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // A second 16 dp inset inside the card, with 16 dp gaps between the header, body and
        // button, all aligned to the start edge.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TGHeader3(text = stringResource(R.string.bg_recheck_header_text))
            TGBody(text = stringResource(R.string.bg_recheck_desc_text))
            // onClick is passed straight through; with enabled false the button ignores taps, so
            // the callback is not called.
            TGButtonDefault(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.background_recheck_button),
                enabled = isButtonEnabled,
                onClick = onBackgroundRecheckClicked
            )
        }
    }
}
