package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader2

@Composable
fun WorkPreferenceTitle(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader2(text = stringResource(id = R.string.work_preference_title), modifier = Modifier)
        // The Spacer is built from a fresh Modifier, so any padding or size passed in is
        // applied to the Column only.
        Spacer(modifier = Modifier.height(8.dp))
        TGBodyCompact(text = stringResource(id = R.string.work_preference_description), modifier = Modifier)
    }
}

/**
 * Same layout as WorkPreferenceTitle with a different header; the description string is shared.
 */
@Composable
fun MyNextRoleTitle(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader2(text = stringResource(id = R.string.my_next_role_header), modifier = Modifier)
        // Built from a fresh Modifier too, so outer modifiers are not repeated on this Spacer.
        Spacer(modifier = Modifier.height(8.dp))
        TGBodyCompact(text = stringResource(id = R.string.work_preference_description), modifier = Modifier)
    }
}
