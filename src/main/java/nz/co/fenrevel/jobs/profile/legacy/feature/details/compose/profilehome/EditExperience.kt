/*
 * Adapts the activity's editExperience to a three-argument function value.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience

internal class EditExperience(
    private val receiver: JobsProfileHomeActivity,
) : (Int, WorkExperience, JobProfileAttributes) -> Unit {

    /**
     * Arguments reach the receiver in the order they arrive, and experience and type are non-null
     * here, unlike the nullable edit callbacks.
     */
    override fun invoke(activity: Int, experience: WorkExperience, type: JobProfileAttributes) {
        receiver.editExperience(activity, experience, type)
    }
}
