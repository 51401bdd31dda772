/*
 * Builds the objects the watchlist collection feature depends on by turning app-side services (the
 * Room database, session manager, analytics and remote config) into implementations of watchlist
 * interfaces. The methods hold no state. Each call constructs a new instance, except
 * provideNavigationAnimator, which returns the AnimationProvider singleton. Some outputs feed
 * others: provideWatchlistSubConfig supplies provideWatchlistCollectionsSettings. The UI manager,
 * analytics provider and feature settings all go into provideWatchlistCollectionManager, so those
 * must be built first.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di

import android.os.Build

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.watchlistSubConfig
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.analytics.AnalyticsLogger
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.cache.WatchlistCache
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.navigation.AnimationProvider
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.navigation.NavigationProvider
import nz.co.fenrevel.watchlist.MotorsPromoToastManagerImpl
import nz.co.fenrevel.watchlist.WatchlistCollectionManagerImpl
import nz.co.fenrevel.watchlist.WatchlistCollectionManagerUiImpl
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.config.WatchlistCollectionsConfig
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider
import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class WatchlistCollectionModule {

    /**
     * The url is read from the wrapper's environment at the moment this runs, so the returned
     * value reflects that environment at call time.
     */
    internal fun providesAPIEnvironmentUrl(wrapper: FenreVelWrapper): WatchlistAPIEnvironment =
        WatchlistAPIEnvironment(wrapper.environment.url)

    /**
     * Adapts the Room Database to the cache interface that the watchlist library reads and writes
     * through.
     */
    internal fun providesWatchlistCache(database: Database): WatchlistCacheable =
        WatchlistCache(database)

    internal fun provideAnalytics(analytics: Analytics): AnalyticsProvider =
        AnalyticsLogger(analytics)

    internal fun provideNavigation(sessionManager: SessionManager): ExternalNavigationProvider =
        NavigationProvider(sessionManager)

    internal fun provideNavigationAnimator(): NavigationAnimationProvider = AnimationProvider

    /**
     * Device fields come from android.os.Build at call time. The display name falls back to "NA"
     * when there is no member or the nickname is null, so it is never null.
     */
    internal fun provideApplicationConfig(sessionManager: SessionManager): ApplicationConfig =
        ApplicationConfig(
            appVersion = "266.0",
            userDisplayName = sessionManager.member?.nickname ?: "NA",
            deviceModelName = android.os.Build.MODEL,
            deviceOSVersion = android.os.Build.VERSION.RELEASE
        )
    /**
     * Wraps the raw Analytics in its own new AnalyticsLogger instead of taking the
     * AnalyticsProvider from provideAnalytics, so this UI manager and the collection manager log
     * through separate logger instances.
     */
    fun provideWatchlistCollectionManagerUI(
        analytics: Analytics
    ): WatchlistCollectionManagerUI =
        WatchlistCollectionManagerUiImpl(AnalyticsLogger(analytics))

    fun provideCollectionCache(): CollectionCache = CollectionCache()

    /**
     * watchlistSubConfig is an extension on RemoteConfig, and the sub-config is read each time
     * this is called.
     */
    internal fun provideWatchlistSubConfig(appConfig: RemoteConfig): WatchlistSubConfig =
        appConfig.watchlistSubConfig()

    /**
     * Hands both the remote sub-config and the session to WatchlistCollectionsConfig, so the
     * feature settings can draw on either.
     */
    internal fun provideWatchlistCollectionsSettings(
        watchlistSubConfig: WatchlistSubConfig,
        sessionManager: SessionManager
    ): WatchlistCollectionsFeatureSettings =
        WatchlistCollectionsConfig(
            config = watchlistSubConfig,
            sessionManager = sessionManager
        )

    /**
     * Returns a fresh anonymous object on each call with fixed values: the vertical filter chip is
     * always shown, and neither the detail filter nor the summaries filter is set to a Vertical.
     */
    internal fun provideCollectionsVerticalConfiguration(): CollectionsVerticalConfiguration =
        object : CollectionsVerticalConfiguration {
            override fun shouldShowVerticalFilterChip() = true
            override val collectionDetailsVerticalFilter: Vertical? = null
            override val collectionSummariesVerticalFilter: Vertical? = null
        }

    fun provideWatchlistCollectionManager(
        watchlistRepository: WatchlistRepository,
        watchlistCollectionManagerUI: WatchlistCollectionManagerUI,
        analytics: AnalyticsProvider,
        featureSettings: WatchlistCollectionsFeatureSettings,
        collectionsRepository: CollectionSummaryRepository,
        dispatcher: CoroutineDispatcher,
        dispatcherMain: CoroutineDispatcher
    ): WatchlistCollectionManager =
        WatchlistCollectionManagerImpl(
            watchlistRepository,
            watchlistCollectionManagerUI,
            analytics,
            featureSettings,
            collectionsRepository,
            dispatcher,
            dispatcherMain
        )


    /**
     * Reads the watchlist sub-config straight from RemoteConfig rather than through
     * provideWatchlistSubConfig. The preferences may be null and are passed through unchanged.
     */
    fun provideMotorsPromoToastManager(
        preferences: AppPreferences?,
        appConfig: RemoteConfig
    ): MotorsPromoToastManager = MotorsPromoToastManagerImpl(preferences, appConfig.watchlistSubConfig())
}
