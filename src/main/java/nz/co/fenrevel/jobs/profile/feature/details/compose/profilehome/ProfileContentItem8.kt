/*
 * Shows the education section of a profile lazy list item: a divider, then an education cell over
 * the profile's education entries.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.feature.details.compose.education.JobProfileEducationCell
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGDivider

class ProfileContentItem8(
    private val profile: JobProfile,
    private val editEducationClick: (Education) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            TGDivider()

            val education = profile.education ?: emptyList()

            // The cell's add-education handler receives editEducationClick, and null education
            // arrives here as an empty list.
            JobProfileEducationCell(
                educationItems = education,
                onAddEducationClick = editEducationClick
            )
        }
    }
}
