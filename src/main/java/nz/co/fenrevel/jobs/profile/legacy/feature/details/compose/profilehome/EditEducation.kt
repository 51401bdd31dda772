/*
 * Turns the activity's editEducation into a function value that takes an Int and a nullable
 * Education.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.Education

internal class EditEducation(
    private val receiver: JobsProfileHomeActivity,
) : (Int, Education?) -> Unit {

    /**
     * A null education passes straight through.
     */
    override fun invoke(activity: Int, education: Education?) {
        receiver.editEducation(activity, education)
    }
}
