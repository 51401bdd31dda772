/*
 * Supplies the home screen with saved recent searches and, for each one, a result count and
 * favourite options. Recent searches come from RecentSearchDataSource, filtered to motors or
 * property. For one search, the saved parameters are replayed as a one-row query through
 * SearchInfoManager. That response is then combined with the favourites stream to give a display
 * count and the matching FavouriteOptions.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository
import nz.co.fenrevel.fenrevel.config.subconfig.SearchSubConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearchType
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.property.util.findFavouriteOptions
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.util.isHomes
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.util.isMotors
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class RecentSearchRepository(
    private val recentSearchDataSource: RecentSearchDataSource,
    private val searchInfoManager: SearchInfoManager,
    private val favouriteSearchRepository: FavouriteSearchRepository,
    private val appConfig: RemoteConfig,
    private val parameterListConfig: ParameterListConfig
) {
    /**
     * The filter runs again on every list the data source emits. The data source's upstream work
     * is shifted to the IO dispatcher.
     */
    suspend fun recentSearches(type: RecentSearchType): Flow<List<RecentSearch>> {
        return recentSearchDataSource.recentSearches()
            .map {
                it.filter { search ->
                    when (type) {
                        RecentSearchType.MOTORS -> search.isMotors
                        RecentSearchType.PROPERTY -> search.isHomes
                    }
                }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Gives the label for a result count, or null to hide it. With a cap of 50: 0 gives null, 49
     * gives "49", and 50 or 120 both give "50+".
     */
    private fun truncateCount(count: Int): String? {
        val subConfig = appConfig.getSubConfig(SearchSubConfig::class)
        if (subConfig?.savedSearchCountEnabled != true) {
            // Feature flag off — hide count
            return null
        }
        // Falls back to a cap of 50 when the remote value is absent.
        val truncate: Long = subConfig?.maxSavedSearchCountOnHome ?: 50
        return when {
            count == 0 -> null
            count < truncate -> count.toString()
            else -> "${truncate.toInt()}+"
        }
    }

    suspend fun favouriteInformationForSearch(
        recentSearch: RecentSearch,
        recentSearchType: RecentSearchType
    ): Flow<Pair<String?, FavouriteOptions?>> {
        // Combine emits each time either stream emits, once both have emitted at least once. A
        // null response is treated as a count of 0, so no count label is shown.
        return retrieveSearchInformation(recentSearch)
            .combine(favouriteSearchRepository.getFavourites(recentSearchType)) { response, container ->
                val truncatedCount = truncateCount(response?.totalCount ?: 0)
                val favouriteOptions = container?.findFavouriteOptions(response?.favouriteId)

                truncatedCount to favouriteOptions
            }
    }

    /**
     * Rebuilds the saved search on the category's search info and requests only the response
     * body's count data.
     */
    fun retrieveSearchInformation(search: RecentSearch): Flow<SearchResponse?> {
        return searchInfoManager.getInfoByMCat(search.category)
            .let {
                // Clearing first stops values from an earlier search carrying into this one's
                // parameters.
                it.parameters.clearValues()
                it.parameters.setState(
                    search.parameterState,
                    true,
                    parameterListConfig
                )
                // only retrieve 1 item
                it.parameters.put("rows", "1")
                it
            }
            .getSearchObservable(true).asFlow()
            .flowOn(Dispatchers.IO)
            .map { it.body() }
    }

    fun removeRecentSearch(recentSearch: RecentSearch): Single<Boolean> = recentSearchDataSource.removeRecentSearch(recentSearch)

    /**
     * Asks the favourites repository to reload favourites of the given type.
     */
    suspend fun favouritesChanged(recentSearchType: RecentSearchType) {
        favouriteSearchRepository.refreshFavourites(recentSearchType)
    }
}
