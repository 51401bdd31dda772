/*
 * Fetches favourite searches, categories and sellers from the wrapper's favourite API, and
 * getAPIResult turns each response into an Async result.
 */
package nz.co.fenrevel.favouritesmanager.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.recentsearch.api.model.RecentSearchType
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSellersContainer

@Instrumented
class FavouriteSearchDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun favouriteSearchesPaginated(
        type: RecentSearchType,
        page: Int,
        rows: Int
    ): Async<FavouriteSearchesContainer> {
        // Page and rows are sent as a parameter map keyed "page" and "rows", and type.value picks
        // which search type is requested.
        return wrapper.favouriteApi.retrieveSearches(type.value, mapOf("page" to page, "rows" to rows))
            .getAPIResult()
    }

    suspend fun favouriteSearches(type: RecentSearchType): Async<FavouriteSearchesContainer> {
        // Same request as the paginated call but with an empty parameter map, so no page or rows
        // values are sent.
        return wrapper.favouriteApi.retrieveSearches(type.value, emptyMap()).getAPIResult()
    }

    suspend fun favouriteCategories(): Async<FavouriteCategoriesContainer> {
        return wrapper.favouriteApi.retrieveCategories().getAPIResult()
    }

    suspend fun favouriteSellers(): Async<FavouriteSellersContainer> {
        return wrapper.favouriteApi.retrieveSellers().getAPIResult()
    }
}
