/*
 * Renders a full-width toggle row with two lines of text beside a switch, followed by a thin inset
 * divider. The caller owns the on/off state and receives each requested new value through the
 * callback, so the row itself keeps no state.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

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
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun SaveSearchRow(
    modifier: Modifier = Modifier,
    saveSearch: Boolean,
    changeSaveSearch: (Boolean) -> Unit,
) {
    // A tap anywhere in the row calls changeSaveSearch with the inverse of saveSearch, so a tap
    // while true asks for false; the switch reports through the same callback, so both paths reach
    // one state update.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { changeSaveSearch(!saveSearch) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width left after the spacer and switch, keeping the switch
        // at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBody(text = stringResource(id = R.string.notify_me_about_new_jobs), modifier = Modifier)
            TGCaption(text = stringResource(id = R.string.save_search_info), modifier = Modifier)
        }
        // Keeps at least 8dp between long text and the switch.
        Spacer(modifier = Modifier.width(8.dp))
        TGSwitch(
            isSelected = saveSearch,
            onChanged = changeSaveSearch
        )
    }
    // The caller's modifier is applied to the Row only, so anything passed in does not affect
    // this Divider.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = bluffoyster20,
        thickness = 1.dp
    )
}
