package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.infoBox.TGInfoBox

/**
 * Tells the member their profile matches this job; the explanation below the title is shown only
 * while showStrongCandidateExplanation is set.
 */
@Composable
fun StrongCandidateInfoBox(
    showStrongCandidateExplanation: Boolean,
    modifier: Modifier = Modifier
) {
    TGInfoBox(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        title = stringResource(R.string.strong_candidate),
        text = if (showStrongCandidateExplanation) stringResource(R.string.strong_candidate_explanation) else "",
    )
}
