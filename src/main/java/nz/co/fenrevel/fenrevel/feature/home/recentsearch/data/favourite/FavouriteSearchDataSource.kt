/*
 * Fetches favourite searches and favourite categories through the wrapper's favourite API, turning
 * each response into an Async result via getAPIResult.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.favourite

import kotlin.collections.emptyMap
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.favouritesmanager.data.getAPIResult
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search.RecentSearchType
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FavouriteCategoriesContainer
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

class FavouriteSearchDataSource(private val wrapper: FenreVelWrapper) {
    /**
     * type.value selects which kind of favourite search is retrieved, and the empty map adds no
     * further options.
     */
    suspend fun favouriteSearches(type: RecentSearchType): Async<FavouriteSearchesContainer> =
        wrapper.favouriteApi.retrieveSearches(
            type.value, emptyMap()
        ).getAPIResult()

    suspend fun favouriteCategories(): Async<FavouriteCategoriesContainer> = wrapper.favouriteApi
        .retrieveCategories().getAPIResult()
}
