/*
 * Adapts the activity's editSkills to a function value that takes an Int and a nullable skill
 * list.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobSkill

internal class EditSkills(
    private val receiver: JobsProfileHomeActivity,
) : (Int, List<JobSkill>?) -> Unit {

    /**
     * A null list is passed on as null, not turned into an empty list.
     */
    override fun invoke(activity: Int, skills: List<JobSkill>?) {
        receiver.editSkills(activity, skills)
    }
}
