/*
 * Supplies the certificate update presenter, built from ProfileManager, as a static provider
 * method for Dagger to call.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.di

import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificatePresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdateCertificateModule {

    @JvmStatic
    fun provideUpdateCertificatePresenter(
        profileManager: ProfileManager
    ): UpdateCertificatePresenter {
        return UpdateCertificatePresenter(profileManager)
    }
}
