/*
 * Binds MotorsHomeAnalyticsProvider to a new MotorsHomeAnalyticsLogger wrapping the shared
 * Analytics. Motors home code can then track events through its own interface.
 */
package nz.co.fenrevel.motorshome.di

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider

@Instrumented
@Module
class MotorsHomePageModule {
    @Provides
    @JvmName("provideAnalytics\$motors_home_release")
    internal fun provideAnalytics(analytics: Analytics): MotorsHomeAnalyticsProvider {
        return MotorsHomeAnalyticsLogger(analytics)
    }
}
