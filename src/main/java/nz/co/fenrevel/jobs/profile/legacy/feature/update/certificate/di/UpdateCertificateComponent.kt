/*
 * Dagger component contract that injects the dependencies of the certificate update dialog
 * fragment.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment

@Instrumented
interface UpdateCertificateComponent : DaggerComponent {
    fun inject(fragment: UpdateCertificateAutoSizeMVPDialogFragment)
}
