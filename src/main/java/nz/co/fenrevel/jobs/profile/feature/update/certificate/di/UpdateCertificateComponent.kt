/*
 * Declares the Dagger component that injects dependencies into the certificate update dialog
 * fragment.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment

interface UpdateCertificateComponent : DaggerComponent {
    fun inject(fragment: UpdateCertificateAutoSizeMVPDialogFragment)
}
