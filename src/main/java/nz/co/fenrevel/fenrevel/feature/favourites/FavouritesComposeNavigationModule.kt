/*
 * Supplies the app-side pieces the favourites Compose feature relies on. These are its sub-config
 * factory, navigation backed by the session manager, the external navigation provider, and an
 * analytics provider that logs through Analytics. Each method takes only the dependencies its
 * result needs.
 */
package nz.co.fenrevel.fenrevel.feature.favourites

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.favourites.compose.api.FavouritesComposeNavigation
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAnalyticsProvider
import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig
import nz.co.fenrevel.feature.favourites.compose.navigation.FavouritesExternalNavigationProvider
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.favourites.analytics.MyFavouritesAnalyticsLogger

@Instrumented
class FavouritesComposeNavigationModule {

    /**
     * The factory receives the FavouritesComposeSubConfig constructor reference, so creating the
     * sub-config is left to the factory.
     */
    fun provideFavouritesComposeSubConfigFactory(): SubConfigFactory = SubConfigFactory(::FavouritesComposeSubConfig)

    /**
     * Each call creates a new navigation object around the given session manager.
     */
    fun provideFenreVelFavouritesComposeNavigation(sessionManager: SessionManager): FavouritesComposeNavigation {
        return FenreVelFavouritesComposeNavigation(sessionManager)
    }

    /**
     * Internal visibility keeps this provider method inside the same Kotlin module.
     */
    internal fun provideFavouritesNavigationProvider(): FavouritesExternalNavigationProvider {
        return FavouritesNavigationProvider()
    }

    fun provideMyFavouritesAnalyticsProvider(
        analytics: Analytics
    ): MyFavouritesAnalyticsProvider {
        // The Analytics instance is handed straight to the logger, which serves as the feature's
        // analytics provider.
        return MyFavouritesAnalyticsLogger(
            analytics = analytics
        )
    }
}
