/*
 * Dagger provider method that builds the certificate update presenter from the ProfileManager it
 * is given. @JvmStatic makes it a static method on the object.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificatePresenter
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager

@Instrumented
object UpdateCertificateModule {
    @JvmStatic
    fun provideUpdateCertificatePresenter(profileManager: ProfileManager) = UpdateCertificatePresenter(profileManager)
}
