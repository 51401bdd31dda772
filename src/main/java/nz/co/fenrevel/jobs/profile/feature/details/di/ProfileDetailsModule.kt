/*
 * Supplies the profile details presenter, built directly from the given profile manager and
 * session.
 */
package nz.co.fenrevel.jobs.profile.feature.details.di

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object ProfileDetailsModule {

    @JvmStatic
    fun provideProfileDetailsPresenter(
        profileManager: ProfileManager,
        session: JobsProfileSessionManager
    ): ProfileDetailsPresenter {

        return ProfileDetailsPresenter(profileManager, session)
    }
}
