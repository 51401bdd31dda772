/*
 * Shows the heading and subtitle text above the work experience form, both taken from string
 * resources.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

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
fun WorkExperienceTitle(modifier: Modifier = Modifier){
    // The column fills the available width.
    Column(modifier = modifier.fillMaxWidth()) {
        TGHeader2(text = stringResource(id = R.string.add_your_most_recent_role), modifier = Modifier)
        // This gap keeps the heading apart from the subtitle.
        Spacer(modifier = Modifier.height(8.dp))
        TGBodyCompact(text = stringResource(id = R.string.work_experience_subtitle), modifier = Modifier)
    }
}
