/*
 * Builds the summary presenter from the profile manager it is given.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di

import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdatePersonalDetailsModule {

    @JvmStatic
    fun provideUpdateSummaryPresenter(profileManager: ProfileManager): UpdateSummaryPresenter {
        return UpdateSummaryPresenter(profileManager)
    }
}
