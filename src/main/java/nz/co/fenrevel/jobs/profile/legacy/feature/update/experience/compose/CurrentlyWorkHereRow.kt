package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun CurrentlyWorkHereRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the label take all width left after the spacer and switch, keeping the
        // switch at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            TGBody(text = stringResource(id = R.string.i_currently_work_here))
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The test tag lets UI tests find the switch.
        TGSwitch(
            modifier = Modifier.testTag("current Job Toggle"),
            checked = checked,
            onCheckedChange = onChange
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The caller's modifier is applied here as well as on the Row.
    Divider(modifier = modifier.padding(), thickness = 1.dp, color = bluffoyster20)
}
