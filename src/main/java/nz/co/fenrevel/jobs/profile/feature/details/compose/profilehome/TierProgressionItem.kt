/*
 * Renders a divider followed by the tier progression cell, whose tier is computed from the profile
 * by getTierFromProfile.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.feature.tiers.JobTierProgressionCell
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGDivider

@Composable
fun TierProgressionItem(
    profile: JobProfile,
    onTierActionClick: () -> Unit,
    onTierExplanationClick: () -> Unit,
) {
    TGDivider()

    JobTierProgressionCell(
        tier = getTierFromProfile(profile),
        onActionClick = onTierActionClick,
        onExplainerClick = onTierExplanationClick,
    )
}
