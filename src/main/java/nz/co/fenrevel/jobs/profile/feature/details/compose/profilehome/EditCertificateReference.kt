/*
 * Passes a profile id and an optional certificate straight to the activity's editCertificate, and
 * a null certificate is forwarded as is.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.Certificate

internal class EditCertificateReference(
    private val activity: JobsProfileHomeActivity
) : Function2<Int, Certificate?, Unit> {
    override fun invoke(profileId: Int, certificate: Certificate?) {
        activity.editCertificate(profileId, certificate)
    }
}
