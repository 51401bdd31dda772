/*
 * Immutable state for editing skills, covering the profile being edited, its current skills,
 * suggestions, a navigation flag and a snackbar message.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

data class SkillState(
    val profileId: Int? = null,
    val profileSkills: List<JobSkill> = emptyList(),
    val suggestedSkills: List<SkillSuggestion> = emptyList(),
    private val defaultSkill: SkillSuggestion = SkillSuggestion(0, ""),
    val hideNavigation: Boolean? = null,
    val firstPassCompleted: Boolean = false,
    val snackBarMessage: SnackBarMessage? = null
) : ChassisState
