/*
 * Forwards a profile id, its attributes and a force flag unchanged to the activity's
 * addExperience, so the call can be passed along as a plain three-argument function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileAttributes

internal class AddExperienceReference(
    private val activity: JobsProfileHomeActivity
) : Function3<Int, JobProfileAttributes, Boolean, Unit> {
    override fun invoke(profileId: Int, jobProfileAttributes: JobProfileAttributes, forceAddExperience: Boolean) {
        activity.addExperience(profileId, jobProfileAttributes, forceAddExperience)
    }
}
