/*
 * Exposes the activity's editPersonalDetails as a two-argument function value, and the non-null
 * JobProfileBasics argument goes through unchanged.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileBasics

internal class EditPersonalDetails(
    private val receiver: JobsProfileHomeActivity,
) : (Int, JobProfileBasics) -> Unit {

    override fun invoke(activity: Int, attributes: JobProfileBasics) {
        receiver.editPersonalDetails(activity, attributes)
    }
}
