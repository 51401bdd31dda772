/*
 * Supplies an UpdateSummaryPresenter built from the ProfileManager that the dependency graph
 * provides.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryPresenter
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager

@Instrumented
object UpdatePersonalDetailsModule {

    /**
     * JvmStatic compiles this into a static method on the object, so Java-side callers need no
     * instance.
     */
    @JvmStatic
    fun provideUpdateSummaryPresenter(profileManager: ProfileManager): UpdateSummaryPresenter =
        UpdateSummaryPresenter(profileManager)
}
