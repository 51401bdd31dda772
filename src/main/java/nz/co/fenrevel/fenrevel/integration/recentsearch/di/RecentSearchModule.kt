/*
 * Supplies the recent-search client's API environment from the wrapper's current environment URL,
 * creating a new instance on each call.
 */
package nz.co.fenrevel.fenrevel.integration.recentsearch.di

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class RecentSearchModule {
    internal fun providesApiEnvironmentUrl(wrapper: FenreVelWrapper): RecentSearchApiEnvironment =
        RecentSearchApiEnvironment(wrapper.environment.url)
}
