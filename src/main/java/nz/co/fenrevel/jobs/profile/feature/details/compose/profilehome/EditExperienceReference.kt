/*
 * Passes a profile id, a non-null work experience and the profile attributes, in that order, to
 * the activity's editExperience, so the call can be used as a three-argument function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience

internal class EditExperienceReference(
    private val activity: JobsProfileHomeActivity
) : Function3<Int, WorkExperience, JobProfileAttributes, Unit> {
    override fun invoke(profileId: Int, experience: WorkExperience, jobProfileAttributes: JobProfileAttributes) {
        activity.editExperience(profileId, experience, jobProfileAttributes)
    }
}
