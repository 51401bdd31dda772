/*
 * Builds the work-preferences presenter by passing the profile, localities, categories and
 * pay-value managers straight to its constructor, in that order.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.di

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdateWorkPreferenceModule {

    @JvmStatic
    fun provideUpdateWorkPreferencesPresenter(
        profileManager: ProfileManager,
        localitiesManager: JobsProfileLocalitiesManager,
        categoriesManager: JobsProfileCategoriesManager,
        payValueManager: PayValueManager
    ): UpdateWorkPreferencesPresenter {
        return UpdateWorkPreferencesPresenter(profileManager, localitiesManager, categoriesManager, payValueManager)
    }

}
