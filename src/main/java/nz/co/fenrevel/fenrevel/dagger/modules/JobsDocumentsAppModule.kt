/*
 * Supplies the helpers used by job documents and applications: the platform content resolver, an
 * analytics logger, an error manager built on FenreVelWrapper, and a preferences manager that
 * combines remote config with local app preferences.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager
import nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsErrorManager
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
@Instrumented
object JobsDocumentsAppModule {

    /**
     * No return type is declared, so Dagger binds whatever type Context.contentResolver has
     * (ContentResolver). Changing this expression would change the type that consumers must
     * request.
     */
    @Provides
    fun provideContentResolver(context: Context) =
        context.contentResolver

    @Provides
    fun provideAnalyticsLogger(analytics: Analytics): JobsDocumentsAnalyticsLogger =
        JobsDocumentsAnalyticsLogger(analytics)

    @Provides
    fun provideErrorManager(
        wrapper: FenreVelWrapper
    ): JobsDocumentsErrorManager = JobsDocumentsErrorManager(wrapper)

    /**
     * The manager is built from RemoteConfig and this app's own AppPreferences type, not the
     * shared preferences API.
     */
    @Provides
    fun providePreferencesManager(
        config: RemoteConfig,
        appPreferences: AppPreferences
    ): JobApplicationPreferencesManager = JobApplicationPreferencesManager(config, appPreferences)
}
