/*
 * Builds the jobs-profile helper objects, mostly by handing one app-level service to a new
 * wrapper. The object holds no state, so its functions can be called in any order, and each call
 * constructs a new instance rather than reusing an earlier one.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileActionsManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileCategoriesManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileErrorManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileRemoteConfigManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileSessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Marks the object for the New Relic Android agent's instrumentation.
 */
@Instrumented
object JobsProfileAppModule {

    fun provideSessionManager(sessionManager: SessionManager): JobsProfileSessionManager {
        return JobsProfileSessionManager(sessionManager)
    }

    fun provideAnalyticsLogger(analytics: Analytics): JobsProfileAnalyticsLogger {
        return JobsProfileAnalyticsLogger(analytics)
    }

    /**
     * The error manager is built from the shared wrapper object, not from a dedicated error
     * service.
     */
    fun provideErrorManager(wrapper: FenreVelWrapper): JobsProfileErrorManager {
        return JobsProfileErrorManager(wrapper)
    }

    fun provideCategoriesManager(categoryManager: CategoryManager): JobsProfileCategoriesManager {
        return JobsProfileCategoriesManager(categoryManager)
    }

    /**
     * The RemoteConfig argument is passed straight through, despite the parameter name.
     */
    fun provideRemoteConfigManager(appConfig: RemoteConfig): JobsProfileRemoteConfigManager {
        return JobsProfileRemoteConfigManager(appConfig)
    }

    /**
     * Needs no dependency; every call creates an independent instance.
     */
    fun provideActionsManager(): JobsProfileActionsManager {
        return JobsProfileActionsManager()
    }

}
