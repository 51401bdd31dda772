/*
 * Immutable state for the skills editor, holding profile id, skills, suggestions and display
 * flags; changes come through copy().
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

/**
 * defaultSkill is private, so callers cannot read it, yet it still counts in equals and copy.
 */
@Instrumented
data class SkillState(
    val profileId: Int? = null,
    val profileSkills: List<JobSkill> = listOf(),
    val suggestedSkills: List<SkillSuggestion> = listOf(),
    private val defaultSkill: SkillSuggestion = SkillSuggestion(0, ""),
    val hideNavigation: Boolean? = null,
    val firstPassCompleted: Boolean = false,
    val snackBarMessage: SnackBarMessage? = null
) : ChassisState
