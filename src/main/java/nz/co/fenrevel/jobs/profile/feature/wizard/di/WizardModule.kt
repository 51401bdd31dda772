/*
 * Module object that builds a WizardPresenter from the given ProfileManager, creating a new
 * presenter per call.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.di

import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object WizardModule {
    @JvmStatic
    fun provideWizardPresenter(profileManager: ProfileManager) =
        WizardPresenter(profileManager)
}
