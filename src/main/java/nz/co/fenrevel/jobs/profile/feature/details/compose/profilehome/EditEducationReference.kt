/*
 * Passes a profile id and an optional education entry straight to the activity's editEducation,
 * forwarding null unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.Education

internal class EditEducationReference(
    private val activity: JobsProfileHomeActivity
) : Function2<Int, Education?, Unit> {
    override fun invoke(profileId: Int, education: Education?) {
        activity.editEducation(profileId, education)
    }
}
