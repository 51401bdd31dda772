/*
 * Shows the skills section of a profile lazy list item: a divider, then a skills cell with an add
 * callback and a remove callback taking an Int.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.feature.details.compose.skills.JobsProfileSkillsCell
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGDivider

class ProfileContentItem9(
    private val profile: JobProfile,
    private val onAddSkill: () -> Unit,
    private val onRemoveSkill: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            TGDivider()

            // Null skills are passed to the cell as an empty list.
            val skills = profile.skills ?: emptyList()

            JobsProfileSkillsCell(
                skills = skills,
                onAddSkills = onAddSkill,
                onRemoveSkill = onRemoveSkill,
            )
        }
    }
}
