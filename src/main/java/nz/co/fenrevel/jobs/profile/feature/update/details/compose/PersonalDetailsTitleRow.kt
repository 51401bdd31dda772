/*
 * Shows the heading and explanatory subheading at the top of the personal details form, stacked in
 * a column with an 8 dp gap.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader2

@Composable
fun PersonalDetailsTitleRow(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the column fills whatever width that
    // modifier leaves.
    Column(modifier = modifier.fillMaxWidth()) {
        TGHeader2(text = stringResource(id = R.string.create_your_job_profile), modifier = Modifier)
        Spacer(modifier = Modifier.height(8.dp))
        TGBodyCompact(text= stringResource(id = R.string.these_are_the_details_employers_and_recruiters_will_use_to_contact_you), modifier = Modifier)
    }
}
