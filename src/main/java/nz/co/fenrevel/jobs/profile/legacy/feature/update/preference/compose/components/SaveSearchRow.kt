/*
 * Renders a stateless toggle row for the save-search preference: a heading and caption on the
 * left, a switch on the right, then a 1dp divider inset 16dp on each side. Tapping the row and
 * flipping the switch both report the requested state through changeSaveSearch. The row keeps no
 * state of its own, so the switch only moves when the caller passes the new value back as checked.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun SaveSearchRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    changeSaveSearch: (Boolean) -> Unit
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { changeSaveSearch(!checked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all width left after the switch and spacer, which keeps
        // the switch at the row's end.
        Column(Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
            TGBody(stringResource(R.string.notify_me_about_new_jobs), Modifier)
            TGCaption(stringResource(R.string.save_search_info), Modifier)
        }
        Spacer(modifier = Modifier.width(8.dp))
        TGSwitch(checked = checked, onCheckedChange = changeSaveSearch)
    }
    // The caller's modifier is applied to the row only, not to the divider.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = bluffoyster20,
        thickness = 1.dp
    )
}
