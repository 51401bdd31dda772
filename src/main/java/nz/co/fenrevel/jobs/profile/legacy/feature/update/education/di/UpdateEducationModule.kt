/*
 * Builds the education-update presenter from the profile manager it is given; @JvmStatic makes the
 * function a static method on the object so Java callers can reach it.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationPresenter
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager

@Instrumented
object UpdateEducationModule {

    @JvmStatic
    fun provideUpdateEducationPresenter(profileManager: ProfileManager): UpdateEducationPresenter {
        return UpdateEducationPresenter(profileManager)
    }
}
