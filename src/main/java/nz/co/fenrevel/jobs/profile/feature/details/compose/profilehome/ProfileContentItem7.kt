/*
 * Shows the work-experience section of a profile lazy list item: a divider, then an experience
 * cell given a new-to-workforce state, the experience list, an Int-keyed location display map, and
 * the add and edit callbacks.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.data.NewToTheWorkForce
import nz.co.fenrevel.jobs.profile.feature.details.compose.experience.JobsProfileExperienceCell
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGDivider

class ProfileContentItem7(
    private val profile: JobProfile,
    private val locationDisplayMap: Map<Int, String>,
    private val addExperienceClick: (isEntry: Boolean) -> Unit,
    private val editExperienceClick: (WorkExperience) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            TGDivider()

            val newToTheWorkForce = profile.attributes.isNewToWorkforce
            // The state combines the backend flag with whether any experience exists, and a null
            // list and an empty list both count as having none.
            val newToTheWorkForceState = NewToTheWorkForce.mapFromBackendBoolean(
                backendBoolean = newToTheWorkForce,
                hasWorkExperience = profile.workExperiences.isNullOrEmpty().not(),
            )
            // Null experiences are passed to the cell as an empty list.
            val workExperience = profile.workExperiences ?: emptyList()

            JobsProfileExperienceCell(
                newToTheWorkForceState,
                workExperience,
                locationDisplayMap,
                onAddExperienceClick = addExperienceClick,
                onEditExperienceClick = editExperienceClick,
            )
        }
    }
}
