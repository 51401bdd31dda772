/*
 * Supplies the jobs home feature with app-side implementations of the interfaces it declares: a
 * sub-config factory, an analytics provider, an external navigation provider and a watchlist
 * repository. The module holds no fields, and each provider method builds a new object from the
 * dependencies passed in, so the methods can be called in any order. The watchlist adapter
 * converts the feature's WatchlistState into the app's WatchlistEntry before handing the toggle to
 * the app's WatchlistRepository.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider
import nz.co.fenrevel.jobs.home.config.JobsHomeSubConfig
import nz.co.fenrevel.jobs.home.data.handler.JobsWatchListRepository
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.watchlist.api.model.WatchlistState

@Instrumented
class JobsHomeLandingPageIntegrationModule {
    internal fun provideJobsHomeSubConfigFactory(): SubConfigFactory {
        // The lambda builds a new JobsHomeSubConfig from its argument every time the factory is
        // invoked, so no config instance is shared between calls.
        return SubConfigFactory { JobsHomeSubConfig(it) }
    }

    internal fun provideAnalytics(analytics: Analytics): JobsHomeAnalyticsProvider {
        return AnalyticsLogger(analytics)
    }

    fun providesJobsHomeNavigation(
        appConfig: RemoteConfig,
        sessionManager: SessionManager,
        loginNavigator: LoginNavigator,
        bottomNavigation: StandardSearchContainerNavigation,
    ): JobsHomeExternalNavigationProvider = JobsHomeNavigationProviderImpl(
        appConfig,
        sessionManager,
        loginNavigator,
        bottomNavigation
    )

    fun providesJobsWatchListRepository(watchListRepository: WatchlistRepository): JobsWatchListRepository {
        return object : JobsWatchListRepository {
            override fun toggleWatchlist(listingSnapshot: WatchlistState) {
                // The mapping is field by field with no transformation: listingId and
                // isOnWatchlist carry over as they are, and the snapshot's date becomes asAt.
                watchListRepository.toggleWatchlist(
                    WatchlistEntry(
                        listingId = listingSnapshot.listingId,
                        isOnWatchlist = listingSnapshot.isOnWatchlist,
                        asAt = listingSnapshot.date,
                    )
                )
            }
        }
    }
}
