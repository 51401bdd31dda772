/*
 * Shows a full-width footer line with a "last updated" caption at the start and a tappable
 * feedback prompt at the end. The caller's PaddingValues are split between the two children. The
 * caption takes the start, top and bottom insets, and the prompt takes the end, top and bottom
 * insets, so together they look padded by values. Taps on the prompt go to onFeedbackClick.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property_track_home.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * values defaults to zero on every side, so without it neither child gets outer insets; date is
 * only used as the format argument of the last_updated string.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FooterSection(
    modifier: Modifier = Modifier,
    date: String, onFeedbackClick: () -> Unit, values: PaddingValues = PaddingValues(0.dp, 0.dp),
) {

    // Arrangement.End only shows when the feedback row wraps onto its own line; on a shared line
    // the weighted spacer already fills the gap.
    FlowRow(
        horizontalArrangement = Arrangement.End,
        modifier = modifier.fillMaxWidth()
    ) {
        // End padding stays 0 because the spacer and the feedback row's 16dp start padding already
        // separate the two children.
        TGCaption(
            stringResource(id = R.string.last_updated, date),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = values.calculateStartPadding(LocalLayoutDirection.current),
                    end = 0.dp,
                    top = values.calculateTopPadding(),
                    bottom = values.calculateBottomPadding()
                ),
        )
        // The weight takes whatever width is left on the current line, which pushes the feedback
        // row to the far end of the line.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .clickable {
                    onFeedbackClick()
                }
                .padding(
                    start = 16.dp,
                    end = values.calculateEndPadding(LocalLayoutDirection.current),
                    top = values.calculateTopPadding(),
                    bottom = values.calculateBottomPadding()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = TangramR.drawable.speech_bubble),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(20.dp),
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
            )
            TGCaptionBold(
                "Tell us what you think",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp),
                color = TangramTheme.colors.TGPrimary
            )
        }
    }


}
