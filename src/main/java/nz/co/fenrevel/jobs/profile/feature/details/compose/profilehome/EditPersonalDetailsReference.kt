/*
 * Passes a profile id and the profile basics straight to the activity's editPersonalDetails, so
 * the call can be used as a two-argument function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileBasics

internal class EditPersonalDetailsReference(
    private val activity: JobsProfileHomeActivity
) : Function2<Int, JobProfileBasics, Unit> {
    override fun invoke(profileId: Int, details: JobProfileBasics) {
        activity.editPersonalDetails(profileId, details)
    }
}
