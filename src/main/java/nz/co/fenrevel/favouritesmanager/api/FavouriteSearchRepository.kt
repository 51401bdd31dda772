package nz.co.fenrevel.favouritesmanager.api

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow

import nz.co.fenrevel.recentsearch.api.model.RecentSearchType
import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSellersContainer

/**
 * Repository providing favourite searches, sellers and categories
 **/
@Instrumented
interface FavouriteSearchRepository {
    /**
     * A call without type fetches PROPERTY searches; page and rows must always be given. A null
     * result means no container is available.
     */
    suspend fun favouriteSearchesPaginated(
        type: RecentSearchType = RecentSearchType.PROPERTY,
        page: Int,
        rows: Int
    ): FavouriteSearchesContainer?

    suspend fun favouriteSellers(): Flow<FavouriteSellersContainer?>

    suspend fun favouriteCategories(): Flow<FavouriteCategoriesContainer?>

    /**
     * The favourite searches of [type] with the favourite categories joined in; loaded by the first
     * call and shared until [refreshFavourites]. Null until loaded or when the load failed.
     */
    suspend fun getFavourites(type: RecentSearchType): Flow<FavouriteSearchesContainer?>

    /**
     * Loads the favourites of [type] again; flows returned by [getFavourites] emit the new data.
     */
    suspend fun refreshFavourites(type: RecentSearchType)
}
