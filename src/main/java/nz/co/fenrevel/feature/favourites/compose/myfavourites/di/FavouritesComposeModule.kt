/*
 * Provides the mapper helper, a new instance on each call, and the favourites sub-config, which is
 * looked up from remote config by its class.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig
import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper

@Instrumented
object FavouritesComposeModule {

    fun provideHelper(): FavouritesMapperHelper {
        return FavouritesMapperHelper()
    }

    fun provideFavouritesComposeSubConfig(appConfig: RemoteConfig): FavouritesComposeSubConfig {
        // requireNotNull throws IllegalArgumentException when getSubConfig returns null, so a
        // missing sub-config fails here.
        return requireNotNull(appConfig.getSubConfig(FavouritesComposeSubConfig::class)) as FavouritesComposeSubConfig
    }
}
