/*
 * Renders a divider followed by the summary cell, which is fed from profile.basics.summary and
 * sends edits to editSummary.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.feature.details.compose.summary.JobProfileSummaryCell
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGDivider

@Composable
fun SummaryItem(profile: JobProfile, editSummary: () -> Unit) {
    TGDivider()

    JobProfileSummaryCell(
        summary = profile.basics.summary,
        editSummary = editSummary,
    )
}
