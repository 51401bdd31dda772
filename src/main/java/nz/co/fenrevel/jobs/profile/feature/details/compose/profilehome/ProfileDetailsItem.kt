/*
 * Renders the personal-details cell from the profile's basics and visibility settings. Unlike the
 * certificate, CV, summary and tier items, it puts no divider first.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.feature.details.compose.details.JobProfileDetailsCell
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings

@Composable
fun ProfileDetailsItem(
    profile: JobProfile,
    detailLocationDisplay: String,
    editPersonalDetails: () -> Unit,
    updateVisibility: (JobProfileVisibilitySettings) -> Unit,
) {
    // The location text comes from the caller rather than the profile, and visibility changes go
    // back through updateVisibility as a whole settings object.
    JobProfileDetailsCell(
        personalDetails = profile.basics,
        visibility = profile.settings.visibility,
        locationDisplay = detailLocationDisplay,
        editPersonalDetails = editPersonalDetails,
        updateVisibility = updateVisibility,
    )
}
