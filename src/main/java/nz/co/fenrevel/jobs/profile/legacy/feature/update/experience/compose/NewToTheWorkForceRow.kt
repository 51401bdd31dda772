/*
 * Draws a profile section where the user either says they are new to the workforce or chooses to
 * add their experience later. It holds no state of its own: the caller supplies both switch values
 * and gets each change back through a callback, so the screen only changes once the caller passes
 * the new values back in. The first switch picks which branch is shown. When it is off, a second
 * "fill this out later" switch appears, and a warning box is added while that switch is on. When
 * it is on, an encouraging action box takes the second switch's place.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.switches.TGSwitch

/**
 * newToTheWorkForceEnabled only affects the first switch. The second switch has no enabled
 * argument, so it can always be toggled whenever it is shown.
 */
@Composable
fun NewToTheWorkForceRow(
    modifier: Modifier = Modifier,
    isNewToTheWorkForce: Boolean,
    newToTheWorkForceEnabled: Boolean,
    fillThisOutLater: Boolean,
    onNewToTheWorkForceChange: (Boolean) -> Unit,
    onFillThisOutLaterChange: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the header whatever width is left after the spacer and switch, so
            // long text wraps instead of pushing the switch off the row.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGHeader3(text = stringResource(R.string.i_m_new_to_the_workforce))
            }
            Spacer(Modifier.width(8.dp))
            TGSwitch(
                onCheckedChange = onNewToTheWorkForceChange,
                checked = isNewToTheWorkForce,
                enabled = newToTheWorkForceEnabled,
                modifier = Modifier
                    .testTag("new to the work force toggle")
            )
        }
        Spacer(Modifier.height(4.dp))
        TGCaption(text = stringResource(R.string.new_to_the_work_force_desc))

        // While isNewToTheWorkForce is true, fillThisOutLater has no visible effect, because its
        // switch and warning are drawn only in this branch.
        if (!isNewToTheWorkForce) {
            Spacer(Modifier.height(8.dp))

            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TGHeader3(text = stringResource(R.string.ill_fill_this_out_later))
                }
                Spacer(Modifier.width(8.dp))
                TGSwitch(
                    onCheckedChange = onFillThisOutLaterChange,
                    checked = fillThisOutLater,
                    modifier = Modifier
                        .testTag("fill this out later toggle")
                )
            }

            // The warning needs both conditions: the user is not new to the workforce and has
            // chosen to fill this out later.
            if (fillThisOutLater) {
                Spacer(modifier = Modifier.height(8.dp))
                TGInfoBox(
                    type = InfoBoxTypes.TYPE_WARNING,
                    title = stringResource(R.string.are_you_sure),
                    text = stringResource(R.string.you_are_more_likely_to_be_noticed_by_potential_employers_with_experiences)
                )
            }
        } else {
            // This branch shows the entry-level reassurance box in place of the second switch.
            Spacer(Modifier.height(8.dp))
            TGInfoBox(
                type = InfoBoxTypes.TYPE_ACTION,
                title = stringResource(R.string.don_t_worry_if_you_are_new_to_the_workforce),
                text = stringResource(R.string.some_employers_are_specifically_looking_for_entry_level_workers)
            )
        }
    }
}
