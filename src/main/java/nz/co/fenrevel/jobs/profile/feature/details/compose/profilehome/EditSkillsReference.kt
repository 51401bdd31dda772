/*
 * Passes a profile id and a skill list that may be null, unchanged, to the activity's editSkills.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobSkill

internal class EditSkillsReference(private val activity: JobsProfileHomeActivity) : (Int, List<JobSkill>?) -> Unit {
    override fun invoke(profileId: Int, skills: List<JobSkill>?) {
        activity.editSkills(profileId, skills)
    }
}
