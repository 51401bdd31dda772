/*
 * Provides the PCA jobs feature with app-side implementations of its analytics, configuration,
 * listing-navigation and watchlist interfaces. The module keeps no state. The analytics logger and
 * the watchlist resolver wrap the dependencies passed in, the config is read from RemoteConfig,
 * and the listing resolver needs no inputs.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.jobs.pca.analytics.PCAAnalyticsProvider
import nz.co.fenrevel.jobs.pca.di.PCAListingActionResolver
import nz.co.fenrevel.jobs.pca.di.PCASubConfig
import nz.co.fenrevel.jobs.pca.di.PCAWatchListActionResolver
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler
import nz.co.fenrevel.fenrevel.integration.jobspca.analytics.PCAAnalyticsLogger
import nz.co.fenrevel.fenrevel.integration.jobspca.listing.PCAListingActionResolverImpl
import nz.co.fenrevel.fenrevel.integration.jobspca.watchlist.PCAWatchlistActionResolverImpl

@Instrumented
class PCAModule {
    internal fun provideAnalytics(analytics: Analytics): PCAAnalyticsProvider {
        return PCAAnalyticsLogger(analytics)
    }

    /**
     * The PCA config is derived from the app's RemoteConfig through the jobsSubConfig extension
     * rather than from a separate source.
     */
    internal fun provideConfig(config: RemoteConfig): PCASubConfig = config.jobsSubConfig()

    internal fun provideListingActionResolver(): PCAListingActionResolver = PCAListingActionResolverImpl()

    /**
     * Watchlist actions coming from PCA are routed through the WatchlistHandler passed in here.
     */
    internal fun provideWatchlistActionResolver(
        watchlistHandler: WatchlistHandler,
    ): PCAWatchListActionResolver = PCAWatchlistActionResolverImpl(watchlistHandler)
}
