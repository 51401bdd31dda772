/*
 * Exposes the activity's editSummary as a function value with the same signature as
 * EditPersonalDetails, but it calls a different receiver method.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileBasics

internal class EditSummary(
    private val receiver: JobsProfileHomeActivity,
) : (Int, JobProfileBasics) -> Unit {

    override fun invoke(activity: Int, attributes: JobProfileBasics) {
        receiver.editSummary(activity, attributes)
    }
}
