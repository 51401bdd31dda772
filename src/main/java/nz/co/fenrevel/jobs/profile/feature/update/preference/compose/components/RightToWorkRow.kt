/*
 * Shows a yes/no question about the right to work in New Zealand as a column with a title, a
 * caption and two tappable rows, each followed by a divider. The choice is kept in local state
 * seeded from rightToWork. Tapping a row writes that local state and then passes the same Boolean
 * to updateRightToWork, so the tick moves straight away. When showWarning is true, the title takes
 * the validation-fail colour and a warning caption is added above the description.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * A null rightToWork means neither row shows a tick until one is tapped. showWarning has no
 * default, so every caller must pass it.
 */
@Composable
fun RightToWorkRow(
    modifier: Modifier = Modifier,
    rightToWork: Boolean? = null,
    updateRightToWork: (Boolean) -> Unit,
    showWarning: Boolean
) {
    // remember is keyed on rightToWork, so a different value from the caller resets the local
    // selection to that value.
    val rightToWorkInNewZealand = remember(rightToWork) { mutableStateOf(rightToWork) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without the warning, null is passed as the colour, so the header's colour is left to
        // TGHeader3.
        val titleColor = if (showWarning) TangramTheme.colors.TGvalidationFail else null
        TGHeader3(
            text = stringResource(id = R.string.right_to_work_in_new_zealand),
            modifier = Modifier,
            color = titleColor
        )

        if (showWarning) {
            TGCaption(
                text = stringResource(R.string.right_to_work_warning),
                color = TangramTheme.colors.TGvalidationFail
            )
            // This spacer exists only with the warning, so the gap below the warning caption
            // matches the gap below the description.
            Spacer(modifier = Modifier.height(8.dp))
        }

        TGCaption(text = stringResource(R.string.right_to_work_description))
        Spacer(modifier = Modifier.height(8.dp))
        // Padding comes before clickable, so the 16.dp inset lies outside the clickable area and
        // only the padded content responds to taps.
        Row(
            modifier = Modifier
                .padding(
                    16.dp
                )
                .clickable {
                    // The local state is set before the callback, so the tick appears even if the
                    // caller never sends back a new rightToWork.
                    rightToWorkInNewZealand.value = true
                    updateRightToWork(true)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TGBody(text = stringResource(R.string.yes))
            // The weighted spacer takes all free width, pushing the tick to the row's trailing
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // The value is a nullable Boolean, so it is compared with == true. A null value
            // matches neither row.
            if (rightToWorkInNewZealand.value == true) {
                Image(
                    painter = painterResource(id = nz.norbenex.R.drawable.tg_tick),
                    contentDescription = stringResource(id = R.string.has_right_to_work_desc),
                    modifier = Modifier.size(20.dp, 24.dp),
                    colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                )
            }
        }
        Divider(
            color = bluffoyster20,
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .padding(
                    16.dp
                )
                .clickable {
                    // This mirrors the yes row: tapping sets the local state to false first, then
                    // reports false to the caller.
                    rightToWorkInNewZealand.value = false
                    updateRightToWork(false)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TGBody(text = stringResource(R.string.no))
            Spacer(modifier = Modifier.weight(1f))
            if (rightToWorkInNewZealand.value == false) {
                Image(
                    painter = painterResource(id = nz.norbenex.R.drawable.tg_tick),
                    contentDescription = stringResource(id = R.string.does_not_have_right_to_work_desc),
                    modifier = Modifier.size(20.dp, 24.dp),
                    colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                )
            }
        }
        // A closing divider follows the last row, so both options are framed the same way.
        Divider(
            color = bluffoyster20,
            thickness = 1.dp
        )
    }
}
