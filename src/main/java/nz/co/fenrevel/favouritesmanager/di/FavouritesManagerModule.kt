/*
 * Builds the favourites manager and the favourite search repository from their dependencies; each
 * call constructs a new instance.
 */
package nz.co.fenrevel.favouritesmanager.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favouritesmanager.FenreVelFavouritesManager
import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager
import nz.co.fenrevel.favouritesmanager.data.CachingFavouriteSearchRepository
import nz.co.fenrevel.favouritesmanager.data.FavouriteSearchDataSource
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
object FavouritesManagerModule {
    fun provideFavouritesManager(wrapper: FenreVelWrapper): FavouritesManager {
        return FenreVelFavouritesManager(wrapper)
    }

    fun provideFavouriteSearchRepository(dataSource: FavouriteSearchDataSource): FavouriteSearchRepository {
        // The data source is wrapped in the caching repository rather than handed out directly.
        return CachingFavouriteSearchRepository(dataSource)
    }
}
