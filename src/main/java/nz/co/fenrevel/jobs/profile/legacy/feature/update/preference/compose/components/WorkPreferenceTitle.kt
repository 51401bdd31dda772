/*
 * Provides two section headers with the same layout: a level-two header, an 8dp gap, then compact
 * body text. They differ only in the header string.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader2

@Composable
fun WorkPreferenceTitle(modifier: Modifier = Modifier) {
    // The caller's modifier sizes and positions the whole header block.
    Column(modifier, Arrangement.Top, Alignment.Start) {
        TGHeader2(stringResource(R.string.work_preference_title), Modifier)
        // The spacer is built from a fresh Modifier, so padding passed in applies to the Column only.
        Spacer(Modifier.height(8.dp))
        TGBodyCompact(stringResource(R.string.work_preference_description), Modifier)
    }
}

@Composable
fun MyNextRoleTitle(modifier: Modifier = Modifier) {
    Column(modifier, Arrangement.Top, Alignment.Start) {
        TGHeader2(stringResource(R.string.my_next_role_header), Modifier)
        Spacer(Modifier.height(8.dp))
        // This reuses the description string from WorkPreferenceTitle, so both headers show the
        // same text under different titles.
        TGBodyCompact(stringResource(R.string.work_preference_description), Modifier)
    }
}
