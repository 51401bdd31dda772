/*
 * Renders the arrange-a-viewing section as a column of a header, a blurb and a full-width button,
 * and hands button taps to the caller's onClick.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault

@Composable
fun ArrangeViewing(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier is applied first, so any padding or size it sets sits outside the
    // compact horizontal inset and the base bottom inset added here.
    Column(
        modifier = modifier
            .padding(horizontal = dimensionResource(id = R.dimen.tg_spacing_compact))
            .padding(bottom = dimensionResource(id = R.dimen.tg_spacing_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(text = stringResource(id = R.string.arrange_a_viewing_section_title))

        // The 12dp vertical padding separates the blurb from the header above and the button
        // below.
        TGBody(
            text = stringResource(id = R.string.arrange_a_viewing_blurb),
            modifier = Modifier.padding(vertical = 12.dp)
        )

        // The button fills the column's width, and each tap invokes the onClick passed to
        // ArrangeViewing.
        TGButtonDefault(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.arrange_a_viewing_send_request),
            onClick = { onClick() }
        )
    }
}
