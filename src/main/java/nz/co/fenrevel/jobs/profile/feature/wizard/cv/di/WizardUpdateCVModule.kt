/*
 * Module object that builds a WizardUpdateCVPresenter from the given ProfileManager.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv.di

import nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object WizardUpdateCVModule {
    /**
     * JvmStatic exposes the function as a static Java method.
     */
    @JvmStatic
    fun provideUpdateCVPresenter(
        profileManager: ProfileManager
    ) =
        WizardUpdateCVPresenter(profileManager)
}
