/*
 * Builds an UpdateExperiencePresenter from three managers, passing each one through unchanged by
 * named argument; the object keeps no state, so each call returns a new presenter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.di

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdateExperienceModule {

    /**
     * JvmStatic lets Java callers invoke this as a static method on the object.
     */
    @JvmStatic
    fun provideUpdateExperiencePresenter(
        profileManager: ProfileManager,
        localitiesManager: JobsProfileLocalitiesManager,
        remoteConfigManager: JobsProfileRemoteConfigManager
    ): UpdateExperiencePresenter {
        return UpdateExperiencePresenter(
            profileManager = profileManager,
            localitiesManager = localitiesManager,
            remoteConfigManager = remoteConfigManager
        )
    }
}
