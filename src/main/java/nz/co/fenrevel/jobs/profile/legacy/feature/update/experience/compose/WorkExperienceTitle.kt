/*
 * Lays out the work-experience heading as a header line over a compact subtitle, stacked at the
 * top-left of a full-width column with 8dp between them.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
internal fun WorkExperienceTitle(modifier: Modifier = Modifier) {
    // The caller's modifier is kept and fillMaxWidth is appended, so it styles only the column;
    // both text children start from a fresh Modifier.
    Column(
        modifier             = modifier.fillMaxWidth(),
        verticalArrangement  = Arrangement.Top,
        horizontalAlignment  = Alignment.Start
    ) {
        TGHeader2(text = stringResource(R.string.add_your_most_recent_role), modifier = Modifier)
        Spacer(Modifier.height(8.dp))
        TGBodyCompact(text = stringResource(R.string.work_experience_subtitle), modifier = Modifier)
    }
}
