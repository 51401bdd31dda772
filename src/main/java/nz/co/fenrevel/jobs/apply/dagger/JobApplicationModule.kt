/*
 * Supplies a new ProfileManager wrapping the given FenreVelWrapper, and a new JobApplicationState
 * whose constructor flag is true. Each call builds a fresh object.
 */
package nz.co.fenrevel.jobs.apply.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
object JobApplicationModule {

    @JvmStatic
    fun provideProfileManager(wrapper: FenreVelWrapper): ProfileManager = ProfileManager(wrapper)

    @JvmStatic
    fun provideInitialState(): JobApplicationState {
        return JobApplicationState(true)
    }
}
