/*
 * Adapts the activity's addExperience to a three-argument function value, passing activity, type
 * and addMany through unchanged and in order.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileAttributes

internal class AddExperience(
    private val receiver: JobsProfileHomeActivity,
) : (Int, JobProfileAttributes, Boolean) -> Unit {

    override fun invoke(activity: Int, type: JobProfileAttributes, addMany: Boolean) {
        receiver.addExperience(activity, type, addMany)
    }
}
