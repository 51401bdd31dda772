/*
 * Dagger component interface whose single method injects dependencies into the update CV dialog
 * fragment.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment

interface WizardUpdateCVComponent : DaggerComponent {
    fun inject(fragment: UpdateCVAutoSizeMVPDialogFragment)
}
