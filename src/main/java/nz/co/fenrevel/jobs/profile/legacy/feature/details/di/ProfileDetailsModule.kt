/*
 * Builds a new ProfileDetailsPresenter on each call. It passes the given ProfileManager and
 * JobsProfileSessionManager straight into the presenter's constructor in that order. With
 * @JvmStatic, Java code can call the factory as a static method.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsPresenter
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager

@Instrumented
object ProfileDetailsModule {

    @JvmStatic
    fun provideProfileDetailsPresenter(
        profileManager: ProfileManager,
        session: JobsProfileSessionManager
    ): ProfileDetailsPresenter {
        return ProfileDetailsPresenter(
            profileManager,
            session
        )
    }
}
