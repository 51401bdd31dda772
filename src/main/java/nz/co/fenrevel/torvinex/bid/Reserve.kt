/*
 * Renders a caption saying whether an item's reserve is met, not met or absent, choosing both the
 * label text and the colour from the ReserveState.
 */
package nz.co.fenrevel.torvinex.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.torvinex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun Reserve(
    modifier: Modifier = Modifier,
    reserveState: ReserveState,
) {
    // The 4dp top padding is added after any padding already on the caller's modifier.
    val mainModifier = modifier.padding(top = 4.dp)
    // The when is an exhaustive expression, so adding a ReserveState value will not compile until
    // it gets a label here.
    val reserveMetLabelText =
        when (reserveState) {
            ReserveState.MET -> stringResource(R.string.bid_section_reserve_met)
            ReserveState.NO_RESERVE -> stringResource(R.string.bid_section_no_reserve)
            ReserveState.NOT_MET -> stringResource(R.string.bid_section_reserve_not_met)
        }
    // Only MET gets the TGDanger colour; NOT_MET and NO_RESERVE share TGtextSecondary.
    val color =
        if (reserveState == ReserveState.MET) {
            TangramTheme.colors.TGDanger
        } else {
            TangramTheme.colors.TGtextSecondary
        }
    TGCaption(
        text = reserveMetLabelText,
        modifier = mainModifier,
        color = color,
    )
}
