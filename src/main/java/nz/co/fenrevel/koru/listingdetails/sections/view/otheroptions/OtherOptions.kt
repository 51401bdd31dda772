/*
 * Draws the other-options section as a column: a title header, then one OtherOptionCell for each
 * entry in state.sections, kept in list order. This code does not act on taps itself. Each cell's
 * click passes its own Section to the caller's onSectionClick.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.listingdetails.R
import nz.norbenex.compose.TGHeader3

@Composable
internal fun OtherOptions(
    modifier: Modifier = Modifier,
    state: OtherOptionsViewState,
    onSectionClick: (OtherOptionsViewState.Section) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        TGHeader3(
            text = stringResource(id = R.string.other_options_section_title),
            modifier = Modifier
                .heightIn(min = 40.dp)
                .padding(horizontal = 16.dp)
                .wrapContentHeight(align = Alignment.CenterVertically)
        )
        // If the list is empty, only the header is drawn.
        state.sections.forEach { section ->
            OtherOptionCell(
                section = section,
                modifier = Modifier.clickable {
                    onSectionClick(section)
                }
            )
        }
    }
}
