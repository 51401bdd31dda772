/*
 * Adapts the activity's editCertificate to a two-argument function value.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.Certificate

internal class EditCertificate(
    private val receiver: JobsProfileHomeActivity,
) : (Int, Certificate?) -> Unit {

    /**
     * A null certificate goes through as null, because this class adds no check of its own.
     */
    override fun invoke(activity: Int, certificate: Certificate?) {
        receiver.editCertificate(activity, certificate)
    }
}
