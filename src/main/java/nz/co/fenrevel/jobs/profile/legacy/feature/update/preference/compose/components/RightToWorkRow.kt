/*
 * Renders a yes/no question about the right to work in New Zealand as a header, an optional
 * warning, a description and two tappable rows, where a tick marks the chosen answer. Local
 * selection state starts from the value passed in, so the tick moves as soon as a row is tapped,
 * and the choice is also passed to the caller. A null value shows no tick on either row.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * The isInError flag only changes the look: it recolours the header and adds a warning caption.
 * Rows stay tappable either way.
 */
@Composable
internal fun RightToWorkRow(
    modifier: Modifier = Modifier,
    value: Boolean? = null,
    updateRightToWork: (Boolean) -> Unit,
    isInError: Boolean
) {
    // Seeded from value, and reset whenever the caller passes a different value
    val selectionValue = remember(value) { mutableStateOf(value) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When there is no error, null is passed as the colour, so TGHeader3 picks its own colour.
        TGHeader3(
            text = stringResource(R.string.right_to_work_in_new_zealand),
            modifier = Modifier,
            color = if (isInError) TangramTheme.colors.TGvalidationFail else null
        )
        // The warning and its spacer are added only in the error state, so the rows below move
        // down by that much.
        if(isInError) {
            TGCaption(
                text = stringResource(R.string.right_to_work_warning),
                color = TangramTheme.colors.TGvalidationFail
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        TGCaption(text = stringResource(R.string.right_to_work_description))
        Spacer(modifier = Modifier.height(8.dp))
        // The action is remembered against the callback object, so it is rebuilt only when the
        // caller passes a different callback.
        val selectYes = remember(updateRightToWork) {
            {
                // Local state is set before the callback runs, so the tick shows even if the
                // caller does not send a new value back.
                selectionValue.value = true
                updateRightToWork.invoke(true)
            }
        }
        Row(
            modifier = Modifier
                .padding(16.dp)
                .clickable(onClick = selectYes),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(text = stringResource(id = R.string.yes))
            // The weighted spacer fills the free width, which pushes the tick to the far end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            // Comparing with true is needed because the value is nullable. For example, with null
            // neither row shows a tick. After tapping No, only the No row shows one.
            if(selectionValue.value == true) {
                Image(
                    painter = painterResource(TangramR.drawable.tg_tick),
                    contentDescription = stringResource(R.string.has_right_to_work_desc),
                    modifier = Modifier.size(20.dp, 24.dp),
                    colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGPrimary)
                )
            }
        }
        Divider(color = bluffoyster20, thickness = 1.dp)
        // This mirrors selectYes, but it stores and sends false.
        val selectNo = remember(updateRightToWork) {
            {
                selectionValue.value = false
                updateRightToWork.invoke(false)
            }
        }
        Row(
        modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = selectNo),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(text = stringResource(id = R.string.no))
            Spacer(modifier = Modifier.weight(1f))
            if(selectionValue.value == false) {
                Image(
                    painter = painterResource(TangramR.drawable.tg_tick),
                    contentDescription = stringResource(R.string.does_not_have_right_to_work_desc),
                    modifier = Modifier.size(20.dp, 24.dp),
                    colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGPrimary)
                )
            }
        }
        Divider(color = bluffoyster20, thickness = 1.dp)
    }
}
